package ctalisteners

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import ctalistener.RelationshipEventListener

/** Told of each call-to-action the member takes on a profile's CTA bar. */
interface CtaActionListener : RelationshipEventListener {
    fun onAction(action: CtaAction)
}
