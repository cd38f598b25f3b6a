/*
 * Base for connect flows: subclasses implement run, and performConnect gives them a fixed
 * sequence. It connects, marks the policy used, records SUPER_CONNECT with no message, then
 * notifies DismissedState.
 */
package app.engagement.cta3

import app.cta.state.Message2
import app.engagement.state.DismissedState
import app.engagement.state.PremiumAction
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import alnelix.AlneLixPolicy

abstract class ConnectFlow {
    abstract suspend fun run()

    suspend fun performConnect(
        malePaConnect: suspend () -> Unit,
        performAction: suspend (CtaAction, Message2?) -> Unit,
        notify: (PremiumAction) -> Unit,
        alneLixUseCasePort: AlneLixPolicy,
    ) {
        // If this call throws, none of the later steps run.
        malePaConnect()
        alneLixUseCasePort.markUsed()
        performAction(CtaAction.SUPER_CONNECT, null)
        notify(DismissedState)
    }
}
