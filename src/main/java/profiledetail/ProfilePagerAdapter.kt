package profiledetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The DR pager's pages: one [page] a profile id of [profileIds], the pager's own list, which it
 * refills in place before notifyDataSetChanged. The pages load when shown (user-visible hint).
 */
open class ProfilePagerAdapter(
    fm: FragmentManager,
    private val profileIds: List<String>,
    private val page: (String) -> Fragment,
) : FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int = profileIds.size

    override fun getItem(position: Int): Fragment = page(profileIds[position])
}
