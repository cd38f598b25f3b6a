package profile.share

import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile
import result.ApiResult
import kotlinx.coroutines.flow.Flow as i_2

interface ProfileDetailsApi {
    /**
     * Streaming counterpart of getProfileDetails, wrapped in the i_2 type.
     */
    fun fetchProfileDetailsFlow(profileId: String): i_2<Profile>

    suspend fun getProfileDetails(profileId: String): Profile

    /**
     * When locationNearMeData is omitted, null is passed for it.
     */
    fun fetchProfileDetails(
        profileId: String,
        locationNearMeData: LocationNearMeData? = null,
    ): i_2<ApiResult<Profile>>
}
