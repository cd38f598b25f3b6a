/*
 * A tab backed by the supplied custom view whose label lives only in that view's text field;
 * setText writes it there and getText reads it back, giving null when no text view exists.
 */
package app.matches.adapters

import android.view.View
import android.widget.TextView
import com.appsflyer.R
import com.google.android.material.tabs.TabLayout

class TextTabView(view: View) : TabLayout.Tab() {

    init {
        customView = view
    }

    override fun getText(): CharSequence? = customView?.findViewById<TextView>(R.id.text)?.text

    override fun setText(text: CharSequence?): TabLayout.Tab {
        customView?.findViewById<TextView>(R.id.text)?.text = text
        return this
    }
}
