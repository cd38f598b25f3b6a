/*
 * Shows a dialog that names the matched profile to tell a free member they were accepted; its OK
 * button only closes it.
 */
package calrono

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo

/** Tells a free member that a profile accepted them. */
object FreeCalroNoNavigator {
    fun show(activity: Activity?, state: ShowFreeCalroNo) {
        // Nothing is shown when the activity is missing or already finishing.
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.free_calro_no_message, state.match.profileName))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
