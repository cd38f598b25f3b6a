/*
 * Turns screen_tracking events into a string map and records a screen view, passing the whole map
 * as its values.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import tracking.EventParser
import trackers.EngagementTrackerItem
import trackers.PreferenceService

/** A screen_tracking event is a screen view, under its screen_name. */
class ScreenSnowplowTracker(private val screenTracker: PreferenceService) : EngagementTrackerItem {

    override fun canHandle(data: Map<String, Any?>): Boolean = EventParser.getTrackableEvent(data) == TrackableEvent.screen_tracking

    override suspend fun invoke(data: Map<String, Any?>) {
        val values = EventParser.toStringMap(data)
        // An event without a screen_name is dropped, and no screen view is recorded.
        values["screen_name"]?.let { screenTracker.trackScreen(it, values) }
    }
}
