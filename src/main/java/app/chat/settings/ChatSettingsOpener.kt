package app.chat.settings

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment

/** The opt-in banner's settings actions on a screen: its settings buttons open the meet settings sheet for their call type. */
class ChatSettingsOpener(private val fragmentManager: FragmentManager) : ChatSettingsListener {
    override fun openSettingsBottomSheet(callType: CallType) =
        ZalvaraMeetSettingsBottomSheetFragment.newInstance(callType).show(fragmentManager, ZalvaraMeetSettingsBottomSheetFragment.TAG)

    /** Nothing reads whether the launch banner was shown. */
    override fun setHasShownLaunchBanner() = Unit
}
