package tracking

import analytics.TrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import trackers.Tracker

/** Hands each event of the astrologer sub-app to every tracker, off the caller's thread, on [applicationScope]. */
class TrackerManager(
    private val trackers: Set<Tracker<*>>,
    private val applicationScope: CoroutineScope,
) {
    fun track(event: TrackingEvent) {
        applicationScope.launch {
            @Suppress("UNCHECKED_CAST")
            trackers.forEach { (it as Tracker<TrackingEvent>).track(event) }
        }
    }
}
