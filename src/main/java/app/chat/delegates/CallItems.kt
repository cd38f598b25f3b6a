package app.chat.delegates

import app.ui.model.ListItem
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/** A call the member had with the other member in this chat; duration in seconds. */
data class MeetCallItem(
    val name: String,
    val gender: GenderEnum,
    val callType: CallType,
    val duration: String?,
    val canBlock: Boolean,
    val canStartMeet: Boolean,
) : ListItem

/** A call the member missed, at the given time (milliseconds). */
data class MissedCallItem(
    val name: String,
    val gender: GenderEnum,
    val callType: CallType,
    val timestamp: Long,
    val canBlock: Boolean,
    val canStartMeet: Boolean,
) : ListItem

/** A call the other member asked to be called back after; duration in seconds. */
data class CallBackItem(
    val name: String,
    val gender: GenderEnum,
    val callType: CallType,
    val duration: String?,
    val canBlock: Boolean,
    val canStartMeet: Boolean,
) : ListItem
