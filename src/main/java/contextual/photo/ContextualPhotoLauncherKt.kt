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

/**
 * Only a successful CONNECT response launches the sheet. Other statuses, null data and other
 * actions do nothing.
 */
fun Resource<ActionResponse>.launchFromResource(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    contextualPhotoLauncher: ContextualPhotoLauncher,
    eventReference: String,
) {
    if (this.status == Status.SUCCESS) {
        val response = this.data

        if (response != null && response.actions == ACTIONS.CONNECT) {
            // launchCaseDialog still checks the photo and restriction flags before observing.
            contextualPhotoLauncher.launchCaseDialog(
                profileId = response.profileId,
                fragmentManager = fragmentManager,
                lifecycleOwner = lifecycleOwner,
                eventReference = eventReference
            )
        }
    }
}


/**
 * Same rule for CTA results: only a Success carrying CONNECT launches.
 */
fun ApiResult<ActionInfo>.launchFromCta(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    contextualPhotoLauncher: ContextualPhotoLauncher,
    eventReference: String,
) {
    if (this is Success && this.data.action == CtaAction.CONNECT) {
        val info = this.data
        contextualPhotoLauncher.launchCaseDialog(
            profileId = info.profileId,
            fragmentManager = fragmentManager,
            lifecycleOwner = lifecycleOwner,
            eventReference = eventReference,
        )
    }
}
