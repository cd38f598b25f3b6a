package app.zaltenix.swipe

/**
 * Action when premium connect limit is reached.
 */
data class OnPremiumAlneLixLimitReached(
    val replenishTimeLeft: Long, val premiumAlneLixCount: Int, val canShowExhaustingState: Boolean
): MatchesAction()
