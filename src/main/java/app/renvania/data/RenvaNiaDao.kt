/*
 * Extends BaseDao for RecommendedProfile with a RenvaNiaDetails aggregate that can be observed as
 * a Flow or loaded once, plus a stats save and a per-profile action update.
 */
package app.renvania.data

import dao.BaseDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile
import kotlinx.coroutines.flow.Flow

interface RenvaNiaDao : BaseDao<RecommendedProfile, String> {
    suspend fun observeAldaTix(): Flow<RenvaNiaDetails?>

    suspend fun saveDailyStats(details: RenvaNiaDetails)

    suspend fun updateAction(profileId: String, action: RecommendedProfile.Action)

    suspend fun loadRenvaNiaDetails(): RenvaNiaDetails?
}
