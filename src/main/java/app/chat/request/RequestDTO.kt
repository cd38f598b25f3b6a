/*
 * Wraps the single chat message that ChatRequestProcessor.process reads and stores.
 */
package app.chat.request

import model.ChatMessage

data class RequestDTO(
    val message: ChatMessage
)
