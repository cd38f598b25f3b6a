package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Action when a profile is surfaced.
 */
data class ProfileSurfaced(val profileId: ProfileId, val position: Int): MatchesAction()
