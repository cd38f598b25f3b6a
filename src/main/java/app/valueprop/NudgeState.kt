/*
 * Describes whether a nudge should be shown, which one and its content, as a Gson-serializable
 * record whose toString is its JSON form.
 */
package app.valueprop

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.feature.main.postLaunchSetup.model.MatchesOnBoardingNudgesContent

internal data class NudgeState(
    val shouldShowNudge: Boolean,
    val nudge_to_be_shown: String?,
    val nudgeContent: MatchesOnBoardingNudgesContent?
) {
    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
    companion object {

        /**
         * Any exception from Gson is logged to Crashlytics and turned into a null result, so a
         * caller gets either a parsed state or null.
         */
        fun fromJson(json: String): NudgeState? {
            return try {
                Gson().fromJson<NudgeState>(json,
                    NudgeState::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
