/*
 * One-method callback that hands a single boolean result to a listener.
 */
package app.callbacks2

interface BooleanCallback {
    fun onResult(isConnectedProfile: Boolean)
}
