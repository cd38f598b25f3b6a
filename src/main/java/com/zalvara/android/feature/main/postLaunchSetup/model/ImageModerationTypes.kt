/*
 * Settings for one moderation category: an allowed flag, an integer threshold and a message, all
 * mapped by Gson.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class ImageModerationTypes(

    @SerializedName("allowed")
    val allowed: Boolean,

    @SerializedName("threshold")
    val threshold: Int,

    @SerializedName("message")
    val message: String
)
