/*
 * Links a meet manager's channels. SDK events become call-screen states, and `DisconnectCall`
 * requests from the app end the call with the SDK and get tracked. Incoming calls are timed from
 * connecting to ending, then saved. Each pair of overloads hands the same work to one private
 * helper. Every public function suspends for as long as its channel or flow keeps delivering, so
 * each needs its own coroutine.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalvara.android.feature.chat.meet.cometChat

import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.data.CallDetails
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import tracker.MeetTracker
import tracking.call.TrackerData

// What the two meet managers start in their init: the SDK's events turned into the call screen's
// states, the app's requests (ending a call) carried out and tracked, and ended calls saved.

suspend fun handleSdkEvents(manager: ZalvaraCometQuasaRelManager, screenEvents: ConflatedBroadcastChannel<MeetCall>) =
    routeSdkEvents(manager, screenEvents) { manager.actionOnLogin.also { manager.actionOnLogin = null }?.invoke() }

/**
 * The action is read and cleared before it runs, so each stored action runs at most once. A later
 * `LoginSuccess` with nothing stored does nothing.
 */
suspend fun handleSdkEvents(manager: ZalvaraCometChatLiveManager, screenEvents: ConflatedBroadcastChannel<MeetCall>) =
    routeSdkEvents(manager, screenEvents) { manager.actionOnLogin.also { manager.actionOnLogin = null }?.invoke() }

/** Runs the action kept until login on LoginSuccess, and sends each change of the call's state to the screen. */
private suspend fun routeSdkEvents(source: IZalvaraMeetSdkEventSource, screenEvents: ConflatedBroadcastChannel<MeetCall>, onLogin: () -> Unit) {
    // Holds the last state sent to the screen. It is local to this subscription, so a new one
    // starts from null.
    var call: MeetCall? = null
    // A subscription to a conflated channel first gets the latest event already sent, then each
    // new one.
    source.sdkEventChannel.openSubscription().consumeEach { event ->
        if (event == Events.LoginSuccess) onLogin()
        // A null result means the event doesn't change the screen: nothing is sent and the held
        // state stays as it was.
        screenState(call, event)?.let {
            call = it
            screenEvents.send(it)
        }
    }
}

/** The call screen's state after event, or null when the event doesn't change it. */
internal fun screenState(current: MeetCall?, event: Events): MeetCall? {
    // Empty when there is no current call, so `CallRinging` before any call gives
    // `MeetCall(RINGING, "")`.
    val session = current?.sessionId.orEmpty()
    return when (event) {
        is Events.IncomingCall -> MeetCall(CallState.INCOMING, event.sessionId)
        // Ringing, connected, busy and ended build a new `MeetCall`, so both mute flags reset to
        // false.
        Events.CallRinging -> MeetCall(CallState.RINGING, session)
        is Events.CallConnectedCometChat -> MeetCall(CallState.CONNECTED, event.sessionId)
        is Events.CallUserUpdatedCometChat -> current?.copy(callState = CallState.CONNECTED)
        is Events.RemoteBusy -> MeetCall(CallState.BUSY, event.sessionId.ifEmpty { session })
        is Events.VideoCallEndedMigrated -> MeetCall(CallState.ENDED, event.callSessionId)
        // Mute changes keep the state and session. Before any call, `current` is null and nothing
        // is sent.
        Events.RemoteAudioMuted -> current?.copy(remoteAudioMuted = true)
        Events.RemoteAudioUnMuted -> current?.copy(remoteAudioMuted = false)
        Events.RemoteVideoMuted -> current?.copy(remoteVideoMuted = true)
        Events.RemoteVideoUnMuted -> current?.copy(remoteVideoMuted = false)
        else -> null
    }
}

/**
 * Only `DisconnectCall` is acted on; any other request is skipped.
 */
suspend fun handleAppEvents(manager: ZalvaraCometQuasaRelManager) = manager.getAppEvents().collect {
    if (it is com.zalvara.android.feature.chat.meet.IZalvaraMeetManager.Events.DisconnectCall) endCall(manager, it.sessionId, it.callStatus)
}

suspend fun handleAppEvents(manager: ZalvaraCometChatLiveManager) = manager.appEvents.collect {
    if (it is com.zalvara.android.feature.chat.meet.IZalvaraLiveManager.Events.DisconnectCall) endCall(manager, it.sessionId, it.callStatus)
}

/** Ends the call with the SDK and tells the app it ended, whether or not the SDK could be reached. */
private suspend fun endCall(source: IZalvaraMeetSdkEventSource, sessionId: String, callStatus: String) {
    // `rejectCall` answers through its callback later. The ended event below is sent without
    // waiting for that answer.
    CometChat.rejectCall(sessionId, callStatus, object : CometChat.CallbackListener<Call>() {
        override fun onSuccess(result: Call?) = Unit

        override fun onError(e: CometChatException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    })
    // This goes into the same channel `routeSdkEvents` reads, so the screen shows ENDED even when
    // the SDK call fails.
    source.sdkEventChannel.send(Events.VideoCallEndedMigrated(sessionId, callStatus, "app"))
}

suspend fun trackAppEvents(manager: ZalvaraCometQuasaRelManager) = manager.getAppEvents().collect {
    if (it is com.zalvara.android.feature.chat.meet.IZalvaraMeetManager.Events.DisconnectCall) trackDisconnect(manager.meetTracker, it.callStatus, it.receiverUid)
}

suspend fun trackAppEvents(manager: ZalvaraCometChatLiveManager) = manager.appEvents.collect {
    if (it is com.zalvara.android.feature.chat.meet.IZalvaraLiveManager.Events.DisconnectCall) trackDisconnect(manager.meetTracker, it.callStatus, it.receiverUid)
}

/**
 * The event name carries the status: status "cancelled" is tracked as
 * "call_disconnected_cancelled" for that profile.
 */
private fun trackDisconnect(meetTracker: MeetTracker, callStatus: String, profileId: String) =
    meetTracker.track(TrackerData.CallTrackerData("call_disconnected_$callStatus", profileId))

suspend fun interceptCallEndingForSaving(manager: ZalvaraCometQuasaRelManager) =
    saveEndedCalls(manager.sdkEvents, manager.getCallDetails) { details, seconds -> manager.saveCallDetails(details, seconds) }

suspend fun interceptCallEndingForSaving(manager: ZalvaraCometChatLiveManager) =
    saveEndedCalls(manager.sdkEvents, manager.getCallDetails) { details, seconds -> manager.saveCallDetails(details, seconds) }

/**
 * Keeps the details of the incoming call and when it connected; when that call ends, hands them on
 * with its length in seconds ("0" for a call that never connected).
 */
private suspend fun saveEndedCalls(
    events: Flow<Events>,
    profiles: GetProfilesForCall,
    save: suspend (CallDetails, String) -> Unit,
) {
    // Only one incoming call is held at a time. A new `IncomingCall` replaces the held details and
    // clears the connect time. A `CallConnectedCometChat` for any session sets the connect time.
    var details: CallDetails? = null
    var connectedAt: Long? = null
    events.collect { event ->
        when (event) {
            is Events.IncomingCall -> {
                // Only incoming calls are recorded. The uppercased `participants` value becomes
                // `oppositeMemberId`.
                details = profiles.getCallDetails(event.sessionId, event.participants.uppercase(), CallState.INCOMING, true, event.callType, event.type)
                connectedAt = null
            }
            is Events.CallConnectedCometChat -> connectedAt = System.currentTimeMillis()
            is Events.VideoCallEndedMigrated -> {
                val ended = details
                // An end for a different session, or with no incoming call held, saves nothing but
                // still clears the state below.
                if (ended != null && ended.sessionId == event.callSessionId) {
                    // Truncates to whole seconds: connected 95,400 ms before the end gives "95".
                    val seconds = connectedAt?.let { TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - it) } ?: 0
                    save(ended, seconds.toString())
                }
                // Clearing here, whether or not anything was saved, means one call is never saved
                // twice.
                details = null
                connectedAt = null
            }
            else -> Unit
        }
    }
}
