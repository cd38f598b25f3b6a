/*
 * Decodes a profile's brief_info block, where age, height, mother tongue and location are required
 * and the rest are optional or defaulted; the getters below map these fields onto the named slots
 * of a card.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The one-line facts a profile card shows (age, height, profession, location ...). */
@Serializable
data class BriefInfo(
    @SerialName("match_count") val matchCount: Int? = null,
    val age: String,
    val height: String,
    val profession: String? = null,
    @SerialName("mother_tongue") val motherTongue: String,
    val location: String,
    val caste: String? = null,
    val religion: String? = null,
    val country: String? = null,
    @SerialName("annual_income") val annualIncome: String? = null,
    @SerialName("distance_info") val distanceInfo: String? = null,
    @SerialName("within_distance") val withinDistance: Boolean = false,
    @SerialName("should_show_chat_text") val shouldShowChatText: Boolean = false,
    @SerialName("should_show_match") val shouldShowMatch: Boolean = false,
    @SerialName("is_nri") val isNri: Boolean = false,
    val education: String = "",
    val name: String = "",
    @SerialName("has_you_and_me") val hasYouAndMe: Boolean = false,
) {
    val distance: String? get() = distanceInfo
    /**
     * A missing profession gives an empty string, so this is never null.
     */
    val occupation: String get() = profession.orEmpty()
    /**
     * Both conditions must hold: within_distance true with distance_info "" or null hides the
     * distance line.
     */
    val showDistanceInfo: Boolean get() = withinDistance && !distanceInfo.isNullOrEmpty()
    /**
     * Education defaults to "" when absent, so a missing key and an empty value both give false.
     */
    val hasEducation: Boolean get() = !education.isNullOrEmpty()

    /** The sent card's lines as it reads them: age and height, location and occupation, its header and highlights. */
    val detailStart: String get() = age
    val detailEnd: String get() = height
    val infoStart: String get() = location
    val infoEnd: String get() = occupation
    /**
     * Unlike infoEnd, the header can be null when distance_info is missing.
     */
    val headerText: String? get() = distanceInfo
    val isBadgeVisible: Boolean get() = isNri
    val isFirstHighlightVisible: Boolean get() = shouldShowMatch
    /**
     * Follows within_distance alone, so this highlight can show even when showDistanceInfo is
     * false for lack of text.
     */
    val isSecondHighlightVisible: Boolean get() = withinDistance
}
