/*
 * Picks the layout for a member-contacted state and wires reminder tooltips on the layouts that
 * show a reminder info icon. Each find call first builds a top and a bottom balloon. Click
 * listeners capture both and hand them, with the clicked view, to
 * ButtonAnimator.showReminderTooltip. For FREE_ACCESS the checks run in this order: remind option,
 * VIP membership, active reminder, then the permission-gated male PA or free-access scene. For
 * other types, non-VIP members go to the permission-gated male PA or restricted scene, and VIP
 * members are then split on canRemind and isRemindActive.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutContactedBinding
import app.binding2.LayoutContactedRemindActiveBinding
import app.binding2.LayoutContactedRemindBinding
import app.binding2.LayoutRemindActiveBinding
import app.binding2.LayoutVipBinding
import app.binding2.LayoutVipRemindActiveBinding
import app.binding2.LayoutVipRemindBinding
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.relationship.state.MemberContactedState
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import foc.FocUseCase

/**
 * isMale and shouldAnimate are passed on to SceneLayouts, and shouldAnimate also gates
 * animateTextViewsVip on the VIP layouts built here.
 */
class AccessViewFinder(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val focUsecase: FocUseCase,
    private val allowMalePa:PermissionDecider
) : BaseRelationshipView.SceneFinder<MemberContactedState> {

    /**
     * The three tip handlers differ only in which layout wires them. Each passes the clicked view
     * and both balloons unchanged to ButtonAnimator.showReminderTooltip.
     */
    private fun onBottomTipClick(context: Context, layoutTipToolDefaultTop: Balloon, layoutTipToolDefaultBottom: Balloon, view: View) {
        ButtonAnimator.showReminderTooltip(context,view, layoutTipToolDefaultTop,layoutTipToolDefaultBottom)
    }
    private fun onReminderTipClick(context: Context, layoutTipToolDefaultTop: Balloon, layoutTipToolDefaultBottom: Balloon, view: View) {
        ButtonAnimator.showReminderTooltip(context,view, layoutTipToolDefaultTop,layoutTipToolDefaultBottom)
    }
    private fun onVipReminderTipClick(context: Context, layoutTipToolDefaultTop: Balloon, layoutTipToolDefaultBottom: Balloon, view: View) {
        ButtonAnimator.showReminderTooltip(context,view, layoutTipToolDefaultTop,layoutTipToolDefaultBottom)
    }

    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Fresh balloons are made on every find call, tied to this context. Only the listener on
        // the layout this call returns uses them.
        val layoutTipToolDefaultTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val layoutTipToolDefaultBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)
        return when (viewState.type) {
            AccessType.FREE_ACCESS -> {
                when {
                    // canRemind is tested before membership, so a FREE_ACCESS member tagged vip
                    // who can remind gets LayoutContactedRemindBinding rather than the VIP layout.
                    viewState.canRemind -> {
                        val layoutBinding = LayoutContactedRemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        layoutBinding.setViewState(viewState)
                        layoutBinding
                    }
                    viewState.membershipTag == GlobalMembership.vip -> {
                        // The VIP layout binds the same state object to several variables, one per
                        // part of the layout that reads it.
                        val layoutBinding = LayoutVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        layoutBinding.setViewState(viewState)
                        layoutBinding.setReminderState(viewState)
                        layoutBinding.setVipState(viewState)
                        layoutBinding.setContactState(viewState)
                        // getViewState returns the state bound just above, so the premium variable
                        // also receives viewState.
                        layoutBinding.setPremiumState(layoutBinding.getViewState())

                        // The animation starts inside find, so it runs every time this scene is
                        // rebuilt while shouldAnimate is true.
                        if (shouldAnimate) {
                            layoutBinding.animateTextViewsVip()
                        }
                        layoutBinding
                    }
                    // Reached only when canRemind is false and the membership tag is not vip.
                    viewState.isRemindActive -> {
                        val layoutBinding = LayoutRemindActiveBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        layoutBinding.setViewState(viewState)
                        // The info icon opens the reminder tooltip with the balloons made at the
                        // start of this call.
                        layoutBinding.reminderInfoIcon.setOnClickListener { view ->
                            onReminderTipClick(context,layoutTipToolDefaultTop , layoutTipToolDefaultBottom, view)
                        }
                        layoutBinding
                    }
                    else -> {
                        // The permission is checked only after every other FREE_ACCESS case has
                        // failed. Allowed selects the male PA scene, which also gets isMale;
                        // otherwise the free-access scene is used, which does not.
                        if (allowMalePa.decide(GenericRequest) == Allowed)
                            SceneLayouts.inflateMalePaScene(context, sceneRoot, isMale, shouldAnimate, viewState)
                        else
                            SceneLayouts.inflateFreeAccessScene(context, sceneRoot, shouldAnimate, viewState)
                    }
                }
            }
            else -> {
                when {
                    // Every membership tag other than vip ends here, whatever canRemind or
                    // isRemindActive say. Example: a non-FREE_ACCESS type with tag vip and
                    // canRemind true skips this branch and gets LayoutVipRemindBinding.
                    viewState.membershipTag != GlobalMembership.vip -> {
                        if (allowMalePa.decide(GenericRequest) == Allowed)
                            SceneLayouts.inflateMalePaScene(context, sceneRoot, isMale, shouldAnimate, viewState)
                        else
                            SceneLayouts.inflateRestrictedAccessScene(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                    viewState.canRemind -> {
                        // apply returns the binding itself, so the inflated binding becomes the
                        // value of this branch.
                        LayoutVipRemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            setViewState(viewState)
                        }
                    }
                    viewState.membershipTag != GlobalMembership.vip -> {
                        if (!viewState.isRemindActive) {
                            LayoutContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                                setViewState(viewState)
                            }
                        } else {
                            val layoutBinding= LayoutContactedRemindActiveBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            layoutBinding.setViewState(viewState)
                            layoutBinding.reminderInfoIcon.setOnClickListener { view ->
                                onVipReminderTipClick(context,layoutTipToolDefaultTop , layoutTipToolDefaultBottom, view)
                            }
                            layoutBinding
                        }
                    }
                    else -> {
                        // Reached for a member tagged vip who cannot remind. isRemindActive
                        // chooses between the plain VIP layout and the active-reminder VIP layout
                        // with its tooltip icon.
                        if (!viewState.isRemindActive) {
                            val layoutBinding = LayoutVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            layoutBinding.setViewState(viewState)
                            layoutBinding.setReminderState(viewState)
                            layoutBinding.setVipState(viewState)
                            layoutBinding.setContactState(viewState)
                            layoutBinding.setPremiumState(layoutBinding.getViewState())

                            if (shouldAnimate) {
                                layoutBinding.animateTextViewsVip()
                            }
                            layoutBinding
                        } else {
                            // The active-reminder VIP layout routes its info icon through
                            // onBottomTipClick, which makes the same tooltip call as the other
                            // handlers.
                            val layoutBinding= LayoutVipRemindActiveBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            layoutBinding.setViewState(viewState)
                            layoutBinding.reminderInfoIcon.setOnClickListener { view ->
                                onBottomTipClick(context,layoutTipToolDefaultTop , layoutTipToolDefaultBottom, view)
                            }
                            layoutBinding
                        }
                    }
                }
            }
        }
    }
}
