/*
 * A TabLayout tab backed by a custom view: text is read from and written to the view's tab_text
 * TextView, and setting the GENERAL tab name also sets that tab's icon selector.
 */
package pc0

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs

class L2TabView(view: View) : TabLayout.Tab() {
    private var tabIcon : ImageView? = null
    private var tabText : TextView? = null
    private var tabLayout : ConstraintLayout? = null
    /**
     * Views are looked up once here; if an id is missing, the field stays null and later safe
     * calls skip it.
     */
    init {
        customView = view
        tabIcon = customView?.findViewById(R.id.tab_icon)
        tabText = customView?.findViewById(R.id.tab_text)
        tabLayout = customView?.findViewById(R.id.l2_tab_layout)
    }

    override fun getText(): CharSequence? {
        return tabText?.text
    }

    override fun setText(text: CharSequence?): TabLayout.Tab {
        // Only the GENERAL name sets an icon, and other text leaves the icon as it is. The check
        // uses equals, so a styled CharSequence with the same characters does not match.
        if (text == InboxReceivedL2Tabs.GENERAL.tabName) {
            tabIcon?.setImageResource(R.drawable.general_tab_icon_selector)
        }

        tabText?.text = text
        // Returns this so that calls on the Tab can be chained.
        return this
    }
}
