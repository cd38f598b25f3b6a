package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Negative Action on profile.
 */
data class BlockProfileAction(val profileId: ProfileId, val bundle: Map<String, String>, val position: Int, val positionWithoutAddOn: Int): MatchesAction()
