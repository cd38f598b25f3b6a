/*
 * Data-free singleton subtype of MatchesStatusAction, one shared instance everywhere.
 */
package app.zaltenix.swipe

object EmptySideEffect : MatchesStatusAction()
