package app.zaltenix.swipe

/**
 * Event for when the daily block limit is reached.
 */
data class BlockDailyLimitReachedEvent(val header: String, val message: String?): MatchesEffect()
