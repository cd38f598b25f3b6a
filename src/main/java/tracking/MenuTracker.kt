package tracking

import app.tracking.EventTracker
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents

/** Tracks taps on the My Zalvara tab and its menu. */
class MenuTracker(private val eventTracker: EventTracker) {
    fun track(event: MenuScreenTrackingEvents) {
        eventTracker.track(mapOf("event_type" to "my_zalvara_menu", "event_name" to event.name))
    }
}
