package meetitems

import app.ui.model.ListItem
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/** A call invitation in the chat (time in milliseconds): the member can start the meet from it. */
data class MeetChatItem(
    val name: String,
    val gender: GenderEnum,
    val callType: CallType,
    val timestamp: Long,
    val canBlock: Boolean,
) : ListItem

/** A missed call a premium member can return; hasPermissions: the app may use the mic (and camera). */
data class PremiumChatItem(
    val name: String,
    val gender: GenderEnum,
    val callType: CallType,
    val timestamp: Long,
    val canBlock: Boolean,
    val canStartMeet: Boolean,
    val hasPermissions: Boolean,
) : ListItem
