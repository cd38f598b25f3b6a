/*
 * Deserializes a contact block from JSON, where the key mobile_verified maps to a required
 * Boolean.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    @SerialName("mobile_verified")
    val mobileVerified: Boolean,
)
