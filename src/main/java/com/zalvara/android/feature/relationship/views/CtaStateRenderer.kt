/*
 * Maps each relationship member state to the view factory or binder that renders its
 * call-to-action, and passes the state and factory to the inherited go method. The compliments
 * facade's isEnabled is read again on every state change, so toggling it affects the next
 * rendering. The constructor forwards context, view model, gender and listener to
 * BaseRelationshipView. It keeps the AlneLix state, FOC use case and compliments facade for
 * building factories.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.relationship.state.MemberContactedPremiumState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedPremiumState
import app.relationship.state.NotContactedState
import app.relationship.state.ProfileContactedState
import app.relationship.state.RelationshipViewModel
import app.relationship.state.AlneLixCtaState
import app.relationship.ui2.ComplimentCtaViewFactory
import app.relationship.ui2.ConnectCtaViewFactory
import app.relationship.ui2.ContactCtaBinder
import app.relationship.ui2.DefaultCtaViewFactory
import app.relationship.ui2.SimpleViewBinder
import app.relationship.ui2.AlneLixCtaBinder
import app.relationship.ui2.AlneLixViewFactory
import app.relationship.ui2.UpgradeCtaBinder
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import compliments.visibility.ComplimentsFacade
import foc.FocUseCase

open class CtaStateRenderer constructor(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val focUsecase: FocUseCase,
    parentActionListener: ActionStateListener<ProfileState>,
    private val mAlneLixCtaState: AlneLixCtaState,
    private val complimentUsecase: ComplimentsFacade,
) : BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Null and any state not listed here fall to the empty else and leave the current CTA unchanged.
     */
    override fun onStateChanged(ctaViewState: MemberState?) {
        // A new factory or binder instance is created on every call; none is cached between state
        // changes.
        when (ctaViewState) {
            is NotContactedState -> {
                // For a member who has not been contacted, compliments being enabled selects the
                // compliment factory; otherwise the connect factory is used. Both receive the same
                // AlneLix state.
                if (complimentUsecase.isEnabled()) {
                    go(ctaViewState, ComplimentCtaViewFactory(mAlneLixCtaState))
                } else {
                    go(ctaViewState, ConnectCtaViewFactory(mAlneLixCtaState))
                }
            }

            is NotContactedPremiumState -> {
                // The premium variant checks the same compliments flag, but it chooses between the
                // AlneLix binder and the AlneLix view factory instead.
                if (complimentUsecase.isEnabled()) {
                    go(ctaViewState, AlneLixCtaBinder(mAlneLixCtaState))
                } else {
                    go(ctaViewState, AlneLixViewFactory(mAlneLixCtaState))
                }
            }

            is MemberContactedState -> {
               // The upgrade binder gets both the inherited gender flag and the FOC use case. The
               // premium contacted branch below passes only the gender flag.
               go(ctaViewState, UpgradeCtaBinder(isMale(), focUsecase))
            }

            is MemberContactedPremiumState -> {
              go(ctaViewState, ContactCtaBinder(isMale()))
            }

            is ProfileContactedState -> {
                // The state's own flag chooses between the simple binder and the default factory;
                // no other input is consulted.
                if (ctaViewState.isSuperAndReceiverEnabled) {
                    go(ctaViewState, SimpleViewBinder())
                } else {
                    go(ctaViewState, DefaultCtaViewFactory())
                }
            }

            else -> Unit
        }
    }


}
