package com.zalvara.android.data.models.daily_recommendation

import app.storage.KeyValueStore
import java.time.LocalDate

/**
 * Whether today's daily recommendations are still to be loaded: true once a day, the day of the
 * last load kept in the local store.
 */
class ShouldLoadDrLocalStorage(private val localStorage: KeyValueStore) {

    fun shouldLoad(): Boolean {
        val today = LocalDate.now().toString()
        if (localStorage.getString(KEY_LOADED_ON) == today) return false
        localStorage.putString(KEY_LOADED_ON, today)
        return true
    }

    private companion object {
        const val KEY_LOADED_ON = "dr_loaded_on"
    }
}
