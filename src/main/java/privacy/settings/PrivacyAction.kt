/*
 * Inputs to PrivacySettingsViewModel.dispatch, one of which requests a privacy type update.
 */
package privacy.settings

import com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo.PrivacyType

sealed class PrivacyAction {
    data class UpdatePrivacySettings(val privacyType: PrivacyType) : PrivacyAction()

}
