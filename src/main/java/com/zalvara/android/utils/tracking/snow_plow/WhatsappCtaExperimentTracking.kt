package com.zalvara.android.utils.tracking.snow_plow

import app.tracking.EventTracker
import javax.inject.Inject

/** Tracks the impressions of the premium pitch shown for the whatsapp/write-message CTAs. */
class WhatsappCtaExperimentTracking @Inject constructor(private val tracker: EventTracker) {

    fun track(premiumIntent: String, source: String, profileId: String) {
        tracker.track(mapOf("event_name" to premiumIntent, "source" to source, "profile_id" to profileId))
    }
}
