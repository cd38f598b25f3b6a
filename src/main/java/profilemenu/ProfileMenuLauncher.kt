package profilemenu

import android.app.Activity
import android.content.Intent
import profileui.ProfileMenuItem

/** Opens the screen of this app that a profile menu option names by its action, with the option's extras. */
object ProfileMenuLauncher {
    fun launch(activity: Activity, item: ProfileMenuItem) {
        val intent = Intent(item.action).setPackage(activity.packageName)
        item.extras?.forEach { (key, value) -> intent.putExtra(key, value) }
        activity.startActivity(intent)
    }
}
