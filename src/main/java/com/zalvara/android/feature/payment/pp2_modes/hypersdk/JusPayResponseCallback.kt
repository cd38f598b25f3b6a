package com.zalvara.android.feature.payment.pp2_modes.hypersdk

/**
 * The payment mode that asked Juspay for a payment gets its result here, as JSON.
 */
interface JusPayResponseCallback {
    fun onSuccess(response: String)
    fun onError(response: String)
}
