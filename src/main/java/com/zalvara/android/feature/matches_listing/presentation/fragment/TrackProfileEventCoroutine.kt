package com.zalvara.android.feature.matches_listing.presentation.fragment

import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

/**
 * Tracks a profile interaction event via [eventTracker], together with the listing's tracking params.
 */
internal suspend fun MatchesListingFragment.trackProfileEvent(
    event: TrackableEvent,
    profileId: String,
    position: Int
) {
    val trackingMap = hashMapOf(
        "event_type" to event,
        "profile_id" to profileId,
        "cache" to "true",
        "position" to position
    )
    // Tracking params are merged last, so a same-named key among them overwrites event_type,
    // profile_id, cache or position.
    trackingMap.putAll(trackingParams.toMap())
    eventTracker(trackingMap)
}
