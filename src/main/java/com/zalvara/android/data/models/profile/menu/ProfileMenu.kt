package com.zalvara.android.data.models.profile.menu

import com.google.gson.annotations.SerializedName

/** One option of a profile's options menu: its label and the action key it sends. */
data class ProfileMenu(
    @SerializedName("display_text") val displayText: String,
    val action: String,
)
