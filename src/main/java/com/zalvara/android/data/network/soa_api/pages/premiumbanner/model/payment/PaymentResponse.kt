package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment

import com.google.gson.annotations.SerializedName

/**
 * The payment service's answer to an order: the order and how to pay it (a UPI intent link or a
 * page to open), with the order's status.
 */
data class PaymentResponse(
    @SerializedName("data") val data: Data = Data(),
) {
    data class Data(
        @SerializedName("order_id") val orderId: String = "",
        @SerializedName("status") val status: String = "",
        @SerializedName("intent_url") val intentUrl: String? = null,
        @SerializedName("redirect_url") val redirectUrl: String? = null,
    )
}
