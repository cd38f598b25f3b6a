/*
 * Chooses and renders the inbox call-to-action scene for each relationship state. onStateChanged
 * ignores null. When the incoming state is a reveal of the last one, it plays the last scene's
 * animation and renders the new state at once; any other non-null state releases the replay lock,
 * which calls replay(). setState maps each state type to a scene finder handed to go(), and
 * renders nothing while the lock is held. isRevealTransition puts inbox-specific rules ahead of
 * the inherited ones, and canTransitionTo reuses them to tell finders whether to animate.
 */
package app.inbox.cta

import android.content.Context
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.relationship.cta3.AnimationLock
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberBlockedState
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberContactedPremiumState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberContactedVIPState
import app.relationship.state.MemberDeclinedState
import app.relationship.state.MemberState
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.ProfileCancelledState
import app.relationship.state.ProfileContactedState
import app.relationship.state.ProfileDeclinedState
import app.relationship.state.ProfileHiddenState
import app.relationship.state.RelationshipViewModel
import cta.scene.AnimationPlayable
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import foc.FocUseCase
import relationship.inbox.cards.InboxCtaRenderer

open class InboxCtaStateController(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val inboxParentActionListener: ActionStateListener<MemberState>,
    parentActionListener: ActionStateListener<ProfileState>?,
    private val focUsecase: FocUseCase
) : InboxCtaRenderer(
        context,
        relationshipViewModel,
        currentUserGender,
        inboxParentActionListener,
        parentActionListener,
        focUsecase
    ) {
    /**
     * Only the finders it is handed can lock it; nothing in this class calls lock(). release both
     * clears the flag and triggers replay(), even when the lock was not held.
     */
    private val replayLock = object : AnimationLock {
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

    override fun onStateChanged(ctaViewState: MemberState?) {
        if (ctaViewState != null) {
            if (isLastStateInitialized() && hasSameCtaState(lastViewState,ctaViewState)) {
                // A reveal is handled here without touching the lock. If the lock is held,
                // setState returns early, so only the last scene's animation plays.
                if (isRevealTransition(lastViewState!!, ctaViewState)) {
                    if (lastViewState != null) {
                        dismissLastScene()
                    }
                    setState(ctaViewState)
                    return
                }
            }
            // Reached for every non-null state that is not a reveal, including the first state,
            // before lastViewState is initialized.
            replayLock.release()
        }
    }

    /**
     * True when a profile-contacted state is followed by any of the three member-contacted
     * variants; isRevealTransition counts that pair as a reveal.
     */
    private fun shouldSkipTransition(
       lastViewState:MemberState,
        newViewState:MemberState
    ) = lastViewState is ProfileContactedState &&
        (newViewState is MemberContactedState ||
        newViewState is MemberContactedPremiumState||
        newViewState is MemberContactedVIPState)

    override fun isRevealTransition(
        lastViewState: MemberState,
        newViewState: MemberState
    ): Boolean {
        return when {
            // A remind flag turning on within the same contacted variant is a reveal. For example,
            // a MemberContactedState with isRemindActive false followed by one with true returns
            // true; the reverse order falls through to the later branches.
            lastViewState is MemberContactedState && newViewState is MemberContactedState
                && !lastViewState.isRemindActive && newViewState.isRemindActive -> true

            lastViewState is MemberContactedPremiumState && newViewState is MemberContactedPremiumState
                && !lastViewState.isRemindActive && newViewState.isRemindActive -> true

            lastViewState is MemberContactedVIPState && newViewState is MemberContactedVIPState
                && !lastViewState.isRemindActive && newViewState.isRemindActive -> true

            shouldSkipTransition(lastViewState, newViewState) -> true
            // Because this comes after the remind and contacted checks, equal states return false
            // here and never reach the inherited rule.
            lastViewState == newViewState -> false
            // Cancelled to the basic or premium contacted state is a reveal; cancelled to the VIP
            // variant is left to the inherited rule.
            lastViewState is MemberCancelledState && newViewState is MemberContactedState -> true
            lastViewState is MemberCancelledState && newViewState is MemberContactedPremiumState -> true
            else -> super.isRevealTransition(lastViewState, newViewState)
        }
    }

    /**
     * Uses the same condition as the reveal path in onStateChanged. Several finders receive the
     * result as their animate flag, and the declined branch uses it to notify the parent.
     */
    protected fun canTransitionTo(ctaViewState: MemberState): Boolean {
        if (isLastStateInitialized() && hasSameCtaState(lastViewState, ctaViewState)) {
            if (isRevealTransition(lastViewState!!, ctaViewState)) {
                return true
            }
        }
        return false
    }

    override fun setState(ctaViewState: MemberState) {
        // While a finder holds the replay lock, any state passed in is not rendered by this call.
        if (replayLock.isLocked()) {
            return
        }
        // True only on the received and accepted screens. It goes to the declined, cancelled,
        // hidden and blocked profile finders, and for BlockedCtaFinder it becomes showDeleteCta.
        val isReceivedOrAccepted = screen == INBOX_SCREEN.RECEIVED || screen == INBOX_SCREEN.ACCEPTED
        when (ctaViewState) {
            is ProfileContactedState -> {
                if (ctaViewState.isSuperLike) {
                    go(ctaViewState, SuperLikeProfileContactedCtaFinder(replayLock))
                } else {
                    go(ctaViewState, ProfileContactedCtaFinder(replayLock))
                }
            }
            is MemberDeclinedState -> {
                // If this is a transition, notify the parent view
                if (canTransitionTo(ctaViewState)) {
                    // Only a transition into the declined state is reported to the parent
                    // listener, and this happens before the scene is rendered.
                    inboxParentActionListener.onActionStateReceived(ctaViewState)
                }

                // The super flag is kept only where isInboxScreenWithCta is true, so on any other
                // screen finders get false even for a super state.
                go(ctaViewState,MemberDeclinedCtaFinder(isMale, replayLock,ctaViewState.isSuper && isInboxScreenWithCta()))
            }

            is MemberAcceptedState -> {
                go(ctaViewState, WhatsappCtaFinder(canTransitionTo(ctaViewState), isMale,ctaViewState.isSuper && isInboxScreenWithCta()))
            }

            is ProfileAcceptedState -> {
                go(ctaViewState, ProfileAcceptedCtaFinder(canTransitionTo(ctaViewState), isMale,ctaViewState.isSuperLike && isInboxScreenWithCta()))
            }

            is MemberContactedState -> {
                go(ctaViewState, MemberContactedCtaFinder(isMale,focUsecase, canTransitionTo(ctaViewState),ctaViewState.isSuperState && isInboxScreenWithCta()))
            }
            is MemberContactedPremiumState -> {
                go(ctaViewState, MemberContactedPremiumCtaFinder(isMale,focUsecase, canTransitionTo(ctaViewState),ctaViewState.isSuperState && isInboxScreenWithCta()))
            }

            is ProfileDeclinedState -> {
                go(ctaViewState, ProfileDeclinedCtaFinder(isMale, isReceivedOrAccepted,ctaViewState.isSuperLike && isInboxScreenWithCta()))
            }

            is MemberCancelledState -> {
                go(ctaViewState, MemberCancelledCtaFinder(replayLock,ctaViewState.isSuper && isInboxScreenWithCta()))
            }

            is ProfileCancelledState -> {
                go(ctaViewState, ProfileCancelledCtaFinder(isMale, isReceivedOrAccepted,ctaViewState.isSuperLike && isInboxScreenWithCta()))
            }

            is ProfileHiddenState -> {
                go(
                    ctaViewState,
                    ProfileHiddenCtaFinder(isMale, ctaViewState.hiddenReason, isReceivedOrAccepted,ctaViewState.isSuperLike && isInboxScreenWithCta())
                )
            }
            is MemberBlockedState -> {
                go(
                    ctaViewState,
                    BlockedCtaFinder(isMale, isReceivedOrAccepted,ctaViewState.isSuper && isInboxScreenWithCta())
                )
            }

            else -> {
                // State types not matched above go to the parent's onStateChanged rather than its
                // setState.
                super.onStateChanged(ctaViewState)
            }
        }
    }

    /**
     * Plays the previous finder's scene only when that finder implements AnimationPlayable; any
     * other finder is left as it is.
     */
    private fun dismissLastScene() {
        (lastSceneFinder as? AnimationPlayable)?.play()
    }


    /**
     * Unlike isReceivedOrAccepted, this also returns true for the sent screen.
     */
    private fun isInboxScreenWithCta(): Boolean {
        return when(screen) {
            INBOX_SCREEN.RECEIVED -> true
            INBOX_SCREEN.ACCEPTED -> true
            INBOX_SCREEN.SENT -> true
            else ->false
        }
    }
}
