/*
 * Wraps a CtaActionHandler as an internal one-argument function value, usable across the module,
 * that forwards each RelationshipEvent to notify; the receiver cast holds because only a
 * CtaActionHandler is accepted.
 */
package app.engagement.cta

import app.engagement.state.RelationshipEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NotifyRelationshipRefAlt(instance: CtaActionHandler) :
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
