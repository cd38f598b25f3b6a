package tracker

import app.tracking.EventTracker
import tracking.call.TrackerData
import tracking.call.toEventMap

/**
 * Tracks Zalvara Meet (video call) events for the screens and call managers the graph hands it
 * to; one per app. Events go to the app's event tracker when the graph gives it one.
 */
class MeetTracker(private val eventTracker: EventTracker? = null) {
    fun track(data: TrackerData) {
        eventTracker?.track(data.toEventMap("zalvara_meet"))
    }
}
