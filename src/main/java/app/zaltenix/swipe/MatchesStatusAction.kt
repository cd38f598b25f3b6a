package app.zaltenix.swipe

/**
 * Separate hierarchy from MatchesAction, so handlers of MatchesAction never receive these. Abstract, like
 * MatchesAction.
 */
abstract class MatchesStatusAction
