/*
 * Reminder step that fetches the provider's reminder message and emits it, together with the
 * listener, as a PremiumRemind2 through notify.
 */
package app.engagement.cta3

import ctaports.PremiumMessageProvider2
import app.engagement.state.MessageEventListener
import app.engagement.state.PremiumAction
import app.engagement.state.PremiumRemind2

class RemindAction(
    private val premiumMessageProvider: PremiumMessageProvider2,
    private val remindCallback: MessageEventListener,
    private val notify: (PremiumAction) -> Unit
) : ComplimentStep {

    override suspend fun execute() {
        // The message is fetched before notify, so a failure here leaves notify uncalled.
        val message = premiumMessageProvider.provideReminderMessage()
        notify(
                PremiumRemind2(
                        message,
                        remindCallback
                )
        )
    }

}
