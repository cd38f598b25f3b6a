/*
 * Runs Paytm payment verification for the activity. verifyPayment hands the response map to the
 * injected logic on a background executor. It then posts the returned state to a LiveData, which
 * the activity observes.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di6.AppExecutors
import livedata.StateLiveData

class PaytmPaymentVerificationViewModel constructor(
    private val logic: IPaytmPaymentVerification.Logic,
    private val executors: AppExecutors
) : ViewModel(), IPaytmPaymentVerification.Actions {

    /**
     * Written only through value, and LiveData accepts that only on the main thread, hence the
     * executor hop.
     */
    private var verifyPaytmPaymentStates = StateLiveData<PaytmPaymentVerificationStates>()

    override fun getPaymentStates(): LiveData<PaytmPaymentVerificationStates>?{
        return verifyPaytmPaymentStates
    }

    // Verifies off the main thread, then publishes the resulting state on the main thread.
    override fun verifyPayment(body: Map<String, String>) {
           executors.backgroundExecutor().execute {
               val result = logic.verifyPayment(body)

               executors.mainThreadExecutor().execute {
                   verifyPaytmPaymentStates.value = result
               }
        }
    }



}
