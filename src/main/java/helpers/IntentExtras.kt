package helpers

import android.content.Intent

object IntentExtras {
    /** The result's extras as strings; empty when there is no intent or no extras. */
    fun toStringMap(intent: Intent?): Map<String, String> {
        val extras = intent?.extras ?: return emptyMap()
        @Suppress("DEPRECATION")
        return extras.keySet().associateWith { extras.get(it)?.toString().orEmpty() }
    }
}
