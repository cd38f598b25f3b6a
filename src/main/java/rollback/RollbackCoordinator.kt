package rollback

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * Applies a relationship status change to a profile ahead of the server's answer and puts the
 * profile back when the request fails. An update is handed in as a callback, so the coordinator
 * decides when it runs and with which status; [Operation.ProfileRollback] hands over a profile
 * whose request has been answered.
 */
interface RollbackCoordinator {

    suspend fun rollback(request: RollbackRequest)

    suspend fun rollback(operation: Operation)

    sealed class RollbackRequest {
        abstract val key: String
        abstract val action: suspend (String, RelationshipStatus) -> Unit

        data class Update(
            override val key: String,
            override val action: suspend (String, RelationshipStatus) -> Unit,
        ) : RollbackRequest()

        data class ComplimentRollback(
            override val key: String,
            override val action: suspend (String, RelationshipStatus) -> Unit,
        ) : RollbackRequest()
    }

    sealed class Operation {
        data class ProfileRollback(val profileId: String) : Operation()
    }
}
