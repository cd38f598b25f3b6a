package app.zaltenix.swipe

/**
 * Sealed, so all effects sit in this module and package, and when-expressions over it can be
 * exhaustive.
 */
sealed class MatchesEffect
