package com.zalvara.payments.data.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The add-ons a member can buy with (or on top of) a membership, by their code.
 */
@Parcelize
@Serializable
data class AddonsProducts(
    @SerialName("addon_products") val addonProducts: Map<String, AddonData>? = null,
) : Parcelable

/**
 * One add-on: what it is, its price, and whether the member has it running already.
 */
@Parcelize
@Serializable
data class AddonData(
    @SerialName("code") val code: String = "",
    @SerialName("name") val name: String = "",
    @SerialName("description") val description: String = "",
    @SerialName("price") val price: AmountDetail = AmountDetail(),
    @SerialName("is_active") val isActiveAddon: Boolean = false,
) : Parcelable
