package com.zalvara.android.feature.astro_profile_compatibility.repo

/** The member's birth details (rashi, nakshatra, manglik, place and time of birth) as the astro service keeps them. */
data class AstroBirthDetails(
    val rashi: String? = null,
    val nakshatra: String? = null,
    val manglik: String? = null,
    val placeOfBirth: String? = null,
    val timeOfBirth: String? = null,
)

/** One part of the horoscope match: its name and the points it gives out of [max]. */
data class AstroMatchItem(val name: String, val points: Int, val max: Int)

/**
 * The horoscope match of the member and a profile: both one's birth details, the parts of the match and the
 * score; [missing] when the member's own details are not given yet, [profileMissing] when the profile's are not.
 */
data class AstroCompatibility(
    val member: AstroBirthDetails,
    val profile: AstroBirthDetails,
    val items: List<AstroMatchItem>,
    val score: Int,
    val max: Int,
    val missing: Boolean,
    val profileMissing: Boolean,
    val profileName: String? = null,
)

/** The astro service's compatibility and birth details routes. */
interface AstroCompatibilityDataSource {
    fun fetchCompatibility(profileId: String): AstroCompatibility?
    fun fetchBirthDetails(): AstroBirthDetails?
    fun saveBirthDetails(details: AstroBirthDetails): AstroBirthDetails?
}

/** What the astro compatibility screens ask: the match over a profile, and the member's own birth details. */
interface AstroCompatibilityGateway {
    suspend fun compatibility(profileId: String): AstroCompatibility?
    suspend fun birthDetails(): AstroBirthDetails?
    suspend fun saveBirthDetails(details: AstroBirthDetails): Boolean
}
