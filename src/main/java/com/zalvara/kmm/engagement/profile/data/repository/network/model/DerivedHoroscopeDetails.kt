/*
 * Deserializes horoscope details from JSON. The four string fields are required.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DerivedHoroscopeDetails(
    val rashi: String,
    val nakshatra: String,
    val manglik: String,
    @SerialName("astro_gamification")
    val astroGamification: AstroGamification? = null,
    val birth: String
)
