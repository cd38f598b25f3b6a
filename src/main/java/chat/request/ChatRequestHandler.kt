/*
 * Declares chat request processing that yields a permission result, plus reset to drop remembered
 * state.
 */
package chat.request

import app.tracking2.EventJourney
import chat.allowchat.AllowChatResult

interface ChatRequestHandler {
    suspend fun process(requestDTO: RequestDTO, eventJourney: EventJourney, nsfwImageCallback: () -> Unit) : AllowChatResult
    fun reset()
}
