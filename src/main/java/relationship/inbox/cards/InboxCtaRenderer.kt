/*
 * Turns each new relationship state into the matching CTA card. onStateChanged tests the state's
 * concrete type in a fixed order and hands it, with a freshly built SceneFinder factory, to go
 * from BaseRelationshipView, which also supplies isMale and lastViewState. For declined and
 * accepted states, hasSameCtaState and isRevealTransition compare the previous state with the new
 * one to decide whether the separate inbox listener is told, either instead of rendering or as
 * well as rendering. The screen field must be set before states arrive for the received-inbox
 * flags to be true.
 */
package relationship.inbox.cards

import android.content.Context
import androidx.transition.Fade
import androidx.transition.TransitionSet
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
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.ProfileCancelledState
import app.relationship.state.ProfileContactedState
import app.relationship.state.ProfileDeclinedState
import app.relationship.state.ProfileHiddenState
import app.relationship.state.RelationshipViewModel
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import foc.FocUseCase

open class InboxCtaRenderer constructor(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    inboxParentActionListener: ActionStateListener<MemberState>,
    parentActionListener: ActionStateListener<ProfileState>?,
    private val focUsecase: FocUseCase,
    ) :
    BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Read on every state change. If it is left null, isRecdInbox is false, so the declined,
     * cancelled-invitation and hidden factories all receive false.
     */
    var screen: INBOX_SCREEN? = null

    /**
     * Kept apart from the parent listener given to the base class. It only receives declined or
     * accepted states that pass the guards in onStateChanged.
     */
    private val inboxListener = inboxParentActionListener

    // true when both states carry the same CTA state
    protected fun hasSameCtaState(lastViewState: MemberState?, newViewState: MemberState): Boolean {
        // When lastViewState is null the safe call yields null, so the result is true only if the
        // new state's ctaState is also null.
        return newViewState.ctaState == lastViewState?.ctaState
    }

    override fun getTransitionForScene(): TransitionSet {
        /* define custom transition style */
        val fade = Fade(Fade.IN)
        //ignoring background color
        fade.excludeTarget(R.id.view_background, true)
        // The set holds only the fade, and TransitionSet plays its children together by default.
        val transition: TransitionSet = TransitionSet()
        return transition.addTransition(fade)
    }

    // accepted state reached from a contacted or declined state
    protected open fun isRevealTransition(lastViewState: MemberState, newViewState: MemberState): Boolean {
        // Needs the two states to be unequal by equals, a MemberAcceptedState as the new state,
        // and a ProfileContactedState or MemberDeclinedState before it. For example, contacted
        // then accepted gives true, and accepted then accepted gives false.
        return lastViewState != newViewState && (lastViewState is ProfileContactedState
                && newViewState is MemberAcceptedState || lastViewState is MemberDeclinedState && newViewState is MemberAcceptedState)
    }

    /**
     * The chain uses is-checks, which also match subtypes. If one listed state type extends
     * another, only the earlier branch is reached, so the order matters when adding types. A null
     * or unlisted state renders nothing.
     */
    override fun onStateChanged(ctaViewState: MemberState?) {
        // The received and accepted screens count as the received inbox. Any other screen, or
        // null, does not.
        val isRecdInbox = screen == INBOX_SCREEN.RECEIVED || screen == INBOX_SCREEN.ACCEPTED
        if (ctaViewState is MemberContactedState) {
            // Each branch builds a new factory on every call, so the factory carries isMale as
            // read at that moment.
            run {
                go(ctaViewState, ExpiredFocViewFactory(isMale, focUsecase))
            }
        } else if (ctaViewState is MemberContactedPremiumState) {
            run {
                go(ctaViewState, ListingFocViewFactory(isMale, focUsecase))
            }
        } else if (ctaViewState is ProfileContactedState) {
            run {
                go(ctaViewState, ClosedViewFactory())
            }
        } else if (ctaViewState is ProfileDeclinedState) {
            run { go(ctaViewState, DeclinedViewFactory(isMale, isRecdInbox)) }
        } else if (ctaViewState is MemberCancelledState) {
            run { go(ctaViewState, SimpleCtaViewFactory()) }
        } else if (ctaViewState is MemberDeclinedState) {
            // Short-circuiting means the !! on lastViewState runs only after
            // isLastStateInitialized and hasSameCtaState are both true. Unlike in the accepted
            // branch, notifying the listener here does not stop the card below from rendering.
            if (isLastStateInitialized() && hasSameCtaState(lastViewState, ctaViewState) && isRevealTransition(lastViewState!!, ctaViewState)) {
                inboxListener.onActionStateReceived(ctaViewState)
            }
            run { go(ctaViewState, RequestSentViewFactory(isMale)) }
        } else if (ctaViewState is MemberHiddenState) {
            run { go(ctaViewState, PlainCtaViewFactory()) }
        } else if (ctaViewState is ProfileCancelledState) {
            run { go(ctaViewState, CancelledInvitationViewFactory(isMale, isRecdInbox)) }
        } else if (ctaViewState is MemberAcceptedState) {
            // Same guard as in the declined branch. When it passes for a DEFAULT access type, the
            // listener takes over and the early return skips rendering. Any other type still gets
            // the AccessStateViewFactory card.
            if (isLastStateInitialized() && hasSameCtaState(lastViewState, ctaViewState) && isRevealTransition(lastViewState!!, ctaViewState)) {
                if (ctaViewState.type == AccessType.DEFAULT) {
                    inboxListener.onActionStateReceived(ctaViewState)
                    return
                }
            }
            run { go(ctaViewState, AccessStateViewFactory()) }
        } else if (ctaViewState is ProfileAcceptedState) {
            run { go(ctaViewState, NoActionViewFactory()) }
        } else if (ctaViewState is MemberContactedVIPState) {
            run { go(ctaViewState, ChoiceViewFactory(isMale, focUsecase)) }
        } else if (ctaViewState is MemberAcceptedVipState) {
            run { go(ctaViewState, FreeAccessViewFactory(isMale)) }
        } else if (ctaViewState is MemberBlockedState) {
            run { go(ctaViewState, BlockedViewFactory(isMale)) }
        } else if (ctaViewState is ProfileHiddenState) {
            run {
                // The state's hidden reason is passed along with the gender and received-inbox
                // flags.
                go(ctaViewState, HiddenViewFactory(
                    isMale, ctaViewState.hiddenReason, isRecdInbox))
            }
        }
    }

}
