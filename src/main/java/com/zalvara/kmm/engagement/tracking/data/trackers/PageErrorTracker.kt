/*
 * Handles only exceptions events. The extras value becomes the message of an Exception passed to
 * the error callback. It is then counted as a page_error Firebase event carrying only that text.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.analytics.callback.ErrorCallback
import app.logging.Logger2
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import core.dispatchers.CoroutineDispatchers
import profile.engagement.PageRepository
import tracking.BaseTracker
import tracking.EventParser
import trackers.FirebaseTrackerApi

/** An error a page tracked (an exceptions event) is reported as an error and counted in Firebase as page_error. */
class PageErrorTracker(
    iLogger: Logger2,
    appCoroutineDispatchers: CoroutineDispatchers,
    pageRepository: PageRepository,
    private val errorCallback: ErrorCallback,
    private val firebaseTracker: FirebaseTrackerApi,
) : BaseTracker(iLogger, appCoroutineDispatchers) {

    override fun canHandle(data: Map<String, Any?>): Boolean = EventParser.getTrackableEvent(data) == TrackableEvent.exceptions

    override suspend fun handleEvent(data: Map<String, Any?>): Boolean {
        // A missing or null extras gives an empty string, so the message reads "page error: " and
        // both reports still go out. A non-string extras is sent as its toString text.
        val extras = data["extras"]?.toString().orEmpty()
        errorCallback.onError(Exception("page error: $extras"))
        // Only extras is sent; every other key of data is left out of the Firebase event.
        firebaseTracker.trackEvent("page_error", mapOf("extras" to extras))
        return true
    }
}
