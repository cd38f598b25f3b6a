/*
 * Drives the relationship call-to-action area by mapping each incoming MemberState to a scene
 * finder and passing both to go. onStateChanged lets a new state through only when it has the same
 * profile as lastViewState and isTransitionAllowed accepts the pair; otherwise it releases
 * ctaLock. setState then does nothing while ctaLock is locked. The slide and fade set animates the
 * bottom CTA and then the upgrade button and sent message.
 */
package app.relationship.cta3

import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import cta.scene.AnimationPlayable
import app.profile.permission.Denied
import app.profile.permission.GenericRequest
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberAcceptedVipState
import app.relationship.state.MemberContactedPremiumState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberContactedVIPState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedPremiumState
import app.relationship.state.NotContactedState
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.ProfileContactedState
import app.relationship.state.RelationshipViewModel
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import foc.FocUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import malepa.MalePaStatusUsecase

open class CtaStateScene(context: Context,
                             relationshipViewModel: RelationshipViewModel,
                             currentUserGender: GenderEnum,
                             override val coroutineScope: CoroutineScope,
                             override val animationChannel: SendChannel<MemberState>,
                             focUsecase: FocUseCase,
                             malePaStatusUsecase: MalePaStatusUsecase,
                             parentActionListener: ActionStateListener<ProfileState>
) : AlneLixCtaView(context, relationshipViewModel, currentUserGender, coroutineScope, animationChannel, focUsecase, malePaStatusUsecase, parentActionListener) {

    /**
     * Returns the constructor's animationChannel, so CTA sends and animation sends share one
     * channel.
     */
    override fun getCtaChannel(): SendChannel<MemberState> {
        return animationChannel
    }

    /**
     * Compares only profileId, so two different states for the same profile count as the same
     * view. A null lastViewState gives false unless ctaViewState.profileId is itself null.
     */
    private fun isSameViewState(lastViewState: MemberState?, ctaViewState: MemberState): Boolean {
        return ctaViewState.profileId == lastViewState?.profileId
    }

    override fun onStateChanged(ctaViewState: MemberState?) {

        ctaViewState?.let {
            // Both tests must pass before the scene can change. A first state or a different
            // profile only releases the lock and leaves the scene as it is.
            if (this.isLastStateInitialized() && isSameViewState(lastViewState, ctaViewState)) {
                if (isTransitionAllowed(lastViewState!!, ctaViewState)) {
                    // The previous finder's animation is played only when the decider answers
                    // Denied, and it is played before setState replaces the scene.
                    lastViewState?.takeIf { allowMalePa.decide(GenericRequest) == Denied }?.let { stopPreviousAnimation(it, ctaViewState) }
                    setState(ctaViewState)
                } else {
                    ctaLock.release()
                }
            } else {
                ctaLock.release()
            }

            // Runs for every non-null state, whether or not the scene changed, so the tooltip can
            // appear over an unchanged not-contacted scene.
            if (alneLixCtaState.canShowReplenishTooltip && (ctaViewState is NotContactedState || ctaViewState is NotContactedPremiumState)) {
                showReplenishTooltip()
            }
        }
    }

    private fun stopPreviousAnimation(lastViewState: MemberState, newViewState: MemberState) {
        (lastSceneFinder as? AnimationPlayable)?.play()
    }

    /**
     * Equal states are rejected first, and after that the only allowed move is from
     * NotContactedState to MemberContactedState. For example, NotContactedState to
     * MemberAcceptedState returns false, so onStateChanged only releases the lock.
     */
    private fun isTransitionAllowed(lastViewState: MemberState, newViewState: MemberState): Boolean {
        return if (lastViewState == newViewState) {
            false
        } else when (lastViewState) {
            is NotContactedState -> newViewState is MemberContactedState
            else -> false
        }
    }

    override fun setState(ctaViewState: MemberState) {
        // While ctaLock is locked, the new state is dropped, not queued.
        if (!this.ctaLock.isLocked()) {
            // Kotlin takes the first matching is-branch, so moving a branch above a supertype's
            // branch changes which finder a state gets.
            when (ctaViewState) {
                is NotContactedState -> go(ctaViewState, BannerProfileGroup(isMale(), ctaLock, alneLixCtaState))
                is ProfileContactedState -> go(ctaViewState, FreeAccessSceneFinder(isMale()))
                is MemberContactedState -> go(ctaViewState, RelationshipViewFactory(isMale(), true, false, allowMalePa))
                is MemberAcceptedState -> go(ctaViewState, AccessSceneFinder(isMale(), true, false, allowMalePa))
                is ProfileAcceptedState -> go(ctaViewState, AccessTypeViewFinder(isMale(), true, false, allowMalePa))
                is NotContactedPremiumState -> go(ctaViewState, AlneLixCtaViewFactory(alneLixCtaState))
                is MemberContactedPremiumState -> go(ctaViewState, MembershipViewFactory(isMale(), false, allowMalePa))
                is MemberContactedVIPState -> go(ctaViewState, GenderViewFinder(isMale()))
                is MemberAcceptedVipState -> go(ctaViewState, GenderSceneFinder(isMale()))
                else -> super.onStateChanged(ctaViewState)
            }
        }
    }

    /**
     * With sequential ordering, the linear slide of linear_bottom_cta finishes before the fade on
     * btnUpgrade and textView_message_sent begins. The fade then waits its own 150 ms start delay.
     */
    override fun getTransitionForScene(): TransitionSet {
        return TransitionSet().apply {
            val linearSlide = Slide(Gravity.BOTTOM)
            linearSlide.addTarget(R.id.linear_bottom_cta)
            addTransition(linearSlide)

            val fadeOut = Fade(Fade.IN)
            fadeOut.addTarget(R.id.btnUpgrade)
            fadeOut.addTarget(R.id.textView_message_sent)
            fadeOut.duration = 100
            fadeOut.startDelay = 150
            addTransition(fadeOut)

            interpolator = LinearInterpolator()
            duration = 250
            ordering = TransitionSet.ORDERING_SEQUENTIAL
        }
    }

    /**
     * Releases only the lock and leaves any running transition alone, so the next setState is no
     * longer dropped.
     */
    override fun stopAnimation() {
        ctaLock.release()
    }
}
