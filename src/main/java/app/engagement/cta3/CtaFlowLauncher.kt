/*
 * Builds a ConnectAction from the caller's dependencies and starts it with connect. The function
 * keeps no state of its own and returns once connect finishes.
 */
package app.engagement.cta3

import app.renvania.data.ProfileDetailsDao
import app.engagement.state.ExtendedMessageCallback
import app.engagement.state.PremiumAction
import app.cta.state.Message2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import ctaports.DraftSettingsRepository
import ctaports.PremiumMessageProvider2
import app.engagement.info.ActionInfo
import profile.share.ProfileTypeFilter

suspend fun launchCtaFlow(
    malePaConnect: suspend () -> Unit,
    performAction: suspend (CtaAction, Message2?) -> Unit,
    notify: (PremiumAction) -> Unit,
    draftSettingsRepositoryPort: DraftSettingsRepository,
    premiumMessageProviderPort: PremiumMessageProvider2,
    connectCallback: ExtendedMessageCallback,
    skipConfirmation: Boolean,
    profileId: String,
    info: ActionInfo,
    profileDao: ProfileDetailsDao,
    profileTypeConstants: ProfileTypeConstants?,
    jalsaLinBackPort: ProfileTypeFilter,
) {
    // Each argument is passed by name unchanged, including the nullable profileTypeConstants, so
    // this function adds no defaults, checks or transformation of its own.
    val ctaFlow =
        ConnectAction(
            malePaConnect = malePaConnect,
            performAction = performAction,
            notify = notify,
            draftSettingsRepositoryPort = draftSettingsRepositoryPort,
            premiumMessageProviderPort = premiumMessageProviderPort,
            connectCallback = connectCallback,
            skipConfirmation = skipConfirmation,
            profileId = profileId,
            info = info,
            profileDao = profileDao,
            profileTypeConstants = profileTypeConstants,
            jalsaLinBackPort = jalsaLinBackPort,
        )
    // connect is awaited here, so any exception it throws reaches the caller of launchCtaFlow.
    ctaFlow.connect()
}
