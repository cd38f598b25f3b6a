package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Action to block and report a profile.
 */
data class BlockAndReportProfileAction(val profileId: ProfileId): MatchesAction()
