package app.tracking2

import com.zalvara.android.tracking.TrackableEvent
import tracking.EventParser

/** The event an event map names by its event_type; UNKNOWN when none. */
fun Map<String, Any>.toTrackableEvent(): TrackableEvent = EventParser.getTrackableEvent(this)
