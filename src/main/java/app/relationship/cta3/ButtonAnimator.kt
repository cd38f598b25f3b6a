package app.relationship.cta3

import android.content.Context
import android.view.View
import com.nairshaadi.android.R
import com.skydoves.balloon.Balloon

/**
 * Animations and tooltips of the call-to-action buttons.
 */
object ButtonAnimator {

    /**
     * The alneLix button's replenish countdown: while the daily limit is exhausted the button is
     * dimmed and disabled; after replenishTimeLeft milliseconds it is enabled again and onFinished
     * runs. Without the exhausted animation the button is left as it is.
     */
    fun animate(button: View, canShowExhaustedAnimation: Boolean, replenishTimeLeft: Long, onFinished: () -> Unit) {
        if (!canShowExhaustedAnimation) return
        button.isEnabled = false
        button.alpha = 0.5f
        button.postDelayed({
            button.isEnabled = true
            button.alpha = 1f
            onFinished()
        }, replenishTimeLeft.coerceAtLeast(0L))
    }

    /**
     * Shows the reminder tooltip next to the tapped view: the top balloon above a view in the lower
     * half of the screen, else the bottom balloon below it.
     */
    fun showReminderTooltip(context: Context, view: View, top: Balloon, bottom: Balloon) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        if (location[1] > context.resources.displayMetrics.heightPixels / 2) {
            top.showAlignTop(view)
        } else {
            bottom.showAlignBottom(view)
        }
    }

    /**
     * Tooltip over the details button, worded for the partner of a male or female viewer.
     */
    fun showProfileTooltip(view: View, isMale: Boolean) {
        val context = view.context
        Balloon.Builder(context)
            .setText(context.getString(if (isMale) R.string.to_connect_her else R.string.to_connect_him))
            .setAutoDismissDuration(3000L)
            .build()
            .showAlignTop(view)
    }

    /** The free-access button's tap: the same tooltip. */
    fun onFreeAccessClick(view: View, isMale: Boolean) = showProfileTooltip(view, isMale)

    /** The stack card's free-access button: the same tooltip. */
    fun animate(view: View, isMale: Boolean) = showProfileTooltip(view, isMale)
}
