/*
 * Supplies a CtaHandler variant with the default contact type and the same call premium intent
 * used for call-now, but its tracking event depends on eligibility.
 */
package app.engagement.cta3

import app.engagement.info.ActionInfo
import app.renvania.data.ProfileDetailsDao
import app.engagement.state.PremiumAction
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

class PremiumCallCta(
    info: ActionInfo,
    notify: (PremiumAction) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileDetailsDao
) : CtaHandler(info, notify, track, profileDao) {
    override val viewContactType: com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
        get() = com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType.DEFAULT

    override val premiumIntent: com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
        get() = com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent.app_premiumcta_call

    override suspend fun resolveTrackableEvent(): TrackableEvent {
        // When checkEligibility() is true the event is profile_view_call_with_connect; when false
        // it is profile_view_preview, so an ineligible view is tracked as a preview.
        return if (checkEligibility())
            TrackableEvent.profile_view_call_with_connect
        else TrackableEvent.profile_view_preview
    }
}
