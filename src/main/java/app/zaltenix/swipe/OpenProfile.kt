package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Action to open a profile.
 */
data class OpenProfile(val profileId: ProfileId, val isBottomsheetExpanded: Boolean): MatchesAction()
