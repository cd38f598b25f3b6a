package profile.share

import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile
import result.ApiResult
import kotlinx.coroutines.flow.Flow

interface ProfileDetailsApi {
    /**
     * Streaming counterpart of fetchProfileDetails, wrapped in the Flow type.
     */
    fun fetchProfileDetailsFlow(profileId: String): Flow<Profile?>

    suspend fun fetchProfileDetails(profileId: String): Profile?

    /**
     * When locationData is omitted, null is passed for it.
     */
    fun fetchProfileDetailsWithLocation(
        profileId: String,
        locationData: LocationNearMeData? = null,
    ): Flow<ApiResult<Profile?>>
}
