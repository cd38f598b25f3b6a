/*
 * selectCtaFlow picks this connect flow when the policy is available but the profile is not
 * eligible. run passes its four dependencies straight to the inherited performConnect, with no
 * confirmation step.
 */
package app.engagement.cta3

import app.cta.state.Message2
import app.engagement.state.PremiumAction
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import alnelix.AlneLixPolicy

internal class AlneLixFlow(
    private val maleSuggestionConnect: suspend () -> Unit,
    private val performAction: suspend (CtaAction, Message2?) -> Unit,
    private val notify: (PremiumAction) -> Unit,
    private val alneLixUseCasePort: AlneLixPolicy,
) : ConnectFlow() {
    override suspend fun run() {
        performConnect(maleSuggestionConnect, performAction, notify, alneLixUseCasePort)
    }
}
