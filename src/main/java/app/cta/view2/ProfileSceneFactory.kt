/*
 * Builds the call-to-action view for a profile in the accepted state. VIP profiles get an inline
 * layout whose buttons call back into the state, with the access type choosing which layout.
 * Non-VIP profiles go to the shared view builders. There, an Allowed answer from the
 * PermissionDecider gives the direct contact view; otherwise FREE_ACCESS gets the call view and
 * other access types get the contact view.
 */
package app.cta.view2

import android.content.Context
import app.cta.view.createCallView
import app.cta.view.createContactView
import app.cta.view.createDirectContactView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ProfileBinding2
import app.binding2.ProfileCompactBinding
import app.cta.state.ProfileAcceptedState
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.ui.core.ViewBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

internal class ProfileSceneFactory (
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: PermissionDecider,
) : ViewBinder<ProfileAcceptedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ) : ViewDataBinding {
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                // isVip is tested before the decider in both branches, so the decider is never
                // asked for a VIP profile.
                if (viewState.isVip) {
                    val binding = ProfileBinding2.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    )
                    // Cancel, done and second run cancel, ignore and remind respectively.
                    binding.cancelButton.setOnClickListener {
                        viewState.cancel()
                    }
                    binding.doneButton.setOnClickListener {
                        viewState.ignore()
                    }
                    binding.secondButton.setOnClickListener {
                        viewState.remind()
                    }
                    binding
                } else {
                    // Same choice as BasicSceneFactory makes: Allowed overrides the access type
                    // for non-VIP profiles.
                    if (allowMalePa.decide(GenericRequest) == Allowed) {
                        return createDirectContactView(
                            context, sceneRoot, isMale, shouldAnimate, viewState
                        )
                    }

                    // Unlike the contact views, the call view is built without isMale.
                    return createCallView(context, sceneRoot, shouldAnimate, viewState)
                }
            }
            else -> {
                // Non-free VIPs get a smaller layout that offers no remind action.
                if (viewState.isVip) {
                    val binding = ProfileCompactBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    )
                    // Refresh calls ignore() and close calls cancel(); these are the only two
                    // controls given listeners.
                    binding.refreshButton.setOnClickListener {
                        viewState.ignore()
                    }
                    binding.closeButton.setOnClickListener {
                        viewState.cancel()
                    }
                    binding
                } else {
                    // Non-VIP profiles without free access get the direct contact view when
                    // Allowed, otherwise the contact view below.
                    if (allowMalePa.decide(GenericRequest) == Allowed) {
                        return createDirectContactView(
                            context, sceneRoot, isMale, shouldAnimate, viewState
                        )
                    }

                    return createContactView(
                        context, sceneRoot, isMale, shouldAnimate, viewState
                    )
                }
            }
        }
    }
}
