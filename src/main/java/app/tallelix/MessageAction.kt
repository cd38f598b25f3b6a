/*
 * Either writes a message with the given text or dismisses it.
 */
package app.tallelix

sealed class MessageAction {
    data class WriteMessage(val message: String) : MessageAction()
    object Dismiss : MessageAction()
}
