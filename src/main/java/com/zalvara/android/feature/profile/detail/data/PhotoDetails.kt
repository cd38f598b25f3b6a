package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** A profile's photos, their visibility status and album status. */
data class PhotoDetails(
    @SerializedName("status_display") val displayStatus: String,
    val photos: List<Photo>,
    val status: String,
    val count: Int?,
    @SerializedName("album_status") val albumStatus: String?,
) {
    /** The status as a PhotoStatus; an unknown one is show_photo. */
    val photoStatus: PhotoStatus
        get() = PhotoStatus.values().firstOrNull { it.name.equals(status, true) } ?: PhotoStatus.show_photo

    /** The profile photo, else the first photo. */
    val displayPicture: Photo?
        get() = photos.firstOrNull { it.isProfilePhoto } ?: photos.firstOrNull()

    /** The photo count shows (and the album opens) when the photos can be seen and there are some. */
    val shouldShowPhotoCount: Boolean
        get() = photoStatus == PhotoStatus.show_photo && photos.isNotEmpty()
}
