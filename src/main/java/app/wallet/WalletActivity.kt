package app.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.wallet.pager.WalletPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.nairshaadi.android.R
import payments.PaymentFlowLauncher

/** The sub-app's wallet page (its recharge and transactions tabs), opened by its payment flow launcher. */
class WalletActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, WalletFragment()).commit()
        }
    }

    /** The tabs over [WalletPagerAdapter]. */
    class WalletFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_wallet, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val pager = view.findViewById<ViewPager2>(R.id.wallet_pager)
            pager.adapter = WalletPagerAdapter(this)
            TabLayoutMediator(view.findViewById<TabLayout>(R.id.wallet_tabs), pager) { tab, position ->
                tab.setText(if (position == 0) R.string.wallet_tab_recharge else R.string.wallet_tab_transactions)
            }.attach()
        }
    }

    /** Opens the wallet page; [source] names the tap that opened it. */
    class Launcher : PaymentFlowLauncher {
        override fun launch(context: Context, source: String) {
            context.startActivity(Intent(context, WalletActivity::class.java).putExtra(EXTRA_SOURCE, source))
        }
    }

    companion object {
        const val EXTRA_SOURCE = "source"
    }
}
