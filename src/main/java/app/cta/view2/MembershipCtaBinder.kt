/*
 * Builds the call-to-action card for a contacted member from its membership tag, reminder flags
 * and a permission decision. Members not tagged VIP get a connect card or an alternate card,
 * chosen by whether the decider allows a generic request. VIP states get a reminder prompt when
 * reminding is possible, and otherwise a layout chosen by whether a reminder is already active.
 * Buttons forward to actions on the state, and the animate flag controls entrance animation.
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
import app.cta.animation.AnimationHelper
import app.cta.state.MemberContactedState
import app.cta.view.showTooltips
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership

internal class MembershipCtaBinder(
    private val male: Boolean,
    private val animate: Boolean,
    private val allowMale: PermissionDecider
) : ViewBinder<MemberContactedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Both balloons are built on every call and shared by whichever reminder tip button gets
        // inflated, so each tip tap reuses this pair.
        val balloonTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val balloonBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)
        // True for every tag other than vip, so an unrecognised tag also takes the member path.
        val member = viewState.membershipTag != GlobalMembership.vip

        return if (member) {
            // Compared with Allowed by equality, so any other decision, not only a denial, falls
            // through to the alternate card.
            if (allowMale.decide(GenericRequest) == Allowed) {
                createConnectCard(context, sceneRoot, male, animate, viewState)
            } else {
                createAlternateCard(context, sceneRoot, animate, viewState)
            }
        } else if (viewState.canRemind) {
            // canRemind is checked before remindActive, so a state that can remind gets this
            // prompt even when a reminder is already active.
            MembershipPromptLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                skipButton.setOnClickListener { viewState.cancel() }
                okButton.setOnClickListener { viewState.remind() }
                closeButton.setOnClickListener { viewState.close() }
            }
        } else {
            if (viewState.membershipTag == GlobalMembership.vip) {
                if (viewState.remindActive) {
                    VipMemberLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        cancelButton.setOnClickListener { viewState.cancel() }
                        snoozeButton.setOnClickListener { viewState.startChat() }
                        // Passes the tapped view together with the two balloons built at the start
                        // of createBinding.
                        reminderTipButton.setOnClickListener { view ->
                            showTooltips(context, view, balloonTop, balloonBottom)
                        }
                    }
                } else {
                    VipNotContactedLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        dismissButton.setOnClickListener { viewState.viewContact() }
                        laterButton.setOnClickListener { viewState.sendMessage() }
                        upgradeButton.setOnClickListener { viewState.startChat() }
                    }.also {
                        // Runs on the finished binding after its listeners are set, and only when
                        // animate is true; the remind-active layouts here get no entrance
                        // animation.
                        if (animate) AnimationHelper.animateIn(it)
                    }
                }
            } else {
                if (viewState.remindActive) {
                    ContactedLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        cancelButton.setOnClickListener { viewState.cancel() }
                        confirmButton.setOnClickListener { viewState.remind() }
                        // Uses the same balloon pair as the VIP reminder layout.
                        reminderTipButton.setOnClickListener { view ->
                            showTooltips(context, view, balloonTop, balloonBottom)
                        }
                    }
                } else {
                    TalleLixLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        notNowButton.setOnClickListener { viewState.remind() }
                        remindButton.setOnClickListener { viewState.viewContact() }
                        // male true selects the string about contacting her, false the one about
                        // him.
                        directLabel.setText(
                            if (male) R.string.Contact_her_directly
                            else R.string.Contact_him_directly
                        )
                    }
                }
            }
        }
    }
}
