package ondeck

import app.tracking.EventTracker

/** Hands the member's actions to the on-deck campaigns as tracking events. */
class OnDeckUseCase(private val eventTracker: EventTracker) {
    fun track(event: OnDeckEvent) {
        val target = (event as? OnDeckEvent.Click)?.target
        eventTracker.track(mapOf("event_type" to "on_deck", "event_name" to event.name, "target" to target))
    }
}
