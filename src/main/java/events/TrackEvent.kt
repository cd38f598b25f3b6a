package events

/** An event for the member's tracking endpoint: its type list and one entry of values per type. */
data class TrackEvent(val data: Map<String, Any>)
