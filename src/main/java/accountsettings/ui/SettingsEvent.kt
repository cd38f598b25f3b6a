/*
 * Declares the closed set of SettingsEvent inputs. Events without a payload are singleton objects,
 * so each is a single shared instance. Events with a payload are data classes, so two events with
 * equal fields compare equal. Because the parent is sealed, a `when` over SettingsEvent can cover
 * every case without an else branch.
 */
package accountsettings.ui

import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem

//Events
sealed class SettingsEvent

/**
 * isFromDeeplinking has no default and must always be given, while entryFrom may be null.
 */
data class Start(val isFromDeeplinking: Boolean,val entryFrom:String?) : SettingsEvent()
object OnRetry : SettingsEvent()
object OnScreenLoaded : SettingsEvent()
object OnMenuClicked : SettingsEvent()
object OnPhoneClicked : SettingsEvent()
object OnVerificationClicked : SettingsEvent()
object OnDobClicked : SettingsEvent()
object OnPrivacyClicked : SettingsEvent()
object OnBackPressed : SettingsEvent()
object OnHoroscopeClicked : SettingsEvent()
object OnEmailClicked : SettingsEvent()
object OnCloseClicked : SettingsEvent()
object OnSupportClicked : SettingsEvent()
object OnDialogDismissed : SettingsEvent()
object OnSaveClicked : SettingsEvent()
data class UpdateJalsaLinSelection(val memberLogin : String,val connectType : String) : SettingsEvent()
data class UpdateDOBFormat(val format : String) : SettingsEvent()
data class UpdateVerificationBadge(val verificationConsentStatus: Boolean) :SettingsEvent()
/**
 * privacySettingItem is nullable, so any handler must cover the case where no item is supplied.
 */
data class UpdateMobileStatus(val privacySettingItem:PrivacySettingItem?) :SettingsEvent()
data class UpdateAutoSubscription(val description: String?) : SettingsEvent()
data class UpdateHoroscopeStatus(val horoscopeStatus: String?) : SettingsEvent()
data class LogoutSetting(val isLogout: Boolean) : SettingsEvent()
object OnRefresh : SettingsEvent()
