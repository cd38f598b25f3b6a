package app.profile.network

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import result.ApiResult

/** The complete-your-profile service: the member's completed fields sent, the profile as it now stands back. */
interface CompleteYourProfileApi {
    suspend fun completeYourProfile(memberLogin: String?, profile: Profile2): ApiResult<Profile2>
}
