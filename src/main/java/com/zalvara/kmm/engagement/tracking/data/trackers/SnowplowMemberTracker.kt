/*
 * Sends log-in events to the realtime callback under the member_login schema. Apart from the event
 * name, the payload comes from the member repository and the device constants.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.analytics.callback.PayloadCallback
import app.logging.Logger2
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import core.dispatchers.CoroutineDispatchers
import member.MemberRepository
import tracking.BaseTracker
import tracking.EventParser

/** A member's log-in (from the login screen or the home screen) goes to the realtime tracker. */
class SnowplowMemberTracker(
    iLogger: Logger2,
    appCoroutineDispatchers: CoroutineDispatchers,
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val snowPlowRealtimeTracker: PayloadCallback,
) : BaseTracker(iLogger, appCoroutineDispatchers) {

    override fun canHandle(data: Map<String, Any?>): Boolean =
        EventParser.getTrackableEvent(data) in setOf(TrackableEvent.login, TrackableEvent.login_via_homescreen)

    /**
     * None of data's own values are forwarded; only its event type is read, to fill the event
     * field.
     */
    override suspend fun handleEvent(data: Map<String, Any?>): Boolean {
        // The headers are read through the supplier on every event, so platform, device and app
        // version are the values current at send time.
        val device = soaHeaders().deviceConstants
        snowPlowRealtimeTracker.onPayload(
            mapOf("memberlogin" to memberRepo.getMemberLogin(), "event" to EventParser.getTrackableEvent(data).name,
                "platform" to device.platform, "device" to device.device, "app_version" to device.appVersion),
            "iglu:com.zalvara/member_login/jsonschema/1-0-0"
        )
        // Returns true after every send, since this method has no failure path of its own.
        return true
    }
}
