/*
 * Chooses and wires the call-to-action layout shown after a member has been contacted.
 * `createBinding` first splits on access type, FREE_ACCESS versus everything else. Inside each
 * side, it checks the reminder flags, the membership tag and, for some cases, a permission
 * decision in a fixed order. Every click listener calls back into the `MemberContactedState`, so
 * that object owns the resulting actions. Reminder layouts get a tip button whose listener shows
 * tooltips through the two balloons built at the start of each call.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.FreeAccessBinding
import app.binding2.FreeAccessReminderBinding
import app.binding2.MemberContactedWhatsappCtaVipBinding
import app.binding2.StandardContactBinding
import app.binding2.StandardReminderBinding
import app.binding2.VipFreeAccessBinding
import app.binding2.VipReminderBinding
import app.cta.animation.TooltipHelper
import app.cta.state.MemberContactedState
import contactaccess.ContactAccessUseCase
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.RelationshipCardView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.skydoves.balloon.Balloon

/**
 * Builds the call-to-action binding shown once a member has been contacted,
 * picked by access type, membership and reminder state.
 */
class ContactCtaSceneFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val focUseCase: ContactAccessUseCase,
    private val allowMalePa: PermissionDecider
) : ViewBinder<MemberContactedState> {

    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val relationshipCardView = RelationshipCardView(context)
        // Both balloons are built on every call, whatever branch is taken, and are captured by the
        // tip listeners of the bindings created below.
        val topBalloon = BalloonUtils.getCustomBalloonForReminderTop(context)
        val bottomBalloon = BalloonUtils.getCustomBalloonForReminderBottom(context)

        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                when {
                    // Under free access, `canRemind` wins over membership and an active reminder.
                    // For example, a vip member who can be reminded still gets the
                    // cancel/decline/dismiss layout.
                    viewState.canRemind -> {
                        val binding = FreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        binding.cancelButton.setOnClickListener { viewState.cancel() }
                        binding.declineButton.setOnClickListener { viewState.decline() }
                        binding.dismissButton.setOnClickListener { viewState.dismiss() }
                        binding
                    }
                    // This branch is reached only when reminding is not possible; a vip member
                    // then gets the WhatsApp-style layout whatever `remindActive` says.
                    viewState.membershipTag == GlobalMembership.vip -> {
                        val binding = MemberContactedWhatsappCtaVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        binding.titleText.setOnClickListener { viewState.block() }
                        binding.buttonSecond.setOnClickListener { viewState.remind() }
                        binding.frameContainer.setOnClickListener { viewState.hide() }
                        binding.buttonFirst.setOnClickListener { viewState.ignore() }
                        // The text is chosen from the viewer's gender: when `isMale` is true the
                        // prompt refers to her, otherwise to him.
                        binding.messageText.setText(
                            if (isMale) R.string.to_contact_her else R.string.to_contact_him
                        )
                        // The tooltip animation runs only when the constructor flag allows it; the
                        // binding is returned either way.
                        if (shouldAnimate) TooltipHelper.animate(binding)
                        binding
                    }
                    // This branch applies to non-vip free-access members who cannot remind but
                    // have a reminder running. Its tip button opens the top tooltip.
                    viewState.remindActive -> {
                        val binding = FreeAccessReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        binding.cancelButton.setOnClickListener { viewState.cancel() }
                        binding.declineButton.setOnClickListener { viewState.decline() }
                        binding.tipButton.setOnClickListener { showTopTip(context, topBalloon, bottomBalloon, it) }
                        binding
                    }
                    else -> {
                        // The decision is compared by identity-style equality with `Allowed`. Any
                        // other result from the decider falls through to the call view.
                        val canViewContact = allowMalePa.decide(GenericRequest) == Allowed
                        if (canViewContact) {
                            createContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
                        } else {
                            createCallView(context, sceneRoot, shouldAnimate, viewState)
                        }
                    }
                }
            }
            else -> {
                when {
                    // For non-free access, non-vip members are settled here by the permission
                    // decision alone, before any reminder flag is checked. The branches after this
                    // one therefore handle vip members.
                    viewState.membershipTag != GlobalMembership.vip -> {
                        if (allowMalePa.decide(GenericRequest) == Allowed) {
                            createContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
                        } else {
                            createDirectContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
                        }
                    }
                    // A vip member who can be reminded gets the VIP variant of the
                    // cancel/decline/dismiss layout.
                    viewState.canRemind -> {
                        val binding = VipFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        binding.cancelButton.setOnClickListener { viewState.cancel() }
                        binding.declineButton.setOnClickListener { viewState.decline() }
                        binding.dismissButton.setOnClickListener { viewState.dismiss() }
                        binding
                    }
                    viewState.membershipTag != GlobalMembership.vip -> {
                        if (!viewState.remindActive) {
                            val binding = StandardContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            binding.blockButton.setOnClickListener { viewState.block() }
                            binding.declineButton.setOnClickListener { viewState.decline() }
                            binding.remindButton.setOnClickListener { viewState.remind() }
                            binding
                        } else {
                            val binding = StandardReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            binding.cancelButton.setOnClickListener { viewState.cancel() }
                            binding.declineButton.setOnClickListener { viewState.decline() }
                            binding.tipButton.setOnClickListener { showBottomTip(context, topBalloon, bottomBalloon, it) }
                            binding
                        }
                    }
                    // This branch covers a vip member who cannot be reminded and has no active
                    // reminder. They get the same WhatsApp-style layout and listeners as the
                    // free-access vip case.
                    !viewState.remindActive -> {
                        val binding = MemberContactedWhatsappCtaVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        binding.titleText.setOnClickListener { viewState.block() }
                        binding.buttonSecond.setOnClickListener { viewState.remind() }
                        binding.frameContainer.setOnClickListener { viewState.hide() }
                        binding.buttonFirst.setOnClickListener { viewState.ignore() }
                        binding.messageText.setText(
                            if (isMale) R.string.to_contact_her else R.string.to_contact_him
                        )
                        if (shouldAnimate) TooltipHelper.animate(binding)
                        binding
                    }
                    else -> {
                        // This branch covers a vip member with an active reminder. Here the
                        // decline button routes to `ignore()`, not `decline()`.
                        val binding = VipReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        binding.cancelButton.setOnClickListener { viewState.cancel() }
                        binding.declineButton.setOnClickListener { viewState.ignore() }
                        binding.tipButton.setOnClickListener { showBottomTip(context, topBalloon, bottomBalloon, it) }
                        binding
                    }
                }
            }
        }
    }

    /**
     * The view comes from a click listener, which passes the clicked view. The `!!` throws
     * NullPointerException if a null ever reaches here.
     */
    private fun showBottomTip(context: Context, topBalloon: Balloon, bottomBalloon: Balloon, v: View?) {
        showTooltips(context, v!!, topBalloon, bottomBalloon)
    }

    /**
     * This forwards to `showTooltips` with exactly the same arguments as `showBottomTip`, so both
     * tip helpers behave identically.
     */
    private fun showTopTip(context: Context, topBalloon: Balloon, bottomBalloon: Balloon, v: View?) {
        showTooltips(context, v!!, topBalloon, bottomBalloon)
    }
}
