/*
 * Decides what a connect request leads to: a confirmation prompt, nothing shown, the connect
 * itself, or a premium proposal built from the loaded profile. connect() is the entry point and
 * checks these cases in a fixed order. connectFlow() is reached only from the branch where info
 * reports that connecting is not possible.
 */
package app.engagement.cta3

import app.cta.state.Message2
import app.engagement.info.ActionInfo
import app.renvania.data.ProfileDetailsDao
import ctaports.DraftSettingsRepository
import ctaports.PremiumMessageProvider2
import app.engagement.state.ExtendedMessageCallback
import app.engagement.state.PremiumAction
import app.engagement.state.PremiumConnect2
import app.engagement.state.EmptyState
import app.engagement.state.ProposePremiumForConnectBlock
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.share.ProfileTypeFilter

class ConnectAction(
    private val malePaConnect: suspend () -> Unit,
    private val performAction: suspend (CtaAction, Message2) -> Unit
    ,
    private val notify: (PremiumAction) -> Unit,
    private val draftSettingsRepositoryPort: DraftSettingsRepository,
    private val premiumMessageProviderPort: PremiumMessageProvider2,
    private val connectCallback: ExtendedMessageCallback,
    private val skipConfirmation: Boolean,
    private val profileId: String,
    private val info: ActionInfo,
    private val profileDao: ProfileDetailsDao,
    private val profileTypeConstants: ProfileTypeConstants?,
    private val jalsaLinBackPort: ProfileTypeFilter
) {

    private suspend fun connectFlow() {
        malePaConnect()
        // This can only be true when connect() was called with skipConfirmation set, so in that
        // case the flag is null.
        val hasPendingConfirmation = info.hasPendingConfirmation()
        // The free-to-free layer flag is only sent when no confirmation is pending.
        val showFree2FreeLayer =
            if (!hasPendingConfirmation) draftSettingsRepositoryPort.canShowFree2FreeLayer() else null
        val message2 = Message2("", false, showFree2FreeLayer)
        performAction(CtaAction.CONNECT, message2)
    } 

    suspend fun connect() {

        val hasPendingConfirmation =info.hasPendingConfirmation()
        // Confirmation comes first. When one is pending and skipConfirmation is false, the connect
        // message and callback go to notify and nothing else runs.
        if (hasPendingConfirmation && !skipConfirmation) {
            notify(
                PremiumConnect2(
                    message = premiumMessageProviderPort.provideConnectMessage(),
                    callback = connectCallback
                )
            )
            return
        }

        if (!info.canConnect() ) {
            // A free member whose profile type passes the filter gets EmptyState instead of the
            // connect flow.
            if(info.isFreeMember()&&jalsaLinBackPort.isAllowed(profileTypeConstants)){
                notify(EmptyState)
               return
            }

            connectFlow()
            return
        }
        // When info.canConnect() is true, the profile is loaded and passed on in a premium
        // proposal rather than connecting here.
        val profile = profileDao.getProfileDetails(profileId)
        notify(
            ProposePremiumForConnectBlock(
                profile
            )
        )

    }
}
