/*
 * Executes an ACCEPT through the injected callback, passing no message.
 */
package app.engagement.cta3

import app.cta.state.Message3
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

class AcceptCallbackAction(
   private val performAction: (suspend (CtaAction, Message3?) -> Unit)
) : CtaAction2 {
    override suspend fun execute() = performAction(
        CtaAction.ACCEPT, null)
}
