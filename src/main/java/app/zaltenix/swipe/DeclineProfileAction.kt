/*
 * Same shape as ConnectProfileAction: a MatchesAction with an id and both positions.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class DeclineProfileAction(
	val profileId: ProfileId,
	val position: Int,
	val positionWithoutAddOn: Int,
) : MatchesAction()
