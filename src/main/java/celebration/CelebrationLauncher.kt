package celebration

import android.app.Activity
import android.app.AlertDialog
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo

/** Celebrates a free member's accept: a dialog with the accepted profile's name. */
object CelebrationLauncher {
    fun launch(activity: Activity, state: ShowFreeCalroNo) {
        AlertDialog.Builder(activity)
            .setTitle(state.match.profileName)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
