package com.zalvara.android.feature.chat.meet.data

import android.os.Parcelable
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.parcelize.Parcelize

/** One call as the call screens show it: the other member, the call and how it started. */
@Parcelize
data class CallDetails(
    val sessionId: String,
    val oppositeMemberId: String,
    val oppositeMemberName: String,
    val oppositeMemberPhoto: String?,
    val callState: CallState,
    val isIncoming: Boolean,
    val isOutgoing: Boolean,
    val callType: CallType,
    val callContext: CallContext,
) : Parcelable
