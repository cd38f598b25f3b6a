/*
 * Declares one suspending contract that takes a profile id, action info, an action processor and
 * the current relationship status, and returns a ProfileState.
 */
package callToAction.handler

import app.engagement.info.ActionInfo
import app.cta.state.ProfileState
import app.engagement.cta.RelationshipScreenActions
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

interface CallToActionHandler {
    /**
     * Because this is a suspend function, it must be called from a coroutine or another suspend
     * function.
     */
    suspend fun handleAction(
        profileId: String,
        info: ActionInfo,
        actionProcessor: RelationshipScreenActions,
        relationshipStatus: RelationshipStatus
    ): ProfileState
}
