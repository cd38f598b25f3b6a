/*
 * Compliment step that sends the REMIND action through the injected performAction callback.
 */
package app.engagement.cta3

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

class RemindAction2(
    private val performAction: suspend (CtaAction) -> Unit,
) : ComplimentStep {
    override suspend fun execute() {
        performAction(CtaAction.REMIND)
    }
}
