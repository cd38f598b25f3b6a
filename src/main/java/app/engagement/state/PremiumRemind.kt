/*
 * PremiumAction pairing a reminder message with a MessageEventListener callback.
 */
package app.engagement.state

data class PremiumRemind(
    val message: String,
    val callback: MessageEventListener,
) : PremiumAction()
