package voip

import app.tracking.EventTracker
import tracking.call.TrackerData
import tracking.call.toEventMap

/**
 * Tracks voice (VOIP) meet events for the screens the graph hands it to; one per app. Events go to
 * the app's event tracker when the graph gives it one.
 */
class VoipMeetTracker(private val eventTracker: EventTracker? = null) {
    fun track(data: TrackerData) {
        eventTracker?.track(data.toEventMap("zalvara_meet_voip"))
    }
}
