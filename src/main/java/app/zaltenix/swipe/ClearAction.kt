/*
 * Payload-free singleton matches action, compared by identity, not by fields.
 */
package app.zaltenix.swipe

object ClearAction: MatchesAction()
