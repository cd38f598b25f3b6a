/*
 * Gson maps the snake_case JSON keys show_photo_album and gamification_type onto these two album
 * settings.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class PhotoAlbumSettings(@SerializedName("show_photo_album") val showPhotoAlbum : Boolean,
                              @SerializedName("gamification_type") val gamificationType : String)
