package com.zaltedor.data.communication_session

import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode

/** What a session tells its screens once it is over. */
interface CommunicationSessionEvents {
    data class SessionEndEvent(
        val sessionId: String,
        val shouldCollectRating: Boolean,
        val hasSessionEnded: Boolean,
        val mode: Mode,
        val shouldCollectReason: Boolean,
    )
}
