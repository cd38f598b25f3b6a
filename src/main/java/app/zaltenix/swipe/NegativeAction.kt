/*
 * MatchesAction data class: profile id plus both positions, compared by value.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class NegativeAction(
	val profileId: ProfileId,
	val position: Int,
	val positionWithoutAddOn: Int,
	) : MatchesAction()
