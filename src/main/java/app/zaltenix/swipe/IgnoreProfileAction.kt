/*
 * MatchesAction data class pairing a profile id with two integer positions.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class IgnoreProfileAction(
	val profileId: ProfileId,
	val position: Int,
	val positionWithoutAddOn: Int,
) : MatchesAction()
