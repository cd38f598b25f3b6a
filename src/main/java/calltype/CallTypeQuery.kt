package calltype

import com.zalvara.android.feature.chat.meet.receivers.CallType

/** Which call a chat message of messageType ("voice_call", "video_call") stands for. */
data class CallTypeQuery(val messageType: String) {
    fun resolve(): CallType = if (messageType == "voice_call") CallType.Voice else CallType.Video
}

/** Looks up the call a call message stands for. */
object MessageTypeToCallType {
    fun query(query: CallTypeQuery) = query
}
