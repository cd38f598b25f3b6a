/*
 * Runs one member's session with a teldetra, from login through the queue wait, start, timing and
 * end, and then cleans up. runSession logs in, polls the queue through awaitQueueTurnBlock, acts
 * on the returned ActionTag, and then loops on a select over the screen's request channel, call
 * transition events, two internal rendezvous channels, incoming messages and, in chat mode, screen
 * foreground events. The session's progress lives in sessionStateHolder's session state: steps
 * write SessionInQueue, SessionStarting, SessionStarted or SessionEnded there, and later steps
 * read it back to skip work already done. Thin CoroutineScope wrappers launch the *Block
 * functions, which do the work, and timer coroutines signal channels that other coroutines wait
 * on.
 */
package app.session

import callui.CometChatCallUiParams
import chatdb.ChatMessage
import com.zaltedor.data.chat.ChatDao
import com.zaltedor.data.chat.ChatRepository
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.SessionEvent.NetworkConnectionState
import com.zaltedor.data.chat.SessionRequestEvent
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.CommunicationSessionEvents.SessionEndEvent
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.TELDETRA_OFFLINE
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.CANCELLED_BY_USER
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.COMET_CHAT_LOGIN_FAILED
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.ENDED_BY_TELDETRA
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.ENDED_BY_USER
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.FREE_SESSION_ENDED
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.QUEUE_TERMINATED
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.SESSION_COMPLETE
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed
import com.zaltedor.data.communication_session.SessionStateHolder
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.realtime_services.session.AppForegroundWatcher
import com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher
import com.zaltedor.routes.realtime_communication.SessionParams
import app.configsync.ConfigRepository
import datetime.DateTimeProvider
import com.zalvara.android.utils.AppCoroutineDispatchers
import ids.IdGenerator
import logging.AppLogger
import member.MemberData
import queue.SessionQueueCheckApi
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.first
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.ON_USER_TIME_OUT
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.PROMOTIONAL_SESSION_ENDED
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.UNKNOWN_ERROR
import kotlinx.coroutines.selects.select
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

/**
 * One instance serves one session: initParams fixes the teldetra, session id, mode, durations and
 * the free and promotional flags for its whole life, and the shared flows below belong to that
 * instance.
 */
class CommSessionManager(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val cometChatManager: CometChatManager,
    private val chatRepository: ChatRepository,
    private val chatDao: ChatDao,
    private val logger: AppLogger,
    private val sessionStateHolder: SessionStateHolder,
    private val sessionQueueCheckApi: SessionQueueCheckApi,
    memberDataFactory: () -> MemberData,
    private val configRepository: ConfigRepository,
    private val appForegroundWatcher: AppForegroundWatcher,
    private val sessionScreenForegroundWatcher: SessionScreenForegroundWatcher,
    private val dateTimeProvider: DateTimeProvider,
    private val initParams: SessionParams.Initialize,
) {
    /**
     * Read once, when the instance is built, and stored on every received message built by
     * buildReceivedMessage.
     */
    private val memberId = memberDataFactory().memberLoginId
    /**
     * Queue countdown values. replay = 1 hands a late collector of SessionInQueue.waitTimeElapsed
     * the newest WaitTillTimer, and DROP_OLDEST means emit never suspends the queue loop.
     */
    private val stateEvents = MutableSharedFlow<SessionState.SessionInQueue.WaitTillTimer>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Session timer ticks. replay = 1 keeps the newest tick for new collectors, and runSession
     * clears this cache on exit so a following session does not replay a stale tick.
     */
    private val timeElapsedEvents =
        MutableSharedFlow<SessionState.SessionStarted.SessionTimeElapsedEvent>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    /**
     * Runs again on each new tick or network state. Each run first emits a marker for the network
     * state (or, for UNKNOWN, the raw tick). It then emits SessionEnded if the session state has
     * ended, or else the tick again if connected. Example: tick 10s while CONNECTED gives
     * NetworkConnected and then SessionTimeElapsed(10s). The same tick while DISCONNECTED gives
     * only NetworkDisconnected. The flow is cold and runs only while the SessionStarted state's
     * consumer collects it.
     */
    private val timeElapsedState = combineTransform(
        timeElapsedEvents, sessionStateHolder.networkConnectionState()
    ) { timeElapsedEvent, networkState ->
        when (networkState) {
            NetworkConnectionState.DISCONNECTED -> {
                emit(SessionTimeElapsedEvent.NetworkDisconnected)
            }

            NetworkConnectionState.CONNECTING -> {
                emit(SessionTimeElapsedEvent.NetworkConnecting)

            }

            NetworkConnectionState.CONNECTED -> {
                emit(SessionTimeElapsedEvent.NetworkConnected)

            }

            NetworkConnectionState.UNKNOWN -> {
                emit(timeElapsedEvent)

            }
        }
        // Checked on every combination, so once the state has ended, any later tick or network
        // change also yields the SessionEnded marker after the network marker.
        if (sessionStateHolder.currentSessionState() is SessionState.SessionEnded) {
            emit(SessionTimeElapsedEvent.SessionEnded)
        } else if (networkState == NetworkConnectionState.CONNECTED) {
            emit(timeElapsedEvent)
        }
    }
    /**
     * A monotonic source measures the queue wait and each tick's own duration, so changes to the
     * wall clock do not shift them.
     */
    private val monotonicClock = TimeSource.Monotonic

    /**
     * The returned Job is the whole session: cancelling it stops the select loop and runs the
     * cleanup below. The screen writes requests to sessionActionChannel, and the queue wait also
     * reads from it before the loop starts.
     */
    fun CoroutineScope.runSession(sessionActionChannel: Channel<SessionRequestEvent>): Job =
        launch(
            appCoroutineDispatchers.io
        ) {
            // runCatching catches every throwable, cancellation included, so the cleanup after it
            // always runs; the throwable is rethrown at the very end.
            val hasError = runCatching {
                val mode = initParams.mode
                // Config is fetched once here for the loop's collectors; sessionActionBlock and
                // startMonitorBlock each fetch it again for themselves.
                val configData = configRepository.getConfig()
                // On login failure the state ends with COMET_CHAT_LOGIN_FAILED and the labelled
                // return leaves runCatching with no exception, so cleanup still runs and nothing
                // is rethrown.
                cometChatManager.login(mode).getOrElse {
                    sessionStateHolder.sessionState().value =
                        SessionEnded(
                            teldetraId = initParams.teldetraId,
                            teldetraName = initParams.teldetraName,
                            mode = mode,
                            teldetraDisplayPhoto = initParams.teldetraDisplayPhoto,
                            reason = COMET_CHAT_LOGIN_FAILED
                        )
                    return@runCatching
                }

                // Suspends until the queue answers a tag other than WAITING, the member cancels,
                // or the wait time runs out, which gives QUEUE_TERMINATED.
                var sessionAction =
                    awaitQueueTurn(
                        mode = mode,
                        sessionActionChannel = sessionActionChannel,
                        configData = configData,
                        waitTimeInSecs = initParams.queueWaitTimeInSecs.seconds
                    )
                // RENDEZVOUS: a send suspends until the select loop below receives it, and that
                // receipt runs sessionCallStateCollector.
                val transitionStartEvent =
                    Channel<Unit>(
                        capacity = Channel.RENDEZVOUS,
                    )
                // transitionCollector sends here on a call that ended with an error; the loop then
                // runs sessionRestartCollector, which forces the session to end.
                val transitionEndEvent =
                    Channel<Unit>(
                        capacity = Channel.RENDEZVOUS,
                    )
                // Act on the outcome of waiting in the queue.
                when (sessionAction) {
                    // The tags are compared by equality. On acceptance, sessionActionBlock runs in
                    // a child coroutine, so the select loop starts at once rather than waiting for
                    // the session to start.
                    ActionTag.acceptedTag(mode) -> {
                        launchSessionAction(
                            mode = mode,
                            sessionActionChannel = sessionActionChannel,
                        )
                    }

                    // The state ends directly here and no action goes to the teldetra; the select
                    // loop below still starts and runs until the job is cancelled.
                    ActionTag.QUEUE_TERMINATED -> {
                        sessionStateHolder.sessionState().update {
                            SessionEnded(
                                teldetraId = initParams.teldetraId,
                                teldetraName = initParams.teldetraName,
                                mode = mode,
                                teldetraDisplayPhoto = initParams.teldetraDisplayPhoto,
                                reason = QUEUE_TERMINATED
                            )
                        }
                    }

                    // The offline answer also ends the state directly, with TELDETRA_OFFLINE and
                    // no action sent back.
                    ActionTag.teldetraOfflineTag(mode) -> {
                        sessionStateHolder.sessionState().update {
                            SessionEnded(
                                teldetraId = initParams.teldetraId,
                                teldetraName = initParams.teldetraName,
                                mode = mode,
                                teldetraDisplayPhoto = initParams.teldetraDisplayPhoto,
                                reason = TELDETRA_OFFLINE
                            )
                        }
                    }

                    else -> {
                        // Every other tag, such as cancel, decline, busy, timeout or end, is
                        // forwarded to the teldetra, and sendSessionActionBlock maps it to an end
                        // reason.
                        sendSessionAction(
                            mode = mode,
                            sessionActionChannel = sessionActionChannel,
                            initTag = sessionAction
                        )
                    }
                }
                val incomingMessages = cometChatManager.incomingMessages()
                // The foreground flow becomes a channel owned by this coroutine and is cancelled
                // with it. It is created in every mode, but it is read only in chat mode.
                val appForegroundEvents = sessionScreenForegroundWatcher.observeForeground().produceIn(this@launch)
                // A supervisor child of this coroutine's job, handed to the collectors.
                val managerJob = SupervisorJob(coroutineContext[Job])
                // Each pass handles exactly one event from whichever source is ready first.
                // Suspending handlers hold up every other source until they return.
                while (isActive) {
                    select<Unit> {
                        // If this channel is closed, onReceive throws, which leaves runCatching
                        // and runs the cleanup.
                        sessionActionChannel.onReceive {
                            sessionActionCollector(
                                event = it,
                                mode = mode,
                                configData = configData,
                                sessionAction = sessionAction,
                                scope = this@launch,
                                sessionActionChannel = sessionActionChannel,
                                managerJob = managerJob,
                                transitionStartEvent = transitionStartEvent
                            )
                        }
                        // Call status changes. transitionCollector does not suspend, so any work
                        // that must wait is launched rather than done inline.
                        cometChatManager.callTransitionEvents().onReceive {
                            transitionCollector(
                                callDetails = it,
                                managerJob = managerJob,
                                mode = mode,
                                sessionActionChannel = sessionActionChannel,
                                scope = this@launch,
                                configData = configData,
                                transitionEndEvent = transitionEndEvent
                            )
                        }
                        // Receipt of a start signal marks the call as transitioned.
                        transitionStartEvent.onReceive {
                            sessionCallStateCollector(
                                mode = mode,
                                sessionActionChannel = sessionActionChannel,
                                managerScope = this@launch
                            )
                        }
                        // Receipt of an end signal forces the session to end with UNKNOWN_ERROR.
                        transitionEndEvent.onReceive {
                            sessionRestartCollector(
                                mode = mode,
                                managerScope = this@launch,
                                configData = configData,
                                sessionActionChannel = sessionActionChannel
                            )
                        }
                        // Messages and actions from the teldetra's side. Saving a message suspends
                        // the loop until the DAO returns.
                        incomingMessages.onReceive {
                            sessionManagerCollector(it)
                        }
                        // The foreground clause is registered only in chat mode, so call modes
                        // never mark messages read here.
                        if (initParams.mode == Mode.CHAT) {
                            appForegroundEvents.onReceive { isAppInForeground ->
                                chatScreenCollector(
                                    isAppInForeground = isAppInForeground,
                                    managerScope = this@launch,
                                )
                            }
                        }
                    }
                }
            }.exceptionOrNull()
            // Cleanup reads whatever state the session reached, which is SessionEnded or an
            // earlier state if the coroutine stopped before ending.
            val currentSessionState = sessionStateHolder.sessionState().value
            val isSessionEnded = (currentSessionState as? SessionEnded)
            // True only for an ended state whose reason is one of the four listed and a free
            // session. Example: a free session that ended with FREE_SESSION_ENDED gives true, but
            // a paid one that ended with SESSION_COMPLETE gives false.
            val isSessionEndAndReviewed =
                isSessionEnded != null && isSessionEnded.sessionEndReason in listOf(
                    SESSION_COMPLETE,
                    ENDED_BY_USER,
                    ENDED_BY_TELDETRA, FREE_SESSION_ENDED
                ) && initParams.isFreeSession
            // The end event goes out before disconnecting and before resetting state, so its
            // consumers see it while the ended state is still current.
            sessionStateHolder.sessionEndEvents().emit(
                SessionEndEvent(
                    sessionId = initParams.sessionId,
                    shouldCollectRating = isSessionEndAndReviewed,
                    hasSessionEnded = initParams.isFreeSession,
                    mode = initParams.mode,
                    shouldCollectReason = isSessionEnded != null && isSessionEnded.sessionEndReason != CANCELLED_BY_USER
                )
            )
            // Disconnect happens after the end event, so listeners of that event can still act
            // before the connection drops.
            cometChatManager.disconnect()
            // Both replay caches are cleared so that collectors in a following session do not
            // receive this session's last tick or event.
            timeElapsedEvents.resetReplayCache()
            sessionStateHolder.sessionEvents().resetReplayCache()
            // NoSession is written last, after everything above has used the ended state.
            sessionStateHolder.sessionState().update { SessionState.NoSession }
            // Rethrowing after cleanup makes the Job complete with the original failure or
            // cancellation.
            hasError?.let { throw it }
        }


    /**
     * Launches the accepted-session flow and returns its Job.
     */
    private fun CoroutineScope.launchSessionAction(
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
        callSessionId: String? = null,
    ) = launch {
        sessionActionBlock(
            mode = mode,
            callSessionId = callSessionId,
            sessionActionChannel = sessionActionChannel
        )
    }

    /**
     * Fetched on each use. Its uid is the sender id for outgoing messages and read receipts and
     * decides each message's is-sender flag.
     */
    private fun fetchCredentials() = cometChatManager.getCometChatCredentials()

    /**
     * Forwards a non-accept tag in its own coroutine, so the caller does not wait for the network
     * call.
     */
    private fun CoroutineScope.sendSessionAction(
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
        initTag: ActionTag
    ) {
        launch {
            sendSessionActionBlock(
                initTag = initTag,
                mode = mode,
                sessionActionChannel = sessionActionChannel
            )
        }
    }


    /**
     * messageState is the target state, not the filter: rows in DELIVERED state for this session
     * are read, and rows without a messageId are skipped. The local row changes only after the
     * remote mark succeeds, so a failed mark stays DELIVERED and is tried again on the next
     * foreground event.
     */
    private fun CoroutineScope.sendPendingMessages(messageState: SessionEvent.MessageState) {
        launch {
            chatDao.getMessagesByState(initParams.sessionId, SessionEvent.MessageState.DELIVERED)
                .forEach { message ->
                    val messageId = message.messageId ?: return@forEach
                    cometChatManager.markMessageState(
                        messageId = messageId,
                        sessionId = initParams.sessionId,
                        senderId = fetchCredentials().uid,
                        messageState = messageState,
                        teldetraId = initParams.teldetraId
                    ).onSuccess {
                        chatDao.updateMessageState(messageState, messageId)
                    }
                }
        }

    }

    /**
     * The flags choose the end reason in endSessionBlock by precedence. The arguments below are
     * positional and must keep endSessionBlock's parameter order, which is not this function's
     * order.
     */
    private fun CoroutineScope.endSession(
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
        callSessionId: String? = null,
        endedByUser: Boolean = false,
        endDueToNoResponse: Boolean = false,
        endDueToTimedOut: Boolean = false,
        forceEndSession: Boolean = false,
        endDueToValidTimeComplete: Boolean = false,
        endDueToTeldetraOffline: Boolean = false
    ) = launch {
        endSessionBlock(
            endDueToTimedOut,
            forceEndSession,
            mode,
            endDueToValidTimeComplete,
            endDueToTeldetraOffline,
            endDueToNoResponse,
            endedByUser,
            callSessionId,
            sessionActionChannel
        )
    }

    /**
     * Ends the session for a timeout. endDueToTimedOut false makes the end a no-response end
     * instead; both give the same reason.
     */
    private fun CoroutineScope.launchTimeoutEnd(
        mode: Mode, sessionActionChannel: Channel<SessionRequestEvent>,
        callSessionId: String? = null, endDueToTimedOut: Boolean = false
    ) = launch {
        timeoutEndBlock(
            endDueToTimedOut = endDueToTimedOut,
            mode = mode,
            callSessionId = callSessionId,
            sessionActionChannel = sessionActionChannel
        )
    }


    /**
     * coroutineScope makes the countdown emits launched by the block its children, so this returns
     * only after they finish as well as after the block returns its tag.
     */
    private suspend fun awaitQueueTurn(
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
        configData: ConfigData,
        waitTimeInSecs: Duration,
        wasInSessionInitiatedState: Boolean = false
    ): ActionTag = coroutineScope {
        awaitQueueTurnBlock(
            waitTimeInSecs = waitTimeInSecs,
            mode = mode,
            wasInSessionInitiatedState = wasInSessionInitiatedState,
            configData = configData,
            sessionActionChannel = sessionActionChannel
        )
    }


    /**
     * Emits SessionConnecting at once, then waits for the first SessionStarted before ticking. i
     * runs from 0 up to sessionDurationInSecs inclusive, so 300 seconds gives 301 ticks.
     */
    private fun CoroutineScope.startTimeElapsedTicker(
        sessionStartedEvents: ReceiveChannel<SessionState.SessionStarted>,
        sessionDurationInSecs: Long
    ) = launch {
        var i = 0

        timeElapsedEvents.emit(

            SessionState.SessionStarted.SessionTimeElapsedEvent.SessionConnecting(
                initParams.teldetraName
            )

        )
        sessionStartedEvents.receive()
        val isNonInstantFree = initParams.isFreeSession
        val isInstantFree = initParams.isInstantFreeSession
        // The loop stops after the last tick or when the scope is cancelled; the session end
        // itself is timed separately by startHeartbeat.
        while (i <= sessionDurationInSecs && isActive) {
            val tickMark = monotonicClock.markNow()
            val remaining = sessionDurationInSecs - i
            // Free sessions always carry the remaining time. Example with 300 seconds: at i = 120,
            // 180 remain, which gives FIRST_WARNING; at i = 240, 60 remain, which gives
            // FINAL_WARNING.
            if (isNonInstantFree) {
                val warning = when {
                    remaining <= 60 -> SessionTimeElapsed.Warning.FINAL_WARNING
                    remaining <= 180 -> SessionTimeElapsed.Warning.FIRST_WARNING
                    else -> SessionTimeElapsed.Warning.NONE
                }
                timeElapsedEvents.emit(
                    SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed(
                        duration = i.seconds,
                        warningDuration = remaining.seconds,
                        isSessionFree = true,
                        isSessionPromotional = false,
                        warningType = warning
                    )
                )
            } else if (isInstantFree) {
                // Instant free sessions use the same thresholds but are flagged promotional rather
                // than free.
                val warning = when {
                    remaining <= 60 -> SessionTimeElapsed.Warning.FINAL_WARNING
                    remaining <= 180 -> SessionTimeElapsed.Warning.FIRST_WARNING
                    else -> SessionTimeElapsed.Warning.NONE
                }
                timeElapsedEvents.emit(
                    SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed(
                        duration = i.seconds,
                        warningDuration = remaining.seconds,
                        isSessionFree = false,
                        isSessionPromotional = true,
                        warningType = warning
                    )
                )
            } else if (remaining in 1..60) {
                // Paid sessions warn only in the last 60 seconds. At 0 remaining the final branch
                // applies, with no warning and no warning duration.
                timeElapsedEvents.emit(
                    SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed(
                        duration = i.seconds,
                        warningDuration = remaining.seconds,
                        isSessionFree = false,
                        isSessionPromotional = false,
                        warningType = SessionTimeElapsed.Warning.FINAL_WARNING
                    )
                )
            } else {
                timeElapsedEvents.emit(
                    SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed(
                        duration = i.seconds,
                        warningDuration = null,
                        isSessionFree = false,
                        isSessionPromotional = false,
                        warningType = SessionTimeElapsed.Warning.NONE
                    )
                )
            }
            // The next delay subtracts the time this tick took, so ticks stay close to one second
            // apart. If the tick took longer than a second, the delay is not positive and returns
            // at once.
            val took = tickMark.elapsedNow()
            val delayNextTimeBy = 1.seconds - took
            delay(delayNextTimeBy)
            i += 1
        }

    }

    /**
     * After the configured countdown, sends Unit once; the send suspends until a receiver takes it
     * unless the channel buffers it.
     */
    private fun CoroutineScope.scheduleTimeout(configData: ConfigData, timeoutChannel: Channel<Unit>) =
        launch {
            logger.log("CommSessionManager", "setting countdown trigger to timeout ${configData.countdownTimeoutInSecs.seconds}")
            delay(configData.countdownTimeoutInSecs.seconds)
            timeoutChannel.send(Unit)
        }

    /**
     * Start order matters: startSessionBlock is launched first and waits for SessionStarting, the
     * state is set, then the ticker is given a channel of SessionStarted states, and then the
     * monitor is launched.
     */
    private fun CoroutineScope.startSession(
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
        configData: ConfigData,
        callSessionId: String?,
        cometChatCallUiParamsFactory: () -> CometChatCallUiParams,
    ) {

        // A second call while the session is starting returns early, so no second ticker,
        // heartbeat or timer is launched.
        if (sessionStateHolder.sessionState().value is SessionState.SessionStarting) return

        launch {
            startSessionBlock(
                configData = configData,
                mode = mode,
                sessionActionChannel = sessionActionChannel,
                callSessionId = callSessionId
            )
        }

        // Set after the launch above; the launched block runs only once it is dispatched and then
        // waits for this state before writing SessionStarted.
        sessionStateHolder.sessionState().value =
            SessionState.SessionStarting(
                teldetraId = initParams.teldetraId,
                teldetraName = initParams.teldetraName,
                mode = mode,
                teldetraDisplayPhoto = initParams.teldetraDisplayPhoto,
            )

        // A channel of SessionStarted states in this scope; the ticker receives only the first
        // before it starts counting.
        val userAndPlanContext =
            sessionStateHolder.observeSessionState()
                .filterIsInstance<SessionState.SessionStarted>()
                .produceIn(this)

        startTimeElapsedTicker(
            sessionStartedEvents = userAndPlanContext,
            sessionDurationInSecs = initParams.sessionDurationInSecs,
        )

        // The monitor gets this scope so the heartbeat and the timed end it launches are children
        // of the session's scope.
        launch {
            startMonitorBlock(
                mode = mode,
                sessionActionChannel = sessionActionChannel,
                callSessionId = callSessionId,
                cometChatCallUIParams = cometChatCallUiParamsFactory,
                manager = this@CommSessionManager,
                scope = this@startSession
            )
        }
    }

    /**
     * Launches two children: a one-shot timer for the session length and a heartbeat loop. Both
     * stop only when this scope is cancelled.
     */
    private fun CoroutineScope.startHeartbeat(
        mode: Mode,
        sessionTimerChannel: Channel<Unit>,
        sessionActionChannel: Channel<SessionRequestEvent>,
        campaignId: String,
        callSessionId: String,
        heartbeatDuration: Long
    ) {
        // The session length is counted from when the monitor launches this, not from the first
        // SessionStarted state.
        launch {
            delay(initParams.sessionDurationInSecs.seconds)
            sessionTimerChannel.send(Unit)
        }

        launch {
            startHeartbeatBlock(
                heartbeatDuration = heartbeatDuration,
                manager = this@CommSessionManager,
                mode = mode,
                campaignId = campaignId
            )
        }
    }

    /**
     * launch(parentJob) makes parentJob the parent instead of the receiver scope's job, so
     * cancelling parentJob stops this wait.
     */
    private fun CoroutineScope.scheduleWait(
        waitTimeRemainingInSeconds: Long,
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
        configData: ConfigData,
        parentJob: CompletableJob
    ) = launch(parentJob) {
        scheduleWaitBlock(
            waitTimeRemaining = waitTimeRemainingInSeconds,
            manager = this@CommSessionManager,
            scope = this@scheduleWait,
            mode = mode,
            sessionActionChannel = sessionActionChannel
        )
    }

    /**
     * Pushes one countdown value to stateEvents; launched so the queue loop does not wait on it.
     */
    private fun CoroutineScope.scheduleQueueWait(
        remainingSecs: Long,
        isWaitTimeQueueValueUpdated: Boolean,
        mode: Mode
    ) = launch {
        queueWaitBlock(
            waitTimeRemainingInSeconds = remainingSecs,
            isWaitTimeQueueValueUpdated = isWaitTimeQueueValueUpdated,
            manager = this@CommSessionManager
        )
    }

    /**
     * An outgoing message has a fresh local id, no server message id yet and state NOT_SENT.
     * receiptId fills both the receiver slot and the teldetra slot.
     */
    private fun SessionRequestEvent.Sent.buildSentMessage(
        senderId: String,
        receiptId: String
    ) =
        ChatMessage(
            IdGenerator.newId(),
            null,
            "",
            "",
            senderId,
            receiptId,
            "",
            dateTimeProvider.now(),
            null,
            null,
            Message.Text(content),
            SessionEvent.MessageState.NOT_SENT,
            null,
            senderId == fetchCredentials().uid,
            receiptId,
            0L,
            senderId,
            ""
        )


    /**
     * A received message keeps the server's id, times, body and state. recording_duration from the
     * metadata is read as an Int and widened to Long; without it the value is 0.
     */
    private fun SessionEvent.Received.buildReceivedMessage(
        teldetraId: String?,
        memberId: String,
    ): ChatMessage {
        return ChatMessage(
            IdGenerator.newId(),
            messageId,
            "",
            "",
            senderId,
            receiverId,
            "",
            updatedAt,
            sentAt,
            sentAt,
            message,
            messageState,
            null,
            senderId == fetchCredentials().uid,
            teldetraId,
            if (metadata["recording_duration"] != null) (metadata["recording_duration"] as Int).toLong() else 0L,
            memberId,
            ""
        )
    }


    /**
     * Call modes clear isTransitioned and the give-up timer, and video also clears its video
     * timer. Example: AUDIO_CALL resets only callTransitionState, and CHAT resets nothing.
     */
    private fun CoroutineScope.resetCallStates(mode: Mode) {
        if (mode != Mode.CHAT) {
            sessionStateHolder.callTransitionState().update {
                it.copy(
                    isTransitioned = false,
                    transitionFailedTimer = resetTimer(this@resetCallStates)
                )
            }
        }

        if (mode == Mode.VIDEO_CALL) {
            sessionStateHolder.videoTransitionState().update {
                it.copy(
                    transitionFailedTimer = resetTimer(this@resetCallStates)
                )
            }
        }
    }

    //region The manager's steps that the session above launches

    fun getCometChatManager(): CometChatManager = cometChatManager

    /** The member's session action, sent on by the screen's lambdas ([SessionState] end and cancel). */
    private fun SendChannel<SessionRequestEvent>.request(actionTag: ActionTag, mode: Mode, callId: String? = null) {
        // trySend does not suspend, so the screen's lambdas can call it directly; the result is
        // not checked.
        trySend(SessionRequestEvent.Request(actionTag, mode, callId))
    }

    /**
     * Builds the ended state from initParams with the given mode and reason.
     */
    private fun ended(mode: Mode, reason: Reason) = SessionEnded(
        teldetraId = initParams.teldetraId,
        teldetraName = initParams.teldetraName,
        teldetraDisplayPhoto = initParams.teldetraDisplayPhoto,
        mode = mode,
        reason = reason,
    )

    /**
     * The member waits in the astrologer's queue: the server is asked where the session stands every
     * polling interval until it answers an action, the member cancels, or the wait time is over.
     */
    private suspend fun CoroutineScope.awaitQueueTurnBlock(
        waitTimeInSecs: Duration,
        mode: Mode,
        wasInSessionInitiatedState: Boolean,
        configData: ConfigData,
        sessionActionChannel: Channel<SessionRequestEvent>,
    ): ActionTag {
        // The wait time is counted from this mark across every poll, not per poll.
        val waitMark = monotonicClock.markNow()
        // The cancel lambda writes to the same channel that the loop below polls with tryReceive.
        sessionStateHolder.sessionState().value = SessionState.SessionInQueue(
            teldetraId = initParams.teldetraId,
            teldetraName = initParams.teldetraName,
            teldetraDisplayPhoto = initParams.teldetraDisplayPhoto,
            wasInSessionInitiatedState = wasInSessionInitiatedState,
            mode = mode,
            waitTimeElapsed = stateEvents,
            cancelSession = { sessionActionChannel.request(ActionTag.cancel(mode), mode) },
        )
        // -1 means no earlier server wait, so the first countdown value is never flagged as
        // updated.
        var lastWait = -1L
        while (isActive) {
            // tryReceive takes any pending event off the channel; only a cancel request is acted
            // on here.
            val cancelled = sessionActionChannel.tryReceive().getOrNull()
            if (cancelled is SessionRequestEvent.Request && cancelled.actionTag == ActionTag.cancel(mode)) return cancelled.actionTag
            // A failed check gives a null status, and polling goes on with the local remaining
            // time.
            val status = sessionQueueCheckApi.checkQueue(initParams.sessionId).getOrNull()
            val tag = status?.let { ActionTag.fromTag(it.action) }
            // Only a non-null tag other than WAITING ends the wait and is returned to runSession.
            if (tag != null && tag != ActionTag.WAITING) return tag
            // Example: with 120 seconds allowed and 45.7 seconds elapsed, 74.3 seconds remain,
            // which inWholeSeconds turns into 74.
            val remaining = (waitTimeInSecs - waitMark.elapsedNow()).inWholeSeconds
            if (remaining <= 0) return ActionTag.QUEUE_TERMINATED
            // Example: the server says 90 and 74 remain locally, so the countdown shows 74. If the
            // previous server wait was 100, the change is flagged as updated.
            val wait = status?.waitTimeInSecs ?: remaining
            scheduleQueueWait(minOf(wait, remaining), lastWait >= 0 && wait != lastWait, mode)
            lastWait = wait
            // Polling waits the configured interval between checks, so a cancel can take up to one
            // interval to be noticed.
            delay(configData.pollingDuration.seconds)
        }
        // Reached only if the loop finds the scope inactive without delay throwing first.
        return ActionTag.QUEUE_TERMINATED
    }

    private suspend fun queueWaitBlock(
        waitTimeRemainingInSeconds: Long,
        isWaitTimeQueueValueUpdated: Boolean,
        manager: CommSessionManager,
    ) {
        // Emits to the replayed flow that the SessionInQueue state exposes as waitTimeElapsed.
        manager.stateEvents.emit(SessionState.SessionInQueue.WaitTillTimer(waitTimeRemainingInSeconds.seconds, isWaitTimeQueueValueUpdated))
    }

    /** The astrologer took the session: a chat starts at once, a call once it is placed. */
    private suspend fun CoroutineScope.sessionActionBlock(
        mode: Mode,
        callSessionId: String?,
        sessionActionChannel: Channel<SessionRequestEvent>,
    ) {
        // A chat starts at once with empty call UI params. A call starts only after startCall
        // succeeds, and then uses the id the call returns.
        val configData = configRepository.getConfig()
        if (mode == Mode.CHAT) {
            startSession(mode, sessionActionChannel, configData, callSessionId) { CometChatCallUiParams("", false) }
            return
        }
        cometChatManager.startCall(mode, initParams.teldetraId)
            .onSuccess { call ->
                val callId = call.value.sessionId
                startSession(mode, sessionActionChannel, configData, callId) {
                    CometChatCallUiParams(callId.orEmpty(), mode == Mode.AUDIO_CALL)
                }
            }
            .onFailure { endSession(mode, sessionActionChannel, callSessionId, forceEndSession = true) }
    }

    /** Any other answer of the queue (or the member's cancel) goes to the astrologer, and the session ends on it. */
    private suspend fun sendSessionActionBlock(
        initTag: ActionTag,
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
    ) {
        // The tag is sent before the reason is mapped, and its result is not checked. Example:
        // busy(mode) sends busy and ends with TELDETRA_OFFLINE.
        cometChatManager.sendSessionAction(initParams.teldetraId, initParams.sessionId, initTag, null)
        val reason = when (initTag) {
            ActionTag.cancel(mode), ActionTag.decline(mode) -> CANCELLED_BY_USER
            ActionTag.busy(mode), ActionTag.unavailable(mode) -> TELDETRA_OFFLINE
            ActionTag.timeout(mode) -> ON_USER_TIME_OUT
            ActionTag.end(mode) -> ENDED_BY_TELDETRA
            else -> UNKNOWN_ERROR
        }
        // Plain assignment replaces whatever state was current.
        sessionStateHolder.sessionState().value = ended(mode, reason)
    }

    private suspend fun startSessionBlock(
        configData: ConfigData,
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
        callSessionId: String?,
    ) {
        // The session is started once startSession has marked it starting.
        sessionStateHolder.sessionState().first { it is SessionState.SessionStarting }
        // Reached only after startSession has written SessionStarting.
        logger.log("CommSessionManager", "session started, heartbeat every ${configData.heartbeatDuration}s")
        val maxDuration = initParams.sessionDurationInSecs.seconds
        // The end lambda queues an end request; sessionActionCollector turns it into an end by the
        // user.
        val end = { sessionActionChannel.request(ActionTag.end(mode), mode, callSessionId) }
        // Chat takes the time flow before the ids. Call states take the call id first and end as a
        // trailing lambda. Any mode other than CHAT or VIDEO_CALL gets the audio call state.
        sessionStateHolder.sessionState().value = when (mode) {
            Mode.CHAT -> SessionState.SessionStarted.ForChat(
                timeElapsedState, initParams.teldetraId, initParams.teldetraName, initParams.teldetraDisplayPhoto,
                initParams.isFreeSession, initParams.isPromotionalSession, maxDuration, end,
            )
            Mode.VIDEO_CALL -> SessionState.SessionStarted.ForVideoCall(
                callSessionId.orEmpty(), initParams.teldetraId, initParams.teldetraName, initParams.teldetraDisplayPhoto,
                initParams.isFreeSession, initParams.isPromotionalSession, maxDuration, timeElapsedState,
            ) { end() }
            else -> SessionState.SessionStarted.ForAudioCall(
                callSessionId.orEmpty(), initParams.teldetraId, initParams.teldetraName, initParams.teldetraDisplayPhoto,
                initParams.isFreeSession, initParams.isPromotionalSession, maxDuration, timeElapsedState,
            ) { end() }
        }
    }

    /** Keeps the session alive on the server and ends it once its paid (or free) time is over. */
    private suspend fun startMonitorBlock(
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
        callSessionId: String?,
        cometChatCallUIParams: () -> CometChatCallUiParams,
        manager: CommSessionManager,
        scope: CoroutineScope,
    ) {
        // Config is fetched again here only for the heartbeat interval.
        val configData = manager.configRepository.getConfig()
        logger.log("CommSessionManager", "monitoring ${cometChatCallUIParams()}")
        // CONFLATED means the timer's send never suspends and only one signal is kept.
        val sessionTimer = Channel<Unit>(Channel.CONFLATED)
        scope.startHeartbeat(
            mode, sessionTimer, sessionActionChannel, initParams.campaignId, callSessionId.orEmpty(), configData.heartbeatDuration,
        )
        // Suspends for the full session length. The end that follows picks FREE_SESSION_ENDED,
        // PROMOTIONAL_SESSION_ENDED or SESSION_COMPLETE from the flags.
        sessionTimer.receive()
        scope.endSession(mode, sessionActionChannel, callSessionId, endDueToValidTimeComplete = true)
    }

    /**
     * Sends a heartbeat action until cancelled; a failure is only logged, and the next try comes
     * after the usual interval.
     */
    private suspend fun startHeartbeatBlock(heartbeatDuration: Long, manager: CommSessionManager, mode: Mode, campaignId: String) {
        while (true) {
            manager.cometChatManager.sendSessionAction(initParams.teldetraId, initParams.sessionId, ActionTag("heartbeat", mode), null)
                .onFailure { logger.log("CommSessionManager", "heartbeat of $campaignId not sent: $it") }
            // coerceAtLeast(1) keeps a zero or negative interval from looping with no delay; 0
            // becomes 1 second.
            delay(heartbeatDuration.coerceAtLeast(1).seconds)
        }
    }

    private suspend fun CoroutineScope.scheduleWaitBlock(
        waitTimeRemaining: Long,
        manager: CommSessionManager,
        scope: CoroutineScope,
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
    ) {
        // After the wait, ends the session as timed out in the given scope.
        delay(waitTimeRemaining.seconds)
        with(manager) { scope.launchTimeoutEnd(mode, sessionActionChannel, endDueToTimedOut = true) }
    }

    private fun CoroutineScope.timeoutEndBlock(
        endDueToTimedOut: Boolean,
        mode: Mode,
        callSessionId: String?,
        sessionActionChannel: Channel<SessionRequestEvent>,
    ) {
        // Exactly one of the two flags is true, and either one maps to ON_USER_TIME_OUT.
        endSession(mode, sessionActionChannel, callSessionId, endDueToTimedOut = endDueToTimedOut, endDueToNoResponse = !endDueToTimedOut)
    }

    /** Tells the astrologer why the session ends, hangs up its call, and ends the session's state with that reason. */
    private suspend fun CoroutineScope.endSessionBlock(
        endDueToTimedOut: Boolean,
        forceEndSession: Boolean,
        mode: Mode,
        endDueToValidTimeComplete: Boolean,
        endDueToTeldetraOffline: Boolean,
        endDueToNoResponse: Boolean,
        endedByUser: Boolean,
        callSessionId: String?,
        sessionActionChannel: Channel<SessionRequestEvent>,
    ) {
        // A second call after the session has ended returns here, so the action and the state are
        // written once per end.
        if (sessionStateHolder.currentSessionState() is SessionEnded) return
        // The first true flag wins. Example: endedByUser together with endDueToValidTimeComplete
        // gives ENDED_BY_USER. With no flags the end is taken as coming from the teldetra.
        val (tag, reason) = when {
            endedByUser -> ActionTag.end(mode) to ENDED_BY_USER
            endDueToValidTimeComplete -> ActionTag.complete(mode) to when {
                initParams.isFreeSession -> FREE_SESSION_ENDED
                initParams.isPromotionalSession -> PROMOTIONAL_SESSION_ENDED
                else -> SESSION_COMPLETE
            }
            endDueToTeldetraOffline -> ActionTag.unavailable(mode) to TELDETRA_OFFLINE
            endDueToTimedOut || endDueToNoResponse -> ActionTag.timeout(mode) to ON_USER_TIME_OUT
            forceEndSession -> ActionTag.end(mode) to UNKNOWN_ERROR
            else -> ActionTag.end(mode) to ENDED_BY_TELDETRA
        }
        // A call is hung up only for a non-empty id; chat ends pass null or an empty id.
        callSessionId?.takeIf { it.isNotEmpty() }?.let { cometChatManager.endCall(it) }
        // When the teldetra ended the session, no action is sent back.
        if (reason != ENDED_BY_TELDETRA) {
            cometChatManager.sendSessionAction(initParams.teldetraId, initParams.sessionId, tag, callSessionId)
        }
        // Call states are reset before the ended state is written.
        resetCallStates(mode)
        sessionStateHolder.sessionState().value = ended(mode, reason)
        logger.log("CommSessionManager", "session ended: $reason")
    }

    /** The screen's requests: a message to send, the member's end or cancel. */
    private suspend fun CoroutineScope.sessionActionCollector(
        event: SessionRequestEvent,
        mode: Mode,
        configData: ConfigData,
        sessionAction: ActionTag,
        scope: CoroutineScope,
        sessionActionChannel: Channel<SessionRequestEvent>,
        managerJob: CompletableJob,
        transitionStartEvent: Channel<Unit>,
    ) {
        // Each request is logged with the tag that the queue wait returned.
        logger.log("CommSessionManager", "$event after $sessionAction")
        when (event) {
            is SessionRequestEvent.Sent -> {
                // The message is saved locally as NOT_SENT first. Only a successful send saves it
                // again with the server id and SENT, so a failed send stays NOT_SENT.
                val message = event.buildSentMessage(fetchCredentials().uid, initParams.teldetraId)
                    .copy(conversationId = initParams.sessionId)
                chatDao.save(message)
                cometChatManager.sendMessage(initParams.teldetraId, initParams.sessionId, event.content).onSuccess { id ->
                    chatDao.save(message.copy(messageId = id, messageState = SessionEvent.MessageState.SENT))
                }
            }
            is SessionRequestEvent.Request -> when (event.actionTag) {
                // The member's end goes through endSession with endedByUser. Any other tag, such
                // as cancel, is forwarded by sendSessionAction, which also ends the state.
                ActionTag.end(mode) -> scope.endSession(mode, sessionActionChannel, event.callId, endedByUser = true)
                else -> scope.sendSessionAction(mode, sessionActionChannel, event.actionTag)
            }
        }
    }

    /** The call's changes: started moves the call on, a rejected or failed call ends the session. */
    private fun transitionCollector(
        callDetails: CometChatManager.CallDetails,
        managerJob: CompletableJob,
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
        scope: CoroutineScope,
        configData: ConfigData,
        transitionEndEvent: Channel<Unit>,
    ) {
        // Logs every call status change before acting on it.
        logger.log("CommSessionManager", "call $callDetails")
        when (callDetails.status) {
            // A started call is marked transitioned.
            CometChatManager.CallDetails.CallStatus.CALL_STARTED ->
                sessionStateHolder.callTransitionState().update { it.copy(isTransitioned = true) }
            // A rejected call ends as TELDETRA_OFFLINE.
            CometChatManager.CallDetails.CallStatus.CALL_REJECTED ->
                scope.endSession(mode, sessionActionChannel, callDetails.sessionId, endDueToTeldetraOffline = true)
            // The send is launched because the only receiver is the select loop that is running
            // this handler; the loop receives it on a later pass.
            CometChatManager.CallDetails.CallStatus.CALL_ENDED_DUE_TO_ERROR -> scope.launch { transitionEndEvent.send(Unit) }
            // A normal call end passes no flags, so it ends as ENDED_BY_TELDETRA with no action
            // sent back.
            CometChatManager.CallDetails.CallStatus.CALL_ENDED -> scope.endSession(mode, sessionActionChannel, callDetails.sessionId)
            CometChatManager.CallDetails.CallStatus.CALL_INITIATED -> Unit
        }
    }

    private fun sessionCallStateCollector(
        mode: Mode,
        sessionActionChannel: Channel<SessionRequestEvent>,
        managerScope: CoroutineScope,
    ) {
        // Receipt of a start signal from the loop marks the call as transitioned.
        sessionStateHolder.callTransitionState().update { it.copy(isTransitioned = true) }
    }

    /** A call that broke off can't be joined again here: the session ends with an error. */
    private fun sessionRestartCollector(
        mode: Mode,
        managerScope: CoroutineScope,
        configData: ConfigData,
        sessionActionChannel: Channel<SessionRequestEvent>,
    ) {
        logger.log("CommSessionManager", "$mode call broke off")
        // No flags except forceEndSession, so the reason is UNKNOWN_ERROR.
        managerScope.endSession(mode, sessionActionChannel, forceEndSession = true)
    }

    /** The astrologer's messages are kept as delivered; the astrologer's end ends the session. */
    private suspend fun CoroutineScope.sessionManagerCollector(event: SessionEvent) {
        // Received messages are saved with this session's id. End, decline and complete actions
        // end the session as ended by the teldetra, and every other event is only logged.
        when (event) {
            is SessionEvent.Received -> chatDao.save(
                event.buildReceivedMessage(initParams.teldetraId, memberId).copy(conversationId = initParams.sessionId)
            )
            is SessionEvent.ActionReceived -> if (event.actionTag.action in setOf("end", "decline", "complete")) {
                // endSessionBlock does not read its channel parameter, so a new channel is passed
                // here.
                endSession(initParams.mode, Channel(), event.callSessionId)
            }
            else -> logger.log("CommSessionManager", "session event $event")
        }
    }

    /** While the chat is on screen, the astrologer's delivered messages are marked read. */
    private fun chatScreenCollector(isAppInForeground: Boolean, managerScope: CoroutineScope) {
        // Only a move to the foreground marks messages read; a move to the background does
        // nothing.
        if (isAppInForeground) managerScope.sendPendingMessages(SessionEvent.MessageState.READ)
    }

    /** A call's transition has no give-up timer pending once it is reset. */
    private fun resetTimer(scope: CoroutineScope): Job? = null

    //endregion
}
