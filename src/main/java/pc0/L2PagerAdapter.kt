/*
 * Pages the received L2 tabs with a FragmentPagerAdapter, giving each tab one
 * SwitcherListingStackFragment and using the tab's name as the page title. Positions are turned
 * into tabs through getTabFromPosition.
 */
package pc0

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.switcher.SwitcherListingStackFragment

class L2PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        if (position < 0) {
            throw IllegalArgumentException("Invalid tab position")
        }

        val tabs = getTabFromPosition(position)
        // A position above 1 gives no tab, and calling toString on the null result passes the text
        // "null" to newInstance.
        return SwitcherListingStackFragment.newInstance(tabs?.tabName.toString())
    }

    override fun getCount(): Int {
        // The exhaustive when in getTabPosition shows the enum has just PRIMARY and GENERAL, so
        // this is 2.
        return InboxReceivedL2Tabs.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {
        val tabs = getTabFromPosition(position)
        return tabs?.tabName.toString()
    }
}
