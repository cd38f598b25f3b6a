/*
 * Writes to Android's log: plain messages at debug level, messages with a throwable at error
 * level.
 */
package logging

import android.util.Log

/** The app's debug log. */
object AppLogger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun log(tag: String, message: String) = d(tag, message)

    fun log(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }
}
