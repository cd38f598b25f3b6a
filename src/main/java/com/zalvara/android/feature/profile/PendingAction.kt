/*
 * Stores at most one pending interaction per profile id as a raw string in a lazily created
 * in-memory map, and turns it back into a ProfileInteractionOptions value when read. Setting a
 * null action deletes that profile's entry.
 */
package com.zalvara.android.feature.profile

import app.analytics.callback.ErrorCallback
import javax.inject.Inject

class PendingAction @Inject constructor(private val errorLogger: ErrorCallback) {
    private val pendingActionMap: MutableMap<String, String> by lazy { mutableMapOf<String, String>() }

    fun getInteractionOption(profileId: String): ProfileInteractionOptions? {
        // An absent or unknown action is reported to the error logger and yields null
        return try {
            // The stored text must match a constant name exactly, so "connect" fails where
            // "CONNECT" succeeds.
            ProfileInteractionOptions.valueOf(pendingActionMap.get(profileId) ?: "")
        } catch (e: Exception) {
            errorLogger.onError(e)
            null
        }
    }

    fun setInteractionOption(profileId: String,action:String?) {
        // A non-null action replaces any earlier one for the same id, and the return skips the
        // removal branch.
        action?.let {
            pendingActionMap[profileId] = it
            return
        } ?: kotlin.run { pendingActionMap.remove(profileId); }
    }

    enum class ProfileInteractionOptions {
        CONNECT, CANCEL, REMIND, ACCEPT, DECLINE, MSG
    }
}
