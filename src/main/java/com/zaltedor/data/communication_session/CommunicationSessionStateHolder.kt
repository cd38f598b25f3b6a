/*
 * Models a communication session with a teldetra as a sealed set of immutable states, exposed both
 * as a current snapshot and as a flow of updates. Each state carries the teldetra's id, name and
 * display photo, and most also carry a Mode. The waiting and started states add flows of timer
 * events and callbacks that whoever holds the state invokes to cancel, accept, reject or end.
 * SessionStarted splits into audio, video and chat variants that fix their Mode in the class body,
 * and the companion formats durations as mm:ss.
 */
package com.zaltedor.data.communication_session

import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import kotlinx.coroutines.flow.Flow as Flow2
import kotlin.time.Duration
import request.RequestAcceptance

interface CommunicationSessionStateHolder {

    val sessionState: SessionState

    /**
     * Stream of SessionState values; nothing here says whether it replays the current state, so
     * read sessionState when an immediate value is needed.
     */
    val sessionStateFlow: Flow2<SessionState>

    /**
     * Sealed, so adding a state forces every exhaustive `when` over SessionState to be updated.
     * Every state, including NoSession, must supply the three teldetra fields.
     */
    sealed interface SessionState {

        // Present on every state, so a screen can show the counterpart without matching on the
        // subtype.
        val teldetraId: String
        val teldetraName: String
        val teldetraDisplayPhoto: String

        // A data object, so it has a single instance and its equals, hashCode and toString come
        // from the object itself.
        data object NoSession : SessionState {
            override val teldetraId: String = ""
            override val teldetraName: String = ""
            /**
             * Declared in the body rather than the constructor, so this and every other lifecycle
             * field takes no part in equals, hashCode, copy or componentN.
             */
            private val lifecycle: SessionLifecycle = SessionLifecycle.NO_SESSION
            override val teldetraDisplayPhoto: String = ""
        }

        data class SessionStarting(
            override val teldetraId: String,
            override val teldetraName: String,
            override val teldetraDisplayPhoto: String,
            val mode: Mode,
        ) : SessionState {
            private val lifecycle: SessionLifecycle = SessionLifecycle.SESSION_STARTING
        }

        // Equality of this data class includes the flow and the cancelSession lambda, so two
        // states built with separately created callbacks can compare unequal even when every other
        // field matches.
        data class SessionInitiated(
            val mode: Mode,
            override val teldetraId: String,
            override val teldetraName: String,
            override val teldetraDisplayPhoto: String,
            val wasSessionInQueue: Boolean,
            val waitTimeElapsed: Flow2<SessionInQueue.WaitTillTimer>,
            val cancelSession: () -> Unit,
        ) : SessionState {
            private val lifecycle: SessionLifecycle = SessionLifecycle.INITIATED
        }

        data class SessionInQueue(
            override val teldetraId: String,
            override val teldetraName: String,
            override val teldetraDisplayPhoto: String,
            val wasInSessionInitiatedState: Boolean,
            val mode: Mode,
            val waitTimeElapsed: Flow2<WaitTillTimer>,
            val cancelSession: () -> Unit,
        ) : SessionState {

            private val lifecycle: SessionLifecycle = SessionLifecycle.WAITING_IN_QUEUE

            /**
             * Pairs a Duration with an isUpdated flag; both SessionInitiated and SessionInQueue
             * publish this type through waitTimeElapsed.
             */
            data class WaitTillTimer(
                val duration: Duration,
                val isUpdated: Boolean,
            )
        }

        // acceptRequest receives a function that yields a RequestAcceptance rather than the value
        // itself, so the value is produced only when the receiver calls it. Here callSessionId is
        // nullable, unlike in the started call states.
        data class RequestToConnect(
            override val teldetraId: String,
            override val teldetraName: String,
            override val teldetraDisplayPhoto: String,
            val acceptRequest: (() -> RequestAcceptance) -> Unit,
            val rejectRequest: () -> Unit,
            val mode: Mode,
            val callSessionId: String?,
        ) : SessionState {
            private val lifecycle: SessionLifecycle = SessionLifecycle.SESSION_REQUEST_ACCEPTED
        }

        // Holds the timer flow, free flag and maximum duration that all three variants share, so
        // code needing only those can handle SessionStarted without matching further.
        sealed interface SessionStarted : SessionState {

            /**
             * Collectors of sessionTimerElapsed must handle six kinds of event: time ticks,
             * connection changes and the end of the session.
             */
            sealed interface SessionTimeElapsedEvent {
                data class SessionConnecting(
                    val teldetraName: String,
                ) : SessionTimeElapsedEvent

                data object NetworkDisconnected : SessionTimeElapsedEvent

                data object NetworkConnecting : SessionTimeElapsedEvent

                data object NetworkConnected : SessionTimeElapsedEvent

                /**
                 * A timer event, distinct from the SessionState.SessionEnded state with the same
                 * simple name, so qualify it where both are in scope.
                 */
                data object SessionEnded : SessionTimeElapsedEvent

                /**
                 * warningDuration can be null independently of warningType; nothing here ties NONE
                 * to a null duration.
                 */
                data class SessionTimeElapsed(
                    val duration: Duration,
                    val warningDuration: Duration?,
                    val isSessionFree: Boolean,
                    val isSessionPromotional: Boolean,
                    val warningType: Warning,
                ) : SessionTimeElapsedEvent {

                    /**
                     * Declared in escalating order, so comparing by ordinal ranks FINAL_WARNING
                     * above FIRST_WARNING above NONE.
                     */
                    enum class Warning {
                        NONE,
                        FIRST_WARNING,
                        FINAL_WARNING,
                    }
                }
            }

            val mode: Mode

            val sessionTimerElapsed: Flow2<SessionTimeElapsedEvent>

            override val teldetraName: String

            /**
             * Typed as Duration, so the unit travels with the value and callers read it through
             * accessors such as inWholeSeconds.
             */
            val sessionMaxDurationInSecs: Duration

            val isSessionFree: Boolean

            /**
             * mode is fixed in the body, so neither the constructor nor copy can set it, and the
             * class alone decides it.
             */
            data class ForAudioCall(
                val callSessionId: String,
                override val teldetraId: String,
                override val teldetraName: String,
                override val teldetraDisplayPhoto: String,
                override val isSessionFree: Boolean,
                val isSessionPromotional: Boolean,
                override val sessionMaxDurationInSecs: Duration,
                override val sessionTimerElapsed: Flow2<SessionTimeElapsedEvent>,
                val endCall: (String) -> Unit,
            ) : SessionStarted {

                private val lifecycle: SessionLifecycle = SessionLifecycle.SESSION_STARTED

                override val mode: Mode = Mode.AUDIO_CALL
            }

            data class ForVideoCall(
                val callSessionId: String,
                override val teldetraId: String,
                override val teldetraName: String,
                override val teldetraDisplayPhoto: String,
                override val isSessionFree: Boolean,
                val isSessionPromotional: Boolean,
                override val sessionMaxDurationInSecs: Duration,
                override val sessionTimerElapsed: Flow2<SessionTimeElapsedEvent>,
                val endCall: (String) -> Unit,
            ) : SessionStarted {

                private val lifecycle: SessionLifecycle = SessionLifecycle.SESSION_STARTED

                override val mode: Mode = Mode.VIDEO_CALL
            }

            /**
             * Unlike the call variants, the chat variant has no callSessionId and ends through a
             * no-argument callback.
             */
            data class ForChat(
                override val sessionTimerElapsed: Flow2<SessionTimeElapsedEvent>,
                override val teldetraId: String,
                override val teldetraName: String,
                override val teldetraDisplayPhoto: String,
                override val isSessionFree: Boolean,
                val isSessionPromotional: Boolean,
                override val sessionMaxDurationInSecs: Duration,
                val endChatSession: () -> Unit,
            ) : SessionStarted {

                private val lifecycle: SessionLifecycle = SessionLifecycle.SESSION_STARTED

                override val mode: Mode = Mode.CHAT
            }
        }

        data class SessionEnded(
            override val teldetraId: String,
            override val teldetraName: String,
            override val teldetraDisplayPhoto: String,
            val mode: Mode,
            val reason: Reason
        ) : SessionState {

            private val lifecycle: SessionLifecycle = SessionLifecycle.SESSION_ENDED

            /**
             * A computed getter with no backing field, so it always equals reason and stays out of
             * equals and copy.
             */
            val sessionEndReason: Reason get() = reason

            enum class Reason {
                TELDETRA_OFFLINE,
                QUEUE_TERMINATED,
                FREE_SESSION_ENDED,
                PROMOTIONAL_SESSION_ENDED,
                CANCELLED_BY_USER,
                SESSION_CANCELLED_BY_TELDETRA,
                ENDED_BY_USER,
                COMET_CHAT_LOGIN_FAILED,
                ENDED_BY_TELDETRA,
                ON_USER_TIME_OUT,
                USER_OFFLINE,
                SESSION_COMPLETE,
                UNKNOWN_ERROR,
            }
        }
    }

    /**
     * Runs from no session through the intermediate states to ended; the three SessionStarted
     * variants share SESSION_STARTED.
     */
    enum class SessionLifecycle {
        NO_SESSION,
        WAITING_IN_QUEUE,
        INITIATED,
        SESSION_REQUEST_ACCEPTED,
        SESSION_STARTING,
        SESSION_STARTED,
        SESSION_ENDED,
    }

    /**
     * format is an extension declared inside the companion, so call sites need it in scope, for
     * example by importing it from the companion. Example: 125 seconds splits into 2 minutes and 5
     * seconds and prints as 02:05; fractions of a second are dropped, so 59.9 seconds prints as
     * 00:59.
     */
    companion object {

        // Formats as mm:ss; minutes are the whole minutes and are not wrapped at the hour.
        fun Duration.format(): String =
            toComponents { minutes, seconds, _ ->
                StringBuilder().appendPadded(minutes.toInt()).append(":").appendPadded(seconds).toString()
            }

        /**
         * Adds one leading zero below 10, so 5 becomes 05; larger values such as 125 are written
         * in full.
         */
        private fun StringBuilder.appendPadded(value: Int): StringBuilder =
            if (value < 10) append("0$value") else append(value.toString())
    }
}
