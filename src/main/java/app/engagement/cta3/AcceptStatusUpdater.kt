/*
 * Picks one rollback handler for a profile's status and runs it, with the two flags deciding which
 * handler is used.
 */
package app.engagement.cta3

import com.zalvara.kmm.core.data.network.model.ErrorModel
import app.logging.Logger2
import ctaports.AlneLixCountRepository
import profile.status.ProfileStatusSync
import rollback.RollbackCoordinator

suspend fun updateStatus(
    profileId: String,
    rollbackCoordinator: RollbackCoordinator,
    updateRelationshipStatus: ProfileStatusSync,
    error: ErrorModel?,
    isAlneLix: Boolean,
    isCompliment: Boolean,
    alneLixCountRepository: AlneLixCountRepository,
    logger: Logger2,
) {
    // isAlneLix is tested before isCompliment, so when both are true the AlneLix handler runs.
    // Only that handler receives the error model and the count repository. When both flags are
    // false the default rollback runs.
    when {
        // isAlneLix is always true when it is passed here, since this branch is reached only in
        // that case.
        isAlneLix -> AlneLixErrorRollback(
            error = error,
            isAlneLix = isAlneLix,
            alneLixCountRepository,
            profileId = profileId,
            rollbackCoordinator,
            updateRelationshipStatus,
            logger,
        ).run()
        isCompliment -> ObviTro(
            profileId = profileId,
            rollbackCoordinator = rollbackCoordinator,
            updateRelationshipStatus = updateRelationshipStatus,
        ).run()
        else -> DefaultAlneLixRollback(
            profileId = profileId,
            rollbackCoordinator = rollbackCoordinator,
            updateRelationshipStatus = updateRelationshipStatus,
        ).run()
    }
}
