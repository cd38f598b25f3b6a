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

internal class CallSessionHandler {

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

        override fun onUserJoined(user: User) {
            // This runs on every join event, so handleSessionRequest can be called and its result
            // emitted more than once per call.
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

            val allModes = audioModes.mapNotNull { it.mode }

            // If no entry is selected, or the selected entry has a null mode, defaultAudioMode is
            // reported instead. Entries with a null mode are also dropped from allModes.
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
                // The size check plus containsAll means the list holds exactly the caller and the
                // callee. Any other pair of two does not start the call.
                if (userList.map { it.uid }
                        .containsAll(listOf(callerUid, calleeUid))) {
                    scope.launch {
                        // The shared ref is updated before the emit, so later copies, such as the
                        // error status, build on this state rather than a stale one.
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
            // The event depends on who did the muting, compared with the local credentials uid,
            // not on who was muted.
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

        override fun onError(e: CometChatException) {
            scope.launch {
                // Any listener error marks the call as ended due to error. Only the status is
                // changed; the other fields are kept by copy.
                callDetails.element =
                    callDetails.element.copy(status = CometChatManager.CallDetails.CallStatus.CALL_ENDED_DUE_TO_ERROR)
                callDetailsFlow.emit(callDetails.element)
            }
            logger.log("Nimbus_comet_chat_listener", "comet chat error", e)

        }

    }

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
            // The caller receives the same flow this handler updates, so later status changes
            // reach it.
            continuation.resume(Result.success(flow))
        }

    }

    inner class RejectCallCallback(
        private val continuation: CancellableContinuation<Result<CometChatManager.CallDetails>>,
    ) : CometChat.CallbackListener<Call>() {
        override fun onError(e: CometChatException) {
            continuation.resume(Result.failure(e))
        }

        override fun onSuccess(call: Call) {
            // A successful reject reports the call's sessionId with status CALL_REJECTED.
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
}
