/*
 * Empty-list state used when isNoDRViewed is true, carrying the next recommendation time.
 */
package daily.recommendation

data class NoRecommendationWithSearch(val timeLeft: Long) : RenvaNiaState()
