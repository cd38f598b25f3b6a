package com.zalvara.android.feature.super_connect.tracking

import app.tracking.EventTracker
import javax.inject.Inject

/** Tracks the super-connect (alneLix) call-to-action events. */
class AlneLixTracking @Inject constructor(private val tracker: EventTracker) {

    enum class Events {
        SUPER_CONNECT_CLICK_BLOCKED_EXHAUSTED,
        SUPER_CONNECT_REPLENISH_TOOLTIP_SHOWN
    }

    fun track(event: Events) {
        tracker.track(mapOf("event_name" to event.name.lowercase()))
    }
}
