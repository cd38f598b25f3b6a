/*
 * Robolectric tests of the products page opened with the ptp source while the member has an
 * advisor's order on the stub server. advisorPlacedAnOrder adds that order to the member's data
 * before each test, and openProducts then opens the page and waits for the order's title. One test
 * pays the order and checks the order summary passed on. The other cancels the order and checks
 * that the plans appear and the server records the cancellation.
 */
package com.zalvara.payments.screens.pp1.ui.ptp

import android.app.Activity
import android.content.Intent
import android.view.View
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.google.gson.JsonParser
import com.nairshaadi.android.R
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The order a sales advisor placed for the member comes before the plans, with its timer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PtpOrderTest {

    @get:Rule
    val member = SignedInMember()

    @Before
    fun advisorPlacedAnOrder() {
        // expires_at is in seconds since the epoch: the current time in milliseconds divided by
        // 1000, plus 7200, is two hours from now, so the order's timer has time left.
        member.server.data().`object`("member").add("ptp_order", JsonParser.parseString("""
            {"record_id": "ptp-1", "advisor_name": "Asha Kumar", "advisor_phone": "+911234567890", "product_code": "gold-3",
             "discount_code": "ADV10", "currency": "INR", "total": "₹3500", "show_later_button": true,
             "title": "Gold, 3 months", "subtitle": "Offer ends soon", "expires_at": ${System.currentTimeMillis() / 1000 + 7200},
             "rows": [{"description": "Gold, 3 months", "value": "₹4500"},
                      {"description": "Advisor discount", "value": "-₹1000", "is_discount": true, "show_discount_background": true}]}
        """))
    }

    private fun openProducts(): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductsAndPaymentsActivity::class.java).putExtra("source", "ptp")
        val page = Robolectric.buildActivity(ProductsAndPaymentsActivity::class.java, intent).setup().get()
        // The order loads asynchronously from the server, so the page is returned only once its
        // title is shown.
        idleUntil { "Gold, 3 months" in Launch.visibleTexts(page) }
        return page
    }

    @Test
    fun payingTheAdvisorsOrderOpensItsPaymentPage() {
        val page = openProducts()
        // The advisor's name shows with the surname cut to its initial, and both of the order's
        // rows, price and discount, are listed.
        assertTrue(Launch.visibleTexts(page).toString(), Launch.visibleTexts(page).containsAll(
            listOf("Your advisor Asha K placed this order for you", "Offer ends soon", "₹4500", "Advisor discount", "-₹1000")))
        page.findViewById<View>(R.id.payButton).performClick()
        // The pay button starts the payment activity straight away, passing the order summary as a
        // parcelable extra marked as an advisor order.
        val order = shadowOf(page).nextStartedActivity.getParcelableExtra<OrderSummaryDetails>("orderSummaryDetails")!!
        assertEquals("gold-3", order.productCode)
        assertTrue(order.isPtp)
    }

    @Test
    fun cancellingTheAdvisorsOrderShowsThePlans() {
        val page = openProducts()
        // Tapping the title opens the dialog that confirms cancelling the order.
        page.findViewById<View>(R.id.titleText).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesCancelOrderButton).performClick()
        // Continue appears once the plans replace the cancelled order.
        idleUntil { "Continue" in Launch.visibleTexts(page) }
        // The cancellation is recorded on the order in the server's member data.
        val ptp = member.server.data().`object`("member").getAsJsonObject("ptp_order")
        assertEquals("cancelled", ptp.get("status").asString)
        assertEquals("PTP Cancelled by user", ptp.get("cancel_reason").asString)
    }
}
