/*
 * Handler for the WhatsApp contact option. It overrides only CtaHandler's premium intent,
 * trackable event and view contact type, and keeps the parent's handling of info, notify, track
 * and profileDao.
 */
package app.engagement.cta3

import app.renvania.data.ProfileDetailsDao
import app.engagement.state.PremiumAction
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import app.engagement.info.ActionInfo

class WhatsAppCtaFlow(
    info: ActionInfo,
    notify: (PremiumAction) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileDetailsDao,
) : CtaHandler(info, notify, track, profileDao) {
    override val premiumIntent = PremiumIntent.app_premiumcta_whatsapp

    /**
     * This function is suspend but returns a constant here, so the event never depends on profile
     * data.
     */
    override suspend fun resolveTrackableEvent() = TrackableEvent.profile_view_whatsapp

    override val viewContactType = ViewContactType.CHAT_ON_WHATSAPP
}
