package app.engagement.state

/**
 * Sealed: subclasses must share this package and module, so `when` over actions can be exhaustive.
 */
sealed class PremiumAction
