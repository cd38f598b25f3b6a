package app.tracking

import app.analytics.callback.ErrorCallback
import trackers.EngagementTrackerItem

/**
 * Routes a tracking event to every [EngagementTrackerItem] that reports it can
 * handle it.
 *
 * @param items all registered tracker implementations
 * @param errorCallback callback for exceptions thrown inside a tracker
 */
class TrackingDispatcher(
    private val items: Set<EngagementTrackerItem>,
    private val errorCallback: ErrorCallback,
) : EventTracker {

    override suspend fun invoke(data: Map<String, Any>) {
        // One try covers the whole loop. An exception from canHandle or a tracker skips the
        // trackers after it and goes to errorCallback instead of the caller.
        try {
            items
                .filter { it.canHandle(data) }
                .forEach { it(data) }
        } catch (e: Exception) {
            errorCallback.onError(e)
        }
    }
}
