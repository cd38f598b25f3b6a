/*
 * Seeds a wallet balance on the server, opens the astro listing through the app graph's launcher,
 * and checks the wallet chip's text and the activity a tap on it starts. The wallet activity is
 * then built from that started intent, and its second tab is selected. The transaction rows are
 * compared with the titles in the server's astro_transactions, in order. Each wait goes through
 * runUntil, which steps the main looper until the expected state shows.
 */
package com.zaltedor.astrollogers_listing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedInMember
import app.wallet.WalletActivity
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraListingActivity
import com.zaltedor.core.di.AppComponentGetter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The listing's wallet chip shows the server's balance and opens the wallet page, whose transactions tab lists the server's transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AstroWalletTest {

    @get:Rule
    val member = SignedInMember()

    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun walletChipShowsTheBalanceAndOpensTheTransactions() {
        // 500 is expected on the chip as "₹500.00": a rupee sign and two decimals.
        member.server.data().`object`("member").addProperty("astro_wallet", 500)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ((caller.application as AppComponentGetter).appComponent() as AstroListingComponent).teldetraFlowLauncher().launch(caller)
        val listing = Robolectric.buildActivity(TeldetraListingActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().visible().get()
        // A lambda, so the view is looked up again on each poll.
        val chip = { listing.findViewById<TextView>(R.id.wallet_chip) }
        runUntil { chip()?.text?.toString() == "₹500.00" }
        assertEquals("₹500.00", chip().text.toString())
        listing.findViewById<View>(R.id.wallet_chip).performClick()
        // Only reads the intent the click recorded; the test builds the wallet activity from it
        // itself.
        val opened = shadowOf(listing).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, opened.component?.className)

        val wallet = Robolectric.buildActivity(WalletActivity::class.java, opened).setup().visible().get()
        runUntil { wallet.findViewById<TabLayout>(R.id.wallet_tabs) != null }
        // Index 1 is the second tab; the rows read below come from it.
        wallet.findViewById<TabLayout>(R.id.wallet_tabs).getTabAt(1)!!.select()
        val list = { wallet.findViewById<RecyclerView>(R.id.rv_transactions) }
        runUntil { (list()?.childCount ?: 0) > 0 }
        // Only laid-out rows are read, so the equality with the full list holds only while every
        // transaction fits on the 640dp-high screen.
        val titles = (0 until list().childCount).map { list().getChildAt(it).findViewById<TextView>(R.id.transactionTitleTextView).text.toString() }
        val expected = member.server.data().array("astro_transactions").map { it.asJsonObject["title"].asString }
        assertEquals(expected, titles)
    }
}
