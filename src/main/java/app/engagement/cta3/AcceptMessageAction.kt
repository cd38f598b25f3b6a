/*
 * Builds a PremiumAccept2 from the provider's accept message and the stored accept callback, then
 * emits it through notify. The message is fetched first, so if the provider throws, nothing is
 * emitted.
 */
package app.engagement.cta3

import ctaports.PremiumMessageProvider2
import app.engagement.state.MessageCallback
import app.engagement.state.PremiumAccept2
import app.engagement.state.PremiumAction

class AcceptMessageAction(
    private val premiumMessageProviderPort: PremiumMessageProvider2,
    private val acceptCallback: MessageCallback,
    private val notify: (PremiumAction) -> Unit
) : CtaAction2 {
    override suspend fun execute() {
        notify(
            PremiumAccept2(
                premiumMessageProviderPort.provideAcceptMessage(),
                acceptCallback
            )
        )
    }
}
