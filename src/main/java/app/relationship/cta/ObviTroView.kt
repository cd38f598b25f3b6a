/*
 * Connects relationship states and events to scenes: onStateChanged maps each MemberState subtype
 * to a SceneFinder from this package and hands both to the base class's go, and onEvent settles
 * the two premium-accept events itself while passing all other events to BaseRelationshipView. Two
 * of the factories are built from base-class values, lastViewState and currentUserGender. A new
 * factory object is created on every state change.
 */
package app.relationship.cta

import android.content.Context
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.relationship.RelationshipRepository
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberAcceptedVipState
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberBlockedState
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
import app.relationship.state.ObviTroViewModel
import app.relationship.state.SameGenderState
import com.zalvara.android.data.models.relationship.PremiumAccept
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.feature.relationship.views.SameGenderViewFactory as ActionListener

/**
 * Base implementation of CtaView
 */
open class ObviTroView
/**
 * Create a cta view
 * @param context current context
 * @param relationshipViewModel ObviTroViewModel instance
 * @param currentUserGender current user gender
 */
(
        context: Context,
        relationshipViewModel: ObviTroViewModel,
        currentUserGender: GenderEnum,
        parentActionListener: ActionStateListener<ProfileState>?) : BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    // Both premium-accept event types confirm the accept right away through the event's callback
    // and never reach the base handler; any other event type, including ones added later, falls
    // through to super.
    override fun onEvent(relationshipEvent: RelationshipEvents) {
       return when(relationshipEvent) {

            is PremiumAccept -> {
                // Confirms with a Message2 built from fixed arguments, so nothing from the event
                // but its callback is used.
                relationshipEvent.callback.acceptConfirmed(RelationshipRepository.Message2("", false))
            }
            is PrimiumAcceptWithCelebration -> {
                // Same confirmation as for PremiumAccept; the celebration variant gets no
                // different handling here.
                relationshipEvent.callback.acceptConfirmed(RelationshipRepository.Message2("", false))
            }
            else -> {
                super.onEvent(relationshipEvent)
            }
        }
    }

    // Dispatches on the runtime type and the first match wins: if one state class extends another,
    // the earlier branch takes it, so moving branches can change the chosen scene. A null state or
    // an unlisted subtype matches nothing, and go is not called.
    override fun onStateChanged(ctaViewState: MemberState?) {
        if (ctaViewState is NotContactedState) {
            go(ctaViewState, GatedAccessViewFactory());
        }
        else if (ctaViewState is NotContactedPremiumState) {
            go(ctaViewState, InvitationChatViewFactory());
        }
        else if (ctaViewState is MemberContactedState) {
            go(ctaViewState, RequestSentCtaViewFactory());
        }
        else if (ctaViewState is MemberContactedPremiumState) {
            go(ctaViewState, RequestSentViewFactory());
        }
        else if (ctaViewState is MemberContactedVIPState) {
            go(ctaViewState, RequestPendingViewFactory());
        }
        else if (ctaViewState is MemberAcceptedState) {
            // The flag is true only when the base class's lastViewState, as read at this point, is
            // a ProfileContactedState.
            go(ctaViewState, AcceptedViewFactory(lastViewState is ProfileContactedState));
        }
        else if (ctaViewState is MemberAcceptedVipState) {
            go(ctaViewState, AcceptedMemberViewFactory());
        }
        else if (ctaViewState is ProfileAcceptedState) {
            go(ctaViewState, AcceptedConversationViewFactory());
        }
        else if (ctaViewState is ProfileContactedState) {
            go(ctaViewState, ConnectedViewFactory());
        }
        else if (ctaViewState is MemberCancelledState) {
            go(ctaViewState, ConnectionViewFactory());
        }
        else if (ctaViewState is MemberDeclinedState) {
            go(ctaViewState, InvitationViewFactory());
        }
        else if (ctaViewState is ProfileDeclinedState) {
            // Passes true only for GenderEnum.MALE; every other gender value gives false.
            go(ctaViewState, com.zalvara.android.feature.relationship.views.DeclinedInvitationViewFactory(currentUserGender == GenderEnum.MALE))
        }
        else if (ctaViewState is ProfileCancelledState) {
            go(ctaViewState, CancelledInvitationViewFactory())
        }
        else if (ctaViewState is SameGenderState) {
            // ActionListener is SameGenderViewFactory under an import alias, not a listener type.
            go(ctaViewState, ActionListener())
        }
        else if (ctaViewState is MemberHiddenState) {
            go(ctaViewState, HiddenProfileViewFactory())
        }
        else if (ctaViewState is MemberBlockedState) {
            go(ctaViewState, BlockedViewFactory())
        }
    }
}
