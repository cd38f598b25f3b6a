package nudge

import app.feature.nudge.NudgeOnBoardingCoordinator
import ctaresult.ActionInfo
import result.ApiResult

/** The screen that hosts the photo album: it closes back to the profile and acts on call-to-action results. */
interface NudgeOnBoardingHost {
    fun returnProfileId(profileId: String)

    fun runNudgeOnBoarding(result: ApiResult<ActionInfo>, profileId: String, nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator)
}
