package cooldown

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.tracking2.EventJourney
import exhausted.FreeExhaustedData
import java.util.concurrent.TimeUnit
import android.view.View
import com.nairshaadi.android.R
import com.skydoves.balloon.Balloon

/**
 * The super-connect (alneLix) daily limit as the call-to-action scenes show it.
 */
object ConnectCooldownTracker {

    /**
     * Tooltip over the super-connect button telling that the daily limit is available again;
     * onShown runs once it is up.
     */
    fun startCooldown(button: View, alneLixDailyLimit: Int, onShown: () -> Unit) {
        val context = button.context
        Balloon.Builder(context)
            .setText(context.getString(R.string.alne_lix_replenished, alneLixDailyLimit))
            .setAutoDismissDuration(3000L)
            .build()
            .showAlignTop(button)
        onShown()
    }

    /** The super connects are used up: title and message, and onClick on the member's tap. */
    fun showExhausted(button: View, title: String, message: String, onClick: () -> Unit) {
        AlertDialog.Builder(button.context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onClick() }
            .show()
    }

    /** A free member's super connects are used up: when they come back, and what premium gives. */
    fun show(context: Context, data: FreeExhaustedData, @Suppress("UNUSED_PARAMETER") eventJourney: EventJourney) {
        val hours = TimeUnit.MILLISECONDS.toHours(data.replenishTimeLeft)
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.alne_lix_exhausted_free, data.freeDailyLimit, hours, data.premiumDailyLimit))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** The member has to wait before connecting again; [profileId] is the profile the connect was for. */
    fun showCooldown(context: Context, @Suppress("UNUSED_PARAMETER") profileId: String, @Suppress("UNUSED_PARAMETER") eventJourney: EventJourney) {
        AlertDialog.Builder(context)
            .setMessage(R.string.connect_cooldown)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
