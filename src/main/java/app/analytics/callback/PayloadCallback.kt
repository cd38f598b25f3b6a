/*
 * Single-method callback that gets a key-value payload map together with its schema string.
 */
package app.analytics.callback

interface PayloadCallback {
    fun onPayload(payload: Map<String, Any?>, schema: String)
}
