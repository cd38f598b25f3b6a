/*
 * MatchesEffect pairing a ProfileId, named id here, with a ProfileIcon.
 */
package app.zaltenix.swipe

import icons.ProfileIcon
import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class ShowJustJoinUpgradeToConnect(
	val id: ProfileId,
	val profileIcon: ProfileIcon,
) : MatchesEffect()
