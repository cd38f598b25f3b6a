/*
 * Sends a five-key map for an optional-details event to the fragment's eventTracker, with the
 * caller supplying event_name and trigger_point.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

/**
 * Tracks an optional-details profile event via [eventTracker].
 */
internal suspend fun MatchesListingFragment.trackOptionalDetailsEvent(eventName: String, triggerPoint: String) {
    // The project is reg_optional_details here, unlike listing events, while event type and
    // memberlogin are filled the same way.
    eventTracker(
        mapOf(
            "event_name" to eventName,
            "trigger_point" to triggerPoint,
            "event_type" to TrackableEvent.ui_tracker,
            "project_name" to ProjectNames.reg_optional_details,
            "memberlogin" to memberInfo.memberId
        )
    )
}
