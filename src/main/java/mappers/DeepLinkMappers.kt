package mappers

import accountsettings.AccountSettingsIntentHandler
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants

// How deep-link values name the app's lists, tabs and screens.

/** A listing's name in a link is the list type's name; an unknown one is the default list. */
fun String.toProfileType(): ProfileTypeConstants =
    ProfileTypeConstants.values().firstOrNull { it.name.equals(this, ignoreCase = true) } ?: ProfileTypeConstants.def

/** A sub tab's name in a link; an unknown one is the daily recommendations. */
fun String.toSubTab(): AppConstants.SUBTAB =
    AppConstants.SUBTAB.values().firstOrNull { it.name.equals(this, ignoreCase = true) } ?: AppConstants.SUBTAB.DAILY10

/** A home tab's index in a link (0 My Zalvara ... 4 Premium); anything else is the matches tab. */
fun String.toTabIndex(): Int = toIntOrNull()?.takeIf { it in 0..4 } ?: 1

/** The screen a link names: account settings by its handler, home for anything else. */
object ActivityClassResolver {
    fun resolve(activityName: String, accountSettingsIntentHandler: AccountSettingsIntentHandler): Class<*> =
        when (activityName.lowercase()) {
            "accountsettings", "account_settings", "settings" -> accountSettingsIntentHandler.activityClass
            else -> MainActivity::class.java
        }
}
