/*
 * Supplies ViewPager2 pages from a list of fragments kept in the order they were added. A page's
 * position indexes straight into that list.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageFragmentAdapter(activity: Fragment) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself, so each page position is bound to one fragment
        // object.
        return fragments[position]
    }

    fun addFragment(fragment: Fragment?) {
        // A null fragment throws NullPointerException here instead of being skipped.
        fragments.add(fragment!!)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
