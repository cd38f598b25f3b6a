package com.zalvara.kmm.members.member_photo.data.member_photo.repository.model

import kotlinx.serialization.Serializable

/** One of the member's photos, in three sizes; one photo is the profile photo. */
@Serializable
data class MemberPhoto(
    val profile_photo: Boolean = false,
    val large: String? = null,
    val medium: String? = null,
    val small: String? = null,
) {
    fun largeUrl(): String? = large
    fun mediumUrl(): String? = medium
    fun smallUrl(): String? = small
}

@Serializable
data class MemberPhotos(val photos: List<MemberPhoto> = emptyList())
