package com.zalvara.android.feature.payment.pp2_modes.lazypay

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

/**
 * A LazyPay order: placing it (Loading), placed (the order, with the page to finish it on), or
 * refused.
 */
sealed class LazyPayDelegateStates {
    data class Loading(val isLoading: Boolean) : LazyPayDelegateStates()
    data class Success(val data: PaymentResponse.Data?) : LazyPayDelegateStates()
    data class Error(val message: String) : LazyPayDelegateStates()
}
