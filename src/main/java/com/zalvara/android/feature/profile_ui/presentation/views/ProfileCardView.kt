package com.zalvara.android.feature.profile_ui.presentation.views

import astrocta.AstroCtaActionListener
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaViewState
import ctaresult.ActionInfo
import ctaview.listenForCtaViewChange
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import profilecard.ProfileCardAction
import relationship.RelationshipActionListener
import result.ApiResult
import result.Success
import viewscope.lifecycleScopeOf

class ProfileCardView  {

    protected var iAstroCtaActionListener: AstroCtaActionListener? = null

    lateinit var viewModel: ProfileCardViewModel

    fun onViewModelCreated() {
        lifecycleScopeOf(this@ProfileCardView).launch {
            // collectLatest cancels an unfinished render when a newer state arrives.
            viewModel.stateFlow().collectLatest {
                render(it)
            }
        }

        lifecycleScopeOf(this@ProfileCardView).launch {
            // Events are collected in a separate coroutine so rendering and event handling do not
            // wait on each other.
            viewModel.eventFlow().collectLatest { event ->
                event?.let { it ->
                    onEvent(it)
                    // Null events are skipped; the view model is told only after onEvent returns.
                    viewModel.onEventConsumed()
                }
            }
        }
    }

    var relationshipActionListener: RelationshipActionListener? = null

    fun connectCta(action: CtaAction, matchId: String) {
        lifecycleScopeOf(this@ProfileCardView).launch {
            // Only CONNECT is forwarded; other actions do nothing.
            if (action == CtaAction.CONNECT) {
                iAstroCtaActionListener?.onActionClicked(ACTIONS.CONNECT, matchId)
            }
        }
    }

    protected open fun onActionState(actionInfo: ApiResult<ActionInfo>) {
        lifecycleScopeOf(this@ProfileCardView).launch {
            // The listener receives every result, failures included, but only a Success reaches
            // the view model.
            relationshipActionListener?.onActionStateReceived(actionInfo)
            if (actionInfo is Success) {
                lifecycleScopeOf(this@ProfileCardView).launch {
                    viewModel.onAction(ProfileCardAction.CtaActionResponse(actionInfo.data.ctaAction))
                }
            }
        }
    }

    object EmptyCallbackFunction : () -> Unit {
        override fun invoke() {
            // Do Nothing
        }
    }

    // Forwards CTA view state changes of this card to listenForCtaViewChange
    val ctaViewChangeListener: suspend (CtaViewState, String) -> Unit = this::listenForCtaViewChange
}
