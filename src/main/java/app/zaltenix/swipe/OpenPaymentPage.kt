/*
 * Effect holding the profile id as a String, not ProfileId.
 */
package app.zaltenix.swipe

data class OpenPaymentPage(val profileId: String): MatchesEffect()
