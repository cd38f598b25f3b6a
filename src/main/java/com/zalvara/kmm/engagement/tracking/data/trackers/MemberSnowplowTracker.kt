/*
 * Sends number_verification and accout_deletion events to the realtime callback under the
 * member_account schema. The payload holds the event's values as strings, plus memberlogin and
 * platform. It implements EngagementTrackerItem directly, so invoke returns nothing.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.analytics.callback.PayloadCallback
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import member.MemberRepository
import tracking.EventParser
import trackers.EngagementTrackerItem

/** The member's account events (number verification, account deletion) go to the realtime tracker with their values. */
class MemberSnowplowTracker(
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val snowPlowRealtimeTracker: PayloadCallback,
) : EngagementTrackerItem {

    /**
     * The set of two event types is built anew on each call.
     */
    override fun canHandle(data: Map<String, Any?>): Boolean =
        EventParser.getTrackableEvent(data) in setOf(TrackableEvent.number_verification, TrackableEvent.accout_deletion)

    override suspend fun invoke(data: Map<String, Any?>) {
        val device = soaHeaders().deviceConstants
        // The added memberlogin and platform win over same-named keys in data, because the
        // right-hand map of + overrides.
        snowPlowRealtimeTracker.onPayload(
            EventParser.toStringMap(data) + mapOf("memberlogin" to memberRepo.getMemberLogin(), "platform" to device.platform),
            "iglu:com.zalvara/member_account/jsonschema/1-0-0"
        )
    }
}
