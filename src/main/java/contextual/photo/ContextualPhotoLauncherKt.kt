/*
 * Routes a completed connect action into ContextualPhotoLauncher.launchCaseDialog. One entry point
 * reads a Resource of ActionResponse and the other an ApiResult of ActionInfo. In both, only a
 * successful result whose action is CONNECT reaches the launcher, which receives the result's
 * profile id and the supplied event reference.
 */
package contextual.photo

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.evvitix.helpers.arch.Status
import ctaresult.ActionInfo
import result.ApiResult
import result.Success

fun launchFromResource(
    resource: Resource<ActionResponse>,
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    contextualPhotoLauncher: ContextualPhotoLauncher,
    eventReference: String,
) {
    if (resource.status == Status.SUCCESS) {
        val response = resource.data

        // A null body, or any action other than CONNECT, ends here without launching.
        if (response != null && response.actions == ACTIONS.CONNECT) {
            contextualPhotoLauncher.launchCaseDialog(
                profileId = response.profileId,
                fragmentManager = fragmentManager,
                lifecycleOwner = lifecycleOwner,
                eventReference = eventReference
            )
        }
    }
}


fun launchFromCta(
    result: ApiResult<ActionInfo>,
    fragmentManager: FragmentManager,
    activity: LifecycleOwner,
    launcher: ContextualPhotoLauncher,
    source: String,
) {
    // The is-check smart-casts result so that data can be read; failures and other actions do
    // nothing, and source is passed on as the eventReference.
    if (result is Success && result.data.action == CtaAction.CONNECT) {
        val info = result.data
        launcher.launchCaseDialog(
            profileId = info.profileId,
            fragmentManager = fragmentManager,
            lifecycleOwner = activity,
            eventReference = source,
        )
    }
}
