package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A cart of the payment service: the product, its price and discount (as the service formats
 * them), and the lightning deal it may offer (an extra discount with its texts).
 */
data class CartDetails(
    @SerializedName("id") val id: String? = null,
    @SerializedName("product_code") val product_code: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("discounted_amount") val discounted_amount: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("display_currency") val display_currency: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("extra_discount_amount") val extra_discount_amount: Int = 0,
    @SerializedName("extra_discount_text") val extra_discount_text: String? = null,
    @SerializedName("extra_discount_button_text") val extra_discount_button_text: String? = null,
) : Serializable
