package preference

import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * What the Premium tab records when the member goes on to pay from it.
 */
object PreferenceUpdater {
    /** The member has acted on the Premium tab, so its indicator is no longer shown. */
    fun mark(preferenceHelper: AppPreferenceHelper) {
        preferenceHelper.setHasShownOneTouchPremiumIndicator(true)
    }
}
