/*
 * Supplies the call-now variant of a CtaHandler. The base class receives the info, notify, track
 * and DAO collaborators unchanged, and this subclass fixes only the premium intent, the tracking
 * event and the contact type it reports.
 */
package app.engagement.cta3

import app.engagement.info.ActionInfo
import app.renvania.data.ProfileDetailsDao
import app.engagement.state.PremiumAction
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

class CallNowCta(
    info: ActionInfo,
    notify: (PremiumAction) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileDetailsDao
) : CtaHandler(info, notify, track, profileDao) {
    override val premiumIntent: PremiumIntent
        get() = PremiumIntent.app_premiumcta_call

    /**
     * Always returns the same event, with no eligibility check.
     */
    override suspend fun resolveTrackableEvent(): TrackableEvent {
        return TrackableEvent.profile_view_call
    }

    override val viewContactType: com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
        get() = com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType.CALL_NOW
}
