package com.zalvara.android.utils.tracking.genericprojectv3

import app.analytics.callback.PayloadCallback
import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import tracking.EventParser
import trackers.EngagementTrackerItem

/**
 * Project tracking v3: a screen's ui_tracker event of a project (its project_name, event_name and
 * values) goes to the realtime tracker under the generic project schema. The nudge project's
 * events are the cross-platform tracking's.
 */
class GenericProjectTracking(private val snowPlowRealtimeTracker: PayloadCallback) : EngagementTrackerItem {

    override fun canHandle(data: Map<String, Any?>): Boolean =
        EventParser.getTrackableEvent(data) == TrackableEvent.ui_tracker &&
            data["project_name"] != null && data["project_name"].toString() != ProjectNames.nudge_matches.name

    override suspend fun invoke(data: Map<String, Any?>) {
        snowPlowRealtimeTracker.onPayload(EventParser.toStringMap(data - "event_type"), SCHEMA)
    }

    private companion object {
        const val SCHEMA = "iglu:com.zalvara/generic_project_tracking/jsonschema/3-0-0"
    }
}
