/*
 * Carries the nudge thresholds and nudge order, serialized by Gson with the property names as JSON
 * keys, so renaming a property changes the key it expects.
 */
package app.valueprop

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

internal data class NudgeConfig(
    val first_nudge_min_connect_to_skip: Int,
    val second_nudge_min_connect_to_skip: Int,
    val third_nudge_min_connect_to_skip: Int,
    val nudgeOrderList: List<String>
) {
    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
    companion object {

        /**
         * Parse failures are reported to Crashlytics and yield null rather than an exception.
         */
        fun fromJson(json: String): NudgeConfig? {
            return try {
                Gson().fromJson<NudgeConfig>(json,
                    NudgeConfig::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
