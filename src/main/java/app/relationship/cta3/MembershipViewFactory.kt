/*
 * Chooses and inflates the layout for a contacted profile based on its membership tag, a
 * permission decision, its reminder flags and the constructor's isMale and shouldAnimate settings.
 * find builds the two reminder tooltips at the start of each call. Non-VIP states then go to a
 * SceneLayouts helper picked by allowMalePa. VIP states get a membership, reminder or
 * animated-text layout instead. The reminder layouts pass both tooltips to
 * ButtonAnimator.showReminderTooltip from their info view's click listener.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactedMembershipBinding
import app.binding2.LayoutAnimatedTextsBinding
import app.binding2.VipContactedBinding
import app.binding2.VipMembershipBinding
import app.binding2.VipReminderBinding
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.relationship.state.MemberContactedPremiumState
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon

/**
 * Holds no state beyond its constructor values, so repeated find calls behave the same for the
 * same view state and permission result.
 */
class MembershipViewFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: PermissionDecider,
) : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {

    /**
     * The top and bottom handlers make the same call with the same two balloons. Which one is
     * wired depends only on which reminder layout was inflated.
     */
    private fun onReminderTopClick(
        context: Context,
        customBalloonForReminderTop: Balloon,
        customBalloonForReminderBottom: Balloon,
        view: View,
    ) {
        ButtonAnimator.showReminderTooltip(
            context,
            view,
            customBalloonForReminderTop,
            customBalloonForReminderBottom,
        )
    }

    private fun onReminderBottomClick(
        context: Context,
        customBalloonForReminderTop: Balloon,
        customBalloonForReminderBottom: Balloon,
        view: View,
    ) {
        ButtonAnimator.showReminderTooltip(
            context,
            view,
            customBalloonForReminderTop,
            customBalloonForReminderBottom,
        )
    }

    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Both balloons are created on every call, including branches that never attach a tooltip
        // listener.
        val customBalloonForReminderTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val customBalloonForReminderBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)

        return when {
            viewState.membershipTag != GlobalMembership.vip -> {
                // Only an Allowed decision leads to the male PA scene. Any other result from
                // decide falls to the restricted-access scene.
                when (allowMalePa.decide(GenericRequest)) {
                    Allowed -> {
                        SceneLayouts.inflateMalePaScene(
                            context = context,
                            sceneRoot = sceneRoot,
                            isMale = isMale,
                            shouldAnimate = shouldAnimate,
                            viewState = viewState
                        )
                    }
                    else -> {
                        SceneLayouts.inflateRestrictedAccessScene(
                            context = context,
                            sceneRoot = sceneRoot,
                            shouldAnimate = shouldAnimate,
                            viewState = viewState
                        )
                    }
                }
            }

            // Reached only for VIP states. canRemind is checked before isRemindActive, so a VIP
            // state with canRemind true gets VipMembershipBinding even while a reminder is active.
            viewState.canRemind -> {
                return VipMembershipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    setViewState(viewState)
                }
            }

            viewState.membershipTag == GlobalMembership.vip -> {
                // With an active reminder, the info view opens the tooltips. Otherwise the
                // animated-text layout is shown.
                if (viewState.isRemindActive) {
                    VipReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        setViewState(viewState)
                        reminderInfoView.setOnClickListener {
                            onReminderTopClick(
                                context,
                                customBalloonForReminderTop,
                                customBalloonForReminderBottom,
                                it,
                            )
                        }
                    }
                } else {
                    LayoutAnimatedTextsBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        setViewState(viewState)
                        // The same state object is bound three times because this layout uses it
                        // as view, profile and contact state.
                        setProfileState(viewState)
                        setContactState(viewState)
                        // animateTextViews is called only when the factory was built with
                        // shouldAnimate true.
                        if (shouldAnimate) {
                            animateTextViews()
                        }
                    }
                }
            }
            else -> {
                if (viewState.isRemindActive) {
                    VipContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        setViewState(viewState)
                        reminderInfoView.setOnClickListener {
                            onReminderBottomClick(
                                context,
                                customBalloonForReminderTop,
                                customBalloonForReminderBottom,
                                it,
                            )
                        }
                    }
                } else {
                    ContactedMembershipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        setContactState(viewState)
                        // Only this layout and the male PA scene receive the constructor's isMale
                        // value.
                        setIsMale(isMale)
                    }
                }
            }
        }
    }
}
