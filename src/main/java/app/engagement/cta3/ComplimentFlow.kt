/*
 * Runs one compliment by building a ComplimentSender from the given callbacks, ports and data,
 * then awaiting its execute(). The function keeps no state, and each call makes a fresh sender.
 * Branching on the compliment type, and the order of the connect call, the action and the
 * notification, are all decided inside ComplimentSender.
 */
package app.engagement.cta3

import app.engagement.info.ActionInfo
import app.cta.state.Message2
import app.compliments.ComplimentRequestData
import app.renvania.data.ProfileDetailsDao
import ctaports.DraftSettingsRepository
import ctaports.PremiumMessageProvider2
import app.engagement.state.PremiumAction
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

suspend fun runComplimentFlow(
    malePaConnect: suspend () -> Unit,
    performAction: suspend (CtaAction, Message2, ComplimentRequestData) -> Unit,
    notify: (PremiumAction) -> Unit,
    draftSettingsRepositoryPort: DraftSettingsRepository,
    premiumMessageProviderPort: PremiumMessageProvider2,
    profileId: String,
    info: ActionInfo,
    profileDao: ProfileDetailsDao,
    complimentData: ComplimentRequestData
) {
    ComplimentSender(
        connectCall = malePaConnect,
        performAction = performAction,
        notifyCallback = notify,
        draftSettingsRepository = draftSettingsRepositoryPort,
        premiumMessageProvider = premiumMessageProviderPort,
        info = info,
        profileDao = profileDao,
        profileId = profileId,
        complimentData = complimentData
    ).execute()
}
