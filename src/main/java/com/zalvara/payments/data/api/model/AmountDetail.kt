package com.zalvara.payments.data.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An amount as the payment service gives it: the plain number and its display forms, with and
 * without GST.
 */
@Parcelize
@Serializable
data class AmountDetail(
    @SerialName("amount") val amount: String = "",
    @SerialName("formatted_amount") val formattedAmount: String = "",
    @SerialName("formatted_amount_without_gst") val formattedAmountWithoutGst: String = "",
    @SerialName("formatted_gst_amount") val formattedGstAmount: String = "",
) : Parcelable {
    /** The amount to show where GST is added on top (without it), else the whole amount. */
    fun getFormattedGstAmount(isGstApplied: Boolean): String =
        if (isGstApplied) formattedAmountWithoutGst else formattedAmount
}
