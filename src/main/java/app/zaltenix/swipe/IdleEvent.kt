/*
 * Singleton MatchesEffect without fields; all references point at one object.
 */
package app.zaltenix.swipe

object IdleEvent : MatchesEffect()
