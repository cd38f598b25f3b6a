/*
 * Declares the SDK's event types and the channel that carries them. `routeSdkEvents` turns them
 * into `MeetCall` states for the call screen. `saveEndedCalls` uses `IncomingCall`,
 * `CallConnectedCometChat` and `VideoCallEndedMigrated` to time a call and save it.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalvara.android.feature.chat.meet

import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

/** What the calling SDK reports, as events on one conflated channel: the newest event reaches each new subscriber. */
interface IZalvaraMeetSdkEventSource {
    val sdkEventChannel: ConflatedBroadcastChannel<Events>

    sealed class Events {
        // On this event, `routeSdkEvents` runs the action held until login.
        object LoginSuccess : Events()
        object CallRinging : Events()
        object RemoteAudioMuted : Events()
        object RemoteAudioUnMuted : Events()
        object RemoteVideoMuted : Events()
        object RemoteVideoUnMuted : Events()
        data class RemoteBusy(val sessionId: String, val callType: String, val callStatus: String) : Events()
        data class CallConnectedCometChat(val sessionId: String) : Events()
        data class CallUserUpdatedCometChat(val uid: String) : Events()
        // `endCall` sends this with `actionFrom` "app". `saveEndedCalls` saves only when
        // `callSessionId` matches the incoming call it is holding.
        data class VideoCallEndedMigrated(val callSessionId: String, val callStatus: String, val actionFrom: String) : Events()
        // `saveEndedCalls` uppercases `participants` and uses it as the caller's id for the
        // profile lookup.
        data class IncomingCall(
            val sessionId: String,
            val participants: String,
            val conversationIdBd: Long,
            val callType: CallType,
            val type: CallContext,
        ) : Events()

        /** The state the call screen shows, made from the events above. */
        data class MeetCall(
            val callState: CallState,
            val sessionId: String,
            val remoteAudioMuted: Boolean = false,
            val remoteVideoMuted: Boolean = false,
        ) : Events() {
            enum class CallState { INCOMING, OUTGOING, RINGING, CONNECTED, BUSY, ENDED }
        }
    }
}
