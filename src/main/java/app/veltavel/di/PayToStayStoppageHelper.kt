/*
 * cacheKeys yields exactly the keys clearCache takes, so passing one to the other removes all
 * eighteen cached pay-to-stay values in a single edit.
 */
package app.veltavel.di

import android.content.SharedPreferences
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfo
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * The pay-to-stay keys of the preferences, and the text the registration stoppage shows.
 */
object PayToStayStoppageHelper {

    /** The registration text when the server sends one, else the full stoppage description. */
    @JvmStatic
    fun regStoppageDescription(stoppageInfo: PayToStayConfigInfo.StoppageInfo): String? =
        stoppageInfo.regStoppageInfo?.text ?: stoppageInfo.fullDescription

    /**
     * Builds a fresh list in a fixed order on each call. A pay-to-stay preference missing from
     * this list survives clearCache.
     */
    @JvmStatic
    fun cacheKeys(): List<String> = listOf(
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STRIP,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_PAYMENT_STOPPAGE,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STRIP_MAIN_TEXT,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STRIP_DESCRIPTION,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STRIP_CTA_TEXT,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STOPPAGE_MAIN_TEXT,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STOPPAGE_DESCRIPTION,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION_HIGHLIGHT,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STOPPAGE_CTA_TEXT,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STOPPAGE_CALENDAR_TEXT,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_BUCKET,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_TIME_LEFT,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_PAYMENT_OFFER_HEADER,
        AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_TIMER_COUNT_DOWN,
    )

    /**
     * Removing a key that isn't stored does nothing. An empty list applies an edit that changes
     * nothing.
     */
    @JvmStatic
    fun clearCache(preferences: SharedPreferences, keys: List<String>) {
        // All removals share one editor. apply() changes the in-memory preferences at once and
        // writes them to disk asynchronously.
        preferences.edit().apply { keys.forEach { remove(it) } }.apply()
    }
}
