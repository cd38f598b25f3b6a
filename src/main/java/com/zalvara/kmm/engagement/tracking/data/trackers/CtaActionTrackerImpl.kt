/*
 * Matches only relation_cta events and sends them to Firebase under that name. The event_type key
 * is dropped, and member and device fields are added. Those fields come from the baseTrackingData
 * supplier on every call.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.logging.Logger2
import app.tracking.cta.CtaActionTrackerApi
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import core.dispatchers.CoroutineDispatchers
import tracking.BaseTracker
import tracking.BaseTrackingData
import tracking.EventParser
import trackers.FirebaseTrackerApi

/** A tap on a profile's call to action (relation_cta) goes to Firebase with the member and device it came from. */
class CtaActionTrackerImpl(
    private val baseTrackingData: () -> BaseTrackingData,
    private val firebaseTracker: FirebaseTrackerApi,
    iLogger: Logger2,
    appCoroutineDispatchers: CoroutineDispatchers,
) : BaseTracker(iLogger, appCoroutineDispatchers), CtaActionTrackerApi {

    /**
     * Returns false for every event type other than relation_cta.
     */
    override fun canHandle(data: Map<String, Any?>): Boolean = EventParser.getTrackableEvent(data) == TrackableEvent.relation_cta

    override suspend fun handleEvent(data: Map<String, Any?>): Boolean {
        // The supplier is called once per event, so the member login and app or OS version are the
        // values current when the event is handled.
        val base = baseTrackingData()
        // The right-hand map of + wins on duplicate keys, so a platform or model value the caller
        // put in data is replaced by the tracking data's value.
        firebaseTracker.trackEvent(
            TrackableEvent.relation_cta.name,
            (data - "event_type") + mapOf("memberlogin" to base.memberLogin, "platform" to base.platform,
                "app_version" to base.appVersion, "os_version" to base.mobileOsVersion, "model" to base.model)
        )
        return true
    }
}
