/*
 * Sealed set of call states: stopped, dismissed, calling activated for a call type, or a
 * permissions banner shown for it.
 */
package calling.state

sealed class CallState{
    object Stopped: CallState()
    data class ActivateCalling(val callType: com.zalvara.android.feature.chat.meet.receivers.CallType):CallState()
    data class ShowPermissionsBanner(val callType: com.zalvara.android.feature.chat.meet.receivers.CallType):CallState()
    object Dismissed: CallState()
}
