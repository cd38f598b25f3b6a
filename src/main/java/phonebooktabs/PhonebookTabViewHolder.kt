package phonebooktabs

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R

/**
 * A phonebook tab drawn by its own view; the title goes into the view's tab_text_view.
 */
class PhonebookTabViewHolder(view: View) : TabLayout.Tab() {
    private val tabText: TextView? = view.findViewById(R.id.tab_text_view)

    init {
        customView = view
    }

    override fun getText(): CharSequence? = tabText?.text

    override fun setText(text: CharSequence?): TabLayout.Tab {
        tabText?.text = text
        return this
    }
}
