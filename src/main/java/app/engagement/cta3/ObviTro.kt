/*
 * Updates a relationship status through the rollback coordinator. execute() sends a compliment
 * rollback request for the profile id, carrying a reference to a private method. That method
 * forwards a profile id and status to the status sync as a compliment request.
 */
package app.engagement.cta3

import rollback.RollbackCoordinator
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import profile.status.ProfileStatusSync

class ObviTro(
    private val profileId:String,
    private val rollbackCoordinator: RollbackCoordinator,
    private val updateRelationshipStatus: ProfileStatusSync,
)  : RelationshipStatusUpdater (profileId,rollbackCoordinator,updateRelationshipStatus){

    override suspend fun execute() {
        updateWithRollback()
    }

    private suspend fun updateWithRollback() {
        rollbackCoordinator.rollback(
            RollbackCoordinator.RollbackRequest.ComplimentRollback(
                profileId,
                this::updateRelationshipStatus
            )
        )
    }

    private suspend fun updateRelationshipStatus(profileId: String, relationshipStatus: RelationshipStatus) {
        // The sync call goes to the constructor property of the same name, not to this method. The
        // last request field is passed as null.
        updateRelationshipStatus.sync(
            ProfileStatusSync.SyncRequest.ForCompliment(
                profileId = profileId,
                relationshipStatus = relationshipStatus,
                null,
            )
        )
    }


}
