package com.zaltedor.data.communication_session

import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow

/** An astro session's chat and calls over CometChat (app.session.CallSessionHandler). */
interface CometChatManager {

    /** Who the member is on CometChat. */
    data class Credentials(val uid: String, val authToken: String)

    /** A call of the session and where it stands. */
    data class CallDetails(val sessionId: String?, val status: CallStatus) {
        enum class CallStatus { CALL_INITIATED, CALL_STARTED, CALL_REJECTED, CALL_ENDED, CALL_ENDED_DUE_TO_ERROR }
    }

    fun getCometChatCredentials(): Credentials

    suspend fun login(mode: Mode): Result<Credentials>

    fun disconnect()

    /** The other side's messages and actions, while logged in. */
    fun incomingMessages(): ReceiveChannel<SessionEvent>

    /** The session's calls as they change. */
    fun callTransitionEvents(): ReceiveChannel<CallDetails>

    /** Sends a text of the session; answers the message's id. */
    suspend fun sendMessage(receiverId: String, sessionId: String, text: String): Result<String>

    suspend fun sendSessionAction(receiverId: String, sessionId: String, actionTag: ActionTag, callSessionId: String?): Result<Unit>

    suspend fun markMessageState(
        messageId: String,
        sessionId: String,
        senderId: String,
        messageState: SessionEvent.MessageState,
        teldetraId: String,
    ): Result<Unit>

    /** Places the session's call to [receiverId]; its details change as the call goes on. */
    suspend fun startCall(mode: Mode, receiverId: String): Result<MutableStateFlow<CallDetails>>

    fun endCall(callSessionId: String)

    suspend fun setAvailability(enabled: Boolean)
}
