package com.zalvara.android.feature.payment.pp2_modes

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.payment.PaymentApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Makes the processors the payment modes place their orders with.
 */
class PaymentProcessorFactory(
    private val client: PaymentApiClient,
    private val scope: CoroutineScope,
) {
    fun create(cartDetails: CartDetails, modeOfPayment: ModeOfPayment): PaymentProcessor =
        PaymentProcessor(client, scope, cartDetails, modeOfPayment)
}

/**
 * Places orders for one mode of payment of one cart with the payment service.
 */
class PaymentProcessor internal constructor(
    private val client: PaymentApiClient,
    private val scope: CoroutineScope,
    val cartDetails: CartDetails,
    val modeOfPayment: ModeOfPayment,
) {
    /** [extras] go with the order (the UPI app, the bank ...); the answer comes on the main thread. */
    fun placeOrder(extras: Map<String, Any?>, onResult: (Result<PaymentResponse>) -> Unit) {
        scope.launch {
            val body = mapOf(
                "cart_id" to cartDetails.id,
                "mop_id" to modeOfPayment.id,
                "mode" to modeOfPayment.mode,
            ) + extras
            onResult(runCatching { PaymentResponse(client.placeOrder(body, PaymentResponse.Data::class.java)) })
        }
    }
}
