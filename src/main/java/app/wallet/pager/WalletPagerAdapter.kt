/*
 * Backs a two-page ViewPager2: position 0 builds a recharge fragment, and any other position
 * builds a transactions fragment.
 */
package app.wallet.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaltedor.payment.wallet_page.adapter.tab.recharge.RechargeFragment
import com.zaltedor.payment.wallet_page.adapter.tab.transactions.TransactionsFragment

internal class WalletPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Positions other than 0 all fall to TransactionsFragment; getItemCount keeps the pager at
        // positions 0 and 1.
        return if (position == 0) RechargeFragment.create() else TransactionsFragment.create()
    }

    override fun getItemCount(): Int {
        return 2
    }
}
