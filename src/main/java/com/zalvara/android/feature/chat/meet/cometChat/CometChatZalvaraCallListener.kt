/*
 * Turns CometChat SDK callbacks into app events and opens the incoming-call screen.
 * addCallListener registers a call listener and a transient-message listener under the given tag.
 * Each callback first checks appContext, then sends an IZalvaraMeetSdkEventSource event through
 * sdkEventChannel from appScope. An incoming call is rejected as busy while Zalvara Live runs or
 * another call is active; otherwise it fetches call details, sends IncomingCall, triggers a
 * RINGING transient message to the caller and starts the voice or video activity. startCall opens
 * a session and forwards user-list changes and the call's end to the same channel.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.content.Context
import android.content.Intent
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.cometchat.pro.models.AudioMode
import com.cometchat.pro.models.TransientMessage
import com.cometchat.pro.models.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import kotlinx.coroutines.launch
import utils.AppContextUtils

/**
 * Comet chat call listener
 * use event channel to notify the client for the CometChat SDK response
 */
fun ZalvaraCometQuasaRelManager.addCallListener(TAG: String, context: Context?) {
    // The validity checks use the manager's appContext, while the context parameter is kept only
    // to launch the call screen from onIncomingCallReceived.
    CometChat.addCallListener(TAG, object : CometChat.CallListener() {
        override fun onOutgoingCallRejected(call: Call) {
            if (AppContextUtils.isContextInvalid(appContext)) {
                return
            }
            // A status of exactly "busy" becomes RemoteBusy with an empty session id and call
            // type. Any other rejection status is reported as an ended call that carries the SDK's
            // own status.
            if (call.callStatus == "busy") {
                appScope.launch(appCoroutineDispatchers.main) {
                    sdkEventChannel.send(
                        IZalvaraMeetSdkEventSource.Events.RemoteBusy(
                            sessionId = "",
                            callType = "",
                            callStatus = "busy"
                        )
                    )
                }
            } else {
                appScope.launch(appCoroutineDispatchers.main) {
                    sdkEventChannel.send(
                        IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(
                            callSessionId = call.sessionId,
                            callStatus = call.callStatus,
                            actionFrom = "success"
                        )
                    )
                }
            }
        }

        // Acceptance of an outgoing call is reported with only its session id, which is enough for
        // the receiver to treat the session as connected.
        override fun onOutgoingCallAccepted(call: Call) {
            if (AppContextUtils.isContextInvalid(appContext)) {
                return
            }
            appScope.launch(appCoroutineDispatchers.main) {
                sdkEventChannel.send(
                    IZalvaraMeetSdkEventSource.Events.CallConnectedCometChat(
                        call.sessionId
                    )
                )
            }
        }

        override fun onIncomingCallReceived(call: Call) {
            if (AppContextUtils.isContextInvalid(appContext)) {
                return
            }
            // While Zalvara Live is running, incoming calls are rejected as "busy" and dropped
            // before any event or screen. A failed rejection is only recorded to Crashlytics.
            if (preferenceHelper.isZalvaraLiveInProgress()) {
                CometChat.rejectCall(call.sessionId,
                    "busy",
                    object : CometChat.CallbackListener<Call>() {
                        override fun onSuccess(call: Call?) {
                        }

                        override fun onError(e: CometChatException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    })
                return
            }
            // A non-null active call means this device is already in a call. The new call then
            // goes to the busy rejection in the else branch, and no event is sent.
            val currentCall = CometChat.getActiveCall()
            if (currentCall == null) {
                // No dispatcher is passed here, unlike the other launches. Call details are
                // fetched first because the activity started at the end needs them. The caller uid
                // is uppercased for that lookup, but the IncomingCall event carries it unchanged.
                // Only a type of exactly "video" maps to CallType.Video; any other value, such as
                // "audio", becomes Voice.
                appScope.launch {
                    val callDetails = getCallDetails.getCallDetails(
                        sessionId = call.sessionId,
                        callerId = call.sender.uid.uppercase(),
                        callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING,
                        isIncomingCall = true,
                        type = if (call.type == "video") CallType.Video else CallType.Voice,
                        context = CallContext.ZalvaraMeet
                    )
                    sdkEventChannel.send(
                        IZalvaraMeetSdkEventSource.Events.IncomingCall(
                            sessionId = call.sessionId,
                            participants = call.sender.uid,
                            conversationIdBd = 0,
                            callType = if (call.type == "video") CallType.Video else CallType.Voice,
                            type = CallContext.ZalvaraMeet
                        )
                    )
                    // The ringing notice goes to the caller's uid. On the caller's side the
                    // message listener below turns it into CallRinging.
                    triggerTransientMessage(
                        TransientMessageType.RINGING.type,
                        call.sender.uid
                    )
                    startCallMigratedActivity(
                        callDetails = callDetails,
                        context = context
                    )
                }
            } else {
                // A second incoming call is declined with "busy" while the current one continues.
                // An error from this rejection is only recorded.
                CometChat.rejectCall(call.sessionId,
                    "busy",
                    object : CometChat.CallbackListener<Call>() {
                        override fun onSuccess(call: Call?) {
                        }

                        override fun onError(e: CometChatException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    })
            }
        }

        // A call the caller cancels before it is answered is reported with a fixed "ended" status,
        // whatever status the SDK gave.
        override fun onIncomingCallCancelled(call: Call) {
            if (AppContextUtils.isContextInvalid(appContext)) {
                return
            }
            appScope.launch(appCoroutineDispatchers.main) {
                sdkEventChannel.send(
                    IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(
                        callSessionId = call.sessionId,
                        callStatus = "ended",
                        actionFrom = "success"
                    )
                )
            }
        }

    })

    // This listener uses the same TAG. It reads a "message" field that names a
    // TransientMessageType and an optional "callId".
    CometChat.addMessageListener(TAG, object : CometChat.MessageListener() {
        override fun onTransientMessageReceived(transientMessage: TransientMessage) {
            if (AppContextUtils.isContextInvalid(appContext)) {
                return
            }
            try {
                val data = transientMessage.data
                // A missing "message" key makes getString throw. The catch below records the error
                // and sends no event.
                val message = data.getString("message")
                var callId = ""
                // isNull is true both for an absent key and for a JSON null, so either case leaves
                // callId as "". Only INCOMINGCALLCANCELLED uses callId.
                if (data.isNull("callId"))
                    callId = ""
                else
                    callId = data.getString("callId")

                appScope.launch(appCoroutineDispatchers.main) {
                    // A message value that matches no listed type falls through the when and is
                    // ignored.
                    when (message) {
                        TransientMessageType.RINGING.type -> {
                            sdkEventChannel.send(
                                IZalvaraMeetSdkEventSource.Events.CallRinging
                            )
                        }

                        TransientMessageType.AUDIOMUTE.type -> {
                            sdkEventChannel.send(
                                IZalvaraMeetSdkEventSource.Events.RemoteAudioMuted
                            )
                        }

                        TransientMessageType.AUDIOUNMUTE.type -> {
                            sdkEventChannel.send(
                                IZalvaraMeetSdkEventSource.Events.RemoteAudioUnMuted
                            )
                        }

                        TransientMessageType.VIDEOPAUSE.type -> {
                            sdkEventChannel.send(
                                IZalvaraMeetSdkEventSource.Events.RemoteVideoMuted
                            )
                        }

                        TransientMessageType.VIDEORESUME.type -> {
                            sdkEventChannel.send(
                                IZalvaraMeetSdkEventSource.Events.RemoteVideoUnMuted
                            )
                        }

                        TransientMessageType.INCOMINGCALLCANCELLED.type -> {
                            sdkEventChannel.send(
                                IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(
                                    callSessionId = callId,
                                    callStatus = "ended",
                                    actionFrom = "success"
                                )
                            )
                        }
                    }
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    })

}

/**
 * Only CallType.Voice picks VoiceCallActivity; every other call type opens VideoCallActivity.
 */
private fun getCallIntent(callType: CallType, context: Context?) =
    if (callType == CallType.Voice) {
        Intent(context, VoiceCallActivity::class.java)
    } else {
        Intent(context, VideoCallActivity::class.java)
    }

/**
 * The OngoingCallListener here covers only the session started with these settings. Most callbacks
 * are empty or only print; only the user list, errors and the call's end have effects.
 */
fun ZalvaraCometQuasaRelManager.startCall(callSettings: CallSettings) {
    CometChat.startCall(callSettings, object : CometChat.OngoingCallListener() {
        override fun onUserJoined(user: User) {
            //Notification received here if any other user joins the call.
            println("user joined " + user)

        }

        override fun onUserListUpdated(userList: MutableList<User>?) {
            // An event goes out only when the list has exactly two users, and it carries the uid
            // at index 0. A null list or any other size sends nothing. For example, a third joiner
            // makes the size 3, so that update is skipped.
            if (userList?.size == 2) {
                appScope.launch(appCoroutineDispatchers.main) {
                    sdkEventChannel.send(
                        IZalvaraMeetSdkEventSource.Events.CallUserUpdatedCometChat(
                            userList[0].uid
                        )
                    )
                }
            }
        }

        override fun onRecordingStopped(user: User?) {

        }

        override fun onAudioModesUpdated(audioModes: MutableList<AudioMode>?) {


        }

        override fun onRecordingStarted(user: User?) {


        }

        // Errors during the session are only recorded to Crashlytics, and no event reaches the
        // channel.
        override fun onError(e: CometChatException) {

            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // The end of a started session is reported with a fixed "ended" status, the same way as a
        // cancelled incoming call.
        override fun onCallEnded(call: Call) {
            //Call ended
            appScope.launch(appCoroutineDispatchers.main) {
                sdkEventChannel.send(
                    IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(
                        callSessionId = call.sessionId,
                        callStatus = "ended",
                        actionFrom = "success"
                    )
                )
            }
        }

        override fun onUserLeft(user: User) {
            //user left
            println("user left " + user)

        }

        override fun onCallSwitchedToVideo(callSwitchRequestInfo: String?, acceptedUser: User?, rejectedUser: User?) {

        }

        override fun onUserMuted(muted: User?, muteBy: User?) {

        }
    })
}

/**
 * This is called from onIncomingCallReceived with the listener's context, which may not be an
 * Activity.
 */
fun startCallMigratedActivity(
    callDetails: CallDetails,
    context: Context?
) {
    // With a null context the screen is not opened, but the IncomingCall event has already been
    // sent.
    context ?: return
    val callIntent = getCallIntent(callDetails.callType, context)
    // NEW_TASK is needed to start an activity from a context that is not an Activity. CLEAR_TOP
    // reuses an existing instance and clears the activities above it, and the call screen is kept
    // out of the recents list.
    callIntent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS

    // The VideoCallActivity simple name is used as both key and value, even when the intent
    // targets VoiceCallActivity.
    callIntent.putExtra(VideoCallActivity::class.java.simpleName, VideoCallActivity::class.java.simpleName)
    // These extras mark the screen as answering an incoming call and pass the fetched CallDetails
    // under "call_details".
    callIntent.putExtra("action", "Incoming")
    callIntent.putExtra("call_details", callDetails)
    context?.startActivity(callIntent)
}
