/*
 * Declares what a Live manager offers on top of the SDK event channel: a flag for being in an
 * event, a channel for the app's requests, readers for those requests and for call-screen states,
 * login helpers and a call-settings hook. The file-level suppression covers the deprecated
 * `BroadcastChannel` it exposes.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalvara.android.feature.chat.meet

import app.tracking2.EventJourney
import com.cometchat.pro.core.CallSettings
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow

/** The group video calls of Zalvara Live events over the calling SDK. */
interface IZalvaraLiveManager : IZalvaraMeetSdkEventSource {
    var isInZalvaraLiveEvent: Boolean

    val appEventsChannel: BroadcastChannel<Events>

    val appEvents: Flow<Events>

    val meetScreenEvents: Flow<IZalvaraMeetSdkEventSource.Events.MeetCall>

    fun executeAfterInitialize(action: () -> Unit)

    fun initialize(referrer: String? = null)

    fun logout()

    fun retrieveCometChatCallSettings(settings: CallSettings)

    fun setEventJourney(eventJourney: EventJourney)

    sealed class Events {
        // `handleAppEvents` ends the call from `sessionId` and `callStatus`. `trackAppEvents`
        // records `callStatus` against `receiverUid`.
        data class DisconnectCall(
            val senderUid: String,
            val sessionId: String,
            val callStatus: String,
            val receiverUid: String,
            val callType: CallType,
        ) : Events()
    }
}
