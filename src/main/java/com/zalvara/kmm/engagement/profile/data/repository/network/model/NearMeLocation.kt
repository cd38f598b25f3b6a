/*
 * Serializable location with required coordinates kept as strings, plus type and locality.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NearMeLocation(
    val lat: String,
    val lon: String,
    val type: String,
    val locality: String
)
