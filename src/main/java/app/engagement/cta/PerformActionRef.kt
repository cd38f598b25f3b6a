/*
 * Exposes a bound CtaActionHandler as a suspend function taking only a CtaAction. The reference
 * names performAction, whose signature also takes a Message, so invoke goes through a static
 * helper instead of calling performAction directly.
 */
package app.engagement.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

private class PerformActionRef(instance: CtaActionHandler) :
    AdaptedFunctionReference(
        2,
        instance,
        CtaActionHandler::class.java,
        "performAction",
        "performAction\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/CtaAction;Lcom/zalvara/kmm/engagement/callToAction/domain/model/Message;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ),
   ( (CtaAction), Continuation<Unit>) -> Any?,
    SuspendFunction {
    override fun invoke(ctaAction: CtaAction,continuation: Continuation<Unit>): Any? {
        // The Any? result is either the action's result or the coroutine-suspended marker, as with
        // any suspend call made with an explicit Continuation.
        return CtaActionHandler.runExecuteActionStatic(this.receiver as CtaActionHandler, ctaAction, continuation)
    }
}
