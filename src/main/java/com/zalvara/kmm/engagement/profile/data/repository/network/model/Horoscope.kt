package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A profile's horoscope: where it is kept, whether it is protected, and its links. */
@Serializable
data class Horoscope(
    val domain: String? = null,
    @SerialName("is_protected") val isProtected: Boolean? = null,
    val links: List<HoroscopeLink> = emptyList(),
    val message: String? = null,
    @SerialName("uploaded_link") val uploadedLink: String? = null,
    @SerialName("show_astro") val showAstro: Boolean? = null,
    @SerialName("has_match") val hasMatch: Boolean = false,
    @SerialName("has_dosha") val hasDosha: Boolean = false,
    @SerialName("is_manglik") val isManglik: Boolean = false,
) {
    /** The astro compatibility row shows when the profile shares astro details. */
    val isAstroVisible: Boolean get() = showAstro == true
}

/** One link of a horoscope (an uploaded chart or a generated one). */
@Serializable
data class HoroscopeLink(val type: String? = null, val url: String? = null)
