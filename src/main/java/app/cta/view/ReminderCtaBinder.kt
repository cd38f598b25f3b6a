/*
 * Builds the call-to-action for a member already contacted, choosing a layout by membership tag,
 * by the canRemind and remindActive flags, and by a PermissionDecider. Non-VIP members are passed
 * on to createContactView or createCallView, while VIP members get a layout inflated here and not
 * attached to sceneRoot. Each button forwards to one method on the MemberContactedState captured
 * at creation, and the tooltip buttons share a pair of Balloon tooltips built at the top of
 * createBinding.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.MemberContactedReminderBinding
import app.binding2.PremiumContactedBinding
import app.binding2.ReminderVipPendingBinding
import app.binding2.ReminderVipTimeAltBinding
import app.binding2.ReminderVipTimeBinding
import app.cta.animation.TooltipHelper
import app.cta.state.MemberContactedState
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.skydoves.balloon.Balloon

class ReminderCtaBinder(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: PermissionDecider
) : ViewBinder<MemberContactedState> {

    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Both balloons are built once per binding and captured by the tooltip click listeners, so
        // repeated taps on the same button reuse the same pair.
        val layoutTipToolDefaultTop =
            BalloonUtils.getCustomBalloonForReminderTop(context)
        val layoutTipToolDefaultBottom =
            BalloonUtils.getCustomBalloonForReminderBottom(context)

        // The tag is compared with GlobalMembership.vip; any other tag takes the delegated path,
        // where only the permission decision picks the view: Allowed gives the contact view and
        // anything else gives the call view.
        return if (viewState.membershipTag != GlobalMembership.vip) {
            if (allowMalePa.decide(GenericRequest) == Allowed) {
                createContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
            } else {
                createCallView(context, sceneRoot, shouldAnimate, viewState)
            }
        } else {
            // canRemind is checked before remindActive, so a VIP state with canRemind true gets
            // MemberContactedReminderBinding whatever remindActive holds.
            if (viewState.canRemind) {
                MemberContactedReminderBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).also { binding ->
                    binding.buttonFirst.setOnClickListener { onBasicCancelClicked(viewState) }
                    // The second button calls decline() through onBasicRemindClicked, and the
                    // third calls dismiss().
                    binding.buttonSecond.setOnClickListener { onBasicRemindClicked(viewState) }
                    binding.buttonThird.setOnClickListener { onCloseClicked(viewState) }
                }
            } else if (viewState.membershipTag == GlobalMembership.vip) {
                // With canRemind false, remindActive picks between the timed layout, which has
                // cancel, snooze and tooltip buttons, and the pending layout, which has snooze,
                // dismiss and close.
                if (viewState.remindActive) {
                    ReminderVipTimeAltBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also { binding ->
                        binding.cancelButton.setOnClickListener { onCancelClicked(viewState) }
                        // The snooze button here calls ignore(), while the pending layout's snooze
                        // button calls remind().
                        binding.snoozeButton.setOnClickListener { onSnoozeClicked(viewState) }
                        binding.tooltipButton.setOnClickListener {
                            onTooltipClicked(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, it)
                        }
                    }
                } else {
                    ReminderVipPendingBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also { binding ->
                        binding.snoozeButton.setOnClickListener { onVipSnoozeClicked(viewState) }
                        binding.dismissButton.setOnClickListener { onVipDismissClicked(viewState) }
                        binding.closeButton.setOnClickListener { onVipCloseClicked(viewState) }
                        // The tooltip animation runs only when the binder was built with
                        // shouldAnimate, and it starts at inflation time rather than on a tap.
                        if (shouldAnimate) {
                            TooltipHelper.animate(binding)
                        }
                    }
                }
            } else {
                if (viewState.remindActive) {
                    ReminderVipTimeBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also { binding ->
                        binding.cancelButton.setOnClickListener { onVipCancelClicked(viewState) }
                        binding.remindButton.setOnClickListener { onVipRemindClicked(viewState) }
                        binding.tooltipButton.setOnClickListener {
                            onVipTooltipClicked(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, it)
                        }
                    }
                } else {
                    PremiumContactedBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also { binding ->
                        binding.buttonFirst.setOnClickListener { onBasicCloseClicked(viewState) }
                        binding.buttonSecond.setOnClickListener { onBasicSnoozeClicked(viewState) }
                        binding.textFirst.setText(if (isMale) R.string.Contact_her_directly else R.string.Contact_him_directly)
                    }
                }
            }
        }
    }

    private fun onCloseClicked(viewState: MemberContactedState) {
        viewState.dismiss()
    }

    private fun onCancelClicked(viewState: MemberContactedState) {
        viewState.cancel()
    }

    private fun onSnoozeClicked(viewState: MemberContactedState) {
        viewState.ignore()
    }

    /**
     * Both tooltip handlers pass the clicked view as the anchor, together with the two balloons,
     * and leave placement to showTooltips.
     */
    private fun onTooltipClicked(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        it: View
    ) {
        showTooltips(context, it, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    /**
     * Close in the pending VIP layout calls ignore(), while close in the reminder layout calls
     * dismiss().
     */
    private fun onVipCloseClicked(viewState: MemberContactedState) {
        viewState.ignore()
    }

    private fun onVipSnoozeClicked(viewState: MemberContactedState) {
        viewState.remind()
    }

    /**
     * Dismiss in the pending VIP layout calls hide(), which is a separate state method from
     * dismiss().
     */
    private fun onVipDismissClicked(viewState: MemberContactedState) {
        viewState.hide()
    }

    private fun onVipCancelClicked(viewState: MemberContactedState) {
        viewState.cancel()
    }

    private fun onVipRemindClicked(viewState: MemberContactedState) {
        viewState.decline()
    }

    private fun onVipTooltipClicked(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        it: View
    ) {
        showTooltips(context, it, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    private fun onBasicCloseClicked(viewState: MemberContactedState) {
        viewState.decline()
    }

    private fun onBasicSnoozeClicked(viewState: MemberContactedState) {
        viewState.remind()
    }

    private fun onBasicCancelClicked(viewState: MemberContactedState) {
        viewState.cancel()
    }

    /**
     * The remind button routes to decline(); remind() is reached only through the two snooze
     * handlers.
     */
    private fun onBasicRemindClicked(viewState: MemberContactedState) {
        viewState.decline()
    }
}
