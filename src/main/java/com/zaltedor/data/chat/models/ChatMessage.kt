package com.zaltedor.data.chat.models

import com.zaltedor.utils.Tag
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus

/**
 * One message of a chat as the chat rows read it: what it holds, whether the member sent it and its
 * receipt (null while only sent); for a session's chat, the session's mode, tag and attachment.
 */
data class ChatMessage(
    val id: String,
    val message: Message,
    val isSent: Boolean,
    val status: MessageStatus? = null,
    val modeType: String = Tag.ModeType.CHAT.modeType,
    val tag: String = "",
    val attachmentUrl: String = "",
    val isFlagged: Boolean = false,
    val isBlocked: Boolean = false,
) {
    val content: Message get() = message
    val text: String get() = message.text
    val hasText: Boolean get() = message is Message.Text
}
