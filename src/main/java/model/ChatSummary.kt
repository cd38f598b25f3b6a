package model

/** The latest unread message of one sender, for the chat push notification. */
data class ChatSummary(
    val memberLogin: String,
    val displayName: String?,
    val messageText: String?
)
