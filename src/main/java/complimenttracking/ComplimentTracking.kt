package complimenttracking

import app.tracking.EventTracker
import com.zalvara.kmm.engagement.profile.compliments.domain.tracking.ComplimentTrackingEvents

/** Tracks what the member does on the compliment sheets, with the screen it happened on. */
class ComplimentTracking(private val eventTracker: EventTracker) {

    data class TrackEvent(val complimentsTrackingEvent: ComplimentTrackingEvents, val screenName: String)

    fun track(event: TrackEvent) {
        eventTracker.track(
            mapOf(
                "event_type" to event.complimentsTrackingEvent.name.lowercase(),
                "screen_name" to event.screenName,
            )
        )
    }
}
