package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

import com.google.gson.annotations.SerializedName

/**
 * The rows of a paid order the thank-you page lists, in order (plan, amount, discount ...).
 */
data class OrderDetailsList(
    @SerializedName("order_custom_details")
    val orderCustomDetails: List<OrderCustomDetail>? = null,
) {
    data class OrderCustomDetail(
        @SerializedName("label") val label: String? = null,
        @SerializedName("value") val value: String? = null,
    )
}
