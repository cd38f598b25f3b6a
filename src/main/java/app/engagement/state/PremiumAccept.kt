/*
 * PremiumAction case pairing a message string with the MessageCallback to notify.
 */
package app.engagement.state

data class PremiumAccept(
    val message: String,
    val callback: MessageCallback
): PremiumAction()
