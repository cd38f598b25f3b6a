/*
 * Contract that CompleteProfileHandler implements: submit a profile for one completion type and
 * observe loading, then the result.
 */
package profile.engagement

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import result.ApiResult
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.flow.Flow

interface CompleteProfileUseCase {
    suspend fun checkProfileCompletion(profile: Profile2, type: CompleteProfileTYPE): Flow<ApiResult<Profile2>>
}
