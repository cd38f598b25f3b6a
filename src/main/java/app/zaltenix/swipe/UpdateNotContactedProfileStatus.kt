/*
 * Status action carrying a single not-contacted flag as a Boolean.
 */
package app.zaltenix.swipe

data class UpdateNotContactedProfileStatus(val notContactedProfileStatus: Boolean): MatchesStatusAction()
