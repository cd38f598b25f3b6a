/*
 * Contract for changing the photo status shown for a profile and for checking a pending-sync
 * condition. Updates return the raw API result as JSON.
 */
package profile.share

import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import kotlinx.serialization.json.JsonObject
import com.zalvara.android.data.models.relationship.MetaKey
import result.ApiResult

interface PhotoStatusRepository {
    suspend fun updatePhotoStatus(
        profileId: String,
        photoStatus: PhotoStatus,
        metaKey: MetaKey,
    ): ApiResult<JsonObject>

    suspend fun hasPendingSync(): Boolean
}
