/*
 * Copies a Bundle, or an Intent's extras, into maps that keep insertion order. Null values are
 * skipped. A key that fails to read is reported to Crashlytics and the copy goes on. getValue
 * casts an entry back to a type the caller chooses.
 */
package app.extensions

import android.content.Intent
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The cast is unchecked because T is erased, so a wrong T fails later, where the value is used as
 * T.
 */
fun <T> Map<String, Any>.getValue(key: String): T? = this[key] as T?

fun Bundle?.bundleToMap(): Map<String, Any> {
    // A null bundle yields an empty map, not null.
    val map = LinkedHashMap<String, Any>()
    if (this != null) {
        keySet()?.forEach { key ->
            try {
                get(key)?.let { value ->
                    map[key] = value
                }
            }catch (e: Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }
    return map
}

fun Intent?.intentExtrasToMap(): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    if (this != null) {
        extras?.keySet()?.forEach { key ->
            try {
                // Extras are read again for every key
                extras?.getString(key)?.let { value ->
                    map[key] = value
                }
            }catch (e: Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }

        }
    }
    return map
}
