package tracking.call

/**
 * Sealed, so a when over these payloads can be exhaustive without an else branch.
 */
sealed class TrackerData {
    data class CallTrackerData(val event: String, val profileId: String) : TrackerData()
    data class PermissionBannerTrackerData(val event: String) : TrackerData()
    data class DuringCallTrackerData(val callId: String, val duration: Int, val event: String, val profileId: String) : TrackerData()
    data class CallRatingTrackerData(val event: String, val problems : List<String>, val profileId : String, val stars: Int) : TrackerData()
    data class VOIPMiscellaneousTrackerData(val event: String) : TrackerData()
    data class MeetSettingTrackerData(val event: String) : TrackerData()
}
