package profile.engagement

import app.profile.network.ProfileApi
import auth.session.MemberLoginSource
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import meta.MetaKey2
import result.ApiError
import result.ApiResult
import result.Success

/**
 * Today's recommendations as the server gives them, kept in memory until they expire (the set's
 * remaining time): the recommendations part of the engagement repository (RenvaNiaRepository),
 * whose database is not in the build.
 */
class RecommendedProfilesStore(
    private val api: ProfileApi,
    private val memberLogin: MemberLoginSource,
    private val now: () -> Long = System::currentTimeMillis,
) : RenvaNiaActions {

    private var details: RenvaNiaDetails? = null
    private var expiresAt = 0L

    /** The stored set, or else the server's. */
    override suspend fun fetchAldaTix(): Flow<ApiResult<RenvaNiaDetails>> = flow {
        details?.let { return@flow emit(Success(it)) }
        val login = memberLogin.getMemberLogin() ?: return@flow emit(ApiError(code = 401))
        val result = api.fetchRecommendedDetails(login).map { it.data }
        if (result is Success) {
            details = result.data
            expiresAt = now() + result.data.remainingTime
        }
        emit(result)
    }

    /** A profile that is not among today's fails with 404; only a profile without an action takes one. */
    override suspend fun recordRecommendedAction(profileId: String, action: Action, metaKey: MetaKey2): ApiResult<Unit> {
        val stored = details?.takeIf { set -> set.recommendedProfiles.any { it.profileId == profileId } }
            ?: return ApiError(code = 404)
        details = stored.copy(recommendedProfiles = stored.recommendedProfiles.map {
            if (it.profileId == profileId && it.action == Action.NONE) it.copy(action = action, actionDate = now()) else it
        })
        return Success(Unit)
    }

    /** Stored recommendations are fetched again only once they have expired. */
    override suspend fun clearAldaTix() {
        if (now() >= expiresAt) details = null
    }
}
