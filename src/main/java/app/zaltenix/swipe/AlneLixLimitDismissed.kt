/*
 * A singleton MatchesEffect with no fields, so one shared instance serves every emission.
 */
package app.zaltenix.swipe

public object AlneLixLimitDismissed : MatchesEffect()
