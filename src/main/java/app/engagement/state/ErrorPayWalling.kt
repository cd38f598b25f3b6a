/*
 * PremiumAction case for a paywall error, carrying a timer count value.
 */
package app.engagement.state

data class ErrorPayWalling(
    val timerCount: Long
) : PremiumAction()
