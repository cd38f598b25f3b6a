/*
 * Contract keyed by member login: one call fetches wrapped RenvaNiaDetails, and the other records
 * an action on a profile id with a MetaKey2.
 */
package profile.engagement

import meta.MetaKey2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import result.ApiResult

interface RecommendationRepository {
    suspend fun getAldaTix(memberLogin: String): ApiResult<DataWrapper<RenvaNiaDetails>>
    suspend fun recordProfileAction(memberLogin: String, profileId: String, metaKey: MetaKey2): ApiResult<Unit>
}
