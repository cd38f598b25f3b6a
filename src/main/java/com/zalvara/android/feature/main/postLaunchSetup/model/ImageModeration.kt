/*
 * Holds image moderation settings that Gson reads from JSON, with one ImageModerationTypes entry
 * for each of four content categories.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/**
 * Each property maps one snake_case JSON key to its category.
 */
data class ImageModeration(

    @SerializedName("explicit_nudity")
    val explicitNudity: ImageModerationTypes,

    @SerializedName("suggestive")
    val suggestive: ImageModerationTypes,

    @SerializedName("violence")
    val violence: ImageModerationTypes,

    @SerializedName("visually_disturbing")
    val visuallyDisturbing: ImageModerationTypes

)
