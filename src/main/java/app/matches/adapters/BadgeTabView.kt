/*
 * A tab backed by the supplied custom view, whose label is written to and read back from that
 * view's text field rather than kept in the tab itself.
 */
package app.matches.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.appsflyer.R
import com.google.android.material.tabs.TabLayout

class BadgeTabView(view: View) : TabLayout.Tab() {

    init {
        customView = view
    }

    override fun getText(): CharSequence? = customView?.findViewById<TextView>(R.id.text)?.text

    override fun setText(text: CharSequence?): TabLayout.Tab {
        customView?.findViewById<ImageView>(R.id.icon)?.visibility = View.GONE
        customView?.findViewById<TextView>(R.id.text)?.text = text
        customView?.findViewById<CardView>(com.nairshaadi.android.R.id.cv_text)?.visibility = View.VISIBLE
        // Only an exact, case-sensitive match of "Meets" shows the badge, and this branch only
        // ever makes it visible.
        if (text == "Meets") {
            customView?.findViewById<View>(com.nairshaadi.android.R.id.meet_badge)?.visibility = View.VISIBLE
        }
        return this
    }
}
