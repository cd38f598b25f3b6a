/*
 * Dispatches each incoming session request event by its kind. Message sends, status updates and
 * queued data go through the manager's chat client, while requests change the shared session
 * state. handleRequest first chooses and performs one remote action based on the event's action
 * tag, which gives a Result. It then turns that Result and the tag into a new SessionState and
 * swaps it into the state holder. A move from started to ended also emits a Finished time-elapsed
 * event. Requests and accepts pass the scope, the sink and the session job on to the manager for
 * follow-up work.
 */
package app.session

import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.SessionRequestEvent
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.config.model.ConfigData

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import app.data.ChatMessage

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Processes session request events and updates the communication session state.
 */
internal class SessionEventCollector(
    private val manager: CommSessionManager,
    private val mode: Mode,
    private val config: ConfigData,
    private val tag: ActionTag,
    private val scope: CoroutineScope,
    private val sink: Channel<SessionRequestEvent>,
    private val sessionJob: CompletableJob,
    private val signalSink: Channel<Unit>,
) {

    /**
     * Processes a session request event.
     */
    suspend operator fun invoke(event: SessionRequestEvent) {
        // Every event is logged through its toString before dispatch, whatever its kind.
        manager.getLogger().log("CommSessionManager", event.toString())
        when (event) {
            is SessionRequestEvent.Request -> {
                handleRequest(event)
            }

            is SessionRequestEvent.SendMessage -> {
                // The pending message is built before the send so that a failed send still leaves
                // a record for handleSendResult to save.
                val pending = manager.buildSentMessageFor(event,
                                                   manager.getCredentials().currentUserId,
                                                   manager.getInitParams().receiverId)

                // sendMessage returns a Result, and handleSendResult alone decides what form of
                // the message is stored.
                handleSendResult(
                    pending,
                    manager.getCometChatManager().sendMessage(
                                                        manager.getInitParams().receiverId,
                                                        manager.getInitParams().senderId,
                                                        manager.getInitParams().sessionId,
                                                        manager.getInitParams().conversationId,
                                                        CometChatManager.Content.Text(event.text),
                                                    ))

            }

            is SessionRequestEvent.StatusUpdate -> {

                // Status updates change no local state here, and the call's outcome is not
                // inspected.
                manager.getCometChatManager().updateStatus(
                                                        manager.getInitParams().receiverId,
                                                        event.status,
                                                    )
            }

            is SessionRequestEvent.Queued -> {
                // The queued data is handed to the manager together with the collector's scope.
                manager.sendPendingMessagesFor(
                                                        scope,
                                                        event.data
                                                    )
                            }

        }
    }

    /**
     * Works in two phases: one remote action chosen by tag yields a Result, then the Result and
     * the tag pick the next state. A failure from any branch ends the session as USER_OFFLINE,
     * whatever the tag was.
     */
    private suspend fun handleRequest(event: SessionRequestEvent.Request) {
        val actionTag = event.actionTag
        // A server-initiated session needs no outgoing call: the provider's current session is
        // wrapped in a success, so the failure branch below is never taken for it.
        val result: Result<Any?> = if (actionTag == ActionTag.SERVER_INITIATED_SESSION) {
            Result.success(manager.getSessionProvider().current())
        } else if (actionTag == ActionTag.request(mode)) {
            // Only the request tag for the collector's own mode reaches requestSession, and it
            // passes the constructor's mode and tag rather than the event's.
            manager.getCometChatManager().requestSession(
                manager.getInitParams().receiverId,
                manager.getInitParams().senderId,
                mode,
                manager.getInitParams().sessionId,
                config.channel,
                manager.getInitParams().sessionDurationSeconds,
                tag,
                manager.getInitParams().isFreeSession,
                manager.getInitParams().origin,
            )
        } else {
            // Every other tag, such as accept, end, cancel or timeout, falls through here. The
            // configured request timeout is appended as Duration text, so 30 seconds prints as
            // "30s".
            manager.getLogger().log(
                "CommSessionManager",
                "sending session timed out" + config.requestTimeoutSeconds.toDuration(DurationUnit.SECONDS)
            )
            // Unlike requestSession, this forwards the event's own tag, mode, call id, request
            // time and message.
            manager.getCometChatManager().sendSessionAction(
                manager.getInitParams().receiverId,
                manager.getInitParams().senderId,
                event.actionTag,
                event.mode,
                manager.getInitParams().sessionId,
                config.channel,
                manager.getInitParams().sessionDurationSeconds,
                event.callId,
                event.requestedAt,
                event.message,
                null,
                manager.getInitParams().origin,
            )
        }

        // Declared without a value; each branch below assigns it exactly once, and the compiler
        // enforces that.
        val newState: CommunicationSessionStateHolder.SessionState
        if (result.isFailure) {
            newState = CommunicationSessionStateHolder.SessionState.SessionEnded(
                manager.getInitParams().receiverId,
                manager.getInitParams().displayName,
                manager.getInitParams().avatarUrl,
                mode,
                CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.USER_OFFLINE,
            )
        } else {
            val requestTag = event.actionTag
            val serverInitiated = ActionTag.SERVER_INITIATED_SESSION
            // Both server-initiated sessions and the collector's own request enter Requesting, and
            // the lambda given to the state cancels this request through the manager.
            if (requestTag == serverInitiated || requestTag == ActionTag.request(mode)) {
                val isServerInitiated = event.actionTag == serverInitiated
                newState = CommunicationSessionStateHolder.SessionState.Requesting(
                    mode,
                    manager.getInitParams().receiverId,
                    manager.getInitParams().displayName,
                    manager.getInitParams().avatarUrl,
                    isServerInitiated,
                    manager.getRequestEvents(),
                ) { manager.cancelRequest(scope, mode, sink, event) }
                // Running children of the session job are cancelled before the response is awaited
                for (child in sessionJob.children) {
                    // cancelAndJoin waits for each running child to finish, so no earlier work on
                    // the session job overlaps the new wait for a response.
                    child.cancelAndJoin()
                }
                // The wait uses config.responseTimeout together with the same sink and session
                // job.
                manager.awaitResponse(scope, config.responseTimeout, mode, sink, config, sessionJob)
            } else if (requestTag == ActionTag.accept(mode)) {
                // An accept starts a session whose shape depends on mode. The when covers CHAT,
                // AUDIO_CALL and VIDEO_CALL, and each state gets a lambda that ends the session
                // through the manager.
                newState = when (mode) {
                    Mode.CHAT -> CommunicationSessionStateHolder.SessionState.SessionStarted.Chat(
                        manager.getTimerFlow(),
                        manager.getInitParams().receiverId,
                        manager.getInitParams().displayName,
                        manager.getInitParams().avatarUrl,
                        manager.getInitParams().isFreeSession,
                        manager.getInitParams().isPromotionalSession,
                        manager.getInitParams().sessionDurationSeconds.toDuration(DurationUnit.SECONDS),
                    ) { manager.endSession(scope, mode, sink) }

                    Mode.AUDIO_CALL -> {
                        // Call modes need a call id. A null one makes requireNotNull throw
                        // IllegalArgumentException, which leaves invoke before any state is
                        // stored.
                        val callId = requireNotNull(event.callId)
                        CommunicationSessionStateHolder.SessionState.SessionStarted.AudioCall(
                            callId,
                            manager.getInitParams().receiverId,
                            manager.getInitParams().displayName,
                            manager.getInitParams().avatarUrl,
                            manager.getInitParams().isFreeSession,
                            manager.getInitParams().isPromotionalSession,
                            manager.getInitParams().sessionDurationSeconds.toDuration(DurationUnit.SECONDS),
                            manager.getTimerFlow(),
                        ) { manager.endSession(scope, mode, sink) }
                    }

                    Mode.VIDEO_CALL -> {
                        val callId = requireNotNull(event.callId)
                        CommunicationSessionStateHolder.SessionState.SessionStarted.VideoCall(
                            callId,
                            manager.getInitParams().receiverId,
                            manager.getInitParams().displayName,
                            manager.getInitParams().avatarUrl,
                            manager.getInitParams().isFreeSession,
                            manager.getInitParams().isPromotionalSession,
                            manager.getInitParams().sessionDurationSeconds.toDuration(DurationUnit.SECONDS),
                            manager.getTimerFlow(),
                        ) { manager.endSession(scope, mode, sink) }
                    }
                }
                // onSessionStarted and monitorSession run before the started state is published
                // below, and monitoring is given the signal channel, the event's call id and the
                // heartbeat interval.
                manager.onSessionStarted(scope, mode)
                manager.monitorSession(
                    scope,
                    mode,
                    signalSink,
                    sink,
                    config.channel,
                    event.callId,
                    config.heartbeatInterval,
                )
            } else if (requestTag == ActionTag.end(mode)) {
                newState = ended(CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.ENDED_BY_USER)
            } else if (requestTag == ActionTag.cancel(mode)) {
                newState = ended(CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.CANCELLED_BY_USER)
            } else if (requestTag == ActionTag.timeout(mode)) {
                // The event's failed flag separates an error timeout (UNKNOWN_ERROR) from a user
                // timeout (ON_USER_TIME_OUT).
                val reason = if (event.failed) {
                    CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.UNKNOWN_ERROR
                } else {
                    CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.ON_USER_TIME_OUT
                }
                newState = ended(reason)
            } else if (requestTag == ActionTag.decline(mode)) {
                // A decline uses the same reason as a cancel.
                newState = ended(CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.CANCELLED_BY_USER)
            } else if (requestTag == ActionTag.busy(mode)) {
                // Busy and unavailable both end the session as TELDETRA_OFFLINE.
                newState = ended(CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.TELDETRA_OFFLINE)
            } else if (requestTag == ActionTag.unavailable(mode)) {
                newState = ended(CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.TELDETRA_OFFLINE)
            } else if (requestTag == ActionTag.complete(mode)) {
                // Free takes precedence over promotional: a session flagged as both ends as
                // FREE_SESSION_ENDED.
                val reason = if (manager.getInitParams().isFreeSession) {
                    CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.FREE_SESSION_ENDED
                } else if (manager.getInitParams().isPromotionalSession) {
                    CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.PROMOTIONAL_SESSION_ENDED
                } else {
                    CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.SESSION_COMPLETE
                }
                newState = ended(reason)
            } else {
                // An unmatched tag keeps the current value, so the update below writes the same
                // state back.
                newState = manager.getStateHolder().sessionState.value
            }
        }

        // getAndUpdate replaces the state atomically and returns the old value, which is needed to
        // detect the transition. The new state does not depend on the old one, so this acts as a
        // swap.
        val previous = manager.getStateHolder().sessionState.getAndUpdate { newState }
        // Only a move from SessionStarted to SessionEnded emits Finished. Ending from Requesting,
        // or from an already ended state, emits nothing.
        if (previous is CommunicationSessionStateHolder.SessionState.SessionStarted &&
            newState is CommunicationSessionStateHolder.SessionState.SessionEnded
        ) {
            manager.getTimeElapsedEvents().emit(
                CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent.Finished
            )
        }
    }

    /**
     * Builds an ended state from the init params and the collector's mode, so only the reason
     * varies between callers.
     */
    private fun ended(
        reason: CommunicationSessionStateHolder.SessionState.SessionEnded.Reason,
    ): CommunicationSessionStateHolder.SessionState.SessionEnded =
        CommunicationSessionStateHolder.SessionState.SessionEnded(
            manager.getInitParams().receiverId,
            manager.getInitParams().displayName,
            manager.getInitParams().avatarUrl,
            mode,
            reason,
        )

    /**
     * On success the saved copy carries the remote id, the metadata and the SENT state. On failure
     * the pending message is saved exactly as buildSentMessageFor built it.
     */
    private fun handleSendResult(
        pending: ChatMessage,
        result: Result<CometChatManager.SendResult>,
    ) {
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first.
            val sent = result.getOrThrow()
            manager.getChatDao().save(
                pending.copy(
                    remoteId = sent.messageId,
                    metaData = sent.metaData,
                    messageState = SessionEvent.MessageState.SENT,
                )
            )
        } else {
            manager.getChatDao().save(pending)
        }
    }
}
