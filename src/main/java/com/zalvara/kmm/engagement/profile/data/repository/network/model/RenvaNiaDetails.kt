package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Today's daily recommendations: the recommended profiles with what the member did on each, how
 * many are still untouched, and when the set was synced and expires.
 */
@Serializable
data class RenvaNiaDetails(
    @SerialName("action_not_taken") val actionNotTaken: Int,
    @SerialName("remaining_time") val remainingTime: Long,
    @SerialName("last_synced_time") val lastSyncedTime: Long,
    @SerialName("recommended_profiles") val recommendedProfiles: List<RecommendedProfile> = emptyList(),
    @SerialName("next_recommendations_timestamp") val nextRecommendationsTimestamp: String = "",
    @SerialName("total_pages") val totalPages: Int = 1,
) {
    /** The recommendations still waiting for the member's action. */
    val count: Int get() = actionNotTaken
    val totalCount: Int get() = recommendedProfiles.size
    val actionTaken: Int get() = totalCount - actionNotTaken

    /** One recommended profile, when it was recommended and acted on, and the action taken. */
    @Serializable
    data class RecommendedProfile(
        @SerialName("action_date") val actionDate: Long,
        @SerialName("record_date") val recordDate: Long,
        @SerialName("profile_id") val profileId: String,
        val action: Action = Action.NONE,
    ) {
        /** What the member did on a recommended profile; NONE until they act. */
        enum class Action { NONE, CONNECT, SUPER_CONNECT, ACCEPT, DECLINE, CANCEL, COMPLIMENT, REMIND, DELETE }
    }
}
