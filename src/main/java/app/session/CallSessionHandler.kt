/*
 * Connects the app's session layer to the CometChat SDK, with each suspending call waiting for the
 * SDK callback that resumes it. Once login succeeds, a message listener turns incoming text and
 * "session_action" custom messages into SessionEvents, and sendMessage and sendSessionAction send
 * the other way. startCall places a call, waits for the SDK's answer, then starts the in-call
 * session with a CallEventListener that shares a CallDetails ref and StateFlow, whose values a
 * collector copies into callTransitions. Every listener event passes through emit, which feeds
 * both the holder's sessionEvents flow and the incoming channel.
 */
package app.session

import com.zaltedor.data.chat.SessionAction
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.communication_session.CometChatManager
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.cometchat.pro.models.AudioMode
import com.cometchat.pro.models.User
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.models.CustomMessage
import com.cometchat.pro.models.TextMessage
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionEvent.NetworkConnectionState
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.SessionStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger
import org.json.JSONObject

/**
 * The astro sessions' [CometChatManager] over the CometChat SDK: the member's login, the session's
 * messages and actions (custom messages of type "session_action"), and its calls.
 */
internal class CallSessionHandler(
    private val logger: AppLogger,
    private val scope: CoroutineScope,
    private val sessionStateHolder: SessionStateHolder,
    private val credentials: () -> CometChatManager.Credentials,
) : CometChatManager {

    /**
     * The credentials lambda runs on every read, so the login token and uid comparisons use its
     * current value rather than one captured at construction.
     */
    @get:JvmName("currentCredentials")
    private val cometChatCredentials: CometChatManager.Credentials get() = credentials()
    /**
     * Unlimited capacity lets trySend from SDK callbacks succeed without suspending; events queue
     * here until a reader takes them from incomingMessages().
     */
    private val incoming = Channel<SessionEvent>(Channel.UNLIMITED)
    /**
     * Receives every CallDetails value of each started call's flow, through the collector launched
     * in startCall.
     */
    private val callTransitions = Channel<CometChatManager.CallDetails>(Channel.UNLIMITED)

    /**
     * Built once per call in startCall and given that call's ObjectRef and flow, so each status
     * change here replaces details.element with a copy and pushes the same value into the flow.
     */
    inner class CallEventListener(
        private val mode: SessionAction.SessionRequestAction.Mode,
        private val callDetails: Ref.ObjectRef<CometChatManager.CallDetails>,
        private val callDetailsFlow: MutableStateFlow<CometChatManager.CallDetails>,
        private val callerUid: String,
        private val calleeUid: String,
        private val defaultAudioMode: String,
    ) : CometChat.OngoingCallListener() {
        override fun onRecordingStopped(user: User) {
            logger.log("Nimbus_comet_chat_listener", "call recording stopped  $user")
        }

        override fun onRecordingStarted(user: User) {
            logger.log("Nimbus_comet_chat_listener", "call recording started  $user")
        }

        override fun onCallSwitchedToVideo(
            p0: String,
            user1: User,
            user2: User,
        ) {
            logger.log(
                "Nimbus_comet_chat_listener",
                "call switched to video $p0,  $user1, $user2"
            )
        }

        override fun onUserLeft(user: User) {
            logger.log("Nimbus_comet_chat_listener", "user left call $user")
        }

        // handleSessionRequest reads CometChat.getActiveCall(), so the emitted ActionReceived
        // holds an accept tag for this call's mode and the active call's session id, or null when
        // there is none.
        override fun onUserJoined(user: User) {
            scope.launch {
                emit(handleSessionRequest(mode))
            }

            logger.log("Nimbus_comet_chat_listener", "user joined call $user")
        }

        override fun onCallEnded(endedCall: Call) {
            logger.log(
                "Nimbus_comet_chat_listener",
                "call ended  $endedCall"
            )
        }

        override fun onAudioModesUpdated(audioModes: List<AudioMode>) {

            // Modes with a null name are dropped from the list; if no mode is marked selected, the
            // constructor's defaultAudioMode stands in, which startCall sets to "SPEAKER".
            val allModes = audioModes.mapNotNull { it.mode }

            val selectedMode = audioModes
                .firstOrNull { it.isSelected }
                ?.mode ?: defaultAudioMode

            emit(
                Result.success(
                    SessionEvent.AudioModesUpdated(
                        allModes,
                        selectedMode
                    )
                )
            )

            logger.log("Nimbus_comet_chat_listener", "audio mode updated  $audioModes")
        }

        override fun onUserListUpdated(userList: MutableList<User>) {
            logger.log(
                "Nimbus_comet_chat_listener",
                "onUserListUpdated  $userList"
            )
            // Once both participants are in the call, mark it as started
            if (userList.size == 2) {
                // Needs exactly two users holding both uids: a list of only the caller, or of the
                // caller, the callee and a third user, leaves the status unchanged. A repeated
                // match writes an equal value, which the StateFlow does not deliver again.
                if (userList.map { it.uid }
                        .containsAll(listOf(callerUid, calleeUid))) {
                    scope.launch {
                        callDetails.element =
                            callDetails.element.copy(status = CometChatManager.CallDetails.CallStatus.CALL_STARTED)
                        callDetailsFlow.emit(callDetails.element)
                    }
                }


            }

        }

        override fun onUserMuted(
            userMuted: User,
            userMutedBy: User,
        ) {
            logger.log(
                "Nimbus_comet_chat_listener",
                "user muted $userMuted, $userMutedBy"
            )
            // This compares who did the muting, not who was muted: whenever the local uid muted
            // anyone the event is SelfMuted, otherwise OtherMuted.
            if (userMutedBy.uid == cometChatCredentials.uid) {
                emit(
                    Result.success(SessionEvent.SelfMuted)
                )
            } else {
                emit(
                    Result.success(SessionEvent.OtherMuted)
                )
            }

        }

        // Any SDK error during the call marks it CALL_ENDED_DUE_TO_ERROR, and through the flow's
        // collector that status reaches callTransitions.
        override fun onError(e: CometChatException) {
            scope.launch {
                callDetails.element =
                    callDetails.element.copy(status = CometChatManager.CallDetails.CallStatus.CALL_ENDED_DUE_TO_ERROR)
                callDetailsFlow.emit(callDetails.element)
            }
            logger.log("Nimbus_comet_chat_listener", "comet chat error", e)

        }

    }

    /**
     * Given to CometChat.initiateCall; on success it resumes startCall with the flow startCall
     * created, so the caller gets that same flow back.
     */
    inner class AcceptCallCallback(
        private val continuation: CancellableContinuation<Result<MutableStateFlow<CometChatManager.CallDetails>>>,
        private val flow: MutableStateFlow<CometChatManager.CallDetails>,
    ) : CometChat.CallbackListener<Call>() {
        override fun onError(e: CometChatException) {
            // The failure goes back to the caller and is also emitted as a session event
            continuation.resume(Result.failure(e))
            scope.launch {
                emit(Result.failure(e))
            }
        }

        override fun onSuccess(acceptedCall: Call) {
            continuation.resume(Result.success(flow))
        }

    }

    /**
     * Used by endCall; on success it turns the SDK's call into CallDetails with that call's
     * session id and CALL_REJECTED.
     */
    inner class RejectCallCallback(
        private val continuation: CancellableContinuation<Result<CometChatManager.CallDetails>>,
    ) : CometChat.CallbackListener<Call>() {
        override fun onError(e: CometChatException) {
            continuation.resume(Result.failure(e))
        }

        override fun onSuccess(call: Call) {
            continuation.resume(
                Result.success(
                    CometChatManager.CallDetails(
                        call.sessionId,
                        CometChatManager.CallDetails.CallStatus.CALL_REJECTED
                    )
                )
            )
        }

    }

    /** A listener's event goes to the session's screens, and the other side's to the session manager. */
    private fun emit(result: Result<SessionEvent>) {
        // A failure reaches only the sessionEvents flow; the incoming channel gets successful
        // events alone, because getOrNull gives null for a failure.
        sessionStateHolder.sessionEvents().tryEmit(result)
        result.getOrNull()?.let { incoming.trySend(it) }
    }

    /** The astrologer joined the call: the session's call is accepted. */
    private fun handleSessionRequest(mode: SessionAction.SessionRequestAction.Mode): Result<SessionEvent> =
        Result.success(SessionEvent.ActionReceived(ActionTag.accept(mode), CometChat.getActiveCall()?.sessionId))

    /**
     * Added under LISTENER in login and removed by disconnect, so messages are reported only in
     * between.
     */
    private val messageListener = object : CometChat.MessageListener() {
        override fun onTextMessageReceived(message: TextMessage) {
            // sentAt fills both time slots and every text arrives as DELIVERED; the id is the
            // SDK's integer id as a string, which markMessageState parses back.
            emit(
                Result.success(
                    SessionEvent.Received(
                        message.id.toString(), message.sender.uid, message.receiverUid, message.sentAt, message.sentAt,
                        Message.Text(message.text), SessionEvent.MessageState.DELIVERED,
                    )
                )
            )
        }

        override fun onCustomMessageReceived(message: CustomMessage) {
            // Custom messages of any other type are ignored.
            if (message.type != SESSION_ACTION) return
            val data = message.customData
            // optString gives an empty string for a missing key; an empty call session id becomes
            // null, which matches sendSessionAction writing a null id as an empty string.
            emit(Result.success(SessionEvent.ActionReceived(ActionTag.fromTag(data.optString("tag")), data.optString("call_session_id").ifEmpty { null })))
        }
    }

    override fun getCometChatCredentials(): CometChatManager.Credentials = cometChatCredentials

    /**
     * Suspends until the SDK's login callback. Only on success are the message listener added and
     * the state set to CONNECTED, and the result carries the credentials as read at that moment.
     */
    override suspend fun login(mode: SessionAction.SessionRequestAction.Mode): Result<CometChatManager.Credentials> =
        suspendCancellableCoroutine { continuation ->
            CometChat.login(cometChatCredentials.authToken, object : CometChat.CallbackListener<User>() {
                override fun onSuccess(result: User) {
                    logger.log("Nimbus_comet_chat_listener", "logged in for $mode as $result")
                    CometChat.addMessageListener(LISTENER, messageListener)
                    sessionStateHolder.networkConnectionState().value = NetworkConnectionState.CONNECTED
                    continuation.resume(Result.success(cometChatCredentials))
                }

                override fun onError(e: CometChatException) {
                    continuation.resume(Result.failure(e))
                }
            })
        }

    /**
     * Removes the listener before disconnecting and leaves the state UNKNOWN, which differs from
     * the DISCONNECTED set by setAvailability(false).
     */
    override fun disconnect() {
        CometChat.removeMessageListener(LISTENER)
        CometChat.disconnect()
        sessionStateHolder.networkConnectionState().value = NetworkConnectionState.UNKNOWN
    }

    override fun incomingMessages(): ReceiveChannel<SessionEvent> = incoming

    override fun callTransitionEvents(): ReceiveChannel<CometChatManager.CallDetails> = callTransitions

    override suspend fun sendMessage(receiverId: String, sessionId: String, text: String): Result<String> =
        suspendCancellableCoroutine { continuation ->
            val message = TextMessage(receiverId, text, "user").apply { metadata = JSONObject().put("session_id", sessionId) }
            CometChat.sendMessage(message, object : CometChat.CallbackListener<TextMessage>() {
                override fun onSuccess(result: TextMessage) = continuation.resume(Result.success(result.id.toString()))

                override fun onError(e: CometChatException) = continuation.resume(Result.failure(e))
            })
        }

    override suspend fun sendSessionAction(
        receiverId: String,
        sessionId: String,
        actionTag: ActionTag,
        callSessionId: String?,
    ): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val data = JSONObject().put("tag", actionTag.tag).put("session_id", sessionId).put("call_session_id", callSessionId.orEmpty())
        CometChat.sendCustomMessage(CustomMessage(receiverId, "user", SESSION_ACTION, data), object : CometChat.CallbackListener<CustomMessage>() {
            override fun onSuccess(result: CustomMessage) = continuation.resume(Result.success(Unit))

            override fun onError(e: CometChatException) = continuation.resume(Result.failure(e))
        })
    }

    override suspend fun markMessageState(
        messageId: String,
        sessionId: String,
        senderId: String,
        messageState: SessionEvent.MessageState,
        teldetraId: String,
    ): Result<Unit> {
        // An id that does not parse as an Int, such as "abc", returns a failure without calling
        // the SDK.
        val id = messageId.toIntOrNull() ?: return Result.failure(IllegalArgumentException("not a CometChat message: $messageId of $sessionId"))
        // Only READ calls markAsRead; any other state returns success with no SDK call.
        if (messageState == SessionEvent.MessageState.READ) CometChat.markAsRead(id, teldetraId, "user", senderId)
        return Result.success(Unit)
    }

    /** Places the call; once the astrologer takes it, the call is joined and its details follow the call. */
    override suspend fun startCall(
        mode: SessionAction.SessionRequestAction.Mode,
        receiverId: String,
    ): Result<MutableStateFlow<CometChatManager.CallDetails>> {
        // The ObjectRef lets this function and the CallEventListener replace the same current
        // details, and each replacement is also written to the flow. It starts as CALL_INITIATED
        // with no session id.
        val details = Ref.ObjectRef<CometChatManager.CallDetails>()
        details.element = CometChatManager.CallDetails(null, CometChatManager.CallDetails.CallStatus.CALL_INITIATED)
        val flow = MutableStateFlow(details.element)
        val type = if (mode == SessionAction.SessionRequestAction.Mode.VIDEO_CALL) "video" else "audio"
        // Suspends until AcceptCallCallback resumes with success(flow) or with the SDK's failure.
        val placed = suspendCancellableCoroutine { continuation ->
            CometChat.initiateCall(Call(receiverId, "user", type), AcceptCallCallback(continuation, flow))
        }
        // Only when the SDK reports an active call do the session id, collector and in-call
        // session get set up; otherwise placed is returned as it came back.
        val call = CometChat.getActiveCall() ?: return placed
        details.element = details.element.copy(sessionId = call.sessionId)
        flow.value = details.element
        // The collector runs as long as scope does; it starts after the session id is set, so the
        // first value it forwards already carries that id.
        scope.launch { flow.collect { callTransitions.send(it) } }
        CometChat.startCall(
            CallSettings(call.sessionId),
            CallEventListener(mode, details, flow, cometChatCredentials.uid, receiverId, "SPEAKER"),
        )
        return placed
    }

    override fun endCall(callSessionId: String) {
        // Returns at once; the rejection runs on scope, and its result, success or failure, is
        // only logged.
        scope.launch {
            val ended = suspendCancellableCoroutine { CometChat.rejectCall(callSessionId, "ended", RejectCallCallback(it)) }
            logger.log("Nimbus_comet_chat_listener", "call ended: $ended")
        }
    }

    /** Connects to CometChat while the session may take the other side's messages, and leaves it otherwise. */
    override suspend fun setAvailability(enabled: Boolean) {
        // Disabling only disconnects and sets DISCONNECTED; the message listener added at login
        // stays registered.
        if (!enabled) {
            CometChat.disconnect()
            sessionStateHolder.networkConnectionState().value = NetworkConnectionState.DISCONNECTED
            return
        }
        // CONNECTING is set before connect is called; the function returns without waiting, and
        // the callback later sets CONNECTED or DISCONNECTED.
        sessionStateHolder.networkConnectionState().value = NetworkConnectionState.CONNECTING
        CometChat.connect(object : CometChat.CallbackListener<String>() {
            override fun onSuccess(result: String) {
                sessionStateHolder.networkConnectionState().value = NetworkConnectionState.CONNECTED
            }

            override fun onError(e: CometChatException) {
                sessionStateHolder.networkConnectionState().value = NetworkConnectionState.DISCONNECTED
            }
        })
    }

    /**
     * LISTENER is the id the message listener is added and removed under; SESSION_ACTION is the
     * custom message type both written when sending and checked when receiving.
     */
    private companion object {
        const val LISTENER = "astro_session"
        const val SESSION_ACTION = "session_action"
    }
}
