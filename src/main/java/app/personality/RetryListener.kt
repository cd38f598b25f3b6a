/*
 * One-method callback, invoked when a retry is requested.
 */
package app.personality

interface RetryListener {
    fun onRetry()
}
