/*
 * Chooses and wires the call-to-action card for a member in the contacted state. A filtered-out
 * state returns early with a cancel-only card. Otherwise the access type splits the tree, and
 * inside each branch canRemind, membershipTag and remindActive choose among inline plan, contact,
 * reminder, banner and card layouts. When none of those layouts is chosen, the PermissionDecider
 * selects one of the shared builders from CallToActionCards. Every inline layout is inflated
 * detached from sceneRoot, and its buttons call straight back into the same viewState.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.BannerBinding
import app.binding2.CardBinding
import app.binding2.ContactBinding
import app.binding2.FilteredBinding
import app.binding2.PlanBinding
import app.binding2.PlanStandardBinding
import app.binding2.PlanVipBinding
import app.binding2.ReminderBinding
import app.cta.animation.AnimationHelper
import app.cta.state.MemberContactedState
import app.cta.view.showTooltips
import app.profile.permission.Allowed
import app.profile.permission.GenericRequest
import app.profile.permission.PermissionDecider
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership

internal class CallToActionSceneFactory (
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: PermissionDecider,
) : ViewBinder<MemberContactedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ) : ViewDataBinding {

        // Both balloons are built on every call, before any branching, so each tooltip handler
        // below can capture the same pair; the filtered-out path returns without using them.
        val customBalloonForReminderTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val customBalloonForReminderBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)

        // filteredOut is tested before accessType, so a filtered state gets this card whatever its
        // access type, membership or reminder flags.
        if (viewState.filteredOut) {
            val binding = FilteredBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            )
            binding.cancelButton.setOnClickListener {
                viewState.cancel()
            }
            // isMale true selects profile_filtered_her, false selects profile_filtered_his.
            binding.messageText.setText(
                if (isMale) R.string.profile_filtered_her
                else R.string.profile_filtered_his
            )
            return binding
        }

        // Computed once and reused by both ContactBinding branches so their titles always match.
        val messageCardTitle = if (isMale)  R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2

        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {

                // Conditions are tried top to bottom: canRemind beats VIP and VIP beats
                // remindActive. E.g. a VIP with canRemind and remindActive both true gets
                // PlanBinding, while a non-VIP with only remindActive true gets ReminderBinding.
                when {
                    viewState.canRemind -> {
                        val binding = PlanBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        )
                        binding.cancelButton.setOnClickListener {
                            viewState.cancel()
                        }
                        // Done declines and the second button dismisses; cancel behaves the same
                        // here as in every other layout with a cancelButton.
                        binding.doneButton.setOnClickListener {
                            viewState.decline()
                        }
                        binding.secondButton.setOnClickListener {
                            viewState.dismiss()
                        }
                        binding
                    }
                    // Free-access VIPs without canRemind get the four-button contact layout
                    // whatever remindActive says, because this test comes first.
                    viewState.membershipTag == GlobalMembership.vip -> {
                        val binding = ContactBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        )
                        // Four buttons map in order to block, remind, hide and ignore.
                        binding.firstButton.setOnClickListener {
                            viewState.block()
                        }
                        binding.secondButton.setOnClickListener {
                            viewState.remind()
                        }
                        binding.thirdButton.setOnClickListener {
                            viewState.hide()
                        }
                        binding.fourthButton.setOnClickListener {
                            viewState.ignore()
                        }
                        // Uses the gender-dependent title computed before the branching.
                        binding.titleText.setText(messageCardTitle)
                        if (shouldAnimate) {
                            AnimationHelper.animateContactButtons(binding)
                        }

                        binding
                    }
                    // Reached only by non-VIP free-access states without canRemind.
                    viewState.remindActive -> {
                        val binding = ReminderBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        )
                        binding.cancelButton.setOnClickListener {
                            viewState.cancel()
                        }
                        binding.doneButton.setOnClickListener {
                            viewState.decline()
                        }
                        // The tapped view is passed to showTooltips together with both balloons
                        // built at the top of createBinding.
                        binding.tooltipButton.setOnClickListener {
                            showTooltips(context,
                                view = it, customBalloonForReminderTop,customBalloonForReminderBottom)
                        }
                        binding
                    }
                    else -> {
                        // Reached only when canRemind, VIP and remindActive are all false. Allowed
                        // gives the connect card, which needs only shortlist; any other answer
                        // gives the alternate card with call, hide and remind.
                        if (allowMalePa.decide(GenericRequest) == Allowed) {
                            // This return leaves createBinding directly instead of yielding a
                            // value to the surrounding when; the caller receives the same binding
                            // either way.
                            return createConnectCard(
                                context,
                                sceneRoot,
                                isMale,
                                shouldAnimate,
                                viewState
                            )
                        }
                        return createAlternateCard(
                            context,
                            sceneRoot,
                            shouldAnimate,
                            viewState
                        )
                    }
                }
            }
            else -> {
                // Outside FREE_ACCESS the VIP test comes first and canRemind is only consulted for
                // VIPs, unlike the free-access branch where canRemind is checked before
                // membership.
                when {
                    viewState.membershipTag == GlobalMembership.vip ->  {
                        when {
                            viewState.canRemind -> {
                                // Wired like PlanBinding in the free branch: cancel cancels, done
                                // declines, second dismisses.
                                val binding = PlanVipBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                )
                                binding.cancelButton.setOnClickListener {
                                    viewState.cancel()
                                }
                                binding.doneButton.setOnClickListener {
                                    viewState.decline()
                                }
                                binding.secondButton.setOnClickListener {
                                    viewState.dismiss()
                                }
                                binding
                            }
                            // membershipTag is read again; this branch only runs if it changed since the check above
                            viewState.membershipTag != GlobalMembership.vip -> {
                                when {
                                    viewState.remindActive -> {
                                        // Same controls as ReminderBinding, with done calling
                                        // decline() and the tooltip button opening both reminder
                                        // balloons.
                                        val binding = BannerBinding.inflate(
                                            LayoutInflater.from(context),
                                            sceneRoot,
                                            false
                                        )
                                        binding.cancelButton.setOnClickListener {
                                            viewState.cancel()
                                        }
                                        binding.doneButton.setOnClickListener {
                                            viewState.decline()
                                        }
                                        binding.tooltipButton.setOnClickListener {
                                            showTooltips(context,
                                                view = it, customBalloonForReminderTop,customBalloonForReminderBottom)
                                        }
                                        binding
                                    }
                                    else -> {
                                        // Plan B blocks, close declines and refresh reminds; no
                                        // title or animation is applied to this layout.
                                        val binding = PlanStandardBinding.inflate(
                                            LayoutInflater.from(context),
                                            sceneRoot,
                                            false
                                        )
                                        binding.planBButton.setOnClickListener {
                                            viewState.block()
                                        }
                                        binding.closeButton.setOnClickListener {
                                            viewState.decline()
                                        }
                                        binding.refreshButton.setOnClickListener {
                                            viewState.remind()
                                        }
                                        binding
                                    }
                                }
                            }
                            else -> {
                                // Reached for VIPs without canRemind; remindActive picks the
                                // tooltip card, otherwise the four-button contact layout.
                                when {
                                    viewState.remindActive -> {
                                        val binding = CardBinding.inflate(
                                            LayoutInflater.from(context),
                                            sceneRoot,
                                            false
                                        )
                                        binding.cancelButton.setOnClickListener {
                                            viewState.cancel()
                                        }
                                        binding.doneButton.setOnClickListener {
                                            // Here done calls ignore(), whereas the reminder and
                                            // banner layouts call decline() from their done
                                            // buttons.
                                            viewState.ignore()
                                        }
                                        binding.tooltipButton.setOnClickListener {
                                            showTooltips(context,
                                                view = it, customBalloonForReminderTop,customBalloonForReminderBottom)
                                        }
                                        binding
                                    }
                                    else -> {
                                        // Wired exactly like the free-access VIP contact layout,
                                        // including title and optional animation.
                                        val binding = ContactBinding.inflate(
                                            LayoutInflater.from(context),
                                            sceneRoot,
                                            false
                                        )
                                        binding.firstButton.setOnClickListener {
                                            viewState.block()
                                        }
                                        binding.secondButton.setOnClickListener {
                                            viewState.remind()
                                        }
                                        binding.thirdButton.setOnClickListener {
                                            viewState.hide()
                                        }
                                        binding.fourthButton.setOnClickListener {
                                            viewState.ignore()
                                        }
                                        binding.titleText.setText(messageCardTitle)
                                        if (shouldAnimate) {
                                            AnimationHelper.animateContactButtons(binding)
                                        }

                                        binding
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Non-VIP states without free access: Allowed gives the connect card,
                        // otherwise the contact card, whose bounds require call, remind, hide and
                        // block on the state.
                        if (allowMalePa.decide(GenericRequest) == Allowed) {
                            return createConnectCard(
                                context,
                                sceneRoot,
                                isMale,
                                shouldAnimate,
                                viewState
                            )
                        }
                        return createContactCard(
                            context,
                            sceneRoot,
                            isMale,
                            shouldAnimate,
                            viewState
                        )
                    }
                }
            }
        }
    }
}
