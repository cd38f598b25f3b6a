package app.engagement.state

/**
 * Has no profileId; the animation flag decides whether the exhausted animation shows.
 */
data class ErrorAlneLixExhaustedPremium(
    val replenishTimeLeft: Long,
    val premiumDailyLimit: Int,
    val canShowExhaustedAnimation: Boolean
) : PremiumAction()

/** The name the CTA handlers and views give this error. */
typealias ErrorAlneLixExhaustedPremium2 = ErrorAlneLixExhaustedPremium
