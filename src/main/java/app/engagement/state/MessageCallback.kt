/*
 * Single-method callback receiving a Message2; PremiumAccept carries one of these to notify.
 */
package app.engagement.state

import app.cta.state.Message2

interface MessageCallback {
    fun onMessage(message: Message2)
}
