/*
 * Singleton PremiumAction case with no data, standing for the dismissed state.
 */
package app.engagement.state

object DismissedState: PremiumAction()
