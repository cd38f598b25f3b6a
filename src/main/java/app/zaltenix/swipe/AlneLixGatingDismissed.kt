/*
 * A singleton MatchesAction with no fields, so every dispatch shares one instance.
 */
package app.zaltenix.swipe

public object AlneLixGatingDismissed : MatchesAction()
