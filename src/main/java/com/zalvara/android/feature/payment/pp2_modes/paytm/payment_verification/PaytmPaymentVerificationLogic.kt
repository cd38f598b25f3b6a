package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import com.zalvara.android.data.payment.OrderStatus
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.android.data.payment.PaymentApiException
import kotlinx.coroutines.runBlocking

/**
 * Sends Paytm's answer to the payment service, which says what became of the order: paid
 * (complete), still pending (incomplete), or failed. A refused call is an error with the
 * service's message; any other failure is undefined.
 */
class PaytmPaymentVerificationLogic(private val client: PaymentApiClient) : IPaytmPaymentVerification.Logic {
    override fun verifyPayment(body: Map<String, String>): PaytmPaymentVerificationStates =
        try {
            val status = runBlocking { client.verifyOrder(body + ("gateway" to "paytm"), OrderStatus::class.java) }
            when {
                status.isPaid -> PaytmPaymentVerificationStates.verifyOrderSuccessCompleteTransaction(status.orderId)
                status.isFailed -> PaytmPaymentVerificationStates.verifyOrderError(FAILED)
                else -> PaytmPaymentVerificationStates.verifyOrderSuccessIncompleteTransaction(INCOMPLETE)
            }
        } catch (e: PaymentApiException) {
            PaytmPaymentVerificationStates.verifyOrderError(e.message ?: FAILED)
        } catch (e: Exception) {
            PaytmPaymentVerificationStates.verifyOrderUndefinedError(e.message ?: FAILED)
        }

    private companion object {
        const val FAILED = "Your Paytm payment failed. Please try again."
        const val INCOMPLETE = "Your Paytm payment is not complete yet."
    }
}
