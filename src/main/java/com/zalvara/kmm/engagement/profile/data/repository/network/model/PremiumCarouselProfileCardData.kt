/*
 * Holds the display values for one carousel profile card. It has no Serializable annotation, so it
 * is built by mapping rather than decoded from JSON.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.core.helpers.data.GenderEnum

data class PremiumCarouselProfileCardData(
    val id: String,
    val displayName: String,
    val age: String,
    val height: String,
    val motherTongue: String,
    val locationInfo: String,
    val imagePath: ProfilePhoto?,
    val gender: GenderEnum,
    val membershipTag: String,
    val recentlyJoined: Boolean
) {
    /**
     * Recomputed on each read by joining the four parts in a fixed order. For example, "a", "b",
     * "" and "d" give "a, b, , d", so an empty part still keeps its comma.
     */
    val detailsLine: String
        get() = listOf(age, height, motherTongue, locationInfo).joinToString(separator = ", ")
}
