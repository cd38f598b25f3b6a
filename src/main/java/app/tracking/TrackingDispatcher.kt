package app.tracking

import app.analytics.callback.ErrorCallback
import trackers.EngagementTrackerItem

/**
 * Routes a tracking event to every [EngagementTrackerItem] that reports it can
 * handle it.
 *
 * @param trackers all registered tracker implementations
 * @param iErrorLogger callback for exceptions thrown inside a tracker
 */
class TrackingDispatcher(
    private val trackers: Set<EngagementTrackerItem>,
    private val iErrorLogger: ErrorCallback,
) : EventTracker {

    override suspend fun invoke(data: Map<String, Any>) {
        // One try covers the whole loop. An exception from canHandle or a tracker skips the
        // trackers after it and goes to iErrorLogger instead of the caller.
        try {
            trackers
                .filter { it.canHandle(data) }
                .forEach { it(data) }
        } catch (e: Exception) {
            iErrorLogger.onError(e)
        }
    }
}
