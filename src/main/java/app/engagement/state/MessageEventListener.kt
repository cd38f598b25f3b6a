/*
 * Single-method listener that is handed a Message2 for each message event.
 */
package app.engagement.state

import app.cta.state.Message2

interface MessageEventListener {
    fun onMessageEvent(message: Message2)
}
