/*
 * A MatchesAction bundling a Long replenishTimeLeft with free and premium Int counts.
 */
package app.zaltenix.swipe

public data class OnFreeAlneLixLimitReached(
    val replenishTimeLeft: Long,
    val freeAlneLixCount: Int,
    val premiumAlneLixCount: Int
) : MatchesAction()
