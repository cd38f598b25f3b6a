/*
 * Chooses the view for a member who accepted, by access type and by the injected
 * PermissionDecider, then hands the building to createContactView, createCallView or
 * createDirectContactView. The decider is asked once per createBinding call, always with
 * GenericRequest.
 */
package app.cta.view

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cta.state.MemberAcceptedState
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.ui.core.ViewBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

class CtaViewFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: PermissionDecider
) : ViewBinder<MemberAcceptedState> {

    override fun createBinding(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        // When the decider returns Allowed, both branches build the contact view, so access type
        // matters only on denial: FREE_ACCESS then gets createCallView and any other value gets
        // createDirectContactView.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                // Any result other than Allowed counts as denied and falls to the else branch.
                if (allowMalePa.decide(GenericRequest) == Allowed) {
                    createContactView(
                        context,
                        sceneRoot,
                        isMale,
                        shouldAnimate,
                        viewState
                    )
                } else {
                    createCallView(context, sceneRoot, shouldAnimate, viewState)
                }
            }
            else -> {
                if (allowMalePa.decide(GenericRequest) == Allowed) {
                    createContactView(
                        context,
                        sceneRoot,
                        isMale,
                        shouldAnimate,
                        viewState
                    )
                } else {
                    createDirectContactView(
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
