package com.zalvara.android.feature.chat.meet.cometChat

import android.content.Context
import android.widget.Toast
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import meettracking.MeetTracker
import voip.VoipMeetTracker

/**
 * Calls a profile (a chat's call or a chat row's meet): once the member is in the calling SDK the call is
 * placed, and its screen opens as the profile's phone rings; a call that can't be placed is told.
 */
fun IZalvaraMeetManager.placeCall(
    context: Context,
    profileId: String,
    callType: CallType,
    getProfilesForCall: GetProfilesForCall,
    meetTracker: VoipMeetTracker,
) {
    MeetTracker.track(meetTracker, callType)
    val appContext = context.applicationContext
    executeAfterInitialize {
        val type = if (callType == CallType.Video) "video" else "audio"
        CometChat.initiateCall(Call(profileId.lowercase(), "user", type), object : CometChat.CallbackListener<Call>() {
            override fun onSuccess(result: Call) {
                GlobalScope.launch {
                    val details = getProfilesForCall.getCallDetails(result.sessionId, profileId, CallState.RINGING, false, true, callType, CallContext.ZalvaraMeet)
                    startCallMigratedActivity(details, appContext)
                }
            }

            override fun onError(e: CometChatException) {
                Toast.makeText(appContext, R.string.chat_call_unavailable, Toast.LENGTH_LONG).show()
            }
        })
    }
}
