/*
 * Turns one SharedPreferences key into a cold Flow in which each collector gets its own listener.
 * The read callback chooses the value's type, and the given context runs the collection.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * A preference value as a flow: the current value first, then each new value written to the key.
 */
object SharedPreferencesFlow {

    @JvmStatic
    fun <T> asFlow(
        preferences: SharedPreferences,
        key: String,
        defaultValue: T,
        context: CoroutineContext,
        read: (String, T) -> T,
    ): Flow<T> = callbackFlow {
        // trySend rather than send, since the listener runs outside the coroutine and cannot
        // suspend; a write that leaves the value unchanged is then dropped by
        // distinctUntilChanged.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) trySend(read(key, defaultValue))
        }
        send(read(key, defaultValue))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // awaitClose keeps the flow open until the collector cancels, then unregisters the
        // listener.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged().flowOn(context)
}
