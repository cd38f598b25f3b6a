package invitation

import app.tracking.EventTracker
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Tracks a member entering and leaving an inbox listing.
 */
class InboxTracking(private val eventTracker: EventTracker) {
    fun track(event: String, profileType: ProfileTypeConstants?) {
        eventTracker.track(mapOf("event_type" to event, "profile_type" to profileType?.name))
    }
}
