/*
 * Sends one event for each call to track: the member id (passed through even when null), the fixed
 * type "near_me_location" and the state's name in lower case.
 */
package com.zalvara.android.feature.matches.revamp.data

import app.tracking.EventTracker

/** Tracks what the member does with the near-me location prompts. */
class LocationBasedNearMeTracking(private val eventTracker: EventTracker) {

    enum class State {
        COACH_MARK_NEAR_ME_CLICKED,
        PRIMING_LAYER_ALLOW_LOCATION_CLICK,
        PRIMING_LAYER_ALLOW_LOCATION_CANCEL,
        PRIMING_LAYER_VIEW_MATCHES_NEAR_ME,
        PERMANENT_DENY_ALLOW_LOCATION_CLICK,
        PERMANENT_DENY_ALLOW_LOCATION_CANCEL,
    }

    /**
     * Example: PRIMING_LAYER_ALLOW_LOCATION_CLICK is sent as event_name
     * "priming_layer_allow_location_click".
     */
    fun track(memberId: String?, state: State) {
        eventTracker.track(
            mapOf(
                "member_id" to memberId,
                "event_type" to "near_me_location",
                "event_name" to state.name.lowercase(),
            )
        )
    }
}
