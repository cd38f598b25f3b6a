/*
 * Chooses a call-to-action factory for each relationship state that BaseRelationshipView reports.
 * On every change, onStateChanged checks the runtime type of the state against a fixed list and
 * passes the state to go() together with a matching SceneFinder. That factory inflates the binding
 * for the state. Only the contact-carousel factories receive the experiment bucket held by this
 * class. Several other factories receive the result of isMale().
 */
package app.relationship.cta4

import android.content.Context
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberAcceptedVipState
import app.relationship.state.MemberBlockedState
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberConnectUndoState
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
import app.relationship.state.RelationshipViewModel
import app.relationship.state.SameGenderState
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The experiment bucket is the only constructor argument this class keeps for itself; the others
 * go straight to the base view.
 */
open class ObviTroStateRouter(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val viewContactOnCarouselExperiment: ExperimentBucket,
    parentActionListener: ActionStateListener<ProfileState>?
) : BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Branches are tested from top to bottom and only the first match runs. A null state, or a
     * type that appears in none of the branches, does nothing here. If one state type ever extends
     * another, the branch listed first handles it.
     */
    override fun onStateChanged(ctaViewState: MemberState?) {
        when {
            // A new factory is built on every state change, so none of them keeps anything between
            // calls.
            ctaViewState is NotContactedState -> go(ctaViewState, AccessCtaViewFactory())
            ctaViewState is NotContactedPremiumState -> go(ctaViewState, ConnectCtaFactory())
            // The bucket is passed through unchanged, so a contacted member sees the view-contact
            // or chat action chosen in the contact-carousel factory.
            ctaViewState is MemberContactedState -> go(ctaViewState, ContactCarouselNegativeFactory(viewContactOnCarouselExperiment))

                // The premium contacted state uses the same contact-carousel layout as the plain
                // contacted state, but the positive variant.
                ctaViewState is MemberContactedPremiumState -> go(ctaViewState, ContactCarouselPositiveFactory(isMale(), viewContactOnCarouselExperiment))
            ctaViewState is MemberContactedVIPState -> go(ctaViewState, InvitationSentCtaFactory())
            ctaViewState is MemberCancelledState -> go(ctaViewState, MemberCanceledCtaFactory())
            ctaViewState is ProfileContactedState -> go(ctaViewState, CarouselAcceptViewFactory())
            // isMale() is called at routing time for each factory that takes it, so its value is
            // whatever it is at the moment of this state change.
            ctaViewState is MemberDeclinedState -> go(ctaViewState, MemberDeclinedCtaFactory(isMale()))
            ctaViewState is MemberAcceptedState -> go(ctaViewState, AcceptedCtaFactory())
            ctaViewState is ProfileAcceptedState -> go(ctaViewState, CarouselAcceptedViewFactory())
            ctaViewState is ProfileDeclinedState -> go(ctaViewState, CarouselDeclinedViewFactory(isMale()))
            ctaViewState is MemberBlockedState -> go(ctaViewState, MemberBlockedCtaFactory(isMale()))
            ctaViewState is MemberHiddenState -> go(ctaViewState, MemberHiddenCtaFactory())
            ctaViewState is ProfileCancelledState -> go(ctaViewState, CarouselCancelledViewFactory(isMale()))
            ctaViewState is SameGenderState -> go(ctaViewState, CarouselSameGenderViewFactory())
            ctaViewState is MemberAcceptedVipState -> go(ctaViewState, AcceptedCtaSecondaryFactory())
            ctaViewState is ProfileHiddenState -> go(ctaViewState, CarouselHiddenViewFactory(isMale()))
            // The undo state is routed to the generic bound-view factory, which shows it through
            // data binding alone.
            ctaViewState is MemberConnectUndoState -> go(ctaViewState, BoundViewStateCtaFactory())
        }
    }
}
