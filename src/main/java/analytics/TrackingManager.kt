package analytics

import app.tracking.EventTracker
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import javax.inject.Inject

/** The profile details pager's analytics: which profile the member landed on, and where. */
class TrackingManager @Inject constructor(private val eventTracker: EventTracker) {

    /** Sends one event as it is. */
    suspend operator fun invoke(data: Map<String, Any>) = eventTracker(data)

    suspend fun trackProfileLanded(profileId: ProfileId, position: Int, eventJourney: KmmEventJourney) {
        eventTracker(
            mapOf(
                "event_type" to "profile_landed",
                "profile_id" to profileId.id,
                "position" to position,
                "screen" to eventJourney.screen
            ) + eventJourney.toMap()
        )
    }
}
