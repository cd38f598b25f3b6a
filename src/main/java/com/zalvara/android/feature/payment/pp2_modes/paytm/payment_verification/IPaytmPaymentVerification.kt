package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import androidx.lifecycle.LiveData

/**
 * Checking a Paytm payment with the payment service once Paytm handed back its answer: the screen
 * shows the outcome, the view model runs the check off the main thread, the logic makes the call.
 */
interface IPaytmPaymentVerification {
    interface View {
        fun showError(errorMessage: String)
        fun finishActivity()
    }

    interface Actions {
        fun verifyPayment(body: Map<String, String>)
        fun getPaymentStates(): LiveData<PaytmPaymentVerificationStates>?
    }

    interface Logic {
        /** Blocks until the service answers; one state per call. */
        fun verifyPayment(body: Map<String, String>): PaytmPaymentVerificationStates
    }
}
