/*
 * Keeps only four call-to-action kinds from a successful result. It then checks the launching
 * intent's flags in a fixed order to decide between two outcomes: return the profile id to the
 * caller and close, or just record the id on the intent.
 */
package nudge

import android.app.Activity
import android.content.Intent
import app.feature.nudge.NudgeOnBoardingCoordinator
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import ctaresult.ActionInfo
import result.ApiResult
import result.Success

/**
 * What the album does after a successful connect, super connect, accept or compliment: a connect
 * resets the nudge; the launching intent's flags decide the result and whether the album closes.
 */
class NudgeOnBoardingFlow(
    private val intent: Intent,
    private val setResult: (Int, Intent?) -> Unit,
    private val finish: () -> Unit,
) {
    fun start(result: ApiResult<ActionInfo>, profileId: String, nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator) {
        // A failure, null data or a missing action ends here with nothing done.
        val action = (result as? Success)?.data?.ctaAction ?: return
        if (action != CtaAction.CONNECT && action != CtaAction.SUPER_CONNECT &&
            action != CtaAction.ACCEPT && action != CtaAction.COMPLIMENT
        ) return
        // Only a plain connect resets the nudge; super connect, accept and compliment do not.
        if (action == CtaAction.CONNECT) nudgeOnBoardingLauncher.resetNudgeIfNeeded()
        // The first matching flag wins, so swipe beats inbox and inbox beats collapse. For
        // example, with both swipe and inbox set, the result also carries the action name.
        when {
            intent.getBooleanExtra("is_from_matches_swipe", false) -> {
                // The action goes back by its enum name under my_matches_stack_action, next to the
                // profile id.
                setResult(Activity.RESULT_OK, Intent().putExtra("my_matches_stack_action", action.name).putExtra("profile_id", profileId))
                finish()
            }
            intent.getBooleanExtra("is_from_inbox_list", false) -> {
                setResult(Activity.RESULT_OK, Intent().putExtra("profile_id", profileId))
                finish()
            }
            intent.getBooleanExtra("collapses_album", false) -> {
                // No result is set on this path. The id is only written onto this activity's own
                // intent before it closes.
                intent.putExtra("profile_id", profileId)
                finish()
            }
            else -> intent.putExtra("profile_id", profileId)
        }
    }
}
