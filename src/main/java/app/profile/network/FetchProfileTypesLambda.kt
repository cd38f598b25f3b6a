/*
 * Queries the repository for every profile type in parallel and returns each type's result in a
 * map keyed by that type.
 */
package app.profile.network

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSearchResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import result.ApiResult

class FetchProfileTypesLambda(
    private val types: List<ProfileTypeConstants>,
    private val repository: ProfileSearchRepository,
    private val profileId: String
){
    suspend operator fun invoke(scope: CoroutineScope): Map<ProfileTypeConstants, ApiResult<ProfileSearchResponse>?> = scope.run {
        // Each async runs in the caller's scope, so the lookups overlap; an empty types list
        // yields an empty map.
        val deferredList: List<Deferred<Pair<ProfileTypeConstants, ApiResult<ProfileSearchResponse>?>>> = types.map { type: ProfileTypeConstants ->
            async {
                // Blocked or ignored types go to getIntentsByType instead of fetchByType.
                if (!repository.isBlockedOrIgnored(type))
                    (type to repository.fetchByType(profileId = profileId, profileTypeConstants = type))
                else
                    (type to repository.getIntentsByType(profileId, type))
            }
        }
        // awaitAll throws if any job fails; a type listed twice keeps only its last result in the
        // map.
        deferredList.awaitAll().toMap()
    }
}
