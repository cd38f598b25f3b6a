package adtracking

import app.tracking.EventTracker

/** Sends each advertisement banner event, with its brand, to the app's event tracker. */
class AdBannerEventTracking(private val eventTracker: EventTracker) : AdBannerTracking {
    override fun track(event: AdBannerTracking.Event) = when (event) {
        is AdBannerTracking.Event.AdTrackingEvent ->
            eventTracker.track(mapOf("event_type" to "ad_banner", "event_name" to event.event, "brand" to event.brand.orEmpty()))
    }
}
