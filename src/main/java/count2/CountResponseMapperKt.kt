/*
 * Converts a possibly null version-two count response into a CountSummary by copying each
 * section's nested count. A null receiver, or a null at any step of a chain, gives a null field
 * instead of throwing.
 */
package count2

import com.zalvara.android.feature.home_screen.data.count.repository.network.model.CountResponseModelV2
import countmodel.CountSummary
import countmodel.RecommendationCounts

/**
 * Most counts come from each section's search, but blocked and ignored come from data.
 * RecommendationCounts is always built, even when the receiver is null, and is then given a null
 * payload.
 */
fun CountResponseModelV2?.toCountSummary() = CountSummary(
    broaderUnviewedCount = this?.broaderUnviewed?.search?.count,
    broaderViewedCount = this?.broaderViewed?.search?.count,
    discoveryNewlyJoinedUnviewedCount = this?.discoveryNewlyJoinedUnviewed?.search?.count,
    discoveryRecentVisitorsUnviewedCount = this?.discoveryRecentVisitorsUnviewed?.search?.count,
    invitations = this?.invitations,
    nearMeCount = this?.nearMe?.search?.count,
    preferredCount = this?.preferred?.search?.count,
    recentlyJoinedCount = this?.recentlyJoined?.search?.count,
    recommendationCount = RecommendationCounts(this?.recommendation?.data),
    shortListCount = this?.shortlist?.search?.count,
    recentlyViewedCount = this?.recentlyViewed?.search?.count,
    blockedCount = this?.blocked?.data?.count,
    ignoredCount = this?.ignored?.data?.count,
    discoveryPremiumCount = this?.discoveryPremium?.search?.count,

    )
