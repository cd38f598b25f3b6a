package profile.share

import app.tracking.EventTracker
import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents

/** The name ProfileDetailModule binds the share tracking under. */
typealias ShareProfileTracker = shareprofile.ShareProfileTracking

/** Sends each share step as an event of the profile shared. */
class ShareProfileTracking(private val tracker: EventTracker) : shareprofile.ShareProfileTracking {
    override fun track(profileId: String, event: ShareProfileCardEvents) {
        tracker.track(mapOf("profile_id" to profileId, "event_type" to event.eventType))
    }
}
