package app.engagement.cta

import ctaresult.ActionInfo
import app.compliments.ComplimentRequestData
import app.cta.state.Message
import app.engagement.state.PremiumAction as RelationshipEvent
import app.engagement.cta3.RelationshipPolicy as AutoConnectMachine
import app.engagement.info.ActionInfo as RelationshipInfo
import app.engagement.state.CallConsultant
import app.engagement.state.Dismiss
import app.engagement.state.MalePaConnect
import app.engagement.state.MessageCallback
import app.engagement.cta3.CtaActionResolver
import app.engagement.state.Upgrade
import app.engagement.state.ViewContactDetail
import app.engagement.state.WriteMessage
import app.relationship.RelationshipRepository
import app.renvania.data.ProfileDetailsDao
import app.tracking.EventTracker
import alnelix.AlneLixPolicy
import calrono.CalroNoRepository
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import core.dispatchers.CoroutineDispatchers
import ctalistener.RelationshipEventListener
import ctalisteners.CtaActionListener as CallToActionDispatchListener
import ctaports.BravoZaRepository
import ctaports.DraftSettingsRepository
import ctaports.PartnerRepository
import ctaports.PremiumMessageProvider2
import ctaresult.CtaResultListener as OnActionResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import meta.MetaKey2
import obvitro.presenter.UiEventHandler
import profile.share.ProfileTypeFilter
import profile.status.ProfileStatusSync
import rollback.RollbackCoordinator
import app.cta.CtaActionHandler as RelationshipActionUseCase
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionReferenceImpl
import result.Success

// ── CtaActionHandler ─────────────────────────────────────────────────────────

class CtaActionHandler(
    private val coroutineScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    private val relationshipRepository: RelationshipRepository,
    private val premiumMessageProvider: PremiumMessageProvider2,
    private val malePa: PartnerRepository,
    private val bravoZaRepository: BravoZaRepository,
    private val calroNoUseCase: CalroNoRepository,
    private val alneLixUseCase: AlneLixPolicy,
    private val draftSettingsRepository: DraftSettingsRepository,
    private val jalsaLinBackPort: ProfileTypeFilter,
    private val metaKey: MetaKey2,
    private val relationshipInfoInput: RelationshipInfo,
    private val resultListener: OnActionResultListener,
    private val dispatchListener: RelationshipEventListener,
    private val eventCallback: UiEventHandler,
    private val updateRelationshipStatus: ProfileStatusSync,
    private val rollbackCoordinator: RollbackCoordinator,
    private val relationshipActionUseCase: RelationshipActionUseCase,
    private val autoConnectMachine: AutoConnectMachine,
    private val tracker: EventTracker,
    private val profileDao: ProfileDetailsDao
) : RelationshipScreenActions {

    private val profileId: String = relationshipInfoInput.profileId()
    private val info = ProfileInfo(profileId, relationshipRepository)
    private val actionListener: OnActionResultListener get() = resultListener
    private val machine: AutoConnectMachine get() = autoConnectMachine
    /** Only a listener that takes actions (CtaActionListener) is told of the chosen action. */
    private val malePaDispatcher: CallToActionDispatchListener? get() = dispatchListener as? CallToActionDispatchListener

    /** The member's message from the accept prompt or the celebration goes with the accept. */
    private val acceptCallback = object : MessageCallback {
        override fun onMessage(message: Message) = launch { performAction(CtaAction.ACCEPT, message) }
    }

    /** Set by updateContactSource: true when the contact was not reached from view contact. */
    private var isNotFromViewContact = false

    // ── RelationshipScreenActions: each capability runs one action or tells the screen ────────

    private fun launch(block: suspend () -> Unit) {
        coroutineScope.launch(dispatchers.io) { block() }
    }

    override fun connect() = launch { CtaActionLambda(malePa.isMalePa(), this).invoke() }
    /**
     * The resolver picks the accept: the celebration (on, as on the relationship screens) for a member it is due to, the
     * premium accept prompt, or the plain accept; the prompt and the celebration accept through [acceptCallback].
     */
    override fun accept() = launch {
        CtaActionResolver.resolveAction(true, false, premiumMessageProvider, calroNoUseCase, acceptCallback,
            relationshipInfoInput, ::notify, ::performAction).execute()
    }
    override fun decline() = launch { performAction(CtaAction.DECLINE, null) }
    override fun cancel() = launch { performAction(CtaAction.CANCEL, null) }
    override fun remind() = launch { performAction(CtaAction.REMIND, null) }
    override fun ignore() = launch { performAction(CtaAction.DELETE, null) }
    override fun hide() = launch { performAction(CtaAction.DELETE, null) }
    override fun block() = launch { performAction(CtaAction.DELETE, null) }
    override fun receiveCompliment(complimentData: ComplimentRequestData) =
        launch { performComplimentAction(CtaAction.COMPLIMENT, null, complimentData) }
    override fun sendNotification() = notify(WriteMessage(null))
    override fun contact() = notify(
        ViewContactDetail(
            null,
            relationshipInfoInput.isExclusiveUser(),
            relationshipInfoInput.isPremiumMember(),
            if (isNotFromViewContact) ViewContactType.DEFAULT else ViewContactType.VIEW_DETAILS_LISTING
        )
    )
    override fun call() = notify(CallConsultant(null))
    override fun offer() = notify(Upgrade(null))
    override fun dismiss() = notify(Dismiss)
    /** Shortlisting is a profile option (ProfileOptionUseCase), not a relationship action. */
    override fun shortlist() = Unit
    override fun updateContactSource(isNotFromViewContact: Boolean) {
        this.isNotFromViewContact = isNotFromViewContact
    }

    // ── Core action executor ──────────────────────────────────────────────────

    internal suspend fun performAction(action: CtaAction, message: Message?) {
        // The status changes first, and the server is asked after it.
        updateStatus(nextStatusFor(action), action == CtaAction.SUPER_CONNECT)
        performApiAction(action, message)
    }

    internal suspend fun performComplimentAction(
        action: CtaAction,
        message: Message?,
        requestData: ComplimentRequestData
    ) {
        updateRelationshipStatus.sync(
            ProfileStatusSync.SyncRequest.ForCompliment(profileId, nextStatusFor(action), requestData)
        )
        relationshipActionUseCase.invoke(
            profileId, action, requestMetaKey(), actionListener, message ?: Message(), null, requestData
        )
    }

    /**
     * The message defaults to null. PerformApiActionReference relies on that default, because its
     * function type takes the action only.
     */
    internal suspend fun performApiAction(action: CtaAction, message: Message? = null) {
        relationshipActionUseCase.invoke(profileId, action, requestMetaKey(), actionListener, message ?: Message(), null)
    }

    private fun requestMetaKey() = MetaKey(metaKey.eventJourney(), from_action = metaKey.label, profileId = profileId)

    /**
     * Maps an action to the relationship status it leads to.
     */
    internal fun nextStatusFor(action: CtaAction): RelationshipStatus = when (action) {
        // The `when` lists every CtaAction, so adding a CtaAction value will not compile until it
        // is mapped here. CONNECT and SUPER_CONNECT lead to the same status; only the alneLix flag
        // of updateStatus tells them apart.
        CtaAction.CONNECT -> RelationshipStatus.MEMBER_CONTACTED
        CtaAction.SUPER_CONNECT -> RelationshipStatus.MEMBER_CONTACTED
        CtaAction.ACCEPT -> RelationshipStatus.MEMBER_ACCEPTED
        CtaAction.DECLINE -> RelationshipStatus.MEMBER_DECLINED
        CtaAction.CANCEL -> RelationshipStatus.MEMBER_CANCELLED
        CtaAction.REMIND -> RelationshipStatus.MEMBER_REMINDER_SENT
        CtaAction.DELETE -> RelationshipStatus.MEMBER_BLOCKED
        CtaAction.COMPLIMENT -> RelationshipStatus.MEMBER_CONTACTED
    }

    // ── Status transitions ────────────────────────────────────────────────────

    internal suspend fun updateStatus(newStatus: RelationshipStatus, alneLix: Boolean) {
        updateRelationshipStatus.sync(
            if (alneLix) ProfileStatusSync.SyncRequest.ForAlneLix(profileId, newStatus)
            else ProfileStatusSync.SyncRequest.Default(profileId, newStatus)
        )
    }

    /**
     * CtaActionLambda calls this when malePa is set, and then skips all the status handling.
     */
    internal suspend fun sendConnectRequest() {
        performMalePaConnect()
        // The free-to-free draft layer is offered only when no confirmation is pending.
        val draftLayer =
            if (!relationshipInfoInput.hasPendingConfirmation()) draftSettingsRepository.canShowFree2FreeLayer() else null
        performApiAction(CtaAction.CONNECT, Message("", false, draftLayer))
    }

    /**
     * This is not a suspend function, so the Notify references are plain `(RelationshipEvent) ->
     * Unit` with an arity of 1 and no continuation.
     */
    internal fun notify(event: RelationshipEvent) {
        eventCallback.onUiEvent(event)
    }

    private suspend fun track(event: TrackableEvent) {
        tracker(mapOf("profile_id" to profileId, "event_type" to event.name))
    }

    private suspend fun performMalePaConnect() {
        notify(MalePaConnect(initialConnect = relationshipInfoInput.canConnect()))
        track(TrackableEvent.connect)
    }

    /**
     * This extends AdaptedFunctionReference because the exposed type `suspend (CtaAction) -> Unit`
     * is narrower than the method, which also takes a message. The arity of 2 counts the action
     * plus the continuation.
     */
    private class PerformApiActionReference(receiver: CtaActionHandler) : AdaptedFunctionReference(
        2,
        receiver,
        CtaActionHandler::class.java,
        "performApiAction",
        "performApiAction\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/CtaAction;Lcom/zalvara/kmm/engagement/callToAction/domain/model/Message;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (CtaAction) -> Any? {
        // The message parameter is left at its default.
        override suspend fun invoke(action: CtaAction) {
            (receiver as CtaActionHandler).performApiAction(action)
        }
    }

    /**
     * The arity of 2 counts the event plus the Continuation shown in the signature string. The
     * name and signature strings must stay in step with `track`, because the reference's
     * reflective identity comes from them.
     */
    private class TrackReference(receiver: CtaActionHandler) : FunctionReferenceImpl(
        2,
        receiver,
        CtaActionHandler::class.java,
        "track",
        "track(Lcom/zalvara/kmm/engagement/tracking/data/utils/TrackableEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TrackableEvent) -> Any? {
        /**
         * The cast always holds because the constructor accepts only a CtaActionHandler as the
         * receiver.
         */
        override suspend fun invoke(event: TrackableEvent) {
            (receiver as CtaActionHandler).track(event)
        }
    }

    private class PerformMalePaConnectReference(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "performMalePaConnect",
        "performMalePaConnect(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend () -> Any? {
        override suspend fun invoke() {
            (receiver as CtaActionHandler).performMalePaConnect()
        }
    }


    /**
     * The arity of 3 is action, message and continuation. The `$engagement_release` suffix is the
     * JVM name Kotlin gives an internal member, so it must match the module's mangled name.
     */
    private class PerformActionReference(receiver: CtaActionHandler) : FunctionReferenceImpl(
        3,
        receiver,
        CtaActionHandler::class.java,
        "performAction",
        "performAction\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/CtaAction;Lcom/zalvara/kmm/engagement/callToAction/domain/model/Message;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (CtaAction, Message?) -> Any? {
        override suspend fun invoke(action: CtaAction, message: Message?) {
            (receiver as CtaActionHandler).performAction(action, message)
        }
    }

    /**
     * The arity of 4 is action, message, compliment data and continuation.
     */
    private class PerformComplimentActionReference(receiver: CtaActionHandler) : FunctionReferenceImpl(
        4,
        receiver,
        CtaActionHandler::class.java,
        "performComplimentAction",
        "performComplimentAction\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/CtaAction;Lcom/zalvara/kmm/engagement/callToAction/domain/model/Message;Lcom/zalvara/kmm/engagement/profile/compliments/data/network/model/ComplimentRequestData;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (CtaAction, Message?, ComplimentRequestData) -> Any? {
        override suspend fun invoke(action: CtaAction, message: Message?, complimentData: ComplimentRequestData) {
            (receiver as CtaActionHandler).performComplimentAction(action, message, complimentData)
        }
    }

    /**
     * This binds the same method with the same strings as TrackReference, so the two behave
     * identically.
     */
    private class TrackReference2(receiver: CtaActionHandler) : FunctionReferenceImpl(
        2,
        receiver,
        CtaActionHandler::class.java,
        "track",
        "track(Lcom/zalvara/kmm/engagement/tracking/data/utils/TrackableEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TrackableEvent) -> Any? {
        override suspend fun invoke(event: TrackableEvent) {
            (receiver as CtaActionHandler).track(event)
        }
    }

    /**
     * This binds the same method with the same strings as NotifyReference, so the two behave
     * identically.
     */
    private class NotifyReference2(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "notify",
        "notify\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/event/RelationshipEvent;)V",
        0
    ), (RelationshipEvent) -> Any? {
        override fun invoke(event: RelationshipEvent) {
            (receiver as CtaActionHandler).notify(event)
        }
    }

    private class TrackReference3(receiver: CtaActionHandler) : FunctionReferenceImpl(
        2,
        receiver,
        CtaActionHandler::class.java,
        "track",
        "track(Lcom/zalvara/kmm/engagement/tracking/data/utils/TrackableEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TrackableEvent) -> Any? {
        override suspend fun invoke(event: TrackableEvent) {
            (receiver as CtaActionHandler).track(event)
        }
    }

    private class NotifyReference3(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "notify",
        "notify\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/event/RelationshipEvent;)V",
        0
    ), (RelationshipEvent) -> Any? {
        override fun invoke(event: RelationshipEvent) {
            (receiver as CtaActionHandler).notify(event)
        }
    }

    private class TrackReference4(receiver: CtaActionHandler) : FunctionReferenceImpl(
        2,
        receiver,
        CtaActionHandler::class.java,
        "track",
        "track(Lcom/zalvara/kmm/engagement/tracking/data/utils/TrackableEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TrackableEvent) -> Any? {
        override suspend fun invoke(event: TrackableEvent) {
            (receiver as CtaActionHandler).track(event)
        }
    }

    private class NotifyReference4(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "notify",
        "notify\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/event/RelationshipEvent;)V",
        0
    ), (RelationshipEvent) -> Any? {
        override fun invoke(event: RelationshipEvent) {
            (receiver as CtaActionHandler).notify(event)
        }
    }

    private class NotifyReference5(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "notify",
        "notify\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/event/RelationshipEvent;)V",
        0
    ), (RelationshipEvent) -> Any? {
        override fun invoke(event: RelationshipEvent) {
            (receiver as CtaActionHandler).notify(event)
        }
    }

    private class NotifyReference(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "notify",
        "notify\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/event/RelationshipEvent;)V",
        0
    ), (RelationshipEvent) -> Any? {
        override fun invoke(event: RelationshipEvent) {
            (receiver as CtaActionHandler).notify(event)
        }
    }

    private class PerformActionReference2(receiver: CtaActionHandler) : FunctionReferenceImpl(
        3,
        receiver,
        CtaActionHandler::class.java,
        "performAction",
        "performAction\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/CtaAction;Lcom/zalvara/kmm/engagement/callToAction/domain/model/Message;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (CtaAction, Message?) -> Any? {
        override suspend fun invoke(action: CtaAction, message: Message?) {
            (receiver as CtaActionHandler).performAction(action, message)
        }
    }

    private class NotifyReference6(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "notify",
        "notify\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/event/RelationshipEvent;)V",
        0
    ), (RelationshipEvent) -> Any? {
        override fun invoke(event: RelationshipEvent) {
            (receiver as CtaActionHandler).notify(event)
        }
    }

    /**
     * This behaves identically to PerformMalePaConnectReference. The arity of 1 is the
     * continuation alone.
     */
    private class PerformMalePaConnectReference2(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "performMalePaConnect",
        "performMalePaConnect(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend () -> Any? {
        override suspend fun invoke() {
            (receiver as CtaActionHandler).performMalePaConnect()
        }
    }

    private class PerformActionReference3(receiver: CtaActionHandler) : FunctionReferenceImpl(
        3,
        receiver,
        CtaActionHandler::class.java,
        "performAction",
        "performAction\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/CtaAction;Lcom/zalvara/kmm/engagement/callToAction/domain/model/Message;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (CtaAction, Message?) -> Any? {
        override suspend fun invoke(action: CtaAction, message: Message?) {
            (receiver as CtaActionHandler).performAction(action, message)
        }
    }

    private class PerformMalePaConnectReference3(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "performMalePaConnect",
        "performMalePaConnect(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend () -> Any? {
        override suspend fun invoke() {
            (receiver as CtaActionHandler).performMalePaConnect()
        }
    }


    private class PerformMalePaConnectReference4(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "performMalePaConnect",
        "performMalePaConnect(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend () -> Any? {
        override suspend fun invoke() {
            (receiver as CtaActionHandler).performMalePaConnect()
        }
    }

    private class NotifyReference7(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "notify",
        "notify\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/event/RelationshipEvent;)V",
        0
    ), (RelationshipEvent) -> Any? {
        override fun invoke(event: RelationshipEvent) {
            (receiver as CtaActionHandler).notify(event)
        }
    }

    private class NotifyReference8(receiver: CtaActionHandler) : FunctionReferenceImpl(
        1,
        receiver,
        CtaActionHandler::class.java,
        "notify",
        "notify\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/event/RelationshipEvent;)V",
        0
    ), (RelationshipEvent) -> Any? {
        override fun invoke(event: RelationshipEvent) {
            (receiver as CtaActionHandler).notify(event)
        }
    }

    /**
     * Either sends the male PA connect request, or picks the next automatic
     * action for the current status, performs it and reports the result.
     */
    private class CtaActionLambda(
        private val malePa: Boolean,
        private val handler: CtaActionHandler
    ) {
        /**
         * The malePa branch returns right after sending the request. It never reads the status,
         * dispatches, updates the status or reports to actionListener.
         */
        suspend operator fun invoke() {
            if (malePa) {
                handler.sendConnectRequest()
                return
            }

            // The status is read only on the automatic path, and only once. Every later step works
            // from this snapshot.
            val currentStatus = handler.info.relationshipStatus()

            // Guard: bail if the machine says the next action is not yet allowed
            if (!handler.machine.isAllowed(currentStatus)) return

            // This line is reached only when canConnect approved the snapshot, so nextAction is
            // computed for an allowed status.
            val nextAction = handler.machine.actionFor(currentStatus)

            // Dispatch happens before the status update. If updateStatus throws, the dispatcher
            // has already seen the action, but the listener is never told.
            handler.malePaDispatcher?.onAction(nextAction)

            // Only SUPER_CONNECT sets the flag. SUPER_SHORTLIST and every other action pass false.
            val isAlneLix = nextAction == CtaAction.SUPER_CONNECT

            // The status comes from the fixed table in nextStatusFor, not from the machine. For
            // example, CONNECT yields CONNECT_REQUESTED, and SUPER_CONNECT yields
            // SUPER_CONNECT_REQUESTED with the flag set to true.
            val resultStatus = handler.nextStatusFor(nextAction)
            handler.updateStatus(resultStatus, isAlneLix)

            // The result is always Success with the chosen action rather than the new status. It
            // is sent only after updateStatus returns, and there is no failure branch here.
            handler.actionListener.onResult(
                Success(ActionInfo(handler.profileId, nextAction))
            )
        }
    }

    /** The relationship status of the handler's profile, read from the repository when asked. */
    private class ProfileInfo(private val profileId: String, private val repository: RelationshipRepository) {
        suspend fun relationshipStatus(): RelationshipStatus = repository.getRelationshipStatus(profileId)
    }
}
