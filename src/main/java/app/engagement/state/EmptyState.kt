/*
 * Singleton PremiumAction case with no data, standing for an empty state.
 */
package app.engagement.state

object EmptyState : PremiumAction()
