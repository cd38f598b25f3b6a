/*
 * Empty-list state used when isNoDRViewed is false, carrying the next recommendation time.
 */
package daily.recommendation

data class NoRecommendation(val timeLeft: Long) : RenvaNiaState()
