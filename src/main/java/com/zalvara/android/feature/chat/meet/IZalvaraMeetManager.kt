@file:Suppress("DEPRECATION_ERROR")

package com.zalvara.android.feature.chat.meet

import app.tracking2.EventJourney
import com.cometchat.pro.core.CallSettings
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow

/** The one-to-one meets (voice and video calls with a profile) over the calling SDK. */
interface IZalvaraMeetManager : IZalvaraMeetSdkEventSource {
    /** What the app asks of the calls, such as ending one. */
    val appEventsChannel: BroadcastChannel<Events>

    fun getAppEvents(): Flow<Events>

    fun getMeetScreenEvents(): Flow<IZalvaraMeetSdkEventSource.Events.MeetCall>

    /** Runs action once the member is logged in to the calling SDK, logging in first when needed. */
    fun executeAfterInitialize(action: () -> Unit)

    /** Runs onConnect once the SDK's socket is connected; does nothing while logged out. */
    fun handleSocketConnection(onConnect: () -> Unit)

    fun initialize(referrer: String? = null)

    fun logout()

    fun retrieveCometChatCallSettings(settings: CallSettings)

    fun setInZalvaraLiveEvent(value: Boolean)

    fun isInZalvaraLiveEvent(): Boolean

    fun setEventJourney(eventJourney: EventJourney)

    /** Tells the user senderUID's devices about the call callId (ringing, muted ...). */
    fun triggerTransientMessage(messageType: String, senderUID: String, callId: String)

    /** Gets calls going once the member has allowed them: logs in to the calling SDK. */
    fun startCall() = initialize()

    sealed class Events {
        data class DisconnectCall(
            val senderUid: String,
            val sessionId: String,
            val callStatus: String,
            val receiverUid: String,
            val callType: CallType,
        ) : Events()
    }
}
