/*
 * Stores one device-level count in a file of its own. The count reads 0 until first set, and each
 * set replaces it rather than adding to it, so callers pass the new total; writes go out
 * asynchronously with apply.
 */
package com.zalvara.android.data.preference.persistable_preferences

import android.content.Context

/** Preferences that outlive logout: they belong to the device, not to a member. */
interface IPersistablePreferencesHelper {
    fun getNotificationPermissionDeniedCount(): Int
    fun setNotificationPerimissionDeniedCount(count: Int)
}

class PersistablePreferencesHelper(context: Context) : IPersistablePreferencesHelper {

    private val preferences = context.getSharedPreferences("persistable_preferences", Context.MODE_PRIVATE)

    override fun getNotificationPermissionDeniedCount(): Int = preferences.getInt(KEY_DENIED_COUNT, 0)

    override fun setNotificationPerimissionDeniedCount(count: Int) {
        preferences.edit().putInt(KEY_DENIED_COUNT, count).apply()
    }

    private companion object {
        const val KEY_DENIED_COUNT = "notification_permission_denied_count"
    }
}
