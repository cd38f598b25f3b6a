/*
 * Serializable request payload carrying photo and contact counts under snake_case JSON keys; both
 * are required.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileRequestDetails(
    @SerialName("photo_count")
    val photoCount: Int,
    @SerialName("contact_count")
    val contactCount: Int
)
