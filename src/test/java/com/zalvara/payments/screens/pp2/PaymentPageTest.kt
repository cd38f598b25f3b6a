/*
 * Robolectric tests of the payment page that ProductsAndPaymentsActivity shows for an order built
 * through its PaymentResultContract. openPage opens the page on a fixed order and waits for the
 * payment modes. expand opens a mode's section, payOf finds a section's pay button, and
 * awaitStarted waits for an activity of a given class. Each test fills or clicks a mode, then
 * reads toasts, started intents and the server's orders array. It uses the array's size taken
 * before the click as the index of the order the click added.
 */
package com.zalvara.payments.screens.pp2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.CardDetailsActivity
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.PaymentResultStatus
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageActivity
import com.zaltedor.core.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The payment module's payment page of an order (its modes of payment from the payment service):
 * UPI and net banking go through the gateway stand-in, which takes no money, so an order stays
 * pending unless the test marks it paid; EMI lists the cart's EMI banks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PaymentPageTest {

    @get:Rule
    val member = SignedInMember()

    /**
     * The contract turns the order into the activity's intent; the page is ready once Net banking,
     * loaded from the server, is shown.
     */
    private fun openPage(): Activity {
        val order = OrderSummaryDetails(source = "premium_tab", productCode = "diamond-6", planName = "Diamond", currency = "INR", totalAmount = "₹6500")
        val intent = ProductsAndPaymentsActivity.PaymentResultContract().createIntent(RuntimeEnvironment.getApplication(), order)
        val page = Robolectric.buildActivity(ProductsAndPaymentsActivity::class.java, intent).setup().get()
        idleUntil { "Net banking" in Launch.visibleTexts(page) }
        return page
    }

    /** Expands the mode's section through its heading. */
    private fun expand(page: Activity, mode: String) {
        val views = ArrayList<View>()
        page.window.decorView.findViewsWithText(views, mode, View.FIND_VIEWS_WITH_TEXT)
        // Walks up from the first view carrying the mode's text to the nearest ancestor with a
        // click listener, since the text itself may not take the click.
        var heading = views.first() as View
        while (!heading.hasOnClickListeners()) heading = heading.parent as View
        heading.performClick()
        // The page lays the opened section out, as a frame on a device does.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * Read anew from the server's data on each call, so sizes taken before and after a click
     * differ by the orders the click created.
     */
    private fun orders() = member.server.data().array("orders")

    /** The Pay button of the section that holds [field]. */
    private fun payOf(page: Activity, field: Int): View {
        // Climbs from the field's parent to the nearest ancestor that contains a btn_next, which
        // is the section's pay button.
        var section = page.findViewById<View>(field).parent as View
        while (section.findViewById<View>(R.id.btn_next) == null) section = section.parent as View
        return section.findViewById(R.id.btn_next)
    }

    /** The next activity the page started of [type], passing over the others it started. */
    private fun awaitStarted(page: Activity, type: Class<*>): Intent {
        // nextStartedActivity removes each intent it returns, so intents of other classes are
        // dropped during the search. The sequence ends when none are left, and the search runs
        // again on each idleUntil check until one matches.
        var found: Intent? = null
        idleUntil {
            found = generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        // Fails with the class's name if the wait ended without a match.
        return checkNotNull(found) { "no ${type.simpleName} started" }
    }

    @Test
    fun eachModeIsHeadedByItsTitleAndTheFooterNamesTheAddressPaidFrom() {
        val texts = Launch.visibleTexts(openPage())
        assertTrue(texts.toString(), texts.containsAll(listOf("UPI", "Credit / Debit card", "Paytm wallet", "EMI")))
        // The footer names whatever address localhost resolves to on the machine running the test.
        val address = InetAddress.getByName("localhost").hostAddress
        assertTrue(texts.toString(), "Payments are secure and encrypted. Your IP address $address is recorded for this payment." in texts)
    }

    @Test
    fun netBankingIsAnsweredUnpaidAndTheOrderStaysPending() {
        val page = openPage()
        expand(page, "Net banking")
        // Bank options appear only after the section opens; the extra second lets the section
        // finish laying out before the click.
        idleUntil { page.findViewById<View>(R.id.rbHdfc)?.isShown == true }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        page.findViewById<View>(R.id.rbHdfc).performClick()
        ShadowLooper.idleMainLooper()
        // The index the new order will take in the orders array.
        val ordersBefore = orders().size()
        page.findViewById<View>(R.id.btnProceed).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The gateway does not pay the order, so the page reports it unpaid and the order keeps
        // its pending status.
        assertEquals("The payment gateway is not available, so the order was not paid.", ShadowToast.getTextOfLatestToast())
        val order = orders().get(ordersBefore).asJsonObject
        assertEquals("netbanking", order.get("mode").asString)
        assertEquals("pending", order.get("status").asString)
    }

    @Test
    fun aUpiAppPaymentThatIsNotMadeLeavesTheOrderPending() {
        val page = openPage()
        expand(page, "UPI")
        // No UPI app is installed here besides the quick choices the section offers.
        idleUntil { "No UPI app that can pay this order is installed" in Launch.visibleTexts(page) }
        // Drops earlier launches, so the next started activity is the one the quick choice starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        page.findViewById<ImageView>(R.id.img_static_tez).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your payment is not confirmed yet. The order stays pending until it is paid.", ShadowToast.getTextOfLatestToast())
        val order = orders().last().asJsonObject
        assertEquals("upi", order.get("mode").asString)
        assertEquals("pending", order.get("status").asString)
        // The order's UPI link went to the chosen app.
        val upiApp = shadowOf(page).nextStartedActivity
        assertEquals("com.google.android.apps.nbu.paisa.user", upiApp.`package`)
        assertTrue(upiApp.dataString!!.startsWith("upi://pay"))
    }

    @Test
    fun aUpiAppOrderCarriesTheAutoRenewalTickedByDefault() {
        // Ticks the auto-renewal default on the server's first payment mode before the page loads
        // it.
        member.server.data().`object`("products").getAsJsonArray("payment_modes").get(0).asJsonObject
            .getAsJsonObject("auto_subscription").addProperty("default_checked", true)
        val page = openPage()
        expand(page, "UPI")
        val ordersBefore = orders().size()
        page.findViewById<ImageView>(R.id.img_static_tez).performClick()
        idleUntil { orders().size() > ordersBefore }
        // The order the click created carries auto_renew as true without the member touching the
        // option.
        assertTrue(orders().get(ordersBefore).asJsonObject.get("auto_renew").asBoolean)
    }

    @Test
    fun leavingWithNoResultIsReadAsACancel() {
        // A cancelled result with no data intent maps to USER_CANCELLED.
        assertEquals(PaymentResultStatus.USER_CANCELLED, ProductsAndPaymentsActivity.PaymentResultContract().parseResult(Activity.RESULT_CANCELED, null))
    }

    @Test
    fun anOrderPaidInTheUpiAppOpensTheThankYouPage() {
        val page = openPage()
        expand(page, "UPI")
        val ordersBefore = orders().size()
        page.findViewById<ImageView>(R.id.img_static_tez).performClick()
        idleUntil { orders().size() > ordersBefore }
        // The test, not the gateway, marks the order paid while the page follows it.
        val order = orders().get(ordersBefore).asJsonObject
        order.addProperty("status", "paid")
        // Skips over other launches made after the click and waits for the thank-you page.
        val intent = awaitStarted(page, ThankYouPageActivity::class.java)
        // The thank-you page must be started with this order's id.
        assertEquals(order.get("order_id").asString, intent.getStringExtra("order_id"))

        val thankYou = Robolectric.buildActivity(ThankYouPageActivity::class.java, intent).setup().get()
        // Five seconds of looper time let the thank-you page's loading run before its item list is
        // checked.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // The order's items arrive asynchronously, so the test waits for at least one row.
        idleUntil { thankYou.findViewById<LinearLayout>(R.id.order_item_list_linear_layout)?.childCount ?: 0 > 0 }
        val texts = Launch.visibleTexts(thankYou)
        assertTrue(texts.toString(), texts.containsAll(listOf("Congratulations!", "Plan", "Diamond")))
    }

    @Test
    fun emiOpensTheChosenBanksPlansAndItsCardPaymentIsAnsweredUnpaid() {
        val page = openPage()
        expand(page, "EMI")
        idleUntil { page.findViewById<View>(R.id.rb_icici)?.isShown == true }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val icici = page.findViewById<View>(R.id.rb_icici)
        icici.performClick()
        ShadowLooper.idleMainLooper()
        // The same climb as in payOf: up from the bank's option to the section that holds its pay
        // button.
        var section = icici.parent as View
        while (section.findViewById<View>(R.id.btn_next) == null) section = section.parent as View
        section.findViewById<View>(R.id.btn_next).performClick()
        val plans = awaitStarted(page, EmiPlansActivity::class.java)
        // The chosen bank's name reaches the plans page as an extra.
        assertEquals("ICICI Bank", plans.getStringExtra("selectedBank"))

        // The plans page lists the bank's plans; a plan's Pay goes on to the EMI card payment,
        // which the gateway answers unpaid, and the EMI order stays pending.
        val plansPage = Robolectric.buildActivity(EmiPlansActivity::class.java, plans).setup().get()
        idleUntil { plansPage.findViewById<TextView>(R.id.tv_emi_plan_title)?.isShown == true }
        val plan = plansPage.findViewById<TextView>(R.id.tv_emi_plan_title)
        assertTrue(plan.text.toString(), plan.text.startsWith("3 months"))
        (plan.parent as View).performClick()
        ShadowLooper.idleMainLooper()
        plansPage.findViewById<View>(R.id.btn_emi_plan_pay).performClick()
        val card = awaitStarted(plansPage, CardDetailsActivity::class.java)
        val cardPage = Robolectric.buildActivity(CardDetailsActivity::class.java, card).setup().get()
        val ordersBefore = orders().size()
        cardPage.findViewById<View>(R.id.btn_card_emi_pay).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The payment gateway is not available, so the order was not paid.", ShadowToast.getTextOfLatestToast())
        val order = orders().get(ordersBefore).asJsonObject
        assertEquals("emi", order.get("mode").asString)
        assertEquals("pending", order.get("status").asString)
    }

    @Test
    fun emiBanksTheServiceCannotGiveAreSaidToHaveFailed() {
        // With no emi_banks entry on the server, the EMI section cannot list banks and shows the
        // error text instead.
        member.server.data().`object`("products").remove("emi_banks")
        val page = openPage()
        expand(page, "EMI")
        idleUntil { "Something went wrong. Please try again." in Launch.visibleTexts(page) }
        assertTrue(Launch.visibleTexts(page).toString(), "Something went wrong. Please try again." in Launch.visibleTexts(page))
    }

    @Test
    fun aCardPastItsExpiryMonthIsRefusedAndAnotherIsAnsweredUnpaid() {
        val page = openPage()
        expand(page, "Credit / Debit card")
        idleUntil { page.findViewById<View>(R.id.card_number_edit_text)?.isShown == true }
        page.findViewById<EditText>(R.id.card_number_edit_text).setText("4111 1111 1111 1111")
        page.findViewById<EditText>(R.id.name_on_card_edit_text).setText("Priya Nair")
        // 01/20 is a past expiry month, so the page refuses the card before any order is created,
        // as the order count below checks.
        page.findViewById<EditText>(R.id.expiry_edit_text).setText("01/20")
        page.findViewById<EditText>(R.id.cvv_edit_text).setText("123")
        val ordersBefore = orders().size()
        payOf(page, R.id.card_number_edit_text).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This card has expired. Please use another card.", ShadowToast.getTextOfLatestToast())
        assertEquals(ordersBefore, orders().size())

        // 12/99 is a future expiry, so this attempt reaches the gateway and creates an order.
        page.findViewById<EditText>(R.id.expiry_edit_text).setText("12/99")
        payOf(page, R.id.card_number_edit_text).performClick()
        // The expired-card toast is still the latest one, so the test waits for this particular
        // text.
        idleUntil { ShadowToast.getTextOfLatestToast() == "The payment gateway is not available, so the order was not paid." }
        val order = orders().get(ordersBefore).asJsonObject
        assertEquals("card", order.get("mode").asString)
        assertEquals("pending", order.get("status").asString)
    }

    @Test
    fun paytmLeavesItsOrderPendingOnItsCheckoutPage() {
        val page = openPage()
        expand(page, "Paytm wallet")
        idleUntil { page.findViewById<View>(R.id.tvTotalPayablePaytm)?.isShown == true }
        val ordersBefore = orders().size()
        payOf(page, R.id.tvTotalPayablePaytm).performClick()
        val checkout = awaitStarted(page, WebViewActivity::class.java)
        val order = orders().get(ordersBefore).asJsonObject
        assertEquals("paytm", order.get("mode").asString)
        assertEquals("pending", order.get("status").asString)
        // The checkout page's URL is the server's checkout path followed by the new order's id.
        assertEquals(member.server.url() + "checkout/" + order.get("order_id").asString, checkout.getStringExtra("url"))
    }
}
