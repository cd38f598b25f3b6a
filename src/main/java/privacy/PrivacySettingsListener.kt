package privacy

import com.zalvara.android.feature.astro_settings_v2.utils.AstroSettingsUtils.PrivacyOptions

/** Told how the astro privacy sheet closed: saved or not, with the option picked there. */
interface PrivacySettingsListener {
    fun onPrivacyResult(savedSuccessfully: Boolean, selectedPrivacyOption: PrivacyOptions?)
}
