package com.zaltedor.data.chat

import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode

/** What the session's screen asks of the running session: a message to send, or an action (end, cancel ...). */
sealed interface SessionRequestEvent {
    data class Sent(val content: String) : SessionRequestEvent

    data class Request(val actionTag: ActionTag, val mode: Mode, val callId: String? = null) : SessionRequestEvent
}
