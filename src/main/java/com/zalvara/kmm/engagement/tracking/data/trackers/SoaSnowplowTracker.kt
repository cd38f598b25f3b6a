package com.zalvara.kmm.engagement.tracking.data.trackers

import app.analytics.callback.PayloadCallback
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import tracking.EventParser
import trackers.EngagementTrackerItem

/** Events of the app's own sessions (its launch from a deep link, a non-mandatory notification) go to the realtime tracker with the session's device. */
class SoaSnowplowTracker(
    private val soaHeaders: () -> SoaHeaders,
    private val snowPlowRealtimeTracker: PayloadCallback,
) : EngagementTrackerItem {

    override fun canHandle(data: Map<String, Any?>): Boolean =
        EventParser.getTrackableEvent(data) in setOf(TrackableEvent.deeplink_launch, TrackableEvent.non_mandatory_notification)

    override suspend fun invoke(data: Map<String, Any?>) {
        val headers = soaHeaders()
        snowPlowRealtimeTracker.onPayload(
            EventParser.toStringMap(data) + mapOf("session_id" to headers.sessionId, "entry_point" to headers.entryPoint,
                "device" to headers.deviceConstants.device, "platform" to headers.deviceConstants.platform),
            "iglu:com.zalvara/app_session/jsonschema/1-0-0"
        )
    }
}
