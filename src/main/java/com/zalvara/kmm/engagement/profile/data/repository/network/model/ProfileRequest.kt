/*
 * Describes a profile's photo and contact request lists plus their details. Only details has no
 * default, so decoding needs it.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileRequest(

    @SerialName("photo") val photo: List<ProfileItem>? = null,

    @SerialName("contact") val contact: List<ProfileItem>? = null,

    @SerialName("details") val details: ProfileRequestDetails,
) {
    /**
     * The aliases are requests for photo and otherRequests for contact. Each stays null when its
     * key is absent.
     */
    val requests: List<ProfileItem>? get() = photo
    val otherRequests: List<ProfileItem>? get() = contact
    val counts: ProfileRequestDetails get() = details
}
