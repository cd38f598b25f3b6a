/*
 * Exercises PaymentApiClient against a test server. It generates a cart, places an order with one
 * payment mode, reads the order's status, verifies the payment and reads the thank-you page. The
 * client gets a Retrofit API on DefaultApiDomains.baseUrl, a function giving the access-token
 * header, and one giving the member id. The verification logic wraps the same client and reports
 * an incomplete transaction while the order is pending. It reports a complete one after markPaid
 * changes the order in the server data. The second test checks that an unknown order and a refused
 * token both come back as errors.
 */
package com.zalvara.android.data.payment

import appsupport.DefaultApiDomains
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationLogic
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationStates
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import server.StubServer
import java.io.File

/**
 * A membership is paid for through the app's payment client against the stand-in server: the cart
 * is offered with its modes of payment, and an order placed for it stays unpaid until the test
 * marks it paid, as no payment gateway runs here.
 */
class PaymentServiceTest {

    private lateinit var server: StubServer
    private lateinit var client: PaymentApiClient

    @Before
    fun start() {
        server = StubServer.start(0, File("stubs/server/data"))
        // The headers and member id are passed as functions, not as values.
        client = PaymentApiClient(
            Retrofit.Builder().baseUrl(DefaultApiDomains.baseUrl()).build().create(PaymentApi::class.java),
            { mapOf("X-Access-Token" to "token-NS1001") },
            { "NS1001" },
        )
    }

    @After
    fun stop() = server.stop()

    /**
     * Changes the order's status directly in the server data, as no payment gateway runs here to
     * do it.
     */
    private fun markPaid(orderId: String) {
        server.data().find("orders", "order_id", orderId).addProperty("status", "paid")
    }

    @Test
    fun anOrderStaysUnpaidUntilItsPaymentIsConfirmed() = runBlocking {
        val page = client.generateCart(mapOf("product_code" to "diamond-6", "source" to "premium_tab"), PaymentModesPage::class.java)
        assertEquals("diamond-6", page.cart.product_code)
        // The price comes back as a string, "6500" for diamond-6.
        assertEquals("6500", page.cart.price)
        assertTrue(page.modes.map { it.mode }.containsAll(listOf("upi", "card", "netbanking", "paytm", "lazypay", "emi")))

        val upi = page.modes.first { it.mode == "upi" }
        // The order names the cart and the chosen mode by id, along with the mode's name.
        val order = client.placeOrder(mapOf("cart_id" to page.cart.id, "mop_id" to upi.id, "mode" to upi.mode), PaymentResponse.Data::class.java)
        assertTrue(order.intentUrl!!.startsWith("upi://pay"))
        // Right after placing, the order's status is pending.
        assertEquals("pending", client.orderStatus(order.orderId, OrderStatus::class.java).status)

        val verification = PaytmPaymentVerificationLogic(client)
        // A pending order verifies as an incomplete transaction rather than an error.
        assertTrue(verification.verifyPayment(mapOf("ORDERID" to order.orderId)) is PaytmPaymentVerificationStates.verifyOrderSuccessIncompleteTransaction)

        markPaid(order.orderId)
        // Compared with equals, so the state must carry the same order id.
        assertEquals(
            PaytmPaymentVerificationStates.verifyOrderSuccessCompleteTransaction(order.orderId),
            verification.verifyPayment(mapOf("ORDERID" to order.orderId)),
        )
        val thankYou = client.thankYouPage(order.orderId, com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouPageData::class.java)
        assertEquals("Diamond", thankYou.orderDetails!!.orderCustomDetails!!.first().value)
    }

    @Test
    fun refusalsComeBackAsErrors() = runBlocking {
        val verification = PaytmPaymentVerificationLogic(client)
        // An unknown order id yields verifyOrderError rather than a thrown exception.
        assertTrue(verification.verifyPayment(mapOf("ORDERID" to "no-such-order")) is PaytmPaymentVerificationStates.verifyOrderError)

        // Same API, but with a token the server refuses.
        val stranger = PaymentApiClient(
            Retrofit.Builder().baseUrl(DefaultApiDomains.baseUrl()).build().create(PaymentApi::class.java),
            { mapOf("X-Access-Token" to "wrong") },
            { "NS1001" },
        )
        // The refusal is thrown as a PaymentApiException carrying the server's message.
        val refused = runCatching { stranger.loadCart("latest", PaymentModesPage::class.java) }.exceptionOrNull()
        assertTrue(refused is PaymentApiException)
        assertEquals("Session expired, please log in again", refused!!.message)
    }
}
