/*
 * When run, it sends the UI an error state with an empty header. The state says messaging opens
 * only after the profile has been screened.
 */
package app.engagement.cta3

import app.engagement.state.ErrorState2
import app.engagement.state.PremiumAction

class NotifyScreeningPendingAction(
    private val notify: (PremiumAction) -> Unit,
) : FlowAction {
    override suspend fun run() {
        notify(
            ErrorState2(
                header = "",
                message = "You can start using Tandem Messenger after your profile has been screened by Quality team. We will notify you by email as soon as this is done.",
            )
        )
    }
}
