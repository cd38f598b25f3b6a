/*
 * A payment session contract exposing identifiers, tokens, the consumption page name, and
 * completion, initiation, retry and GST flags, with setPaymentSource as its only setter.
 */
package payment.session

import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase

interface PaymentSessionProvider {
    fun getPaymentSessionId(): String
    fun getPaymentTrackingId(): String
    fun isPaymentCompleted(): Boolean
    fun getPaymentFlowId(): String
    fun getConsumptionPaymentPageName(): ConsumptionPaymentFlowUseCase.ConsumptionPageName
    fun isRetryAllowed(): Boolean
    fun setPaymentSource(paymentSource: String)
    fun getSessionToken(): String
    fun isPaymentInitiated(): Boolean
    fun isGstExpApplied(): Boolean
    fun getAccessToken(): String
    fun getMemberLogin(): String
}
