/*
 * Connect step that either asks for confirmation or connects directly. When confirmation isn't
 * skipped and the AlneLix policy allows it, it emits a PremiumAlneLix2 carrying the provider's
 * connect message and the connect callback. Otherwise it hands the connect lambda, performAction,
 * notify and the policy to performConnect from ConnectFlow.
 */
package app.engagement.cta3

import ctaports.PremiumMessageProvider2
import app.engagement.state.ExtendedMessageCallback
import app.engagement.state.PremiumAction
import app.engagement.state.PremiumAlneLix2
import alnelix.AlneLixPolicy
import app.cta.state.Message2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

class ConnectCtaAction(
    private val skipConfirmation: Boolean,
    private val alneLixUseCasePort: AlneLixPolicy,
    private val malePaConnect: suspend () -> Unit,
    private val performAction: suspend (CtaAction, Message2?) -> Unit,
    private val notify: (PremiumAction) -> Unit,
    private val premiumMessageProviderPort: PremiumMessageProvider2,
    private val connectCallback: ExtendedMessageCallback
) :
    ConnectFlow() {
    override suspend fun run() {
        // Short-circuit: with skipConfirmation true, canAlneLix() is never called and the direct
        // path is taken.
        if (!skipConfirmation && alneLixUseCasePort.canAlneLix()) {
            notify(
                PremiumAlneLix2(
                    premiumMessageProviderPort.provideConnectMessage(),
                    connectCallback
                )
            )
        } else {
            // The policy is passed along as well, so the direct path consults the same
            // AlneLixPolicy.
            performConnect(malePaConnect, performAction, notify, alneLixUseCasePort)
        }
    }
}
