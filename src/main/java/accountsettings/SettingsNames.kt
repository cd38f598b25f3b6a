/*
 * Gives second names to types of package accountsettings.ui. A typealias makes no new type, so a
 * value, an is check or a when branch written with either name means the same class or object, and
 * changing what an alias points to changes every place that uses the name.
 */
package accountsettings

// The settings screen names the view model's events and commands (package accountsettings.ui)
// by what they do on the screen.

typealias OnAlertsClicked = accountsettings.ui.OnDialogDismissed
/**
 * Screen names for the view model's events; each stands for exactly the ui type on its right,
 * whatever the two names suggest.
 */
typealias OnContactFilterClicked = accountsettings.ui.OnRefresh
typealias OnContactNumberClicked = accountsettings.ui.OnSaveClicked
typealias OnHideDeleteClicked = accountsettings.ui.OnVerificationClicked
typealias OnVerificationBadgeClicked = accountsettings.ui.OnMenuClicked
typealias OnEmailSettingsClicked = accountsettings.ui.OnCloseClicked
typealias OnEmailUpdated = accountsettings.ui.OnSupportClicked
typealias OnAutoSubscriptionClicked = accountsettings.ui.OnPhoneClicked
typealias OnConnectsSettingsClicked = accountsettings.ui.OnScreenLoaded
typealias OnDraftClicked = accountsettings.ui.OnPrivacyClicked
typealias OnShaadiLiveClicked = accountsettings.ui.OnBackPressed
typealias OnShaadiVoipClicked = accountsettings.ui.OnRetry

/**
 * Screen names for the commands; OpenDaily10, OpenAutoSubscriptionSettings, OpenShaadiLiveSettings
 * and OpenShaadiVoipSettings stand for the objects of SettingsCommands.kt, which extend
 * SettingsCommand.
 */
typealias OpenAlertSettings = accountsettings.ui.OnNotificationsClicked
typealias OpenContactFilterSettings = accountsettings.ui.OnDismissError
typealias OpenAstroSettings = accountsettings.ui.OnTermsClicked
typealias ShowEmailUpdateDialog = accountsettings.ui.OnLogoutConfirmed
typealias NavigateToLogin = accountsettings.ui.OnBackNavigation
typealias OpenDaily10 = accountsettings.ui.PrivacySettingDone
typealias OpenAutoSubscriptionSettings = accountsettings.ui.OpenPhoneScreen
typealias ShowConnectsSettingsDialog = accountsettings.ui.OnSwipe
typealias OpenDraftSettings = accountsettings.ui.OnDeleteAccount
/**
 * NavigateBack and RetryLoad are objects, so these two names each denote a single instance.
 */
typealias OpenShaadiLiveSettings = accountsettings.ui.NavigateBack
typealias OpenShaadiVoipSettings = accountsettings.ui.RetryLoad
