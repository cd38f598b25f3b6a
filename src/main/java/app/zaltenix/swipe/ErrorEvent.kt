/*
 * MatchesEffect carrying a required header string and a message that may be null.
 */
package app.zaltenix.swipe

data class ErrorEvent(
	val header: String,
	val message: String?,
	) : MatchesEffect()
