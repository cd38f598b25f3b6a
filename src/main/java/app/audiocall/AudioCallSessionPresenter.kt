/*
 * Turns the session stream of the call session state holder into a screen state for the call UI,
 * and passes its effect, sound output and call state streams through unchanged. The state property
 * is built with transformLatest and stateIn in the given coroutine scope. It starts at the base
 * presenter's initial state, Loading, and changes only when a started audio or video session
 * arrives. A nested factory builds a new presenter for each scope that the caller supplies.
 */
package app.audiocall

import com.zaltedor.data.communication_session.CallSessionStateHolder
import com.zaltedor.data.communication_session.CallSessionStateHolder.CallSessionEffect
import com.zaltedor.data.communication_session.CallSessionStateHolder.CallState
import com.zaltedor.data.communication_session.CallSessionStateHolder.SoundOutputState
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import logging.AppLogger
import presenter.BasePresenter
import presenter.Presenter

/**
 * [AudioCallSessionPresenter] manages the UI state of a call session.
 *
 * This presenter subscribes to session state distribution and maps them
 * to a [CallScreenState], which contains the relevant information about the call
 * such as teldetra details and the action that ends the call.
 */
internal class AudioCallSessionPresenter(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val callSessionStateHolder: CallSessionStateHolder,
) : BasePresenter<Nothing, CallScreenState>(
        appCoroutineDispatchers = appCoroutineDispatchers,
        coroutineScope = coroutineScope,
        initialState = CallScreenState.Loading,
        logger = logger
    ) {

    /**
     * SharingStarted.Eagerly starts collecting in the constructor without waiting for a
     * subscriber. transformLatest would cancel the handling of an older session state when a newer
     * one arrives, though each branch here ends after one emit.
     */
    override val state: StateFlow<CallScreenState> =
        callSessionStateHolder.sessionStateFlow.transformLatest { sessionState ->
            when (sessionState) {
                is SessionState.SessionStarted.ForAudioCall -> {
                    // The endCall lambda captures this session state, so calling it ends the
                    // session with this callSessionId even after a later state has replaced it.
                    val audioCallScreenState = CallScreenState.AudioCallScreenState(
                        teldetraId = sessionState.teldetraId,
                        teldetraName = sessionState.teldetraName,
                        teldetraDisplayPhoto = sessionState.teldetraDisplayPhoto,
                        endCall = { sessionState.endCall(sessionState.callSessionId) }
                    )

                    emit(audioCallScreenState)
                }

                is SessionState.SessionStarted.ForVideoCall -> {
                    // This branch matches the audio branch except for the type of screen state
                    // built.
                    val videoCallScreenState = CallScreenState.VideoCallScreenState(
                        teldetraId = sessionState.teldetraId,
                        teldetraName = sessionState.teldetraName,
                        teldetraDisplayPhoto = sessionState.teldetraDisplayPhoto,
                        endCall = { sessionState.endCall(sessionState.callSessionId) }
                    )

                    emit(videoCallScreenState)
                }

                else -> {
                    // Other states emit nothing, so the StateFlow keeps its last value. For
                    // example, it still shows the audio screen of a session that has moved on, or
                    // Loading if no session has started.
                    logger.log(tag = "AudioCallSessionPresenter", message = "sessionState: $sessionState")
                }

            }

        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = initialState
        )

    /**
     * With Nothing as the event type, an empty flow is the only possible stream of initial events.
     */
    override fun initialEvents(): Flow<Nothing> {
        return emptyFlow()
    }

    /**
     * Stream of call session events provided by the [CallSessionStateHolder].
     */
    fun observeCallEvents(): Flow<CallSessionEffect> {
        return callSessionStateHolder.callEffectFlow
    }

    /**
     * Elapsed-time events of the latest [SessionState.SessionStarted] session;
     * other session states are skipped.
     */
    fun observeSessionTimeElapsed(): Flow<SessionStarted.SessionTimeElapsedEvent> {
        // filterIsInstance hides states that are not started, so a later non-started state does
        // not stop the timer of the last started session. Only a new started state makes
        // transformLatest cancel the old emitAll.
        return callSessionStateHolder.sessionStateFlow.filterIsInstance<SessionStarted>().transformLatest {
            emitAll(it.sessionTimerElapsed)
        }
    }

    /**
     * This and the call state stream are returned directly, with no mapping in the presenter.
     */
    fun observeSoundOutputState(): Flow<SoundOutputState> {
        return callSessionStateHolder.soundOutputStateFlow
    }

    fun observeCallState(): Flow<CallState> {
        return callSessionStateHolder.callStateFlow
    }

    /**
     * Each create call returns a new presenter bound to the given scope, and every presenter
     * shares this factory's state holder, logger and dispatchers.
     */
    class AudioCallSessionPresenterFactory(
        private val appCoroutineDispatchers: AppCoroutineDispatchers,
        private val logger: AppLogger,
        private val callSessionStateHolder: CallSessionStateHolder
    ) : Presenter.ViewModelFactory {
        override fun create(coroutineScope: CoroutineScope): Presenter<*, *> {
            return AudioCallSessionPresenter(
                appCoroutineDispatchers = appCoroutineDispatchers,
                coroutineScope = coroutineScope,
                logger = logger,
                callSessionStateHolder = callSessionStateHolder
            )
        }
    }
}
