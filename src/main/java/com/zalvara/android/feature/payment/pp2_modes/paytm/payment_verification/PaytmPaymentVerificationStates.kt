/*
 * Lists the outcomes the Paytm verification view model can publish: three failure kinds that carry
 * a message for the user, a completed transaction with a possibly null order id, and a loader
 * state.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

sealed class PaytmPaymentVerificationStates {

    data class verifyOrderError(
            val errorMessage : String
    ) : PaytmPaymentVerificationStates()

    data class verifyOrderUndefinedError(
            val errorMessage : String
    ) : PaytmPaymentVerificationStates()

    data class verifyOrderSuccessCompleteTransaction(
            val orderId : String?
    ) : PaytmPaymentVerificationStates()

    data class verifyOrderSuccessIncompleteTransaction(
            val errorMessage: String
    ) : PaytmPaymentVerificationStates()

    /**
     * The activity has no branch for this state, so it falls into its empty else case.
     */
    data class verifyOrderLoader protected constructor(
            private var loading: Boolean = false
    ) : PaytmPaymentVerificationStates()

}
