/*
 * Exposes LazyPay order placement to the UI as LiveData: placeOrder posts Loading(true), waits for
 * the logic on viewModelScope, then posts Loading(false) and the final state.
 */
package com.zalvara.android.feature.payment.pp2_modes.lazypay

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import livedata.StateLiveData as AppMutableLiveData

class LazyPayViewModel(val logic: ILazyPayDelegate.Logic) : ViewModel(), ILazyPayDelegate.Action {
    private var lazyPayDelegateStates = AppMutableLiveData<LazyPayDelegateStates>()
    override fun placeOrder(body: Map<String, Any>) {
        lazyPayDelegateStates.value = LazyPayDelegateStates.Loading(true)
        viewModelScope.launch {
            val states = logic.placeOrder(body)
            // viewModelScope resumes on the main thread, so value can be set directly, and
            // observers see loading end before the result.
            lazyPayDelegateStates.value = LazyPayDelegateStates.Loading(false)
            lazyPayDelegateStates.value = states
        }
    }

    override fun getDelegateStates(): LiveData<LazyPayDelegateStates> {
        return lazyPayDelegateStates
    }

}
