/*
 * Chooses the layout for a member's contacted premium profile. Membership tags other than VIP go
 * through the permission decider, which selects either a male PA scene or a restricted access
 * scene, both built by SceneLayouts. VIP tags choose by canRemind and then isRemindActive: the VIP
 * membership layout, a reminder layout whose tip button opens a tooltip, or an animated texts
 * layout. The two tooltip balloons are created before any branch runs.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactedMembershipBinding
import app.binding2.LayoutAnimatedTextsBinding
import app.binding2.VipContactedBinding
import app.binding2.VipMembershipBinding
import app.binding2.VipReminderBinding
import app.relationship.state.MemberContactedPremiumState
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider

class MembershipCtaViewFinder(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: PermissionDecider,
) : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {

    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Both balloons are created on every find call, even though only the reminder layouts'
        // click listeners use them.
        val tooltipTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val tooltipBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)
        return if(viewState.membershipTag != GlobalMembership.vip) {
            // Only an Allowed decision for GenericRequest leads to the male PA scene. Any other
            // result shows the restricted access scene.
            if (allowMalePa.decide(GenericRequest) == Allowed) {
                SceneLayouts.inflateMalePaScene(context, sceneRoot, isMale, shouldAnimate, viewState)

            } else {
                SceneLayouts.inflateRestrictedAccessScene(context, sceneRoot, shouldAnimate = shouldAnimate, viewState = viewState)
            }
        } else {
            // canRemind is checked before isRemindActive, so a VIP profile that can remind gets
            // the membership layout even if a reminder is active.
            if (viewState.canRemind) {

                VipMembershipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        setViewState(viewState)
                    }
            } else {
                if (viewState.membershipTag == GlobalMembership.vip) {
                    // An active reminder shows the reminder layout, where tapping the tip button opens the
                    // tooltip. Otherwise the animated texts layout is shown.
                    if (viewState.isRemindActive) {
                        VipReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            .apply {
                                setViewState(viewState)
                                // The balloons captured above are passed in, and the tooltip is
                                // anchored to the tapped view.
                                tipButton.setOnClickListener { ButtonAnimator.showReminderTooltip(context, it, tooltipTop, tooltipBottom) }
                            }
                    } else {
                        LayoutAnimatedTextsBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            .apply {
                                setViewState(viewState)
                                // The same state object is bound three times, as the view, contact
                                // and profile state.
                                setContactState(viewState)
                                setProfileState(viewState)
                                // The text animation starts only when shouldAnimate is true.
                                // Otherwise the texts stay static.
                                if (shouldAnimate) animateTextViews()
                            }
                    }
                } else {
                    if (viewState.isRemindActive) {
                        VipContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            .apply {
                                setViewState(viewState)
                                reminderInfoView.setOnClickListener { ButtonAnimator.showReminderTooltip(context, it, tooltipTop, tooltipBottom) }
                            }
                    } else {
                        ContactedMembershipBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            setContactState(viewState)
                            setIsMale(isMale)
                        }
                    }
                }
            }
        }
    }

}
