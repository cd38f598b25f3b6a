/*
 * Inflates the binding for a member-accepted scene. When the allowMalePa decider answers Allowed
 * to a GenericRequest, the male-PA scene is inflated whatever the access type. Otherwise
 * FREE_ACCESS gets the free-access scene and every other type gets the restricted-access scene.
 */
package app.relationship.cta3

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.relationship.state.MemberAcceptedState
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * isMale and shouldAnimate pass straight through to the SceneLayouts helpers. The decider is asked
 * again on each find call, so a change in its answer takes effect at the next inflation.
 */
internal class AccessSceneFinder(private val isMale: Boolean, private val hideProposition: Boolean, private val shouldAnimate: Boolean, private val allowMalePa: PermissionDecider) :
        BaseRelationshipView.SceneFinder<MemberAcceptedState> {

    override fun find(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {

        return when (viewState.type) {
            AccessType.FREE_ACCESS -> {
                // Both branches ask the same decider first, so the access type only matters when
                // the answer is not Allowed.
                if (allowMalePa.decide(
                    GenericRequest
                ) == Allowed) {
                    SceneLayouts.inflateMalePaScene(
                        context,
                        sceneRoot,
                        isMale,
                        shouldAnimate,
                        viewState
                    )
                } else {
                    // The free-access helper is the only one of the three layouts that takes no
                    // isMale flag.
                    SceneLayouts.inflateFreeAccessScene(
                        context,
                        sceneRoot,
                        shouldAnimate,
                        viewState
                    )
                }
            }
            else -> {
                if (allowMalePa.decide(GenericRequest) == Allowed) {
                    SceneLayouts.inflateMalePaScene(
                        context,
                        sceneRoot,
                        isMale,
                        shouldAnimate,
                        viewState
                    )
                } else {
                    // Any AccessType other than FREE_ACCESS lands here when the decider does not
                    // answer Allowed.
                    SceneLayouts.inflateRestrictedAccessScene(
                        context,
                        sceneRoot,
                        isMale,
                        shouldAnimate,
                        viewState
                    )
                }
            }
        }

    }
}
