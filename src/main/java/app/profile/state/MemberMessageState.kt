/*
 * Immutable display state for one member's latest chat message, combining profile fields (picture,
 * name, gender, chat status) with message content, typing and call-icon state. As a data class,
 * equals and copy cover every property, so a change produces a whole new state.
 */
package app.profile.state

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class MemberMessageState(
  override val displayPicture: String?,
  override val fullName: String,
  override val gender: GenderEnum,
  override val chatStatus: ChatStatus,
  override val message: String,
  override val timestamp: Long,
  override val showCallIcon: Boolean,
  override val iconType: CallType,
  val messageStatus: MessageStatus,
  override val typing: Boolean,
  override val messageType: String,
  override val meetStatus: String,
  override val cometChatTypeImage: Boolean,
  override val cometChatTypeFile: Boolean,
) : ChatMessageInfo
