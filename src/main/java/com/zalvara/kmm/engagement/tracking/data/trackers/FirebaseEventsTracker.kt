/*
 * Routes a fixed set of eleven event types to Firebase, named by the parsed trackable event. Each
 * payload is the event's data minus its event_type key. Unlike the relation_cta tracker, it adds
 * no member or device fields.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.logging.Logger2
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import core.dispatchers.CoroutineDispatchers
import tracking.BaseTracker
import tracking.EventParser
import trackers.FirebaseTrackerApi

/** The app's own funnel events (log-in, photo upload, app update, settings) go to Firebase under their event_type. */
class FirebaseEventsTracker(
    iLogger: Logger2,
    appCoroutineDispatchers: CoroutineDispatchers,
    private val firebaseTracker: FirebaseTrackerApi,
) : BaseTracker(iLogger, appCoroutineDispatchers) {

    /**
     * login and login_via_homescreen also appear in SnowplowMemberTracker's set, so a log-in event
     * is matched by both trackers.
     */
    private val firebaseEvents = setOf(
        TrackableEvent.login, TrackableEvent.login_via_homescreen, TrackableEvent.add_photo_later,
        TrackableEvent.contextual_photo_upload, TrackableEvent.reg_photo_upload, TrackableEvent.retry_photo_upload,
        TrackableEvent.stoppage_photo_upload, TrackableEvent.photos_upload_count, TrackableEvent.in_app_update,
        TrackableEvent.battery_optimization, TrackableEvent.notification_opened,
    )

    override fun canHandle(data: Map<String, Any?>): Boolean = EventParser.getTrackableEvent(data) in firebaseEvents

    override suspend fun handleEvent(data: Map<String, Any?>): Boolean {
        // The event type is parsed again from data rather than carried over from canHandle.
        // Firebase gets the enum's name, and event_type is removed so it is not sent as a
        // parameter too.
        firebaseTracker.trackEvent(EventParser.getTrackableEvent(data).name, data - "event_type")
        return true
    }
}
