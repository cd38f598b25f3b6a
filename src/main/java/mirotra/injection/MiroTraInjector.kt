/*
 * Declares injection methods for the voice and meet screens: two activities, two dialog fragments,
 * two bottom sheets and one custom view. Each method receives the instance to fill. The interface
 * also extends ModelKey, so any implementation must satisfy that type as well.
 */
package mirotra.injection

import app.di6.ModelKey
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity

interface MiroTraInjector: ModelKey {
    fun injectAudioVideoPreferencesDialog(frag: AudioVideoPreferencesDialogFragment)
    fun injectVoiceCallActivity(activity: VoiceCallActivity)
    fun injectMeetSettingsConfirmation(fragment: MeetSettingsConfirmationBottomSheet)
    fun injectAudioVideoAvailabilityDialog(frag: AudioVideoAvailabilityDialogFragment)
    fun injectMeetSettingsBottomSheet(fragment: ZalvaraMeetSettingsBottomSheetFragment)
    /**
     * A view, not a fragment or activity, is injected here, so whoever creates it must call this
     * once the view exists.
     */
    fun injectOptInBanner(view: ZalvaraMeetOptInBannerView)
    fun injectVoipSettingsActivity(activity: ZalvaraVOIPSettingsActivity)
}
