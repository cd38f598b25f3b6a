package com.zalvara.android.feature.payment.pp2_modes.hypersdk

/**
 * What the Juspay gateway reports back to the payment page; results come as the gateway's JSON
 * answer.
 */
interface JusPayEventListener {
    fun paymentInitialized(response: String)
    fun paymentSuccess(response: String)
    fun paymentFailed(response: String)
    fun paymentIsAwaited(response: String)
    fun otpEligible(isEligible: Boolean)
    fun cardSupportsMandate(supportsMandate: Boolean)
}
