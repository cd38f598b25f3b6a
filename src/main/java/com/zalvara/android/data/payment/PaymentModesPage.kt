package com.zalvara.android.data.payment

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP

/**
 * A cart with the ways to pay it, as the payment service answers a cart request: its modes of
 * payment, GST part, the modes that are down, and whether Maestro cards are taken.
 */
data class PaymentModesPage(
    @SerializedName("cart") val cart: CartDetails = CartDetails(),
    @SerializedName("modes") val modes: List<ModeOfPayment> = emptyList(),
    @SerializedName("gst") val gst: GstCartState = GstCartState(),
    @SerializedName("downtime") val downtime: List<DownTimeMOP> = emptyList(),
    @SerializedName("maestro_allowed") val maestroAllowed: Boolean = false,
)
