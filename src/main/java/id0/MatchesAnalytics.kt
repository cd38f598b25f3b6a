package id0

import app.tracking.EventTracker

/** Tracks how a near-me location capture goes. */
class MatchesAnalytics(private val tracker: EventTracker) {
    fun track(event: String) {
        tracker.track(mapOf("event_type" to "near_me_location_capture", "event_name" to event))
    }
}
