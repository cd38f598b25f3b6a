/*
 * Call-related tracking events form one closed set of data classes, each holding an event name and
 * its own fields. toEventMap flattens any of them into a map with the given category under
 * event_category and one key per field. Because the class is sealed, that when must cover every
 * subtype, so a new subtype needs its own branch there.
 */
package tracking.call

sealed class TrackerData {
    data class CallTrackerData(val event: String, val profileId: String) : TrackerData()
    data class PermissionBannerTrackerData(val event: String) : TrackerData()
    data class DuringCallTrackerData(val callId: String, val duration: Int, val event: String, val profileId: String) : TrackerData()
    /**
     * In the event map the problems become one comma-joined string; for example ["echo", "lag"]
     * becomes "echo,lag".
     */
    data class CallRatingTrackerData(val event: String, val problems : List<String>, val profileId : String, val stars: Int) : TrackerData()
    data class VOIPMiscellaneousTrackerData(val event: String) : TrackerData()
    data class MeetSettingTrackerData(val event: String) : TrackerData()
}

/** The event as the app's event tracker takes it: its category and its fields by name. */
fun TrackerData.toEventMap(category: String): Map<String, Any?> = mapOf("event_category" to category) + when (this) {
    is TrackerData.CallTrackerData -> mapOf("event_name" to event, "profile_id" to profileId)
    is TrackerData.PermissionBannerTrackerData -> mapOf("event_name" to event)
    is TrackerData.DuringCallTrackerData -> mapOf("event_name" to event, "call_id" to callId, "duration" to duration, "profile_id" to profileId)
    is TrackerData.CallRatingTrackerData -> mapOf("event_name" to event, "problems" to problems.joinToString(","), "profile_id" to profileId, "stars" to stars)
    is TrackerData.VOIPMiscellaneousTrackerData -> mapOf("event_name" to event)
    is TrackerData.MeetSettingTrackerData -> mapOf("event_name" to event)
}
