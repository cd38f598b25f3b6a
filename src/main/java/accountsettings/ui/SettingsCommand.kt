/*
 * Defines the closed set of SettingsCommand values: actions without data are singleton objects,
 * and actions carrying data are data classes. Because the parent is sealed, a `when` over
 * SettingsCommand can cover every case without an else branch.
 */
package accountsettings.ui

import privacy.PrivacyPhoneListSetting

//Commands
sealed class SettingsCommand

object OnBackNavigation : SettingsCommand()
object OnDismissError : SettingsCommand()
object OnSwipe: SettingsCommand()
object OnLogoutConfirmed : SettingsCommand()
object OnDeleteAccount : SettingsCommand()
object OnPrivacyPolicyClicked : SettingsCommand()
object OnTermsClicked : SettingsCommand()
object OnNotificationsClicked : SettingsCommand()
data class OpenContactNumberScreen(val cameFromDeeplink: Boolean, val privacyPhoneListSetting: PrivacyPhoneListSetting?) : SettingsCommand()
data class OpenHideDeleteScreen(val hideProfileTillDate: String?) : SettingsCommand()


/**
 * The default of 0 applies when no earlier selection is passed, and the Int is not range-checked
 * here.
 */
data class ShowDateOfBirthDialog(val prevSelectedDobBtn : Int = 0) : SettingsCommand()
data class ShowVerificationBadgeDialog(val prevSelectedVerificationBtn : Int = 0) : SettingsCommand()
data class ShowToast(val message: String) : SettingsCommand()
