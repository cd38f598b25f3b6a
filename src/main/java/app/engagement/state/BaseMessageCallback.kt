/*
 * Single-method callback contract that is handed the Message2 that was sent.
 */
package app.engagement.state

import app.cta.state.Message2

interface BaseMessageCallback {
    fun onMessageSent(message: Message2)
}
