package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/** The photo album settings of the post-launch config, with the message of the album's premium layer. */
data class PhotoAlbumPremiumization(
    @SerializedName("show_photo_album") val showPhotoAlbum: Boolean,
    @SerializedName("gamification_type") val gamificationType: String,
    @SerializedName("layer_message") val layerMessage: String?,
)
