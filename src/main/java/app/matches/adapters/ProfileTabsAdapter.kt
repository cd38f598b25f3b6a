/*
 * Pager adapter that builds one fragment per ProfileListTab, in list order, and uses each tab's
 * title as its page title. Each fragment comes fresh from the tab's provider and then receives an
 * arguments bundle built from that tab.
 */
package app.matches.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ProfileTabsAdapter(fm: FragmentManager, private val fragments: List<ProfileListTab>) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    private fun createTabFragment(profileTab: ProfileListTab): Fragment {
        return profileTab.fragmentProvider.get().apply {
            arguments = Bundle().also {
                if (profileTab.types != null)
                    it.putStringArrayList("profile_types", ArrayList(profileTab.types.map { type -> type.toString() }))
                it.putString("profile_type", profileTab.type.toString())
                if (profileTab.screen != null)
                    it.putString("inbox_screen", profileTab.screen)
                // Extras are copied last, so an extra keyed profile_type, profile_types or
                // inbox_screen overrides the value set above.
                profileTab.extras?.let { extra ->
                    it.putAll(extra)
                }
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        return createTabFragment(fragments[position])
    }

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence? {
        return fragments[position].title
    }
}
