package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.Profile
import java.util.Calendar

/**
 * Whether a decline in the stack is followed by the decline alert: once every "gap limit"
 * declines, and at most "daily count limit" times a day. Each call counts one decline.
 */
class DeclineAlertUsecase(private val preferenceHelper: IPreferenceHelper) {

    fun shouldShowDeclineAlert(profile: Profile): Boolean {
        // The shown counter is per day, so a new day starts it again.
        val lastShown = preferenceHelper.lastDeclineAlertDialogShown()
        if (lastShown == null || lastShown.before(startOfToday())) {
            preferenceHelper.resetDeclineAlertDialogShownCounter()
        }
        if (preferenceHelper.declineAlertShownCounter >= preferenceHelper.declineAlertDailyCountLimit) {
            return false
        }
        preferenceHelper.incrementValidforDeclineCounter()
        if (preferenceHelper.validforDeclineCounter < preferenceHelper.declineAlertGapLimit) {
            return false
        }
        preferenceHelper.resetValidforDeclineCounter()
        return true
    }

    private fun startOfToday() = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
