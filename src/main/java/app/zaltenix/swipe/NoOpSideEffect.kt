/*
 * MatchesStatusAction singleton with no payload, used as one shared instance.
 */
package app.zaltenix.swipe

object NoOpSideEffect : MatchesStatusAction()
