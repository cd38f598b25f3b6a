/*
 * Runs a relationship status update through a RollbackCoordinator. run calls execute, which by
 * default submits an Update request keyed by profileId. The coordinator receives a reference to
 * the private updater and supplies the id and status that it syncs as a Default request.
 */
package app.engagement.cta3

import rollback.RollbackCoordinator
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import profile.status.ProfileStatusSync

abstract class RelationshipStatusUpdater(
    private val profileId: String,
    private val rollbackCoordinator: RollbackCoordinator,
    private val updateRelationshipStatus: ProfileStatusSync
) {
    /**
     * Subclasses may override execute, and run always goes through it.
     */
    open suspend fun execute() = updateWithRollback()
    /** What the status updaters' callers call. */
    suspend fun run() = execute()
    private suspend fun updateWithRollback() {
        rollbackCoordinator.rollback(
            RollbackCoordinator.RollbackRequest.Update(
                key = profileId,
                action = ::updateRelationshipStatus
            )
        )
    }
    private suspend fun updateRelationshipStatus(profileId: String, relationshipStatus: RelationshipStatus) {
        updateRelationshipStatus.sync(
            ProfileStatusSync.SyncRequest.Default(
                profileId = profileId,
                relationshipStatus = relationshipStatus
            )
        )
    }
}
