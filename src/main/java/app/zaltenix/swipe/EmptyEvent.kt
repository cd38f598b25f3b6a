/*
 * Singleton MatchesEffect with no data, compared by identity as an object.
 */
package app.zaltenix.swipe

object EmptyEvent : MatchesEffect()
