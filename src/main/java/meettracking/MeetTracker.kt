package meettracking

import com.zalvara.android.feature.chat.meet.receivers.CallType
import tracking.call.TrackerData
import voip.VoipMeetTracker

/** Tracks a meet started from a chat row, by call type. */
object MeetTracker {
    fun track(tracker: VoipMeetTracker, callType: CallType) =
        tracker.track(TrackerData.VOIPMiscellaneousTrackerData("chat_start_meet_${callType.name.lowercase()}"))
}
