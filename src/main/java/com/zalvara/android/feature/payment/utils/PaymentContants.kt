package com.zalvara.android.feature.payment.utils

/**
 * Extra keys the payment screens pass between them, and which gateway a Juspay result belongs to.
 */
object PaymentContants {
    /** The order id a thank-you page is opened for. */
    const val orderIdKey = "order_id"

    /** The colour of the payment layer a screen takes over, as a "#rrggbb" string. */
    @JvmStatic
    fun layerColorKey(): String = "layer_color"

    /** The gateway's answer (a map of its response fields) a verification screen checks. */
    @JvmStatic
    fun mapKey(): String = "gateway_response_map"

    /** Which payment mode asked Juspay for the payment whose result comes back. */
    enum class JuspayRequestedBy {
        NotSelected,
        Card,
        NetBanking,
    }
}
