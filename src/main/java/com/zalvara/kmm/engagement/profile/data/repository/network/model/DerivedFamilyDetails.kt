/*
 * Holds family details decoded from JSON. Neither field has a default, so a payload missing either
 * key fails to decode.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DerivedFamilyDetails(
    val details: String,
    @SerialName("is_family_gamified")
    val isFamilyGamified: Boolean
)
