package paymentconfig

import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment

/** Where payments place orders and check out, the client name sent with them, and the gateway environment. */
data class ApiConfig(
    val placeOrderUrl: String,
    val checkoutUrl: String,
    val client: String,
    val environment: PaymentEnvironment,
) {
    fun paymentEnvironment(): PaymentEnvironment = environment
}
