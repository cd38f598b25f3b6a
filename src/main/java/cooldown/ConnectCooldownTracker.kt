package cooldown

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
}
