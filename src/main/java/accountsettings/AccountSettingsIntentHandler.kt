package accountsettings

import android.content.Context
import android.content.Intent
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants

/** Opens account settings: home, with its settings panel over the tabs. */
class AccountSettingsIntentHandler {

    val activityClass: Class<*> = MainActivity::class.java

    fun createIntent(context: Context): Intent =
        Intent(context, activityClass).putExtra("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)
}
