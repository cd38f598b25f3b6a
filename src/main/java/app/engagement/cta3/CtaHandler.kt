/*
 * Base for contact-view calls to action. handleContact loads the profile, then either proposes
 * premium or shows the contact details, tracking events along the way. Subclasses supply the
 * premium intent, the contact type and the event tracked at the end of either path.
 */
package app.engagement.cta3

import app.engagement.info.ActionInfo
import app.renvania.data.ProfileDetailsDao
import app.engagement.state.PremiumAction
import app.engagement.state.ProposePremium3
import app.engagement.state.ViewContactDetail2
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

abstract class CtaHandler(
    private val info: ActionInfo,
    private val notify: (PremiumAction) -> Unit,
    private val track: suspend (TrackableEvent) -> Unit,
    private val profileDao: ProfileDetailsDao
) {
    abstract suspend fun resolveTrackableEvent(): TrackableEvent
    abstract val premiumIntent: PremiumIntent
    abstract val viewContactType: ViewContactType
    suspend fun handleContact() {
        val profile = profileDao.getProfileDetails(info.profileId())
        // Ineligible users get a ProposePremium3 and only the subclass event; view_contact is not
        // tracked for them.
        if (checkEligibility().not()) {
            notify(ProposePremium3(profile, premiumIntent))
            track(resolveTrackableEvent())
            return
        }
        // The flag passed here is the raw verifyEligibility() result. An exclusive user who fails
        // it still reaches this view, with that flag false.
        notify(
            ViewContactDetail2(
                profile,
                info.isExclusiveUser(),
                info.verifyEligibility(),
                viewContactType
            )
        )
        track(TrackableEvent.view_contact)
        track(resolveTrackableEvent())
    }

    /**
     * Exclusive users always pass; other users pass only when verifyEligibility() returns true.
     */
    protected suspend fun checkEligibility(): Boolean =
        if (!info.isExclusiveUser()) info.verifyEligibility()
        else true
}
