package app.engagement.cta3

import app.cta.state.Message2
import app.engagement.state.ExtendedMessageCallback
import app.engagement.state.PremiumAction
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import ctaports.PremiumMessageProvider2
import app.engagement.info.ActionInfo
import alnelix.AlneLixPolicy

/**
 * Branch order matters: availability is checked before eligibility, so an eligible profile still
 * gets AlneLixAction when super connect is unavailable.
 */
suspend fun selectCtaFlow(
    info: ActionInfo,
    performAction: suspend (CtaAction, Message2?) -> Unit,
    performApiAction: suspend (CtaAction) -> Unit,
    malePaConnect: suspend () -> Unit,
    notify: (PremiumAction) -> Unit,
    skipConfirmation: Boolean,
    alneLixUseCasePort: AlneLixPolicy,
    premiumMessageProviderPort: PremiumMessageProvider2,
    connectCallback: ExtendedMessageCallback,
): ConnectFlow =
    when {
        !alneLixUseCasePort.isAvailable() -> AlneLixAction(performApiAction)
        // Eligible profiles get ConnectCtaAction with confirmation and premium message handling;
        // all others get AlneLixFlow, which connects directly.
        info.isEligible() ->
            ConnectCtaAction(
                skipConfirmation = skipConfirmation,
                alneLixUseCasePort = alneLixUseCasePort,
                malePaConnect = malePaConnect,
                performAction = performAction,
                notify = notify,
                premiumMessageProviderPort = premiumMessageProviderPort,
                connectCallback = connectCallback,
            )
        else ->
            AlneLixFlow(
                maleSuggestionConnect = malePaConnect,
                performAction = performAction,
                notify = notify,
                alneLixUseCasePort = alneLixUseCasePort,
            )
    }
