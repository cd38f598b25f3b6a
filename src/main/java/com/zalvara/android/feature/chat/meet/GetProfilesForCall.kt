/*
 * Turns a call's session, the other member's id and the call state into a `CallDetails`. It looks
 * the member up in the profile store on the IO dispatcher. The shorter overload works out the
 * outgoing flag from the incoming one.
 */
package com.zalvara.android.feature.chat.meet

import app.profile.db.ProfileSource
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds a call's details with the other member's name and photo from the stored profile. */
class GetProfilesForCall(private val profileSource: ProfileSource) {

    suspend fun getCallDetails(
        callSessionId: String,
        oppositeMemberId: String,
        callState: CallState,
        isIncoming: Boolean,
        isOutGoing: Boolean,
        callType: CallType,
        callContext: CallContext,
    ): CallDetails {
        // Any failure in the lookup becomes a null profile. The name then falls back to the id and
        // the photo to null: if the lookup for "AB12" throws, the name shown is "AB12".
        val profile = withContext(Dispatchers.IO) { runCatching { profileSource.getProfile(oppositeMemberId) }.getOrNull() }
        return CallDetails(
            sessionId = callSessionId,
            oppositeMemberId = oppositeMemberId,
            oppositeMemberName = profile?.basic?.displayName ?: oppositeMemberId,
            oppositeMemberPhoto = profile?.photoDetails?.displayPicture?.mediumImage,
            callState = callState,
            isIncoming = isIncoming,
            isOutgoing = isOutGoing,
            callType = callType,
            callContext = callContext,
        )
    }

    /**
     * Passes `!isIncomingCall` as `isOutGoing`, so exactly one of the two flags is set: an
     * incoming call is never also outgoing.
     */
    suspend fun getCallDetails(
        sessionId: String,
        callerId: String,
        callState: CallState,
        isIncomingCall: Boolean,
        type: CallType,
        context: CallContext,
    ) = getCallDetails(sessionId, callerId, callState, isIncomingCall, !isIncomingCall, type, context)
}
