/*
 * Executes an ACCEPT through the injected callback, attaching a message whose content comes from
 * the premium message provider.
 */
package app.engagement.cta3

import app.cta.state.Message3
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import ctaports.PremiumMessageProvider2

class AcceptWithMessageAction(
   private val premiumMessageProvider: PremiumMessageProvider2,
   private val performAction: suspend (CtaAction, Message3?) -> Unit,
) : CtaAction2 {

    /**
     * The provider is asked for the text each time execute runs, not when the action is built.
     */
    override suspend fun execute() = performAction(CtaAction.ACCEPT,
        Message3(
            content = premiumMessageProvider.provideAcceptMessage()
        )
    )
}
