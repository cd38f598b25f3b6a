package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/**
 * The one-line facts a profile card shows. The three flags are not part of the response: the app
 * sets them (Profile.makeProfileCardData) before the card is drawn.
 */
data class BriefInfo @JvmOverloads constructor(
    @SerializedName("match_count") val matchCount: Int?,
    val age: String,
    val height: String,
    val profession: String?,
    @SerializedName("mother_tongue") val motherTongue: String,
    val location: String,
    val caste: String?,
    val religion: String?,
    @SerializedName("annual_income") val annualIncome: String?,
    @SerializedName("distance_info") val distanceInfo: String?,
    /** When the profile was last active; only the near-me list shows it. */
    @SerializedName("last_active") val lastActive: String? = null,
) {
    var shouldShowChatText: Boolean = false
    var shouldShowMatch: Boolean = false
    var nri: Boolean = false

    val isNri: Boolean get() = nri

    val locationInfo: String get() = location

    val regionalInfo: String? get() = religion
}
