/*
 * Receives exceptions, and log just forwards to onError, so implementers only override onError.
 */
package app.analytics.callback

interface ErrorCallback {
    fun onError(e: Exception)

    fun log(e: Exception) = onError(e)
}
