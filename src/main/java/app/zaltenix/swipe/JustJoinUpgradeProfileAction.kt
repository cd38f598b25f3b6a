/*
 * MatchesAction carrying only a profile id, with no position fields.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class JustJoinUpgradeProfileAction(
	val profileId: ProfileId,
) : MatchesAction()
