package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

import com.google.gson.annotations.SerializedName

/**
 * The foot of the thank-you page: the number members call for help with their order.
 */
data class ThankYouFooterData(
    @SerializedName("help_number") val helpNumber: String? = null,
)
