/*
 * Singleton matches action carrying no data; all dispatches share one instance.
 */
package app.zaltenix.swipe

object DismissedAction: MatchesAction()
