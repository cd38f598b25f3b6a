/*
 * Contract for a relationship manager that emits profile state as a flow and takes in UI events,
 * CTA results, relationship events and directly exposed actions.
 */
package com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager

import app.compliments.ComplimentRequestData
import app.cta.state.ProfileState
import ctalistener.RelationshipEventListener
import ctaresult.CtaResultListener
import obvitro.presenter.UiEventHandler
import kotlinx.coroutines.flow.Flow as Flow2

interface IRelationshipManager {

    fun observeStates() : Flow2<ProfileState>
    fun handleRequest(uiEvent: UiEventHandler)
    /**
     * The result listener may be null.
     */
    fun handleEvent(response: CtaResultListener?)
    /**
     * isNotFromViewContact defaults to false and complimentRequestData to null, so callers pass
     * them only when needed.
     */
    fun performExposedActions(action: ExposedAction, isNotFromViewContact: Boolean = false, complimentRequestData: ComplimentRequestData? = null)
    fun handleAction(action: RelationshipEventListener?)
    /**
     * Actions that callers can trigger directly through performExposedActions.
     */
    enum class ExposedAction {
        WriteMessage, AutoConnect, Cancel, Decline, Remind, ViewContact, Accept, CallConsultant, Compliment
    }
}
