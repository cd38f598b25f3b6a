package rollback

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import result.Success

/**
 * Puts a profile whose request was refused back to the relationship status the profile service gives for it; a profile
 * whose request was answered keeps the status it was moved to, and is read again from the profile service.
 */
class ProfileRollbackCoordinator(private val profileRepository: ProfileListRepository) : RollbackCoordinator {

    override suspend fun rollback(request: RollbackCoordinator.RollbackRequest) {
        val profile = (profileRepository.fetchProfileDetails(request.key, null) as? Success)?.data ?: return
        request.action(request.key, profile.relationshipActions.status)
    }

    /** An answered request's profile is read again from the profile service, so that its stored form follows the answer. */
    override suspend fun rollback(operation: RollbackCoordinator.Operation) {
        when (operation) {
            is RollbackCoordinator.Operation.ProfileRollback -> profileRepository.fetchProfileDetails(operation.profileId, null)
        }
    }
}
