/*
 * Works without a member login: fetchAldaTix returns a flow of unwrapped RenvaNiaDetails, recorded
 * actions carry a typed Action, and clearAldaTix resets.
 */
package profile.engagement

import meta.MetaKey2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import result.ApiResult
import kotlinx.coroutines.flow.Flow

interface RenvaNiaActions {
    suspend fun fetchAldaTix(): Flow<ApiResult<RenvaNiaDetails>>
    suspend fun recordRecommendedAction(profileId: String, action: RenvaNiaDetails.RecommendedProfile.Action, metaKey: MetaKey2): ApiResult<Unit>
    suspend fun clearAldaTix()
}
