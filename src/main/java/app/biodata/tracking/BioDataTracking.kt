/*
 * Forwards each event name and value to EventTracker in one map whose screen_name is always
 * biodata_download.
 */
package app.biodata.tracking

import app.tracking.EventTracker

/** Sends the biodata download events. */
interface BioDataTracking {
    fun trackEvent(eventName: String, eventValue: String)
}

class BioDataTrackingImpl(private val eventTracker: EventTracker) : BioDataTracking {
    override fun trackEvent(eventName: String, eventValue: String) {
        eventTracker.track(mapOf("event_type" to eventName, "event_value" to eventValue, "screen_name" to "biodata_download"))
    }
}
