/*
 * Covers the payment screens with a signed-in member and its server. One test walks from home to
 * ProductsAndPaymentsActivity, through the order summary dialog, to the payment page's intent, and
 * checks that intent against the server's latest cart. Two tests build PaymentModesActivity
 * directly from a product code and source, then check the EMI bank choice and a failed card
 * payment. The last test checks that getDependencyGraph returns one cached graph for a
 * PaymentDependencies without keeping it alive once it is dropped.
 */
package com.zalvara.android.feature.payment

import app.start.SignedInMember
import android.app.Activity
import android.content.Intent
import android.view.View
import app.start.Launch
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.payment.pp2_modes.PaymentDependencies
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.di.PP2DependencyGraph
import com.zalvara.android.feature.payment.pp2_modes.di.getDependencyGraph
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.ui.ProductDetailFragment
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.WeakReference

/**
 * The payment pages as the Premium tab opens them: the products page in its own payment graph, with
 * the server's plans and a plan's order summary, and the payment modes page, where a payment the gateway can't take is reported failed and the order
 * stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PaymentPagesTest {

    @get:Rule
    val member = SignedInMember()
    /**
     * This is a getter, so each use reads the rule's server at that moment.
     */
    private val server get() = member.server

    /**
     * With FIND_VIEWS_WITH_TEXT, the lookup matches case-insensitively on contained text, so "EMI"
     * also hits a row whose text adds a subtitle. Only the first shown match is clicked, and first
     * throws if none is shown.
     */
    private fun click(activity: Activity, text: String) {
        val views = ArrayList<View>()
        activity.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        views.first { it.isShown }.performClick()
    }

    @Test
    fun viewPlansOpensTheProductsPage() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", 11))
        idleUntil { "View plans" in Launch.visibleTexts(home) }
        click(home, "View plans")
        // The click only records the start intent. The intent is checked here and then used to
        // build the page, so its extras arrive with it.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ProductsAndPaymentsActivity::class.java.name, next.component!!.className)

        val page = Robolectric.buildActivity(ProductsAndPaymentsActivity::class.java, next).setup().get()
        // single() fails unless exactly one fragment is attached, which shows the page opened only
        // the products fragment.
        val products = page.supportFragmentManager.fragments.single() as ProductDetailFragment
        assertEquals("premium_bottom_nav_free_premium_view_plans", products.requireArguments().getString("source"))

        // The server's plans are listed; continuing shows the order summary of the plan in view (the first),
        // whose Proceed makes the cart and opens its payment page.
        idleUntil { "Gold" in Launch.visibleTexts(page) }
        assertTrue(Launch.visibleTexts(page).toString(), Launch.visibleTexts(page).containsAll(listOf("Upgrade to Premium", "Gold", "₹3500", "Save 22%")))
        click(page, "Continue")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val summary = ShadowDialog.getLatestDialog()
        idleUntil { "Order summary" in visibleTexts(summary.window!!.decorView) }
        assertTrue(visibleTexts(summary.window!!.decorView).containsAll(listOf("Order summary", "Gold", "₹3500", "Total amount")))
        // The queue is cleared so that the peek below sees only what Proceed starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        summary.findViewById<View>(R.id.btn_proceed).performClick()
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        val payment = shadowOf(page).nextStartedActivity
        assertEquals(ProductsAndPaymentsActivity::class.java.name, payment.component!!.className)
        // The order summary travels as a parcelable extra. Its code gold-3 is the plan that was in
        // view when Continue was tapped.
        val order = payment.getParcelableExtra<OrderSummaryDetails>("orderSummaryDetails")!!
        assertEquals("gold-3", order.productCode)
        // The cart id must equal the id of the last cart in the server data, which ties the intent
        // to the cart created on Proceed.
        assertEquals(server.data().array("carts").last().asJsonObject.get("id").asString, order.cartId)
    }

    /**
     * This takes any view, so it can read a dialog's decor view. A hidden view drops its whole
     * subtree, and only TextViews, buttons included since they extend TextView, give text.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** EMI asks for the bank among the server's EMI banks for the cart, then opens that bank's plans. */
    @Test
    fun emiOpensThePlansOfTheChosenBank() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentModesActivity::class.java)
            .putExtra("productcode", "diamond-6").putExtra("source", "premium_tab")
        val page = Robolectric.buildActivity(PaymentModesActivity::class.java, intent).setup().get()
        // The row's text is the title and subtitle joined by a newline, so the full string is
        // awaited here, while click can match on "EMI" alone.
        idleUntil { "EMI\nPay in monthly instalments" in Launch.visibleTexts(page) }
        click(page, "EMI")
        idleUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        val banks = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // The dialog must offer the server's two EMI banks in this order.
        assertEquals(listOf("HDFC Bank", "ICICI Bank"), (0 until banks.adapter.count).map { banks.adapter.getItem(it).toString() })
        // Position 1 is the second bank, ICICI Bank, which must reach the plans screen as
        // selectedBank.
        shadowOf(banks).performItemClick(1)
        val plans = shadowOf(page).nextStartedActivity
        assertEquals(EmiPlansActivity::class.java.name, plans.component!!.className)
        assertEquals("ICICI Bank", plans.getStringExtra("selectedBank"))
    }

    @Test
    fun aCardPaymentIsReportedFailedAndTheOrderStaysUnpaid() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentModesActivity::class.java)
            .putExtra("productcode", "diamond-6").putExtra("source", "premium_tab")
        val page = Robolectric.buildActivity(PaymentModesActivity::class.java, intent).setup().get()
        idleUntil { "Credit / Debit card" in Launch.visibleTexts(page) }
        // The other payment modes must be listed alongside the card option.
        assertTrue(Launch.visibleTexts(page).containsAll(listOf("Net banking", "Paytm wallet")))

        click(page, "Credit / Debit card")
        idleUntil { "The payment gateway is not available, so the order was not paid." in Launch.visibleTexts(page) }
        assertTrue(Launch.visibleTexts(page).toString(), "The payment gateway is not available, so the order was not paid." in Launch.visibleTexts(page))
        // The last order in the server data must be for diamond-6 and still pending, so the failed
        // payment left it unpaid.
        val order = server.data().array("orders").last().asJsonObject
        assertEquals("diamond-6", order.get("product_code").asString)
        assertEquals("pending", order.get("status").asString)
    }

    /** A payment screen keeps its graph while it lives; once closed, the cached graph lets it go. */
    @Test
    fun aClosedPaymentScreenIsNotKeptByItsGraph() {
        // An anonymous object plays the screen whose graph is cached.
        var screen: PaymentDependencies? = object : PaymentDependencies { override val juspayAutoOtpExperiment = ExperimentBucket.A }
        var graph: PP2DependencyGraph? = getDependencyGraph(screen!!)
        // A second call with the same screen returns the same graph instance, which shows the
        // graph is cached.
        assertSame(graph, getDependencyGraph(screen))
        // A weak reference does not keep the screen alive, so it shows whether anything else still
        // holds it.
        val closed = WeakReference(screen)
        screen = null
        // Both strong references are dropped. If the cache held the screen strongly, closed.get()
        // would stay non-null.
        graph = null
        // Up to 20 rounds of gc and a 50 ms sleep, since one gc call may not clear the reference.
        // The rounds do nothing once it is cleared.
        repeat(20) { if (closed.get() != null) { System.gc(); Thread.sleep(50) } }
        assertNull(closed.get())
    }
}
