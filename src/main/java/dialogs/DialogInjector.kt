package dialogs

import com.zalvara.android.feature.astro_settings_v2.ui.AstroPrivacySettingsBottomSheet
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch3

/**
 * Bottom sheets and dialogs opened over other screens.
 */
interface DialogInjector {
    fun inject(sheet: NewPremiumPitch3)
    fun injectPrivacySettingsBottomSheet(sheet: AstroPrivacySettingsBottomSheet)
}
