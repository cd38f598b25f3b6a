/*
 * Bundles the profile, event, profile type, screen and journey passed to nudge checks such as
 * NudgeManager.shouldShowNudge.
 */
package app.feature.nudge

import app.tracking2.EventJourney
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class NudgeLaunchData(
    val profileId: String,
    val event: String,
    val profileTypeConstants: ProfileTypeConstants,
    val screenType: ScreenType,
    val eventJourney: EventJourney
)
