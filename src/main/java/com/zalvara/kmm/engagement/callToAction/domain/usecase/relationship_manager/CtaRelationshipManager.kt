/*
 * Turns one profile's relationship into call-to-action states and routes their actions. Each
 * relationship emission is mapped on the io dispatcher: relationship info is built,
 * ConnectionFlowFactory makes a fresh action processor wired to the shared result handler and the
 * two forwarding listeners, that processor is kept as the latest, and CallToActionHandler produces
 * the ProfileState. The screen's listeners are plain mutable fields set through the handle
 * methods; the forwarders and the result handler read them at call time, so swapping or clearing a
 * listener takes effect without rebuilding any processor.
 */
package com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager

import alnelix.AlneLixPolicy
import app.compliments.ComplimentRequestData
import app.cta.state.ProfileState
import app.engagement.cta.ConnectionFlowFactory
import app.engagement.cta.RelationshipScreenActions
import app.engagement.cta2.CtaActionHandler
import app.engagement.state.PremiumAction
import callToAction.handler.CallToActionHandler
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import core.dispatchers.CoroutineDispatchers
import ctalistener.RelationshipEventListener
import ctalisteners.CtaActionListener
import ctaresult.CtaResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import meta.MetaKey2
import obvitro.presenter.UiEventHandler
import profileactions.ProfileActionMessages
import relationship.RelationshipRepository
import relationshipinfo.RelationshipInfoFactory

/**
 * The relationship with one profile as call-to-action states: each change of the relationship's flags
 * becomes a ProfileState whose actions run through a handler built by ConnectionFlowFactory. The
 * screen's listeners may be set or cleared at any time; the handlers reach them through this manager.
 */
class CtaRelationshipManager(
    private val profileId: String,
    private val metaKey: MetaKey2,
    private val ctaParser: CallToActionHandler,
    private val dispatchers: CoroutineDispatchers,
    private val coroutineScope: CoroutineScope,
    private val alneLixUseCasePort: AlneLixPolicy,
    private val relationshipRepository: RelationshipRepository,
    private val relationshipInfoFactory: RelationshipInfoFactory,
    private val ctaActionProcessorFactory: ConnectionFlowFactory,
    private val profileActionMessages: ProfileActionMessages,
    private val profileRepository: ProfileListRepository
) : IRelationshipManager {

    private var uiEventHandler: UiEventHandler? = null
    private var resultListener: CtaResultListener? = null
    private var eventListener: RelationshipEventListener? = null

    /** The actions of the latest state; null until the first state is built. */
    private var actionProcessor: RelationshipScreenActions? = null

    /** Results go to the current listener first, then toasts, errors and list updates follow. */
    private val resultHandler = CtaActionHandler(
        profileId, dispatchers, coroutineScope, profileRepository, alneLixUseCasePort,
        { resultListener }, { uiEventHandler }, profileActionMessages
    )

    /**
     * Processors get this stable forwarder instead of the screen's handler, so the real handler
     * can change later; while it is null, premium actions are dropped.
     */
    private val uiEvents = object : UiEventHandler {
        override fun onUiEvent(event: PremiumAction) {
            uiEventHandler?.onUiEvent(event)
        }
    }

    /**
     * Forwards only when eventListener also implements CtaActionListener; otherwise, or while it
     * is null, the action is dropped.
     */
    private val actionEvents = object : CtaActionListener {
        override fun onAction(action: CtaAction) {
            (eventListener as? CtaActionListener)?.onAction(action)
        }
    }

    /**
     * The mapping runs only while the flow is collected, so actionProcessor stays null until a
     * collector receives the first relationship data.
     */
    override fun observeStates(): Flow<ProfileState> =
        relationshipRepository.observeRelationship(profileId).map { data ->
            val info = relationshipInfoFactory.create(data)
            val processor = ctaActionProcessorFactory.create(coroutineScope, metaKey, info, resultHandler, actionEvents, uiEvents)
            // Overwritten on every emission, so exposed actions go to the processor built from the
            // latest relationship data.
            actionProcessor = processor
            ctaParser.handleAction(profileId, info, processor, data.relationshipStatus)
        }.flowOn(dispatchers.io)

    override fun handleRequest(uiEvent: UiEventHandler) {
        uiEventHandler = uiEvent
    }

    /**
     * Null clears the listener; the result handler reads the current one through its lambda on
     * each result.
     */
    override fun handleEvent(response: CtaResultListener?) {
        resultListener = response
    }

    /**
     * Null clears the listener, after which actionEvents drops every action.
     */
    override fun handleAction(action: RelationshipEventListener?) {
        eventListener = action
    }

    /** Before the first state there is nothing to act on, and the action is dropped. */
    override fun performExposedActions(
        action: IRelationshipManager.ExposedAction,
        isNotFromViewContact: Boolean,
        complimentRequestData: ComplimentRequestData?
    ) {
        val processor = actionProcessor ?: return
        when (action) {
            IRelationshipManager.ExposedAction.WriteMessage -> processor.sendNotification()
            // The contact source is recorded on the processor before connect runs.
            IRelationshipManager.ExposedAction.AutoConnect -> {
                processor.updateContactSource(isNotFromViewContact)
                processor.connect()
            }
            IRelationshipManager.ExposedAction.Cancel -> processor.cancel()
            IRelationshipManager.ExposedAction.Decline -> processor.decline()
            IRelationshipManager.ExposedAction.Remind -> processor.remind()
            IRelationshipManager.ExposedAction.ViewContact -> processor.contact()
            IRelationshipManager.ExposedAction.Accept -> processor.accept()
            IRelationshipManager.ExposedAction.CallConsultant -> processor.call()
            // A compliment needs request data; with null data nothing is sent.
            IRelationshipManager.ExposedAction.Compliment -> complimentRequestData?.let(processor::receiveCompliment)
        }
    }
}
