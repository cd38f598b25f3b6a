package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

import com.google.gson.annotations.SerializedName

/**
 * The thank-you page of one order: its rows, the help footer, and the source and currency the
 * order was paid from (for the funnel tracking).
 */
data class ThankYouPageData(
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("order_details") val orderDetails: OrderDetailsList? = null,
    @SerializedName("footer") val footer: ThankYouFooterData? = null,
)
