package tracking

import app.tracking2.EventMapper
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

/** Reads the engagement trackers' events: which event it is (its event_type) and its values as text. */
object EventParser {
    /** UNKNOWN when the event names no event_type or one that is not a TrackableEvent. */
    fun getTrackableEvent(data: Map<String, Any?>): TrackableEvent =
        TrackableEvent.entries.firstOrNull { it.name == data["event_type"]?.toString() } ?: TrackableEvent.UNKNOWN

    fun toStringMap(data: Map<String, Any?>): Map<String, String> = EventMapper.toStringMap(data)
}
