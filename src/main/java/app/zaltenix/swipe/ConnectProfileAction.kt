/*
 * Immutable MatchesAction subtype holding a profile id and two positions.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class ConnectProfileAction(
	val profileId: ProfileId,
	val position: Int,
	val positionWithoutAddOn: Int,
) : MatchesAction()
