package com.zalvara.android.feature.payment.pp2_modes.lazypay

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * LazyPay (pay later) on the old payment page: the delegate places the order through its view
 * model (Action), whose logic turns the repo's answer into a state.
 */
interface ILazyPayDelegate {
    interface Action {
        fun placeOrder(body: Map<String, Any>)
        fun getDelegateStates(): LiveData<LazyPayDelegateStates>
    }

    interface Logic {
        suspend fun placeOrder(body: Map<String, Any>): LazyPayDelegateStates
    }

    interface Repo {
        suspend fun placeOrder(body: Map<String, Any>): Resource<PaymentResponse.Data>?
    }
}
