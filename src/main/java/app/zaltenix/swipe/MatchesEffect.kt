package app.zaltenix.swipe

/**
 * Abstract, so that the daily recommendations stack's own effects (drswipe, stackactions) can sit
 * beside its screen; when-expressions over it need an else branch.
 */
abstract class MatchesEffect
