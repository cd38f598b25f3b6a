package com.zalvara.kmm.rest_api.payments.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The add-on products on sale, by title. */
@Serializable
data class AddonsProducts(val addons: Map<String, AddonData> = emptyMap())

/**
 * One add-on: its name, selling price and the price before discount (both in whole currency units),
 * what it gives, and the cart action that orders it.
 */
@Serializable
data class AddonData(
    val name: String,
    val price: Int,
    @SerialName("original_price") val originalPrice: String? = null,
    @SerialName("currency_symbol") val currencySymbol: String,
    val benefits: List<Benefits>? = null,
    @SerialName("cart_action") val cartAction: String = "",
) {
    @Serializable
    data class Benefits(val title: String, val description: String? = null)
}
