/*
 * Adds nothing to RelationshipStatusUpdater: it forwards its three arguments and keeps the
 * inherited execute, unlike AlneLixErrorRollback, which first adjusts a count.
 */
package app.engagement.cta3

import rollback.RollbackCoordinator
import profile.status.ProfileStatusSync

class DefaultAlneLixRollback(
    profileId: String,
    rollbackCoordinator: RollbackCoordinator,
    updateRelationshipStatus: ProfileStatusSync,
) : RelationshipStatusUpdater(
    profileId = profileId,
    rollbackCoordinator = rollbackCoordinator,
    updateRelationshipStatus = updateRelationshipStatus,
)
