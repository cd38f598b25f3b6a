/*
 * Renders relationship call-to-action scenes for one profile as MemberState updates arrive from
 * the base view. onStateChanged decides whether an update is a real change on the same profile. If
 * it is, it dismisses the previous scene and calls setState, which maps the state's type to a
 * scene finder and passes both to go(). Any other update releases premiumLock, which also calls
 * replay(). While the lock is held, setState renders nothing.
 */
package app.relationship.cta2

import android.content.Context
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.relationship.cta3.AnimationLock
import app.relationship.state.ConnectBlockedState
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberBlockedState
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberDeclinedState
import app.relationship.state.MemberHiddenState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedState
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.ProfileBlockedState
import app.relationship.state.ProfileCancelledState
import app.relationship.state.ProfileContactedState
import app.relationship.state.ProfileDeclinedState
import app.relationship.state.ProfileHiddenState
import app.relationship.state.RelationshipViewModel
import app.relationship.state.SameGenderState
import cta.scene.AnimationPlayable
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import relationship.scene.AnimatedSceneFinder
import relationship.scene.ConnectBlockedSceneFinder
import relationship.scene.DeclinedSceneFinder
import relationship.scene.HiddenSceneFinder
import relationship.scene.MemberAcceptedSceneFinder
import relationship.scene.MemberBlockedSceneFinder
import relationship.scene.MemberCancelledSceneFinder
import relationship.scene.MemberContactedSceneFinder
import relationship.scene.MemberDeclinedSceneFinder
import relationship.scene.MemberHiddenSceneFinder
import relationship.scene.NotContactedSceneFinder
import relationship.scene.ProfileAcceptedSceneFinder
import relationship.scene.ProfileBlockedSceneFinder
import relationship.scene.ProfileCancelledSceneFinder
import relationship.scene.SameGenderSceneFinder

/**
 * A view that plays the relationship CTA scene matching each received [MemberState].
 */
class ObviTroView(
    context: Context,
    private val isMemberPremium: Boolean,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    parentActionListener: ActionStateListener<ProfileState>?
) : BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    // While locked, new states are not rendered; releasing the lock replays
    private val premiumLock = object : AnimationLock {
        // Plain, unsynchronized flag that starts unlocked, so the first setState call renders.
        private var locked = false

        override fun isLocked() = locked

        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            // The flag is cleared before replay() runs, which matters if replay() leads back into
            // setState, since setState skips all rendering while locked.
            replay()
        }
    }

    /**
     * Compares profileId only. When lastViewState is null, the right side is null, so the result
     * is true only if the new state's profileId is also null.
     */
    private fun isSameViewState(lastViewState: MemberState?, newViewState: MemberState) =
        newViewState.profileId == lastViewState?.profileId

    private fun dismissLastScene() {
        val lastSceneFinder = lastSceneFinder

        lastSceneFinder?.let { sceneFinder ->
            if (sceneFinder is AnimationPlayable) {
                sceneFinder.dismiss()
            }
        }
    }

    /**
     * Relies on MemberState's equals, so two states that compare equal count as unchanged and take
     * the release path in onStateChanged.
     */
    fun isViewStateChanged(lastViewState: MemberState, newViewState: MemberState) = lastViewState != newViewState

    /**
     * A null state is ignored entirely: neither setState nor release() runs.
     */
    override fun onStateChanged(ctaViewState: MemberState?) {
        if (ctaViewState != null) {
            // All three checks must pass to re-render. isLastStateInitialized() must be true, the
            // last state must have the same profileId, and the two states must differ. Example:
            // the last state is MemberContactedState for profile X and the new one is
            // MemberAcceptedState for X; they compare unequal, so the old scene is dismissed and
            // the accepted scene is set.
            if (isLastStateInitialized() && isSameViewState(lastViewState, ctaViewState) && isViewStateChanged(lastViewState!!, ctaViewState)) {
                if (lastViewState != null) {
                    // Runs before setState, so the previous scene is dismissed before go()
                    // receives the new one.
                    dismissLastScene()
                }
                setState(ctaViewState)
            } else {
                // Reached for the first state, a different profile, or an unchanged state. The
                // incoming state is not passed to setState here; the lock is cleared and replay()
                // is called instead.
                premiumLock.release()
            }
        }
    }

    override fun setState(ctaViewState: MemberState) {
        // A state that arrives while locked is dropped, not stored by this method.
        if (!premiumLock.isLocked()) {
            when (ctaViewState) {
                is ProfileBlockedState -> {
                    go(ctaViewState, ProfileBlockedSceneFinder())
                }

                is ConnectBlockedState -> {
                    go(ctaViewState, ConnectBlockedSceneFinder())
                }

                is MemberAcceptedState -> {
                    go(ctaViewState, MemberAcceptedSceneFinder())
                }

                is MemberBlockedState -> {
                    go(ctaViewState, MemberBlockedSceneFinder())
                }

                is MemberCancelledState -> {
                    // premiumLock.lock() is never called in this view, so only this finder,
                    // NotContactedSceneFinder and AnimatedSceneFinder can hold off later renders.
                    go(ctaViewState, MemberCancelledSceneFinder(premiumLock))
                }

                is MemberContactedState -> {
                    go(ctaViewState, MemberContactedSceneFinder())
                }

                is MemberDeclinedState -> {
                    go(ctaViewState, MemberDeclinedSceneFinder())
                }

                is MemberHiddenState -> {
                    go(ctaViewState, MemberHiddenSceneFinder())
                }

                is NotContactedState -> {
                    go(ctaViewState, NotContactedSceneFinder(premiumLock))
                }

                is ProfileAcceptedState -> {
                    go(ctaViewState, ProfileAcceptedSceneFinder())
                }

                is ProfileCancelledState -> {
                    go(ctaViewState, ProfileCancelledSceneFinder())
                }

                is ProfileContactedState -> {
                    go(ctaViewState, AnimatedSceneFinder(premiumLock))
                }

                is ProfileDeclinedState -> {
                    go(ctaViewState, DeclinedSceneFinder())
                }

                is ProfileHiddenState -> {
                    go(ctaViewState, HiddenSceneFinder())
                }

                is SameGenderState -> {
                    go(ctaViewState, SameGenderSceneFinder())
                }

                else -> {}
            }
        }
    }
}
