package profilepreview

import app.tracking.EventTracker

/** The member's own profile preview: its events go to the event tracker. */
class ProfilePreviewTracking(private val eventTracker: EventTracker) : IProfilePreviewTracking {
    override fun track(event: String) {
        eventTracker.track(mapOf("event_type" to event, "screen" to "profile_preview"))
    }
}
