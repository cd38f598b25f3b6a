package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One photo of a profile: its address, review status, and whether it is the profile photo. */
@Serializable
data class ProfilePhoto(
    val url: String? = null,
    val status: String? = null,
    @SerialName("is_profile_photo") val isProfilePhoto: Boolean = false,
    @SerialName("photo_id") val photoId: String? = null,
) {
    /** A photo can be shown once it has an address. */
    val isAvailable: Boolean get() = !url.isNullOrEmpty()

    /** The cards' thumbnails use the photo's one address. */
    val thumbnailUrl: String? get() = url
    val largeUrl: String? get() = url
}
