package profile.share

import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile
import result.ApiResult
import kotlinx.coroutines.flow.Flow as i_2

interface ProfileDetailsApi {
    /**
     * Streaming counterpart of fetchProfileDetails, wrapped in the i_2 type.
     */
    fun fetchProfileDetailsFlow(profileId: String): i_2<Profile?>

    suspend fun fetchProfileDetails(profileId: String): Profile?

    /**
     * When locationData is omitted, null is passed for it.
     */
    fun fetchProfileDetailsWithLocation(
        profileId: String,
        locationData: LocationNearMeData? = null,
    ): i_2<ApiResult<Profile?>>
}
