package accountsettings.ui

// Commands the settings view model sends beside those of SettingsCommand.kt.
object NavigateBack : SettingsCommand()
object RetryLoad : SettingsCommand()
object OpenPhoneScreen : SettingsCommand()
object PrivacySettingDone : SettingsCommand()
