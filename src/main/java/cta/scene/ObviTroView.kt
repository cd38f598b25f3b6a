/*
 * Maps relationship states to scene finders and hands each pair to go, coordinating transitions
 * through an animation lock. init wraps the given lock in ReplayAnimationLock, and the finders
 * that take a lock receive the wrapper. onStateChanged plays the previous scene's animation on an
 * animated transition of the same kind. That play can lock the wrapper, so setState skips go until
 * the animation ends and release calls replay. Any other state change only releases the lock.
 */
package cta.scene

import android.content.Context
import app.relationship.cta4.ContactCarouselPositiveFactory as MemberContactedPremiumSceneFinder
import app.relationship.cta4.MemberCanceledCtaFactory as MemberCancelledSceneFinder
import relationship.scene.AnimatedSceneFinder as ProfileContactedSceneFinder
import app.relationship.cta4.AcceptedCtaFactory as MemberAcceptedSceneFinder
import app.relationship.cta4.CarouselDeclinedViewFactory as ProfileDeclinedSceneFinder
import app.relationship.cta4.MemberBlockedCtaFactory as MemberBlockedSceneFinder
import relationship.scene.SameGenderSceneFinder
import app.relationship.cta4.AcceptedCtaSecondaryFactory as MemberAcceptedVipSceneFinder
import app.relationship.cta4.CarouselHiddenViewFactory as ProfileHiddenSceneFinder
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberAcceptedVipState
import app.relationship.state.MemberBlockedState
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberContactedPremiumState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberContactedVIPState
import app.relationship.state.MemberDeclinedState
import app.relationship.state.MemberHiddenState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedPremiumState
import app.relationship.state.NotContactedState
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.ProfileCancelledState
import app.relationship.state.ProfileContactedState
import app.relationship.state.ProfileDeclinedState
import app.relationship.state.ProfileHiddenState
import app.relationship.state.ObviTroViewModel
import app.relationship.state.SameGenderState

public class ObviTroView(
    context: Context,
    relationshipViewModel: ObviTroViewModel,
    currentUserGender: GenderEnum,
    animationLock: AnimationLock,
    private val viewContactOnCarouselExperiment: ExperimentBucket,
    parentActionListener: ActionStateListener<ProfileState>
) :
    BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener){

    /**
     * Holds the ReplayAnimationLock built in init, not the lock passed to the constructor.
     */
    private val animationLock: AnimationLock

    // Wraps the given lock and replays the view once the animation releases it.
    public  class ReplayAnimationLock(
            private val animationLock: AnimationLock, private val obviTroView: ObviTroView
    ) : AnimationLock {
        /**
         * The wrapper's own state: isLocked reports this flag and never asks the wrapped lock.
         */
        private var locked = false
        override fun isLocked(): Boolean {
            return locked
        }

        override fun lock() {
            locked = true
            animationLock.lock()
        }

        /**
         * Every release, including one from stopAnimation or from onStateChanged when nothing was
         * locked, forwards to the wrapped lock and then calls replay.
         */
        override fun release() {
            locked = false
            animationLock.release()
            obviTroView.replay()
        }
    }

    /**
     * A null lastViewState yields a null key, so the result is false unless
     * ctaViewState.sceneKey() is also null.
     */
    private fun isSameCtaKind(
        lastViewState: MemberState?,
        ctaViewState: MemberState
    ): Boolean {
        return ctaViewState.sceneKey() == lastViewState?.sceneKey()
    }

    /**
     * Calls play on lastSceneFinder when it implements AnimationPlayable, as
     * ConnectButtonSceneFinder and ConnectGatedSceneFinder do; other finders get no call.
     */
    private fun stopLastSceneAnimation(
        lastViewState: MemberState,
        newViewState: MemberState
    ) {
        val lastSceneFinder = lastSceneFinder
        if (lastSceneFinder != null && lastSceneFinder is AnimationPlayable) {
            lastSceneFinder.play()
        }
    }

    /**
     * True only for a changed state along one of three pairs: NotContactedState to
     * MemberContactedState, NotContactedPremiumState to MemberContactedPremiumState, or
     * ProfileContactedState to MemberAcceptedState.
     */
    private fun isAnimatedTransition(
        lastViewState: MemberState,
        newViewState: MemberState
    ): Boolean {
        return (lastViewState!=newViewState) && ((lastViewState is NotContactedState
                && newViewState is MemberContactedState)
                || (lastViewState is NotContactedPremiumState
                && newViewState is MemberContactedPremiumState)
                || ((lastViewState is ProfileContactedState
                && newViewState is MemberAcceptedState)))
    }

    /**
     * A null state is ignored. Example: the last state is NotContactedPremiumState with its button
     * tapped and the new state is MemberContactedPremiumState with an equal sceneKey. play locks
     * the wrapper, so the following setState does nothing until the animation ends and release
     * calls replay.
     */
    override fun onStateChanged(ctaViewState: MemberState?) {
        if (ctaViewState != null) {
            // Short-circuiting keeps lastViewState!! from being evaluated unless
            // isLastStateInitialized and isSameCtaKind both returned true.
            if (isLastStateInitialized() && isSameCtaKind(lastViewState, ctaViewState) && isAnimatedTransition(lastViewState!!, ctaViewState)) {
                lastViewState?.let { stopLastSceneAnimation(it, ctaViewState) }
                setState(ctaViewState)
            } else {
                animationLock.release()
            }
        }
    }

    /**
     * Does nothing while the wrapper is locked. The first matching type wins, and a state matching
     * no branch leads to no go call. Each call builds a new finder, so fields such as
     * connectClicked start out false.
     */
    override fun setState(ctaViewState: MemberState) {
        if (!animationLock.isLocked()) {
            if (ctaViewState is NotContactedState) {
                // The finder gets the wrapper lock, so an animation it starts blocks later
                // setState calls until it ends.
                go(ctaViewState, ConnectGatedSceneFinder(animationLock))
            } else if (ctaViewState is NotContactedPremiumState) {
                go(ctaViewState, ConnectButtonSceneFinder(animationLock))
            } else if (ctaViewState is MemberContactedState) {
                go(ctaViewState, EventCtaSceneFinder(viewContactOnCarouselExperiment = viewContactOnCarouselExperiment))
            } else if (ctaViewState is MemberContactedPremiumState) {
                go(ctaViewState, MemberContactedPremiumSceneFinder(isMale(), viewContactOnCarouselExperiment))
            } else if (ctaViewState is MemberContactedVIPState) {
                go(ctaViewState, BlankCtaSceneFinder())
            } else if (ctaViewState is MemberCancelledState) {
                go(ctaViewState, MemberCancelledSceneFinder())
            } else if (ctaViewState is ProfileContactedState) {
                go(ctaViewState, ProfileContactedSceneFinder(animationLock))
            } else if (ctaViewState is MemberDeclinedState) {
                go(ctaViewState, DeclinedHeaderSceneFinder(isMale()))
            } else if (ctaViewState is MemberAcceptedState) {
                go(ctaViewState, MemberAcceptedSceneFinder())
            } else if (ctaViewState is ProfileAcceptedState) {
                go(ctaViewState, ActiveSceneFinder())
            } else if (ctaViewState is ProfileDeclinedState) {
                go(ctaViewState, ProfileDeclinedSceneFinder(isMale()))
            } else if (ctaViewState is MemberBlockedState) {
                go(ctaViewState, MemberBlockedSceneFinder(isMale()))
            } else if (ctaViewState is MemberHiddenState) {
                go(ctaViewState, HiddenHeaderSceneFinder())
            } else if (ctaViewState is ProfileCancelledState) {
                go(ctaViewState, CancelledSceneFinder(isMale()))
            } else if (ctaViewState is SameGenderState) {
                go(ctaViewState, SameGenderSceneFinder())
            } else if (ctaViewState is MemberAcceptedVipState) {
                go(ctaViewState, MemberAcceptedVipSceneFinder())
            } else if (ctaViewState is ProfileHiddenState) {
                go(ctaViewState, ProfileHiddenSceneFinder(isMale()))
            }
        }
    }

    /**
     * Goes through the wrapper, so it also clears its flag and calls replay.
     */
    override fun stopAnimation() {
        animationLock.release()
    }

    /**
     * Inside init, animationLock names the constructor parameter, so the caller's lock is wrapped
     * and the wrapper is stored in the property.
     */
    init {
        this.animationLock = ReplayAnimationLock(animationLock, this)
    }
}
