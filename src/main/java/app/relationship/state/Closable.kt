package app.relationship.state

/**
 * Callback for closing the connect undo bar. The implementing state picks the view-model call.
 */
interface Closable {

    fun close()

}
