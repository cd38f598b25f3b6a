/*
 * Handles the buttons on an incoming-call notification. When the action is "Accept" and both the
 * sessionId and uid extras are present, it builds CallDetails on a background coroutine, posts an
 * IncomingCall event to the meet manager's SDK event channel and then opens the video or voice
 * call screen. Any other action rejects the call through CometChat, which reports back to
 * RejectCallCallback, and tears down the ringing service and notification. The injected fields are
 * usable only after the inject call at the start of onReceive.
 */
package com.zalvara.android.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.cometchat.pro.core.CometChat
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.cometChat.MeetNotificationMigratedService
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.android.utils.Utility
import di.AppInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CallNotificationAction : BroadcastReceiver() {

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var getProfilesForCall: GetProfilesForCall
    private var tag = "CallNotificationAction"

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must come before any use of the lateinit fields, which throw
        // UninitializedPropertyAccessException if read earlier.
        AppInjector.getComponent().inject(this)
        
        val sessionId = intent.getStringExtra("sessionId")
        val type = intent.getStringExtra("type")
        val uid = intent.getStringExtra("uid")

        if ("Accept" == intent.action) {
            // The coroutine outlives onReceive. If sessionId or uid is null, no call screen opens,
            // but notification 3144 is still cancelled below.
            GlobalScope.launch {
                if(sessionId != null) {
                    if(uid != null) {
                        // The remote member id is upper-cased for the profile lookup, while the
                        // IncomingCall event gets uid unchanged. Any type other than "video",
                        // including null, is treated as voice.
                        val callDetails = getProfilesForCall.getCallDetails(
                                callSessionId = sessionId,
                                oppositeMemberId = uid.uppercase(Locale.getDefault()),
                                callState = CallState.INCOMING,
                                isIncoming = true,
                                isOutGoing = false,
                                callType = if(type == "video") CallType.Video else CallType.Voice,
                                callContext = CallContext.ZalvaraMeet
                        )
                        zalvaraMeetManager.sdkEventChannel.send(
                                IZalvaraMeetSdkEventSource.Events.IncomingCall(
                                        sessionId,
                                        uid,
                                        0L,
                                        if(type == "video") CallType.Video else CallType.Voice,
                                        CallContext.ZalvaraMeet
                                )
                        )
                        launchCallActivity(context, callDetails)
                    }
                }
            }
            // This line runs right after the coroutine is launched, not after it finishes, so the
            // notification can disappear before the call screen appears.
            NotificationManagerCompat.from(context).cancel(3144)
        } else {
            sessionId?.let {
                // Rejection is asynchronous. RejectCallCallback disconnects CometChat and cancels
                // notification 3144 whether the rejection succeeds or fails, while this path also
                // cancels notification 3000 at once.
                CometChat.rejectCall(it, "rejected", RejectCallCallback(context))
            }
            dismissCallNotification(context)
        }
    }

    /**
     * The service is stopped only when Utility reports it running. Notification id 3000 is
     * cancelled in either case.
     */
    private fun dismissCallNotification(context: Context) {
        if (Utility.isServiceRunning(context, MeetNotificationMigratedService::class.java)) {
            val intentService = Intent(context, MeetNotificationMigratedService::class.java)
            context.stopService(intentService)
        }
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(3000)
    }

    /**
     * Video maps to VideoCallActivity, and every other call type maps to VoiceCallActivity.
     */
    private fun createCallIntent(context: Context, callDetails: CallDetails): Intent {
       return  if (callDetails.callType == CallType.Video) Intent(context, VideoCallActivity::class.java)
        else Intent(context, VoiceCallActivity::class.java)
    }

    private fun launchCallActivity(context: Context, callDetails: CallDetails) {
        val intent = createCallIntent(context, callDetails)
        intent.putExtra("action", "Accept")
        // NEW_TASK lets a non-activity context start the screen. CLEAR_TOP drops any activities
        // above an existing instance of it, and EXCLUDE_FROM_RECENTS keeps the task out of the
        // recents list.
        intent.addFlags((Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS))
        // Because this overload takes an object, CallDetails must be Parcelable or Serializable.
        intent.putExtra("call_details", callDetails)
        context.startActivity(intent)
    }

}
