/*
 * Loads the profile's details, shows a premium proposal with the chat intent, then records a
 * profile-view tracking event.
 */
package app.engagement.cta3

import app.renvania.data.ProfileDetailsDao
import app.engagement.state.PremiumAction
import app.engagement.state.ProposePremium3
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

class ProfileChatAction(
    private val profileId: String,
    private val notify: (PremiumAction) -> Unit,
    private val track: suspend (TrackableEvent) -> Unit,
    private val profileDao: ProfileDetailsDao,
) : FlowAction {

    override suspend fun run() {
        // The lookup finishes before notify, so the proposal always carries the loaded details.
        val profile = profileDao.getProfileDetails(profileId)
        notify(
            ProposePremium3(
                profile,
                PremiumIntent.app_premiumcta_shaadichat
            )
        )
        // Tracking runs after notify, so nothing is tracked if the lookup throws.
        track(TrackableEvent.profile_view_zalvara_chat)
    }
}
