package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/** One choice of a privacy setting: its label, as shown, and the value the server stores. */
data class PrivacySettingItem(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String? = null,
)
