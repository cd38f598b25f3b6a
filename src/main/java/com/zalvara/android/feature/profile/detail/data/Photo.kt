package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** One photo of a profile, in the sizes the server keeps. */
data class Photo(
    @SerializedName("small") val smallImage: String? = null,
    @SerializedName("medium") val mediumImage: String? = null,
    @SerializedName("semi_large") val semiLargeImage: String? = null,
    @SerializedName("large") val largeImage: String? = null,
    @SerializedName("is_profile_photo") val isProfilePhoto: Boolean = false,
)
