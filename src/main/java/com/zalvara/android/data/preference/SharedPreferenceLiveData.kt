/*
 * Wraps one SharedPreferences boolean as LiveData that listens only while observed. onActive
 * re-reads the value before registering, so a write made while inactive still reaches a new
 * observer.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * The boolean under [key], observed: while active it follows every write to the key.
 */
fun booleanLiveData(preferences: SharedPreferences, key: String, defaultValue: Boolean): LiveData<Boolean> =
    object : LiveData<Boolean>() {
        // Held in a field because SharedPreferences keeps its listeners only weakly, so a listener
        // with no strong reference could be collected.
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) value = preferences.getBoolean(key, defaultValue)
        }

        override fun onActive() {
            value = preferences.getBoolean(key, defaultValue)
            preferences.registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
