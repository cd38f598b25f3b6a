package events

import app.tracking.EventTracker
import tracking.events.BaseTracker

/** The app's event set: each event goes to every tracker of [trackers] that handles it. */
class CompositeEventTracker(private val trackers: Set<BaseTracker>) : EventTracker {
    override suspend fun invoke(data: Map<String, Any>) {
        trackers.filter { it.canHandle(data) }.forEach { it.track(data) }
    }
}
