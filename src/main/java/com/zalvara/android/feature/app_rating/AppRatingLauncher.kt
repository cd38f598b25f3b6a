package com.zalvara.android.feature.app_rating

import androidx.fragment.app.FragmentManager
import apprating.AppRatingPreference
import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * Shows the app-rating prompt once the member has had a good moment (a connect or an accept) and
 * has not rated the app yet. Events are remembered until the next eligible screen shows the prompt.
 */
class AppRatingLauncher(private val preferenceHelper: IPreferenceHelper) {

    private var pendingEvent: AppRatingEvent? = null

    fun onEvent(event: AppRatingEvent) {
        pendingEvent = event
    }

    /** After an accept of [profileId]'s interest: the prompt shows at once when eligible. */
    fun launch(fragmentManager: FragmentManager, profileId: String, eventJourney: Any?): Boolean {
        onEvent(AppRatingEvent.Accept)
        return launchIfEligible(fragmentManager, eventJourney)
    }

    /** Returns true when the prompt was shown, so that a back press is consumed by it. */
    fun launchIfEligible(fragmentManager: FragmentManager, eventJourney: Any?): Boolean {
        val preference = preferenceHelper.appRatingPreference
        if (pendingEvent == null || preference.isRated || fragmentManager.isStateSaved) return false
        pendingEvent = null
        preferenceHelper.setAppRatingPreference(
            AppRatingPreference(false, System.currentTimeMillis(), preference.shownCount + 1))
        AppRatingDialog().show(fragmentManager, AppRatingDialog.TAG)
        return true
    }
}
