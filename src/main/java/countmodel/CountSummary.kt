package countmodel

import com.zalvara.android.feature.home_screen.data.count.repository.network.model.Invitations

/** The member's counts from one count batch call (count2's toCountSummary), for the home screen and tabs. */
data class CountSummary(
    val broaderUnviewedCount: Int?,
    val broaderViewedCount: Int?,
    val discoveryNewlyJoinedUnviewedCount: Int?,
    val discoveryRecentVisitorsUnviewedCount: Int?,
    val invitations: Invitations?,
    val nearMeCount: Int?,
    val preferredCount: Int?,
    val recentlyJoinedCount: Int?,
    val recommendationCount: RecommendationCounts,
    val shortListCount: Int?,
    val recentlyViewedCount: Int?,
    val blockedCount: Int?,
    val ignoredCount: Int?,
    val discoveryPremiumCount: Int?,
)
