package viewtracking

import app.tracking.EventTracker
import com.zalvara.android.feature.dr_stack.view_tracking.Events

/** A view event of the daily recommendations stack, about a profile or none. */
data class ViewEvent(val event: Events, val profileId: String = "")

/** Tracks the stack's view events through the app's event tracker. */
class ViewTracker(private val tracker: EventTracker) {
    fun track(event: ViewEvent) {
        tracker.track(mapOf("event_type" to event.event.name, "profile_id" to event.profileId, "screen" to "dr_stack"))
    }
}
