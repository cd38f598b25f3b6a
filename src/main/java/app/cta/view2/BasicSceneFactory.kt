/*
 * Picks the call-to-action view for a member in the accepted state. When the PermissionDecider
 * allows a GenericRequest, the direct contact view is built; otherwise FREE_ACCESS gets the call
 * view and every other access type gets the contact view.
 */
package app.cta.view2

import android.content.Context
import app.cta.view.createCallView
import app.cta.view.createContactView
import app.cta.view.createDirectContactView
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cta.state.MemberAcceptedState
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.ui.core.ViewBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

internal class BasicSceneFactory (
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: PermissionDecider,
) : ViewBinder<MemberAcceptedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ) : ViewDataBinding {

        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                // Both branches ask the decider the same question before anything else, so Allowed
                // overrides the access type; e.g. FREE_ACCESS with Allowed yields the direct
                // contact view, not the call view.
                if (allowMalePa.decide(GenericRequest) == Allowed) {
                    return createDirectContactView(
                        context, sceneRoot, isMale, shouldAnimate, viewState
                    )
                }

                // Reached only when the decider answered anything other than Allowed.
                return createCallView(context, sceneRoot, shouldAnimate, viewState)
            }
            else -> {

                if (allowMalePa.decide(GenericRequest) == Allowed) {
                    return createDirectContactView(
                        context, sceneRoot, isMale, shouldAnimate, viewState
                    )
                }
                return createContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
            }
        }
    }
}
