package eventdispatch

import app.tracking.EventTracker

/** Sends tracking events through the app's event tracker. */
class EventDispatcher(private val eventTracker: EventTracker) {
    fun dispatch(event: TrackingEvent) {
        eventTracker.track(mapOf("event_type" to event.event.name, "value" to event.value))
    }
}
