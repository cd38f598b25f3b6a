package obvitro.presenter

import ctaresult.CtaResultListener
import ctalistener.RelationshipEventListener
import app.engagement.cta2.RelationshipManagerFactory
import app.engagement.state.PremiumAction
import app.state.StateViewModel
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import obvitro.presenter.ObviTroContract.CtaAction2
import obvitro.presenter.ObviTroContract.CtaViewState

class ObviTroPresenter constructor(
    private val relationshipManagerFactory: RelationshipManagerFactory,
    val appCoroutineDispatchers: CoroutineDispatchers
) : StateViewModel<ObviTroContract.CtaViewState, ObviTroContract.UIEvent, CtaAction2>(
    ObviTroContract.CtaViewState.Idle,appCoroutineDispatchers
),
    ObviTroContract,
    UiEventHandler {

    /**
     * Null until Start and again after DetachAction; every other action is silently ignored while
     * it is null.
     */
    private var relationshipManager: IRelationshipManager? = null

    /**
     * Wraps each PremiumAction in a UIEvent so it reaches the state store's event stream.
     */
    override fun onUiEvent(event: PremiumAction) {
        emitEvent(ObviTroContract.UIEvent(event))
    }

    /**
     * @title: add
     * @param_in: action
     * @desc: add all actions in the state store management
     */
    override fun add(action: CtaAction2) {
        when (action) {
            is CtaAction2.Start -> {
                val manager = relationshipManagerFactory.createRelationshipManager(
                    profileId = action.profileId, metaKey = action.metaKey, coroutineScope = scope()
                )
                // The manager gets this presenter before it is stored and before its states are
                // observed.
                manager.handleRequest(this)
                relationshipManager = manager
                // If observeStates() returns null, no CtaState is ever posted and the view stays
                // Idle. Otherwise each state is posted on the main immediate dispatcher, and
                // collection lasts as long as scope().
                manager.observeStates()?.onEach { ctaState ->
                    withContext(appCoroutineDispatchers.mainImmediateDispatcher){
                        this@ObviTroPresenter.postState(
                            CtaViewState.CtaState(
                                ctaState
                            )
                        )
                    }
                }?.launchIn(scope())
            }

            is CtaAction2.AutoConnect ->
                relationshipManager?.performExposedActions(
                    IRelationshipManager.ExposedAction.AutoConnect,
                    action.isNotFromViewContact
                )

            CtaAction2.WriteMessageAction ->
                relationshipManager?.performExposedActions(IRelationshipManager.ExposedAction.WriteMessage)

            CtaAction2.ViewContactAction ->
                relationshipManager?.performExposedActions(IRelationshipManager.ExposedAction.ViewContact)

            // Both listeners are cleared before the reference is dropped, so the manager no longer
            // calls back into the view.
            CtaAction2.DetachAction -> {
                relationshipManager?.handleEvent(null)
                relationshipManager?.handleAction(null)
                relationshipManager = null
            }

            CtaAction2.AcceptAction -> relationshipManager?.performExposedActions(
                IRelationshipManager.ExposedAction.Accept
            )

            CtaAction2.CallConsultantAction -> relationshipManager?.performExposedActions(IRelationshipManager.ExposedAction.CallConsultant)
            is CtaAction2.SendCompliment ->
                relationshipManager?.performExposedActions(
                    IRelationshipManager.ExposedAction.Compliment,
                    complimentRequestData = action.complimentRequestData
                )

            is CtaAction2.ResponseAction -> {
                handleDialogAction(action)
            }
        }
    }

    private fun handleDialogAction(action: CtaAction2.ResponseAction) {
        when (action) {
            CtaAction2.ResponseAction.CancelResponse -> relationshipManager?.performExposedActions(
                IRelationshipManager.ExposedAction.Cancel
            )

            CtaAction2.ResponseAction.DeclineResponse -> relationshipManager?.performExposedActions(
                IRelationshipManager.ExposedAction.Decline
            )

            CtaAction2.ResponseAction.RemindResponse -> relationshipManager?.performExposedActions(
                IRelationshipManager.ExposedAction.Remind
            )
        }
    }

    /**
     * Passed only to the current manager. Before Start or after DetachAction it is dropped and not
     * kept for a later Start.
     */
    override fun setStateListener(listener: CtaResultListener) {
        relationshipManager?.handleEvent(listener)
    }

    override fun setEventListener(listener: RelationshipEventListener) {
        relationshipManager?.handleAction(listener)
    }
}
