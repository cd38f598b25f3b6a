package regtracking

import app.tracking.EventTracker
import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import javax.inject.Inject

/** Records the optional registration details (profile completion) a member acts on in a listing, under the optional-details project. */
class RegOptionalDetailsTracking @Inject constructor(private val eventTracker: EventTracker) {

    fun track(eventType: String, listingType: String) {
        eventTracker.track(mapOf("event_name" to eventType, "listing_type" to listingType, "event_type" to TrackableEvent.ui_tracker,
            "project_name" to ProjectNames.reg_optional_details))
    }
}
