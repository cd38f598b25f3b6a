package app.zaltenix.swipe

/**
 * Action when paywalling connect limit is reached.
 */
data class OnPaywallingConnectLimitReached(val paywall_time_left: Long): MatchesAction()
