package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Action to report a profile.
 */
data class ReportProfileAction(val profileId: ProfileId): MatchesAction()
