/*
 * Flattens a notification tracking event into one payload tagged with a fixed schema and hands it
 * to the tracker. Every public entry point funnels into send.
 */
package notificationevent

import app.analytics.callback.PayloadCallback
import app.notification.usecase.NotificationTrackingUseCase
import com.zalvara.android.utils.tracking.FirebaseTracking
import javax.inject.Inject

/**
 * Sends notification tracking events to the event pipeline; with gcmTracking the push's arrival
 * is also counted in Firebase.
 */
class NotificationEventSender @Inject constructor(private val tracker: PayloadCallback) : NotificationTrackingUseCase {

    fun send(event: NotificationTrackingEvent, gcmTracking: Boolean) {
        // Nullable fields pass through as null. Only amplified gets a default, so a missing flag
        // is sent as false.
        val payload = mapOf(
            "memberlogin" to event.profileId,
            "event_type" to event.firestoreSync,
            "notification_type" to event.type,
            "evt_ref" to event.evtRef,
            "tid" to event.tid,
            "tracking_json" to event.trackingJson,
            "amplified" to (event.amplified ?: false),
        )
        // The payload always goes out before the optional Firebase count.
        tracker.onPayload(payload, SCHEMA)
        // The Firebase event carries none of the event's fields, only its name.
        if (gcmTracking) FirebaseTracking.trackEvent("notification_delivered")
    }

    /**
     * track skips the Firebase count and trackDelivery adds it; the override lets the caller
     * choose.
     */
    fun track(event: NotificationTrackingEvent) = send(event, gcmTracking = false)

    fun trackDelivery(event: NotificationTrackingEvent) = send(event, gcmTracking = true)

    override fun track(event: NotificationTrackingEvent, gcmTracking: Boolean) = send(event, gcmTracking)

    private companion object {
        const val SCHEMA = "iglu:com.zalvara/notification_tracking/jsonschema/1-0-0"
    }
}
