/*
 * Builds the header CTA binding for a profile that has already been contacted. Non-VIP members get
 * a view from createContactView or createCallView, depending on what the permission decider
 * returns. VIP members get the reminder prompt when canRemind is set; otherwise isRemindActive
 * picks the contacted-with-reminder layout or the not-contacted layout. Every button forwards to a
 * method of the view state, and no binding is kept after it is returned, so each call builds a
 * fresh layout.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.TalleLixLayoutBinding
import app.binding2.ContactedLayoutBinding
import app.binding2.MembershipPromptLayoutBinding
import app.binding2.VipMemberLayoutBinding
import app.binding2.VipNotContactedLayoutBinding
import app.cta.view.createCallView
import app.cta.view.createContactView
import app.relationship.cta3.ButtonAnimator
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import app.cta.state.MemberContactedState
import app.cta.animation.AnimationHelper
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider

/**
 * Produces the header view binding for the CTA (Call-To-Action) section
 * based on the member's membership and reminder state.
 *
 * This factory determines which UI layout (VIP or non-VIP) to display and
 * wires up button click listeners to delegate actions to the provided
 * [MemberContactedState].
 *
 * @constructor
 * @param isMale Indicates the gender of the viewer; affects layout selection and labels.
 * @param shouldAnimate Whether animations should be applied when rendering.
 * @param allowMalePa Decides which layout is used for non-VIP members.
 */
class ContactCtaBindingFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: PermissionDecider,
) : ViewBinder<MemberContactedState> {

    /**
     * Creates a [ViewDataBinding] for the CTA section based on the given contact state.
     *
     * @param context The context used to inflate the correct layout.
     * @param viewState The [MemberContactedState] holding current relationship data and actions.
     * @return The appropriate view binding representing the contact state (Contacted, Contact Directly, or VIP layouts).
     */
    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Both balloons are created on every call, even on paths that never use them such as the
        // non-VIP path. Only the info-button tooltips read them.
        val topBalloon = BalloonUtils.getCustomBalloonForReminderTop(context)
        val bottomBalloon = BalloonUtils.getCustomBalloonForReminderBottom(context)

        if (viewState.membershipTag != GlobalMembership.vip) {
            // Only an exact Allowed result selects the contact view, which also receives isMale.
            // Any other decision falls back to the call view.
            return when (allowMalePa.decide(GenericRequest)) {
                Allowed -> {
                    createContactView(
                        context,
                        sceneRoot,
                        isMale, shouldAnimate, viewState
                    )
                }
                else -> {
                    createCallView(
                        context,
                        sceneRoot,
                        shouldAnimate, viewState
                    )
                }
            }
        } else if (viewState.canRemind) {
            // show reminder
            val binding =
                MembershipPromptLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            // This point is reached only for VIP members, because non-VIP members returned above.
            // canRemind is checked before isRemindActive, so the prompt wins even when a reminder
            // is active.
            binding.remindReminderButton.setOnClickListener {
                viewState.cancel()
            }

            binding.setReminderButton.setOnClickListener {
                viewState.remind()
            }

            binding.cancelReminderButton.setOnClickListener {
                viewState.dismiss()
            }
            return binding
        } else if (viewState.membershipTag == GlobalMembership.vip) {
            // isRemindActive true gives the layout with cancel, remind and info actions. False
            // gives the layout with talleLix, send-connect and remind actions.
            return if (viewState.isRemindActive) {
                val vipContactedBinding = VipMemberLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                )
                with(vipContactedBinding) {
                    remindReminderButton.setOnClickListener {
                        viewState.cancel()
                    }
                    setReminderButton.setOnClickListener {
                        viewState.remind()
                    }
                    infoReminderButton.setOnClickListener {
                        // Passes the clicked view together with both prebuilt balloons, so the
                        // tooltip is anchored to the info button.
                        ButtonAnimator.showReminderTooltip(
                            context,
                            it,
                            topBalloon,
                            bottomBalloon
                        )
                    }
                }
                vipContactedBinding
            } else {
                val binding = VipNotContactedLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                )
                with(binding) {
                    talleLixButton.setOnClickListener {
                        viewState.talleLix()
                    }
                    sendConnectButton.setOnClickListener {
                        viewState.sendConnect()
                    }
                    setReminderButton.setOnClickListener {
                        viewState.remind()
                    }
                }

                // The entrance animation plays only on this VIP not-contacted layout when
                // shouldAnimate is set. The other layouts inflated here are returned without it.
                if (shouldAnimate) AnimationHelper.animateIn(binding)
                binding
            }
        } else {
            return if (viewState.isRemindActive) {
                val contactedLayoutBinding =
                    ContactedLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                with(contactedLayoutBinding) {
                    remindReminderButton.setOnClickListener {
                        viewState.cancel()
                    }
                    setReminderButton.setOnClickListener {
                        viewState.remind()
                    }
                    infoReminderButton.setOnClickListener {
                        // Same tooltip wiring as the VIP contacted layout, using the balloons
                        // built at the top of the method.
                        ButtonAnimator.showReminderTooltip(
                            context,
                            it,
                            topBalloon,
                            bottomBalloon
                        )
                    }
                }
                contactedLayoutBinding
            } else {
                val contactedLayoutBinding =
                    TalleLixLayoutBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    )
                with(contactedLayoutBinding) {
                    talleLixButton.setOnClickListener {
                        viewState.remind()
                    }
                    setReminderButton.setOnClickListener {
                        viewState.talleLix()
                    }
                    // The label depends on the viewer's gender: isMale true shows
                    // Contact_her_directly, false shows Contact_him_directly.
                    val resId = if (isMale) R.string.Contact_her_directly else R.string.Contact_him_directly
                    copyContact.setText(resId)
                }
                contactedLayoutBinding
            }

        }
    }
}
