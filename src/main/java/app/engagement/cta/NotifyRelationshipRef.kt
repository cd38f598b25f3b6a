/*
 * Wraps a CtaActionHandler as a one-argument function value whose invoke forwards each
 * RelationshipEvent to that handler's notify; the arity 1 matches the single event parameter.
 */
package app.engagement.cta

import app.engagement.state.RelationshipEvent
import kotlin.jvm.internal.FunctionReferenceImpl

private class NotifyRelationshipRef(instance: CtaActionHandler) :
    FunctionReferenceImpl(
        1,
        instance,
        CtaActionHandler::class.java,
        "notify",
        "notify\$engagement_release(Lcom/zalvara/kmm/engagement/callToAction/domain/model/event/RelationshipEvent;)V",
        0
    ),
    Function1<RelationshipEvent, Unit> {
    override fun invoke(event: RelationshipEvent) {
        (this.receiver as CtaActionHandler).notify(event)
    }
}
