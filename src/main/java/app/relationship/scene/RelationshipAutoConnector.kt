/*
 * Advances the relationships of bulk-interest profiles without user action. The profiles are
 * loaded and their relationship data fetched. Each record whose status the auto-connect machine
 * accepts gets a next status from the relationship state machine, and that status is written back.
 * Being a suspend function, it must run inside a coroutine.
 */
package app.relationship.scene

import app.relationship.RelationshipRepository
import com.zalvara.android.data.models.relationship.RelationshipAutoConnectMachine
import com.zalvara.android.data.models.relationship.RelationshipStateMachine
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import profiledetail.ProfileDetailRepository

@Deprecated("")
class RelationshipAutoConnector(
    private val autoConnectMachine: RelationshipAutoConnectMachine,
    private val relationshipStateMachine: RelationshipStateMachine,
    private val profileRepo: ProfileDetailRepository,
    private val relationshipRepo: RelationshipRepository
) {

    // Moves every bulk-interest profile whose status allows it to its auto-connect status.
    suspend fun autoConnect() {

        val profiles = profileRepo.getProfiles(ProfileTypeConstants.bulk_interest)
        // A null result ends the call with nothing updated, while an empty list simply skips the
        // loop.
        val relationshipDataList = relationshipRepo.getRelationshipData(profiles) ?: return

        for (relationshipData in relationshipDataList) {
            if (autoConnectMachine.canConnect(relationshipData.relationshipStatus)) {
                val action = autoConnectMachine.getAction(relationshipData.relationshipStatus)
                // The action chosen for the current status is applied by the state machine.
                // Records are updated one at a time, so if a call throws partway, the earlier
                // records stay updated.
                val latestStatus = relationshipStateMachine.queryForAction(
                    action,
                    relationshipData.relationshipStatus
                )
                relationshipRepo.updateStatus(
                    relationshipData.profileId,
                    latestStatus
                )
            }
        }
    }

}
