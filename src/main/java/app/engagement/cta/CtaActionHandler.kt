package app.engagement.cta

import ctaresult.ActionInfo
import app.compliments.ComplimentRequestData
import app.cta.state.Message
import app.engagement.state.RelationshipEvent
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionReferenceImpl
import result.Success

// ── CtaActionHandler ─────────────────────────────────────────────────────────

class CtaActionHandler(
    private val profileId: String,
    private val info: ProfileInfo,
    private val actionListener: OnActionResultListener,
    private val machine: AutoConnectMachine,
    private val malePaDispatcher: CallToActionDispatchListener
) {

    // ── Core action executor ──────────────────────────────────────────────────

    internal suspend fun performAction(action: CtaAction, message: Message?) {
    }

    internal suspend fun performComplimentAction(
        action: CtaAction,
        message: Message?,
        requestData: ComplimentRequestData
    ) {
    }

    /**
     * The message defaults to null. PerformApiActionReference relies on that default, because its
     * function type takes the action only.
     */
    internal suspend fun performApiAction(action: CtaAction, message: Message? = null) {
    }

    /**
     * Maps an action to the relationship status it leads to.
     */
    internal fun nextStatusFor(action: CtaAction): RelationshipStatus = when (action) {
        // The `when` lists every CtaAction, so adding a CtaAction value will not compile until it
        // is mapped here. PASTA leads to ACCEPTED, the same as ACCEPT, and DECLINE_WITH_MESSAGE
        // leads to DECLINED, the same as DECLINE. Callers cannot tell these pairs apart by the
        // status alone.
        CtaAction.LIKE_FOR_SHORTLIST -> RelationshipStatus.SHORTLIST
        CtaAction.REMOVE_FROM_SHORTLIST -> RelationshipStatus.UNSHORTLIST
        CtaAction.SUPER_SHORTLIST -> RelationshipStatus.SUPER_SHORTLIST
        CtaAction.CONNECT -> RelationshipStatus.CONNECT_REQUESTED
        CtaAction.SUPER_CONNECT -> RelationshipStatus.SUPER_CONNECT_REQUESTED
        CtaAction.ACCEPT -> RelationshipStatus.ACCEPTED
        CtaAction.DECLINE -> RelationshipStatus.DECLINED
        CtaAction.CANCEL_REQUEST -> RelationshipStatus.CANCELLED_REQUEST
        CtaAction.PASTA -> RelationshipStatus.ACCEPTED
        CtaAction.DELETE_PROFILE -> RelationshipStatus.BLOCKED
        CtaAction.DECLINE_WITH_MESSAGE -> RelationshipStatus.DECLINED
    }

    // ── Status transitions ────────────────────────────────────────────────────

    internal suspend fun updateStatus(newStatus: RelationshipStatus, alneLix: Boolean) {
    }

    /**
     * CtaActionLambda calls this when malePa is set, and then skips all the status handling.
     */
    internal suspend fun sendConnectRequest() {
    }

    /**
     * This is not a suspend function, so the Notify references are plain `(RelationshipEvent) ->
     * Unit` with an arity of 1 and no continuation.
     */
    internal fun notify(event: RelationshipEvent) {
    }

    private suspend fun track(event: TrackableEvent) {
    }

    private suspend fun performMalePaConnect() {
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
    ), suspend (CtaAction) -> Unit {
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
    ), suspend (TrackableEvent) -> Unit {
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
    ), suspend () -> Unit {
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
    ), suspend (CtaAction, Message?) -> Unit {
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
    ), suspend (CtaAction, Message?, ComplimentRequestData) -> Unit {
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
    ), suspend (TrackableEvent) -> Unit {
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
    ), (RelationshipEvent) -> Unit {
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
    ), suspend (TrackableEvent) -> Unit {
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
    ), (RelationshipEvent) -> Unit {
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
    ), suspend (TrackableEvent) -> Unit {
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
    ), (RelationshipEvent) -> Unit {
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
    ), (RelationshipEvent) -> Unit {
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
    ), (RelationshipEvent) -> Unit {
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
    ), suspend (CtaAction, Message?) -> Unit {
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
    ), (RelationshipEvent) -> Unit {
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
    ), suspend () -> Unit {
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
    ), suspend (CtaAction, Message?) -> Unit {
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
    ), suspend () -> Unit {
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
    ), suspend () -> Unit {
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
    ), (RelationshipEvent) -> Unit {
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
    ), (RelationshipEvent) -> Unit {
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
            if (!handler.machine.canConnect(currentStatus)) return

            // This line is reached only when canConnect approved the snapshot, so nextAction is
            // computed for an allowed status.
            val nextAction = handler.machine.nextAction(currentStatus)

            // Dispatch happens before the status update. If updateStatus throws, the dispatcher
            // has already seen the action, but the listener is never told.
            handler.malePaDispatcher.dispatch(nextAction)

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
}
