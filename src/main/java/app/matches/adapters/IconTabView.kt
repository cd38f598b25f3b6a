/*
 * A tab backed by the supplied custom view that keeps its label in the view's text field and, for
 * two known labels, shows a matching icon. setText writes the label, then a when-match on that
 * label picks the drawable, and getText reads the label back from the view.
 */
package app.matches.adapters

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R

class IconTabView(view: View) : TabLayout.Tab() {
    init {
        customView = view
    }

    private fun setTabIcon(@DrawableRes resId: Int) {
        customView?.findViewById<AppCompatImageView>(R.id.tabIcon)?.visibility = View.VISIBLE
        customView?.findViewById<AppCompatImageView>(R.id.tabIcon)?.setImageResource(resId)
    }

    override fun getText(): CharSequence? = customView?.findViewById<TextView>(com.appsflyer.R.id.text)?.text

    override fun setText(text: CharSequence?): TabLayout.Tab {
        customView?.findViewById<TextView>(com.appsflyer.R.id.text)?.text = text
        // Labels other than "Search" and "Near Me" leave the icon untouched.
        when(text) {
            "Search" -> setTabIcon(R.drawable.matches_tab_icon_selector_search_v2)
            "Near Me" -> setTabIcon(R.drawable.matches_tab_icon_selector_near_me_v2)
        }
        return this
    }
}
