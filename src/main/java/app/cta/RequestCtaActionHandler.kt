/*
 * Sends a call-to-action through the relationship repository's callback API and waits for its
 * answer. It then runs the coordinator's rollback on success or the default rollback on failure,
 * and reports the result to the listener.
 */
package app.cta

import app.compliments.ComplimentRequestData
import app.engagement.cta3.DefaultAlneLixRollback
import app.cta.state.Message
import app.relationship.RelationshipRepository
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.DELETED_BY
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.DeletedBy
import ctaresult.ActionInfo
import ctaresult.CtaResultListener
import kotlinx.coroutines.CompletableDeferred
import profile.status.ProfileStatusSync
import rollback.RollbackCoordinator
import result.ApiError
import result.Success

/**
 * A call-to-action's request: the action (or a compliment) goes to the request service through the relationship
 * repository, and its answer to the result listener, success or the service's refusal with its message. A refused
 * request's profile is put back to its status before the action.
 */
class RequestCtaActionHandler(
    private val relationshipRepository: RelationshipRepository,
    private val rollbackCoordinator: RollbackCoordinator,
    private val updateRelationshipStatus: ProfileStatusSync,
) : CtaActionHandler {

    override suspend fun invoke(
        profileId: String,
        action: CtaAction,
        metaKey: MetaKey,
        resultListener: CtaResultListener,
        message: Message,
        deletedBy: DeletedBy?,
        complimentRequestData: ComplimentRequestData?,
    ) {
        val sent = RelationshipRepository.Message2(message.content, message.isDefault, message.draftLayer)
        // The callback completes this deferred, which turns the repository's callback into a
        // suspend call. invoke waits here until the callback runs.
        val answer = CompletableDeferred<Resource<ActionResponse>>()
        val onAnswer: (Resource<ActionResponse>) -> Unit = { answer.complete(it) }
        // The compliment path is used only when compliment data is present. A COMPLIMENT without
        // data goes through send like any other action.
        if (action == CtaAction.COMPLIMENT && complimentRequestData != null) {
            relationshipRepository.sendCompliment(profileId, metaKey, complimentRequestData, sent, onAnswer)
        } else {
            // ACTIONS.valueOf needs an ACTIONS constant with the same name as the CtaAction and
            // throws IllegalArgumentException otherwise. Any non-null deletedBy is sent as
            // DELETED_BY.member.
            relationshipRepository.send(ACTIONS.valueOf(action.name), profileId, metaKey, onAnswer, sent,
                deletedBy?.let { DELETED_BY.member })
        }
        val resource = answer.await()
        val info = ActionInfo(profileId, action)
        // On success the coordinator gets a ProfileRollback for this profile; any other status
        // runs the default rollback.
        if (resource.status == Status.SUCCESS) rollbackCoordinator.rollback(RollbackCoordinator.Operation.ProfileRollback(profileId))
        else DefaultAlneLixRollback(profileId, rollbackCoordinator, updateRelationshipStatus).execute()
        // A failure carries the error's status, or 0 when the resource has no error, along with
        // the resource's message and error header.
        resultListener.onResult(
            if (resource.status == Status.SUCCESS) Success(info)
            else ApiError(info, resource.error?.status ?: 0,
                AppServerError(ErrorModel(message = resource.message, header = resource.error?.header)), resource.message)
        )
    }
}
