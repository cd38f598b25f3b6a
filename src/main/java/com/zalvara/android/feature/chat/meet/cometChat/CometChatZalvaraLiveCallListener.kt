/*
 * Turns call-service callbacks into the app's own events, which are sent on the main dispatcher to
 * the manager's sdkEventChannel or appEventsChannel. addCallListener maps remote mute, unmute,
 * pause and resume signals to SDK events. startCall handles one call's lifecycle. Its locals
 * hasUserLeft and job are shared across the listener callbacks, so an idle timer started from the
 * user-list callback can later be cancelled when more users appear or the call ends.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.content.Context
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.cometchat.pro.models.AudioMode
import com.cometchat.pro.models.TransientMessage
import com.cometchat.pro.models.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.meet.IZalvaraLiveManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers the listener under TAG, so a caller must pass the same TAG to replace or remove it;
 * context is not read here.
 */
fun ZalvaraCometChatLiveManager.addCallListener(TAG : String, context: Context?) {
    CometChat.addMessageListener(TAG, object : CometChat.MessageListener() {
        override fun onTransientMessageReceived(transientMessage: TransientMessage) {
            try {
                // A missing "message" key or a non-string value throws here, and the catch below
                // reports it; an unmatched string sends nothing.
                val msg = transientMessage.data.getString("message")
                // The catch does not cover failures inside this coroutine, such as send on a
                // closed channel, because they happen after launch returns.
                appScope.launch(appCoroutineDispatchers.main) {
                    when {
                        msg == TransientMessageType.AUDIOMUTE.type -> {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteAudioMuted)
                        }
                        msg == TransientMessageType.AUDIOUNMUTE.type -> {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteAudioUnMuted)
                        }
                        msg == TransientMessageType.VIDEOPAUSE.type -> {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteVideoMuted)
                        }
                        msg == TransientMessageType.VIDEORESUME.type -> {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.RemoteVideoUnMuted)
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }


        }

    })
}

// Ends the call after 15 seconds unless the job is cancelled first.
fun ZalvaraCometChatLiveManager.disconnectForIdleUser(): Job = appScope.launch(appCoroutineDispatchers.main) {
    delay(15_000)
    // Uses the manager's own callSettings, not the settings passed to startCall, so the session id
    // comes from that property.
    sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(callSettings.sessionId, "ended", "success"))
}

fun ZalvaraCometChatLiveManager.startCall(callSettings: CallSettings){
    // Once this is true, no idle timer can start for this call, because both onUserLeft and the
    // first solo user list set it.
    var hasUserLeft = false
    var job = null as Job?
    CometChat.startCall(callSettings, object : CometChat.OngoingCallListener() {
        override fun onAudioModesUpdated(audioModes: MutableList<AudioMode>?) {

        }

        override fun onCallSwitchedToVideo(sessionId: String?, sender: User?, receiver: User?) {

        }

        override fun onError(e: CometChatException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.message
        }

        override fun onRecordingStarted(p0: User?) {

        }

        override fun onRecordingStopped(p0: User?) {

        }
        override fun onUserJoined(user: User) {

        }

        override fun onUserLeft(user: User) {
            hasUserLeft = true
                // A DisconnectCall is raised only when the user who left is not the local member;
                // the remote uid fills both user fields.
                if(preferenceHelper.getMemberId() != user.uid){
                    appScope.launch(appCoroutineDispatchers.main) {
                        appEventsChannel.send(
                            IZalvaraLiveManager.Events.DisconnectCall(
                                user.uid, callSettings.sessionId,"success", user.uid, CallType.Video
                            )
                        )
                    }
                }
        }

        override fun onCallEnded(call: Call) {
            // Cancels a pending idle timer so the ended event is not sent a second time by
            // disconnectForIdleUser.
            job?.cancel()
            appScope.launch(appCoroutineDispatchers.main) {
                sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(call.sessionId, "ended", "success"))
            }
        }

        override fun onUserListUpdated(userList: MutableList<User>?) {
            // The elvis operator binds tighter than ==, so a null list counts as 0 and starts no
            // timer. For example, a list holding only the local user (size 1) starts the 15-second
            // timer once.
            if(!hasUserLeft && userList?.size ?: 0 == 1){
                hasUserLeft = true
                job = disconnectForIdleUser()
            } else if((userList?.size ?: 0) > 1){
                // For example, if a second user joins and the size becomes 2, the timer stops; if
                // the list later drops back to 1, no new timer starts because hasUserLeft stays
                // true.
                job?.cancel()
            }
        }

        override fun onUserMuted(p0: User?, p1: User?) {

        }

    })
}
