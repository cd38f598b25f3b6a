/*
 * Builds a five-key tracking map for a listing event and hands it to the fragment's eventTracker.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

/**
 * Tracks [eventName] with the given [listingType] via [eventTracker].
 */
internal suspend fun MatchesListingFragment.trackListingEvent(eventName: String, listingType: String) {
    // The member id is read from memberInfo on each call, and the project is always the
    // profile-completion one whatever the listing type.
    eventTracker(
        mapOf(
            "event_name" to eventName,
            "listing_type" to listingType,
            "event_type" to TrackableEvent.ui_tracker,
            "project_name" to ProjectNames.snow_plow_track_profile_completion,
            "memberlogin" to memberInfo.memberId
        )
    )
}
