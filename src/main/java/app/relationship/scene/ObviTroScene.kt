/*
 * Picks a scene finder for each relationship CTA state, and for some changes from a not-contacted
 * state to a contacted one plays the previous scene's animation before switching. onStateChanged
 * is the entry point: it either applies the new state through setState after starting that
 * animation, or it releases the lock, whose release() calls replay(). The lock is shared with
 * AlneLixOnboardingScene and StartCtaViewFactory. While the lock is held, setState drops every
 * state, and the animation that took the lock releases it, which replays the current state.
 */
package app.relationship.scene

import android.content.Context
import androidx.transition.Fade
import androidx.transition.TransitionSet
import app.relationship.cta3.AnimationLock
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.relationship.state.MemberContactedPremiumState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedPremiumState
import app.relationship.state.NotContactedState
import app.relationship.state.ObviTroViewModel
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import cta.scene.AnimationPlayable

/**
 * Scene for the relationship CTA. Concrete implementations of SceneFinder are created based on the
 * current state of Cta. Take a look on individual SceneFinders
 */
class ObviTroScene(
    context: Context,
    relationshipViewModel: ObviTroViewModel,
    currentUserGender: GenderEnum,
    parentActionListener: ActionStateListener<ProfileState>?,
    animationControllerRealtime: AnimationController,
) : BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    private val animationController = animationControllerRealtime

    // Blocks state changes while a CTA animation runs; releasing it replays the current state.
    private val animationLock = object : AnimationLock {

        // Starts unlocked, so the first state change that needs no transition releases the lock at
        // once and replays.
        private var locked = false

        override fun isLocked() = locked

        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            replay()
        }

    }

    /**
     * With a null lastViewState this compares against null, so it matches only when
     * ctaViewState.sceneKey() is also null.
     */
    private fun isSameCtaState(lastViewState: MemberState?, ctaViewState: MemberState): Boolean =
        ctaViewState.sceneKey() == lastViewState?.sceneKey()

    /**
     * This starts the previous finder's animation through play() rather than stopping it; finders
     * without AnimationPlayable are left alone. With StartCtaViewFactory, play() takes the lock,
     * so the setState that follows returns early and the state is applied on release.
     */
    private fun cancelLastScene() {
        val finder = lastSceneFinder
        if (finder is AnimationPlayable) finder.play()
    }

    /**
     * Only three pairs animate. For example, NotContactedPremiumState to MemberContactedState
     * gives true, while MemberContactedState to NotContactedState gives false. Equal states are
     * ruled out first.
     */
    private fun shouldAnimateTransition(
        lastViewState: MemberState,
        newViewState: MemberState,
    ): Boolean {
        return when {
            lastViewState == newViewState -> false
            lastViewState is NotContactedState
                    && newViewState is MemberContactedState -> true
            lastViewState is NotContactedPremiumState
                    && newViewState is MemberContactedPremiumState -> true
            lastViewState is NotContactedPremiumState
                    && newViewState is MemberContactedState -> true
            else -> false
        }
    }

    override fun getTransitionForScene(): TransitionSet = TransitionSet().apply {
        addTransition(Fade())
    }

    @Suppress("NullableProblems")
    override fun onStateChanged(ctaViewState: MemberState?) {
        ctaViewState ?: return
        // isLastStateInitialized() is tested first so lastViewState is dereferenced only after it
        // is set. The two states must also share a sceneKey and form one of the animated pairs.
        val shouldTriggerTransition = isLastStateInitialized() &&
                isSameCtaState(lastViewState, ctaViewState) &&
                shouldAnimateTransition(lastViewState!!, ctaViewState)
        if (shouldTriggerTransition) {
            if (lastViewState != null) {
                cancelLastScene()
            }
            // If cancelLastScene took the lock, this returns without effect and the state arrives
            // later through replay().
            setState(ctaViewState)
        } else {
            // When no transition is due, setState is not called directly; release() runs replay()
            // instead, unless an animation holds the lock and will release it itself.
            if (!animationLock.isLocked()) animationLock.release()
        }
    }

    override fun setState(ctaViewState: MemberState) {

        // A state dropped here is not lost, because releasing the lock replays the current state.
        if (animationLock.isLocked()) return
        when (ctaViewState) {
            is NotContactedState -> {
                go(
                    ctaViewState,
                    AlneLixOnboardingScene(animationLock)
                )
            }
            is NotContactedPremiumState -> {
                go(
                    ctaViewState,
                    StartCtaViewFactory(
                        animationLock,
                        animationController
                    )
                )
            }
            is MemberContactedState -> {
                // This uses the same test as onStateChanged. For example, coming from
                // NotContactedState with a matching sceneKey, the CTAs animate in.
                val animateView = isLastStateInitialized() && isSameCtaState(
                    lastViewState,
                    ctaViewState
                ) && shouldAnimateTransition(lastViewState!!, ctaViewState)
                go(ctaViewState, ConnectedCtaViewFactory(animateView))
            }
            is MemberContactedPremiumState -> {
                val animateView = isLastStateInitialized() && isSameCtaState(
                    lastViewState,
                    ctaViewState
                ) && shouldAnimateTransition(lastViewState!!, ctaViewState)
                // The flag can only be true when coming from NotContactedPremiumState, the sole
                // animated pair that ends in MemberContactedPremiumState.
                go(ctaViewState, SecondaryCtaViewFactory(animateView))
            }
            else -> Unit
        }

    }

    /**
     * StartCtaViewFactory calls isAnimating to choose between startAnimation and animateOut, and
     * again to decide whether the success icon plays.
     */
    interface AnimationController {
        fun isAnimating(): Boolean
    }
}
