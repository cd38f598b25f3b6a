/*
 * Keeps, in one private SharedPreferences file, a string set of tracked profile ids under each
 * event key. isTracked reads that set, markTracked writes it back with one more id, and reset
 * removes the key. The aliases all route to these three operations, and getInstance gives one
 * shared instance per process.
 */
package trackingprefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers, per tracking event ("scroll_view", "profile_scroll" ...), which profiles have been
 * tracked, so that an impression is sent once per profile until the event is reset.
 */
class TrackingPreference private constructor(private val prefs: SharedPreferences) {

    /**
     * toSet copies the stored set, so callers never hold the instance SharedPreferences returned;
     * a missing key gives an empty set.
     */
    fun getTrackedIds(key: String): Set<String> = prefs.getStringSet(key, null)?.toSet() ?: emptySet()

    fun isTracked(key: String, profileId: String): Boolean = profileId in getTrackedIds(key)
    fun isMarked(key: String, profileId: String): Boolean = isTracked(key, profileId)
    fun hasTracked(key: String, profileId: String): Boolean = isTracked(key, profileId)

    fun markTracked(key: String, profileId: String) {
        // Writes a new set rather than adding to the stored one; marking the same id twice leaves
        // the set unchanged.
        prefs.edit().putStringSet(key, getTrackedIds(key) + profileId).apply()
    }

    fun mark(key: String, profileId: String) = markTracked(key, profileId)
    fun record(key: String, profileId: String) = markTracked(key, profileId)

    /** Forgets every profile tracked for the event. */
    fun reset(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun clear(key: String) = reset(key)

    companion object {
        private const val PREFS_NAME = "tracking_preference"

        @Volatile
        private var instance: TrackingPreference? = null

        // The instance is built from the application context, so the Activity passed to
        // forActivity is not held.
        @JvmStatic
        fun getInstance(context: Context): TrackingPreference =
            instance ?: synchronized(this) {
                instance ?: TrackingPreference(
                    context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }

        @JvmStatic
        fun forActivity(activity: Context): TrackingPreference = getInstance(activity)
    }
}
