/*
 * Reports each profile-details tap to the event tracker as one event: a fixed event type, plus the
 * tap's name and label.
 */
package profile.tracking

import app.tracking.EventTracker
import javax.inject.Inject
import tracking.ProfileTracker

/** Sends profile-detail taps to the app's event tracker. */
class ProfileTrackerImpl @Inject constructor(private val eventTracker: EventTracker) : ProfileTracker {
    /**
     * Every call sends event_type "profile_details"; only event_name and event_label change from
     * one call to the next.
     */
    override fun track(eventName: String, label: String) {
        eventTracker.track(mapOf("event_type" to "profile_details", "event_name" to eventName, "event_label" to label))
    }
}
