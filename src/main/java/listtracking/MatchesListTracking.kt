package listtracking

import app.tracking.EventTracker
import app.ui.model.ListItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** Tracks which profiles a listing received. */
class MatchesListTracking(private val eventTracker: EventTracker) {
    fun trackItems(profileType: ProfileTypeConstants, items: List<ListItem>) {
        // Sends one event per listing. Only ProfileId items count, and their ids are comma-joined,
        // so a listing with none sends an empty string.
        eventTracker.track(
            mapOf(
                "event_type" to "listing_items",
                "profile_type" to profileType.name,
                "profile_ids" to items.filterIsInstance<ProfileId>().joinToString(",") { it.id },
            )
        )
    }
}
