/*
 * Adds a failure notification to BaseMessageCallback, so implementers handle both sent and failed
 * messages.
 */
package app.engagement.state

import app.cta.state.Message2

interface ExtendedMessageCallback : BaseMessageCallback {
    fun onMessageFailed(message: Message2)
}
