package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Positive Action on profile.
 */
data class AcceptProfileAction(val profileId: ProfileId, val position: Int, val positionWithoutAddOn: Int): MatchesAction()
