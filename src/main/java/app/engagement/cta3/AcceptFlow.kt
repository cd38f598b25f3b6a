/*
 * Picks exactly one flow for an accept and runs it, using the screening, membership and chat
 * checks on the action info.
 */
package app.engagement.cta3

import app.renvania.data.ProfileDetailsDao
import app.engagement.state.PremiumAction
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import app.engagement.info.ActionInfo

suspend fun runAcceptFlow(
    info: ActionInfo,
   notify: (PremiumAction) -> Unit,
   track: suspend (TrackableEvent) -> Unit,
   profileDao: ProfileDetailsDao,
) {

    // Checks run in order, so an unscreened profile gets the screening notice even if it is a
    // premium member. Premium and chat-enabled profiles build the same ZalvaraChatCta, and only
    // the rest get ProfileChatAction.
    val flow: FlowAction = when {
        !info.isScreened() -> NotifyScreeningPendingAction(notify = notify)
        info.isPremiumMember() -> ZalvaraChatCta(info.profileId(), notify = notify, track = track, profileDao = profileDao)
        info.canChat() || info.isChatUnlocked() -> ZalvaraChatCta(info.profileId(), notify = notify, track = track, profileDao = profileDao)
        else -> ProfileChatAction(info.profileId(), notify = notify, track = track, profileDao = profileDao)
    }

    flow.run()
}
