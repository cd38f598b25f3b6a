/*
 * Immutable state for a message listing entry: sender profile fields, a message with its type and
 * meet status, a timestamp and an unread count.
 */
package app.profile.state

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * Unlike ProfileInfoState, it overrides typing, so the flag comes from the constructor.
 */
data class ProfileMessageState(
    override val displayPicture: String?,
    override val fullName: String,
    override val gender: GenderEnum,
    override val chatStatus: ChatStatus,
    val timestamp: Long,
    override val message: String,
    override val showCallIcon: Boolean,
    override val iconType: CallType,
    val unreadMessageCount: Int,
    override val typing: Boolean,
    override val messageType: String,
    override val meetStatus: String,
    override val cometChatTypeImage: Boolean,
    override val cometChatTypeFile: Boolean
): EventListingUiState
