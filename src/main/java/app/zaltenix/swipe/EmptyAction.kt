/*
 * Stateless singleton MatchesAction; being an object, every use shares one instance.
 */
package app.zaltenix.swipe

object EmptyAction : MatchesAction()
