/*
 * Wraps the chat message that ChatRequestHandler.process saves, checks and sends.
 */
package chat.request

import model.ChatMessage

data class RequestDTO(
    val chatMessage: ChatMessage,
)
