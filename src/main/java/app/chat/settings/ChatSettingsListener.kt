/*
 * Callback contract: open a settings bottom sheet for a call type, and mark the launch banner as
 * shown.
 */
package app.chat.settings

import com.zalvara.android.feature.chat.meet.receivers.CallType

interface ChatSettingsListener {
    fun openSettingsBottomSheet(callType: CallType)
    fun setHasShownLaunchBanner()
}
