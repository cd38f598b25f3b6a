/*
 * Singleton PremiumAction that carries no data, so every dismissal shares one instance.
 */
package app.engagement.state

object Dismiss : PremiumAction()
