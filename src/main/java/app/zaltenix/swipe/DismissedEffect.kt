/*
 * Data-free singleton effect, so every emission is the same object.
 */
package app.zaltenix.swipe

object DismissedEffect: MatchesEffect()
