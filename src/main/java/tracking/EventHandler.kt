package tracking

import app.analytics.callback.PayloadCallback
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import member.MemberRepository

/** Sends the engagement trackers' events to the realtime (Snowplow) tracker. */
object EventHandler {
    private const val TRUE_VIEW_SCHEMA = "iglu:com.zalvara/true_view_tracking/jsonschema/1-0-0"

    /** A member's action on a profile, with the journey (evt_ref, evt_loc) that led to it. */
    fun trackProfileEvent(
        referrer: String,
        location: String,
        profileId: String,
        eventType: String,
        soaHeaders: () -> SoaHeaders,
        memberRepo: MemberRepository,
        tracker: PayloadCallback,
    ) {
        val device = soaHeaders().deviceConstants
        tracker.onPayload(
            mapOf(
                "memberlogin" to memberRepo.getMemberLogin(),
                "evt_ref" to referrer,
                "evt_loc" to location,
                "event" to eventType,
                "profile_id" to profileId,
                "platform" to device.platform,
                "device" to device.device,
            ),
            TRUE_VIEW_SCHEMA
        )
    }
}
