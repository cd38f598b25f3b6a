package com.zalvara.android.feature.chat.chat.db.models

/**
 * One update from the chat connection about a conversation with senderId: a message, or only a typing
 * status when isHasTypingStatus is set.
 */
data class MessagesData(
    val senderId: String?,
    val isHasTypingStatus: Boolean = false,
    val isTyping: Boolean = false,
)
