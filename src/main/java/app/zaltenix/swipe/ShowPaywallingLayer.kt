/*
 * MatchesEffect carrying a single Long value named paywall_time_left.
 */
package app.zaltenix.swipe

data class ShowPaywallingLayer(
	val paywall_time_left: Long,
	) : MatchesEffect()
