package app.engagement.state

/**
 * Unlike the premium variant, this carries a profileId and both daily limits.
 */
data class ErrorAlneLixExhaustedFree(
    val profileId: String,
    val replenishTimeLeft: Long,
    val freeDailyLimit: Int,
    val premiumDailyLimit: Int
) : PremiumAction()

/** The name the CTA handlers and views give this error. */
typealias ErrorAlneLixExhaustedFree2 = ErrorAlneLixExhaustedFree
