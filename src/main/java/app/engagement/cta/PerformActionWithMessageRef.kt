/*
 * Exposes a bound CtaActionHandler's performAction as a three-argument suspend function value
 * taking the action, an optional Message and the Continuation, with arity 3 to match.
 */
package app.engagement.cta

import app.cta.state.Message
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

private class PerformActionWithMessageRef(instance: CtaActionHandler) :
    FunctionReferenceImpl(
        3,
        instance,
        CtaActionHandler::class.java,
        "performAction",
        "performAction\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/CtaAction;Lcom/zalvara/kmm/engagement/callToAction/domain/model/Message;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ),
    Function3<CtaAction, Message?, Continuation<Unit>, Any?>,
    SuspendFunction {
    override fun invoke(action: CtaAction, message: Message?, continuation: Continuation<Unit>): Any? {
        // A null message is passed on unchanged, and the result is performAction's own return
        // value or the suspension marker if it suspends.
        return ( this.receiver as CtaActionHandler).performAction(action, message, continuation)
    }
}
