/*
 * Holds the running astro session's state in flows: the session state, the network state, end
 * events, session events and two transition states. The session manager writes through the
 * accessor functions, which return the mutable flows themselves. Screens read through the
 * interface properties, which derive the call screen's flows from the same backing flows.
 */
package com.zaltedor.data.communication_session

import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.SessionEvent.NetworkConnectionState
import com.zaltedor.data.communication_session.CommunicationSessionEvents.SessionEndEvent
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/** The running astro session's state, which the session manager sets and the sub-app's screens read. */
class SessionStateHolder : CommunicationSessionStateHolder, CallSessionStateHolder {

    /** Whether a call has moved on to its call screen, and the timer that gives up on it. */
    data class TransitionState(val isTransitioned: Boolean = false, val transitionFailedTimer: Job? = null)

    /**
     * The state stays NoSession until the manager sets it.
     */
    private val state = MutableStateFlow<SessionState>(SessionState.NoSession)
    private val network = MutableStateFlow(NetworkConnectionState.UNKNOWN)
    /**
     * With replay 1 a late subscriber still gets the last end event. DROP_OLDEST means emitting
     * never suspends, and each new event replaces the buffered one.
     */
    private val endEvents = MutableSharedFlow<SessionEndEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * There is room for one replayed result plus 16 more. When a slow subscriber falls further
     * behind than that, emit suspends and tryEmit fails.
     */
    private val events = MutableSharedFlow<Result<SessionEvent>>(replay = 1, extraBufferCapacity = 16)
    /**
     * This flow feeds callStateFlow. The video transition below is reachable only through its
     * accessor.
     */
    private val callTransition = MutableStateFlow(TransitionState())
    private val videoTransition = MutableStateFlow(TransitionState())

    /**
     * The microphone starts unmuted. The effect's callback writes here when the screen mutes or
     * unmutes.
     */
    private val muted = MutableStateFlow(false)

    override val sessionState: SessionState get() = state.value
    override val sessionStateFlow: Flow<SessionState> get() = state

    /** The member's own mute (the call's listener reports it too) sets the microphone's state. */
    override val callEffectFlow: Flow<CallSessionStateHolder.CallSessionEffect>
        get() = merge(muted, events.drop(events.replayCache.size).mapNotNull { result -> if (result.getOrNull() is SessionEvent.SelfMuted) muted.value = true; null })
            .map { isMuted -> CallSessionStateHolder.CallSessionEffect(isMuted) { muted.value = it } }

    /**
     * Each read of this property builds a new flow. Because events replays one result, a new
     * collector sees the last event at once if it was AudioModesUpdated.
     */
    override val soundOutputStateFlow: Flow<CallSessionStateHolder.SoundOutputState>
        get() = events.mapNotNull { result ->
            (result.getOrNull() as? SessionEvent.AudioModesUpdated)?.let { CallSessionStateHolder.SoundOutputState(it.audioModes, it.selectedMode) }
        }

    /**
     * The call counts as connected exactly when its transition state says it has moved on to the
     * call screen.
     */
    override val callStateFlow: Flow<CallSessionStateHolder.CallState>
        get() = callTransition.map { CallSessionStateHolder.CallState(it.isTransitioned) }

    /**
     * Returns the same mutable flow that sessionStateFlow exposes, so a value set here reaches
     * every screen collecting it.
     */
    fun sessionState(): MutableStateFlow<SessionState> = state
    fun currentSessionState(): SessionState = state.value
    fun observeSessionState(): Flow<SessionState> = state
    fun networkConnectionState(): MutableStateFlow<NetworkConnectionState> = network
    fun sessionEndEvents(): MutableSharedFlow<SessionEndEvent> = endEvents
    /**
     * Results that are failures pass through here too; the derived flows read only successful
     * results.
     */
    fun sessionEvents(): MutableSharedFlow<Result<SessionEvent>> = events
    fun callTransitionState(): MutableStateFlow<TransitionState> = callTransition
    fun videoTransitionState(): MutableStateFlow<TransitionState> = videoTransition
}
