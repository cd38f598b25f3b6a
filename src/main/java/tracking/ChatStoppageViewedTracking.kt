package tracking

import app.tracking.EventTracker

/** Tracks that the member saw the chat upgrade stoppage (the chat tab's "update the app" screen). */
class ChatStoppageViewedTracking(private val eventTracker: EventTracker) {
    fun track() {
        eventTracker.track(mapOf("event_type" to "chat_upgrade_stoppage_viewed"))
    }
}
