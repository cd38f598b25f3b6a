package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** A profile's other flags: search entry, hidden reason, name lock, card border and match tag. */
data class Other(
    val se: String?,
    @SerializedName("hidden_reason") val hidden_reason: String?,
    @SerializedName("is_name_lock") val is_name_lock: Boolean,
    val maskNewProfile: Boolean,
    val borderType: BorderType?,
    val matchTag: String?,
)
