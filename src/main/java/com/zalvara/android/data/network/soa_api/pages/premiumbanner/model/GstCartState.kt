package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The GST part of a cart: whether GST applies, and the amounts before and after it.
 */
data class GstCartState(
    @SerializedName("gst_applied") val isGstApplied: Boolean = false,
    @SerializedName("amount_without_gst") val amountWithoutGst: String? = null,
    @SerializedName("gst_amount") val gstAmount: String? = null,
    @SerializedName("total_amount") val totalAmount: String? = null,
) : Serializable
