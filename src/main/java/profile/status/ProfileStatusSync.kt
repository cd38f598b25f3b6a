package profile.status

import app.compliments.ComplimentRequestData
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * Interface for syncing profile status.
 */
interface ProfileStatusSync {

    /**
     * Sync the profile status based on the provided request data.
     *
     * @param requestDTO The request data for syncing the profile status.
     */
    suspend fun sync(requestDTO: SyncRequest)

    /**
     * Sealed class representing different types of sync requests.
     */
    sealed class SyncRequest {

        /**
         * Default sync request.
         *
         * @property profileId The ID of the profile.
         * @property relationshipStatus The relationship status of the profile.
         */
        data class Default(
            val profileId: String,
            val relationshipStatus: RelationshipStatus,
        ) : SyncRequest()

        /**
         * Compliment sync request.
         *
         * @property profileId The ID of the profile.
         * @property relationshipStatus The relationship status of the profile.
         * @property requestData Additional request data for the compliment sync.
         */
        data class ForCompliment(
            val profileId: String,
            val relationshipStatus: RelationshipStatus,
            val requestData: ComplimentRequestData?,
        ) : SyncRequest()

        /**
         * AlneLix sync request.
         *
         * @property profileId The ID of the profile.
         * @property relationshipStatus The relationship status of the profile.
         */
        data class ForAlneLix(
            val profileId: String,
            val relationshipStatus: RelationshipStatus,
        ) : SyncRequest()
    }
}
