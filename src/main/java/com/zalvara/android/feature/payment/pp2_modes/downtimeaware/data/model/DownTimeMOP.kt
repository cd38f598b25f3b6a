package com.zalvara.android.feature.payment.pp2_modes.downtimeaware.data.model

import com.google.gson.annotations.SerializedName

/**
 * A mode of payment (by its mode, e.g. "upi", and optionally one bank) that is down, with the
 * message shown on it.
 */
data class DownTimeMOP(
    @SerializedName("mode") val mode: String = "",
    @SerializedName("bank") val bank: String? = null,
    @SerializedName("message") val message: String = "",
)
