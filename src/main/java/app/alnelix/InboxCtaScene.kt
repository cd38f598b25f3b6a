/*
 * Draws the inbox CTA for each relationship state by mapping it to a finder that builds its scene.
 * `onStateChanged` sends reveal transitions between states with the same CTA state straight to
 * `setState`, after cancelling any running scene animation. Every other change releases
 * `replayLock`, which calls `replay`. Some finders receive the lock and can hold it, and while it
 * is held `setState` ignores new states. Whether the parent is told about a transition is computed
 * the same way as the reveal check, and is either sent to the listener or passed to the finder.
 */
package app.alnelix

import android.content.Context
import foc.FocUseCase
import app.inbox.cta.MemberCancelledCtaFinder
import app.inbox.cta.BlockedCtaFinder
import app.inbox.cta.MemberContactedCtaFinder
import app.inbox.cta.MemberContactedPremiumCtaFinder
import app.inbox.cta.MemberDeclinedCtaFinder
import app.inbox.cta.ProfileAcceptedCtaFinder
import app.inbox.cta.ProfileCancelledCtaFinder
import app.inbox.cta.ProfileContactedCtaFinder
import app.inbox.cta.ProfileDeclinedCtaFinder
import app.inbox.cta.ProfileHiddenCtaFinder
import app.inbox.cta.WhatsappCtaFinder
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.relationship.cta3.AnimationLock
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberBlockedState
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberContactedPremiumState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberDeclinedState
import app.relationship.state.MemberState
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.ProfileCancelledState
import app.relationship.state.ProfileContactedState
import app.relationship.state.ProfileDeclinedState
import app.relationship.state.ProfileHiddenState
import app.relationship.state.ObviTroViewModel
import cta.scene.AnimationPlayable
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import relationship.inbox.cards.InboxCtaRenderer

open class InboxCtaScene (
        context: Context,
        relationshipViewModel: ObviTroViewModel,
        currentUserGender: GenderEnum,
        private val inboxParentActionListener: ActionStateListener<MemberState>,
        parentActionListener: ActionStateListener<ProfileState>?,
        private val focUsecase: FocUseCase,
) : InboxCtaRenderer(context,
        relationshipViewModel = relationshipViewModel,
        currentUserGender = currentUserGender,
        parentActionListener = parentActionListener,
        inboxParentActionListener = inboxParentActionListener,
        focUsecase = focUsecase
) {

    /**
     * Shared with the profile-contacted, member-declined and member-cancelled finders. `release`
     * clears the flag before calling `replay`, so `setState` calls made during the replay are not
     * dropped; `release` also triggers a replay when nothing was locked.
     */
    private val replayLock = object : AnimationLock{
        private var locked = false

        override fun release() {
            locked = false
            replay()
        }

        override fun lock() {
            locked = true
        }

        override fun isLocked(): Boolean {
            return locked
        }
    }

    /**
     * Only finders that implement `AnimationPlayable` are cancelled; other finders, or no last
     * finder, leave nothing to cancel.
     */
    private fun cancelLastScene(){
        lastSceneFinder?.let {
            if(it is AnimationPlayable){
                it.cancelAnimation()
            }
       }
    }

    /**
     * The same three checks as the first branch of `onStateChanged`; because `&&` stops at the
     * first false, `lastViewState!!` is reached only after both earlier checks pass.
     */
    private fun  shouldNotifyParent(
            ctaViewState: MemberState
    ) : Boolean{
        return isLastStateInitialized() &&
                hasSameCtaState(lastViewState, ctaViewState) &&
                isRevealTransition(lastViewState!!, ctaViewState)
    }

    override fun isRevealTransition(
            lastViewState: MemberState,
            newViewState: MemberState)
            : Boolean
    {

        // Equal states never count as a reveal, so a repeated state never notifies the parent.
        if(lastViewState == newViewState) return false

        when{
            // Example: cancelled followed by contacted or contacted-premium is a reveal here; any
            // other pair is decided by the base class.
            lastViewState is MemberCancelledState && newViewState is MemberContactedState -> return true
            lastViewState is MemberCancelledState && newViewState is MemberContactedPremiumState -> return true

        }

        return super.isRevealTransition(lastViewState, newViewState)
    }

    override fun onStateChanged(ctaViewState: MemberState?){
        ctaViewState?.let {
            when {

                // Example: the last state is cancelled, the new one is contacted, and the CTA
                // state is the same, so this branch cancels the old animation and renders
                // directly.
                isLastStateInitialized() &&
                        hasSameCtaState(lastViewState, ctaViewState) &&
                        isRevealTransition(lastViewState!!, ctaViewState) -> {
                    if (lastViewState != null) cancelLastScene()
                    setState(ctaViewState)
                }
                else -> {
                    // Every non-reveal change goes through `replay` instead of `setState`, and
                    // this also frees a lock that a finder may still hold.
                    replayLock.release()

                }
            }
        }
    }

    override fun setState(ctaViewState: MemberState) {
        // While locked, the incoming state is dropped here, not stored.
        if(replayLock.isLocked())return

        // Computed once and used by the declined, cancelled, hidden and blocked finders.
        val isReceivedOrAccepted = screen == INBOX_SCREEN.RECEIVED || screen == INBOX_SCREEN.ACCEPTED
        when (ctaViewState) {
            is ProfileContactedState -> {
                go(ctaViewState, ProfileContactedCtaFinder(replayLock))
            }
            is MemberDeclinedState -> {
                // Only the declined state notifies the parent listener itself, before the scene is
                // built; the other states pass the flag into their finder.
                if (shouldNotifyParent(ctaViewState)){
                    inboxParentActionListener.onActionStateReceived(ctaViewState)
                }
                go(ctaViewState, MemberDeclinedCtaFinder(isMale, replayLock, ctaViewState.isSuper))
            }
            is MemberAcceptedState -> {
                go(ctaViewState, WhatsappCtaFinder(
                        shouldNotifyParent(ctaViewState), isMale, ctaViewState.isSuper
                ))
            }
            is ProfileAcceptedState -> {
                go(ctaViewState, ProfileAcceptedCtaFinder(
                        shouldNotifyParent(ctaViewState),
                        isMale,
                        ctaViewState.isSuperLike))
            }
            is MemberContactedState -> {
                // The check compares only the class, so any later contacted state is skipped even
                // if its `isSuperState` differs.
                if (lastViewState is MemberContactedState) return
                go(ctaViewState, MemberContactedCtaFinder(
                        isMale,
                        focUsecase,
                        shouldNotifyParent(ctaViewState),
                        ctaViewState.isSuperState
                ))
            }
            is MemberContactedPremiumState -> {
                // Same class-only guard as the contacted branch, so a repeat premium state does
                // not redraw the card.
                if (lastViewState is MemberContactedPremiumState) return
                go(ctaViewState, MemberContactedPremiumCtaFinder(isMale, focUsecase,
                        shouldNotifyParent(ctaViewState), ctaViewState.isSuperState))
            }
            is ProfileDeclinedState -> {
                go(ctaViewState, ProfileDeclinedCtaFinder(
                        isMale,
                        isReceivedOrAccepted,
                        ctaViewState.isSuperLike))
            }
            is MemberCancelledState -> {
                go(ctaViewState, MemberCancelledCtaFinder(replayLock))
            }
            is ProfileCancelledState -> {
                go(ctaViewState, ProfileCancelledCtaFinder(
                        isMale,
                        isReceivedOrAccepted,
                        ctaViewState.isSuperLike))
            }
            is ProfileHiddenState -> {
                go(ctaViewState, ProfileHiddenCtaFinder(
                        isMale,
                        ctaViewState.hiddenReason,
                        isReceivedOrAccepted,
                        ctaViewState.isSuperLike))
            }
            is MemberBlockedState -> {
                go(ctaViewState, BlockedCtaFinder(
                        isMale,
                        isReceivedOrAccepted,
                        ctaViewState.isSuper))
            }
            else -> {
              // States not listed go to the base class's `onStateChanged`, so this class's reveal
              // and lock logic does not apply to them.
              super.onStateChanged(ctaViewState)
            }
        }
    }

}
