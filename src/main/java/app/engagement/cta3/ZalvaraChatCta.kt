/*
 * Starts a chat action for one profile: it loads the profile details, sends a WriteMessage2 with
 * them to notify, then records two tracking events.
 */
package app.engagement.cta3

import app.renvania.data.ProfileDetailsDao
import app.engagement.state.PremiumAction
import app.engagement.state.WriteMessage2
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

class ZalvaraChatCta(
    private val profileId: String,
    private val notify: (PremiumAction) -> Unit,
    private val track: suspend (TrackableEvent) -> Unit,
    private val profileDao: ProfileDetailsDao,
) : FlowAction {
    override suspend fun run() {
        val p = profileDao.getProfileDetails(profileId)
        notify(WriteMessage2(p))
        // Both events are tracked in this order after notify returns; if the profile load fails,
        // the run stops before either is tracked.
        track(TrackableEvent.write_message)
        track(TrackableEvent.profile_view_zalvara_chat)
    }
}
