/*
 * Holds which matches onboarding layers and props have been seen, and converts itself to and from
 * JSON with Gson; toString emits the JSON that fromJson parses back.
 */
package app.valueprop

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

data class NewMatchesPreference(
    val layerWelcome: Boolean,
    val propDr: Boolean,
    val propMyMatches: Boolean,
    val propNewMatches:Boolean,
) {
    /** Whether the my-matches onboarding prop was seen. */
    fun isOnboardingViewed(): Boolean = propMyMatches

    /** Whether the new-matches (recently joined) onboarding prop was seen. */
    fun isRecentlyJoinedOnboardingViewed(): Boolean = propNewMatches

    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
    companion object {

        /**
         * Returns null instead of throwing when Gson fails, after reporting the exception to
         * Crashlytics, so callers must treat null as no usable preference.
         */
        fun fromJson(json: String): NewMatchesPreference? {
            return try {
                Gson().fromJson<NewMatchesPreference>(json,
                    NewMatchesPreference::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
