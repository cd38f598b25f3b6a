/*
 * Declares the operations for starting a call of a given CallType, checking whether one is active,
 * and ending it.
 */
package app.profile.state

import com.zalvara.android.feature.chat.meet.receivers.CallType

interface MeetCallActions {
  fun startCall(callType: CallType)

  fun hideCallIcon()

  fun resetCall()

  fun onCallEnded()

  fun isCallActive(): Boolean

  fun onMeetClicked()

  fun dismissCall()

}
