/*
 * Decides whether the switch-back-to-my-location balloon may show. It combines a flag held by this
 * instance with a display counter stored in preferences.
 */
package nearme

import com.zalvara.android.data.preference.IPreferenceHelper

class SwitchBackBalloonPolicy(private val prefs: IPreferenceHelper) {
    private var isEnabled = true

    /**
     * Returns false after markShown on this instance, or once three displays are recorded. For
     * example, a counter of 2 allows a display, markShown raises it to 3, and after that it
     * returns false.
     */
    fun shouldShow(): Boolean = isEnabled && prefs.getSwitchBackToMyLocationBalloonCounter() < 3

    fun markShown() {
        isEnabled = false
        prefs.setSwitchBackToMyLocationBalloonCounter(
            prefs.getSwitchBackToMyLocationBalloonCounter().inc()
        )
    }

    // The names the near-me search uses.
    fun shouldShowTooltip(): Boolean = shouldShow()
    fun markTooltipShown() = markShown()
}
