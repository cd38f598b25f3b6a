/*
 * Maps a contacted member's state to one layout for the relationship scene. find first sends
 * filtered-out members to the onboarding layout, then splits on access type: FREE_ACCESS and every
 * other type each have their own chain of checks on canRemind, the VIP membership tag and
 * isRemindActive. For non-VIP members that no earlier check claims, the PermissionDecider picks
 * between the male PA scene and a free-access or restricted scene from SceneLayouts. The reminder
 * layouts share two tooltip balloons built at the start of each find call.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutFreeAccessBinding
import app.binding2.LayoutOnboardingBinding
import app.binding2.LayoutPlainBinding
import app.binding2.LayoutReminderBinding
import app.binding2.LayoutReminderTipBinding
import app.binding2.LayoutReminderVipBinding
import app.binding2.LayoutVipBinding
import app.binding2.LayoutVipContactedBinding
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.relationship.state.MemberContactedState
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon

/**
 * isMale reaches the onboarding layout and the SceneLayouts calls; shouldAnimate gates
 * animateTextViewsVip and is forwarded to SceneLayouts; allowMalePa is asked on each find call
 * that reaches a permission branch, not once per instance.
 */
class RelationshipViewFactory(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: PermissionDecider
) : BaseRelationshipView.SceneFinder<MemberContactedState> {
    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Created on every call before any branch; only the reminder layouts' lessInfo listeners
        // use them, passing the top and bottom pair together to
        // ButtonAnimator.showReminderTooltip.
        val layoutTipToolDefaultTop: Balloon =
            BalloonUtils.getCustomBalloonForReminderTop(context)
        val layoutTipToolDefaultBottom: Balloon = BalloonUtils.getCustomBalloonForReminderBottom(context)

        // Checked before access type, so a filtered-out member gets the onboarding layout whatever
        // its type, membership or remind flags.
        if (viewState.isFilteredOut) {
            return LayoutOnboardingBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).also { layoutOnboardingBinding ->
                layoutOnboardingBinding.viewState = viewState
                layoutOnboardingBinding.isMale = isMale
            }
        }

        // Branches that use return leave find at once; the rest give the value of the when, which
        // is returned, so every path ends with one inflated binding.
        return when (viewState.type) {
            // Order here is canRemind, VIP tag, isRemindActive, then the permission check; e.g. a
            // VIP member who can remind gets the free-access layout, because canRemind is tested
            // first.
            AccessType.FREE_ACCESS -> {
                if (viewState.canRemind) {
                    LayoutFreeAccessBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also {
                        it.viewState = viewState
                    }

                } else if (viewState.membershipTag == GlobalMembership.vip) {
                    return LayoutVipBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also {
                        // The same viewState is bound to all four layout variables.
                        it.memberDetails = viewState
                        it.statusInfo = viewState
                        it.matchInfo = viewState
                        it.memberActionData = viewState
                        it.isPremium = it.isPremium
                        // Without shouldAnimate, the text views keep the alpha the layout inflates
                        // with.
                        if (shouldAnimate) {
                            it.animateTextViewsVip()
                        }
                    }
                } else if (viewState.isRemindActive) {
                    return LayoutReminderBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also {
                        it.viewState = viewState
                        // The balloons captured here are the pair built in this find call, so each
                        // inflated layout uses its own pair.
                        it.lessInfo.setOnClickListener(View.OnClickListener { v ->
                            ButtonAnimator.showReminderTooltip(
                                context, v,
                                layoutTipToolDefaultTop, layoutTipToolDefaultBottom
                            )
                        })
                    }
                } else {
                    // Only a result equal to Allowed picks the male PA scene; any other decision
                    // gives the free-access scene.
                    if (allowMalePa.decide(GenericRequest) == Allowed) {
                        SceneLayouts.inflateMalePaScene(
                            context, sceneRoot, isMale = isMale,
                            shouldAnimate = shouldAnimate, viewState
                        )
                    } else {
                        SceneLayouts.inflateFreeAccessScene(
                            context, sceneRoot, shouldAnimate,
                            viewState
                        )
                    }
                }
            }
            else -> {
                // Every access type other than FREE_ACCESS lands here. A non-VIP member goes
                // straight to the permission check before canRemind or isRemindActive are read;
                // e.g. a non-VIP member who can remind still gets a SceneLayouts scene.
                if (viewState.membershipTag != GlobalMembership.vip) {
                    if (allowMalePa.decide(GenericRequest) == Allowed) {
                        SceneLayouts.inflateMalePaScene(
                            context, sceneRoot, isMale = isMale,
                            shouldAnimate = shouldAnimate, viewState
                        )
                    } else {
                        // Unlike the FREE_ACCESS path, a non-Allowed decision here builds the
                        // restricted-access scene.
                        SceneLayouts.inflateRestrictedAccessScene(
                            context, sceneRoot, isMale = isMale,
                            shouldAnimate = shouldAnimate, viewState
                        )
                    }
                } else if (viewState.canRemind) {
                    // Reached only by a VIP member who can remind.
                    return LayoutVipContactedBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also {
                        it.viewState = viewState
                    }

                } else if (viewState.membershipTag != GlobalMembership.vip) {
                    val shouldRemindActive =
                        viewState.isRemindActive
                    if (!shouldRemindActive) {
                        return LayoutPlainBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).also {
                            it.viewState = viewState
                        }
                    } else {
                        return LayoutReminderVipBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).also {
                            it.viewState = viewState
                            it.lessInfo.setOnClickListener(View.OnClickListener { v ->
                                ButtonAnimator.showReminderTooltip(
                                    context, v,
                                    layoutTipToolDefaultTop, layoutTipToolDefaultBottom
                                )
                            })
                        }
                    }
                } else {
                    // VIP and unable to remind: isRemindActive chooses, e.g. canRemind false with
                    // isRemindActive true gives LayoutReminderTipBinding, and false gives
                    // LayoutVipBinding.
                    val shouldRemindActive =
                        viewState.isRemindActive
                    if (!shouldRemindActive) {
                        return LayoutVipBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).also {
                            it.memberDetails = viewState
                            it.statusInfo = viewState
                            it.matchInfo = viewState
                            it.memberActionData = viewState
                            it.isPremium = it.isPremium
                            if (shouldAnimate) {
                                it.animateTextViewsVip()
                            }
                        }
                    } else {
                        return LayoutReminderTipBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).also {
                            it.viewState = viewState
                            it.lessInfo.setOnClickListener(View.OnClickListener { v ->
                                ButtonAnimator.showReminderTooltip(
                                    context, v,
                                    layoutTipToolDefaultTop, layoutTipToolDefaultBottom
                                )
                            })
                        }
                    }
                }
            }
        }
    }
}
