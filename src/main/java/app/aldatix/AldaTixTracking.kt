package app.aldatix

import app.tracking.EventTracker
import com.zalvara.android.feature.profile_details.AldaTixTrackingEvents

/** Tracks the daily recommendations' last-page taps, the event's name as the action. */
class AldaTixTracking(private val eventTracker: EventTracker) {

    fun trackEvent(event: AldaTixTrackingEvents) {
        eventTracker.track(mapOf("event_type" to "daily_recommendations", "action" to event.name))
    }
}
