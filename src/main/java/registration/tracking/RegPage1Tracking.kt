package registration.tracking

import app.tracking.EventTracker

/** The first registration page's clicks, focus changes and account creation, sent to the app's tracker. */
class RegPage1Tracking(private val tracker: EventTracker) {
    data class Event(val screen: String, val element: String, val data: String?, val auid: String? = null)

    fun send(event: Event) = tracker.track(
        mapOf("page" to "reg_page1", "screen" to event.screen, "element" to event.element, "data" to event.data, "auid" to event.auid)
    )
}
