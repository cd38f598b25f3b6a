package tracking

import app.logging.Logger2
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.withContext
import trackers.EngagementTrackerItem

/**
 * A tracker of the engagement events: handles an event off the main thread and logs, under its
 * name, whether it was tracked.
 */
abstract class BaseTracker(
    private val iLogger: Logger2,
    private val appCoroutineDispatchers: CoroutineDispatchers,
) : EngagementTrackerItem {

    /** Sends the event; false when it was not tracked. */
    abstract suspend fun handleEvent(data: Map<String, Any?>): Boolean

    open fun getTrackerName(): String = javaClass.simpleName

    override suspend fun invoke(data: Map<String, Any?>) {
        val tracked = withContext(appCoroutineDispatchers.io) { handleEvent(data) }
        iLogger.logMessage(getTrackerName(), "tracked=$tracked $data")
    }
}
