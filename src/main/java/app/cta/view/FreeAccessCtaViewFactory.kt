/*
 * Builds the banner for an accepted profile by splitting first on accessType, with FREE_ACCESS on
 * one side and every other access type on the other, and then on isVip. VIP members get an inline
 * layout whose buttons call cancel, ignore and, for free access only, remind on the
 * ProfileAcceptedState. Non-VIP members are passed to a helper chosen by allowMalePa, so the
 * permission decision is made again on every createBinding.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.FreeAccessCtaBinding
import app.binding2.PaidVipCtaBinding
import app.cta.state.ProfileAcceptedState
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.ui.core.ViewBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/**
 * Creates the binding for the call-to-action banner.
 *
 * Inflates and configures the appropriate layout based on:
 * [AccessType] and VIP status.
 *
 */
class FreeAccessCtaViewFactory(private val isMale: Boolean, private val shouldAnimate: Boolean, private val allowMalePa: PermissionDecider) :
    ViewBinder<ProfileAcceptedState> {

    override fun createBinding(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {

        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                if (viewState.isVip) {
                    // The free-access VIP layout has three actions: cancel, ignore and remind.
                    FreeAccessCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            cancelButton.setOnClickListener {
                                onCancelFreeClick(viewState, it)
                            }
                            ignoreButton.setOnClickListener {
                                onSecondaryFreeClick(viewState, it)
                            }
                            remindButton.setOnClickListener {
                                onTertiaryFreeClick(viewState, it)
                            }
                        }
                } else {
                    // Only the exact Allowed result picks the contact view. Any other decision
                    // falls to createCallView, which, unlike the other two helpers, is not given
                    // isMale.
                    if (allowMalePa.decide(GenericRequest) == Allowed) {
                        createContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
                    } else {
                        createCallView(context, sceneRoot, shouldAnimate, viewState)
                    }
                }
            }
            else -> {
                // Any access type other than FREE_ACCESS lands here.
                if (viewState.isVip) {
                    // The paid VIP layout offers only cancel and ignore; it has no remind action.
                    PaidVipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            cancelButton.setOnClickListener {
                                onCancelClick(viewState, it)
                            }
                            secondaryButton.setOnClickListener {
                                onSecondaryClick(viewState, it)
                            }
                        }
                } else {
                    // Same permission check as the free branch, but a refused decision leads to
                    // createDirectContactView instead of createCallView.
                    if (allowMalePa.decide(GenericRequest) == Allowed) {
                        createContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
                    } else {
                        createDirectContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                }
            }
        }
    }

    private fun onCancelFreeClick(viewState: ProfileAcceptedState, it: View) {
        viewState.cancel()
    }

    private fun onSecondaryFreeClick(viewState: ProfileAcceptedState, it: View) {
        viewState.ignore()
    }

    private fun onTertiaryFreeClick(viewState: ProfileAcceptedState, it: View) {
        // remind is reachable only from the free-access VIP layout.
        viewState.remind()
    }

    private fun onCancelClick(viewState: ProfileAcceptedState, it: View) {
        viewState.cancel()
    }

    private fun onSecondaryClick(viewState: ProfileAcceptedState, it: View) {
        viewState.ignore()
    }
}
