/*
 * Fetches CalroNo data for the action's profile and notifies the UI with one of two accept states.
 * On success the returned data and metadata go into a celebration state. On error it falls back to
 * a plain accept state with the provider's accept message. Both states carry the same accept
 * callback, so the later accept step does not depend on which path ran.
 */
package app.engagement.cta3

import app.engagement.state.MessageCallback
import app.engagement.state.PremiumAccept2
import app.engagement.state.PremiumAcceptWithCelebration
import app.engagement.state.PremiumAction
import app.engagement.info.ActionInfo
import calrono.CalroNoRepository
import ctaports.PremiumMessageProvider2

class CalroNoAction(
   private val premiumMessageProviderPort: PremiumMessageProvider2,
   private val calroNoUseCase: CalroNoRepository,
   private val info: ActionInfo,
   private val acceptCallback: MessageCallback,
   private val notify : (PremiumAction) -> Unit,
) : CtaAction2 {
    override suspend fun execute() {
        // Results arrive only through the two lambdas. The error lambda ignores its argument, so
        // every failure leads to the same plain accept state. profileId is read from the info when
        // execute runs.
        calroNoUseCase.fetchCalroNo(
            success = {
                    itsMatchDTO, calroNoMetaData ->
                    // Meta data with a non-empty message is kept as is, otherwise the accept message is used
                    val metaData =
                        calroNoMetaData.takeIf { it.message.isNotEmpty() }
                            ?: calroNoMetaData.copy(message = premiumMessageProviderPort.provideAcceptMessage())
                notify(
                    PremiumAcceptWithCelebration(
                        input = itsMatchDTO,
                        metaData = metaData,
                        callback = acceptCallback
                    )
                )
            },
            error = {
                notify(
                    PremiumAccept2(
                        message = premiumMessageProviderPort.provideAcceptMessage(),
                        callback = acceptCallback
                    )
                )

            },
            profileId = info.profileId()
        )
    }
}
