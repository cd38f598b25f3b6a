package app.chat.request

import app.chat.model.ChatMessage

/**
 * Wraps one chat message; ChatRequestProcessor ignores it if the messageId already exists.
 */
data class RequestDTO(
    val message: ChatMessage
)
