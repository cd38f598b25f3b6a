package com.zalvara.android.utils.tracking.snow_plow

import app.tracking2.EventJourney

/**
 * Tracks that a member truly saw a profile (opened it, scrolled through it), with the journey that
 * led there: its location (evt_loc) and reference (evt_ref).
 */
open class TrueViewTracking(private val kafkaTracker: SnowPlowKafkaTracker) {

    fun track(eventJourney: EventJourney, event: String, profileId: String) =
        track(eventJourney.referrerScreen, eventJourney.journeyName, event, profileId)

    fun track(evtLoc: String, evtRef: String, event: String, profileId: String) {
        kafkaTracker.track(
            Schema.true_view_tracking,
            mapOf("evt_loc" to evtLoc, "evt_ref" to evtRef, "event" to event, "profile_id" to profileId)
        )
    }
}
