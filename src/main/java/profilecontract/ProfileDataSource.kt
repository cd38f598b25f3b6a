package profilecontract

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import result.ApiResult

/** The server's profile pages: the full profiles of the ids asked for, keyed by id. */
interface ProfileDataSource {
    suspend fun getProfileDetails(
        memberLogin: String,
        profileIds: String,
        locationNearMeData: LocationNearMeData?,
    ): ApiResult<DataWrapper<Map<String, ProfileResponseModel>>>
}
