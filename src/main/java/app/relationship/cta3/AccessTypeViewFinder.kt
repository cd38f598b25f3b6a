/*
 * Picks and inflates the data-binding layout for an accepted-profile state. It splits first on
 * whether the access type is FREE_ACCESS, then on the VIP flag. VIP states get their own binding
 * with the state set on it. Other states take the male PA scene when the permission decider
 * returns Allowed, and otherwise fall back to the free-access or restricted-access scene from
 * SceneLayouts.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutAcceptedVipBinding
import app.binding2.LayoutAcceptedVipFreeBinding
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.relationship.state.ProfileAcceptedState
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * isMale and shouldAnimate are fixed for each instance and only passed on to SceneLayouts. The
 * decider is asked again on every non-VIP find call.
 */
class AccessTypeViewFinder(private val isMale: Boolean, private val hideProposition: Boolean,
                           private val shouldAnimate: Boolean, private val allowMalePa: PermissionDecider
) : BaseRelationshipView.SceneFinder<ProfileAcceptedState> {
    override fun find(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Any access type other than FREE_ACCESS takes the second branch, and both branches test
        // VIP first.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                when {
                    viewState.isVip -> {
                        // attachToRoot is false, so sceneRoot only supplies layout parameters and
                        // the caller adds the returned root itself.
                        val layoutBinding= LayoutAcceptedVipFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        layoutBinding.setViewState(viewState)
                        layoutBinding
                    }

                    else -> {
                        // Allowed wins over the access type, so a non-VIP state gets the same male
                        // PA scene in both branches.
                        if (allowMalePa.decide(GenericRequest) == Allowed)
                            SceneLayouts.inflateMalePaScene(context, sceneRoot, isMale, shouldAnimate, viewState)
                        else
                            SceneLayouts.inflateFreeAccessScene(context, sceneRoot, shouldAnimate, viewState)
                    }
                }
            }
            else -> {
                when {
                    viewState.isVip -> {
                        val layoutBinding= LayoutAcceptedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        layoutBinding.setViewState(viewState)
                        layoutBinding
                    }
                    else -> {
                        // Unlike the free-access fallback, the restricted scene also receives
                        // isMale.
                        if (allowMalePa.decide(GenericRequest) == Allowed)
                            SceneLayouts.inflateMalePaScene(context, sceneRoot, isMale, shouldAnimate, viewState)
                        else
                            SceneLayouts.inflateRestrictedAccessScene(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                }
            }
        }
    }

}
