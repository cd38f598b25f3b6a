package app.wallet.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaltedor.payment.wallet_page.adapter.tab.recharge.RechargeFragment
import com.zaltedor.payment.wallet_page.adapter.tab.transactions.TransactionsFragment

internal class WalletPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    /**
     * Both fragments are created once with the adapter and the same instances are returned every
     * time.
     */
    private val rechargeFragment: RechargeFragment = RechargeFragment.create()
    private val transactionsFragment: TransactionsFragment = TransactionsFragment.create()

    override fun createFragment(position: Int): Fragment {
        // Every position other than 0 gives the transactions fragment.
        return if (position == 0) rechargeFragment else transactionsFragment
    }

    override fun getItemCount(): Int {
        return 2
    }
}
