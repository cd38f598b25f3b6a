package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * status and photos have no defaults, so decoding fails if either is missing.
 */
@Serializable
data class PhotoDetails(

    @SerialName("status_display")
    val displayStatus: String? = "",
    val photos: List<ProfilePhoto>,
    val status: String,
    val count: Int? = 0,
    @SerialName("album_status")
    val albumStatus: String? = ""
) {
    // Unknown status values fall back to showing the photo
    val photoStatus: PhotoStatus
        get() = try {
            // Upper-cased first, so "show_photo" matches SHOW_PHOTO; no match throws.
            PhotoStatus.valueOf(status.uppercase())
        } catch (e: Exception) {
            PhotoStatus.SHOW_PHOTO
        }

    /**
     * Null when photos is empty or none is available.
     */
    val firstAvailablePhoto: ProfilePhoto?
        get() = photos.firstOrNull { it.isAvailable }

    /** The photo marked as the profile photo, else the first one that can be shown. */
    val profilePhoto: ProfilePhoto?
        get() = photos.firstOrNull { it.isProfilePhoto && it.isAvailable } ?: firstAvailablePhoto

    val photo: ProfilePhoto? get() = profilePhoto
    val primary: ProfilePhoto? get() = profilePhoto
    val primaryPhoto: ProfilePhoto? get() = profilePhoto
    val displayPhoto: ProfilePhoto? get() = profilePhoto
    val imageSet: List<ProfilePhoto> get() = photos
    val hasAlbum: Boolean get() = photos.isNotEmpty()
    /** The status as the album checks compare it, e.g. "when_i_contact". */
    val visibility: String get() = status.lowercase()

    val isShowPhoto: Boolean
        get() = photoStatus == PhotoStatus.SHOW_PHOTO
    val showPhoto: Boolean get() = isShowPhoto
}
