package com.zalvara.android.utils

import android.content.Context
import com.zalvara.android.MyApplication

/**
 * Keeps, on the device, the profiles the member has acted on through the new CTA flow, so lists
 * opened later show the action as taken.
 */
object UserActionUtils {
    private const val PREFS = "cta_new_action_state"
    private const val KEY = "acted_profile_ids"

    fun updateCtaNewActionStateToDb(profileId: String) {
        val prefs = MyApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val ids = prefs.getStringSet(KEY, emptySet()).orEmpty() + profileId
        prefs.edit().putStringSet(KEY, ids).apply()
    }
}
