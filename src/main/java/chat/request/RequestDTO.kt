package chat.request

import chatmessage.ChatMessage

/**
 * Carries the one message being sent; its profileId picks the recipient.
 */
data class RequestDTO(
    val chatMessage: ChatMessage,
)
