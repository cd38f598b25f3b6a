/*
 * Contract for sending one payload map along with the name of its schema.
 */
package app.analytics2

fun interface EventSender {
    fun send(payload: Map<String, Any>, schema: String)
}
