/*
 * MatchesEffect singleton with no payload, shared as a single instance.
 */
package app.zaltenix.swipe

object NoOpEvent : MatchesEffect()
