package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSearchResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile
import kotlinx.coroutines.CoroutineScope
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.LoadingResult
import result.Success

/**
 * A search page of a listing: its profiles get their listing sections and are stored with the
 * page's pagination and count; then the load's outcome is published.
 */
internal suspend fun RenvaNiaRepository.saveSearchPage(
    profileType: ProfileTypeConstants,
    result: ApiResult<ProfileSearchResponse>,
    refresh: Boolean,
    refined: Boolean = false,
) {
    result.data?.let { page ->
        val profiles = page.profiles.orEmpty().map {
            buildProfileResponse(it, iProfileSectionGenerationFactory.loadSections(it, ScreenType.Listing))
        }
        saveProfilePage(profileType, profiles, refresh, refined, page.pagination, page.totalCount)
    }
    setProfileTypeResource(profileType, result.map { })
}

/** One type's first page of a several-types request. */
internal class ListingLoader(
    private val result: ApiResult<ProfileSearchResponse>,
    private val repository: RenvaNiaRepository,
    private val profileType: ProfileTypeConstants,
    private val isNewList: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.saveSearchPage(profileType, result, isNewList)
}

/** A next page of a listing, refined or not. */
internal class ProfileListLoadSuspend(
    private val result: ApiResult<ProfileSearchResponse>,
    private val repository: RenvaNiaRepository,
    private val profileType: ProfileTypeConstants,
    private val refresh: Boolean,
    private val isRefined: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.saveSearchPage(profileType, result, refresh, isRefined)
}

/** The first page of a near-me or connections listing. */
internal class ProfileBannerLoadSuspend(
    private val result: ApiResult<ProfileSearchResponse>,
    private val repository: RenvaNiaRepository,
    private val profileType: ProfileTypeConstants,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.saveSearchPage(profileType, result, refresh)
}

/** The matches' first page. */
internal class LoadSectionsContinuation(
    private val result: ApiResult<ProfileSearchResponse>,
    private val repository: RenvaNiaRepository,
    private val profileType: ProfileTypeConstants,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.loadSections(result, profileType, isLoadMore = !refresh)
}

/** Runs [action] on a success's data; the result stays as it is. */
internal inline fun <T> ApiResult<T>.onSuccess(action: (T) -> Unit): ApiResult<T> {
    if (this is Success) action(data)
    return this
}

/** Loads today's recommended profiles and stores them as the daily recommendations listing. */
internal class RenvaNiaProfilesLoader(
    private val result: Success<DataWrapper<RenvaNiaDetails>>,
    private val repository: RenvaNiaRepository,
    private val memberId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val login = repository.iMemberLoginProvider.getMemberLogin() ?: memberId ?: return
        val ids = result.data.data.recommendedProfiles.map { it.profileId }
        val details = repository.iProfileApi.fetchProfileDetails(login, ids.joinToString(","), null).data?.data ?: return
        val profiles = ids.mapNotNull { id ->
            details[id]?.let { repository.buildProfileResponse(it, repository.iProfileSectionGenerationFactory.loadSections(it, ScreenType.Listing)) }
        }
        repository.processProfileList(ProfileTypeConstants.daily_recommendations, profiles, true)
    }
}

/** With no stored recommendations (or expired ones) today's are fetched. */
internal class RenvaNiaDetailsListener(
    private val repository: RenvaNiaRepository,
) : suspend (RenvaNiaDetails?) -> Unit {
    override suspend fun invoke(details: RenvaNiaDetails?) {
        if (details == null) repository.clearAldaTix()
    }
}

/** The stored recommendations change only when their profiles or actions do. */
internal object RecommendedProfilesSelector : (RenvaNiaDetails?) -> List<RecommendedProfile>? {
    override fun invoke(details: RenvaNiaDetails?): List<RecommendedProfile>? = details?.recommendedProfiles
}

/** The stored recommendations with the state of their latest load. */
internal class RenvaNiaCombiner : suspend (RenvaNiaDetails?, ApiResult<Unit>) -> ApiResult<RenvaNiaDetails> {
    override suspend fun invoke(details: RenvaNiaDetails?, resource: ApiResult<Unit>): ApiResult<RenvaNiaDetails> = when {
        details != null -> resource.map { details }
        resource is ApiError -> ApiError(null, resource.code, resource.error, resource.message)
        resource is ErrorResult -> ErrorResult(null, resource.throwable, resource.message)
        else -> LoadingResult()
    }
}

/** Loads one listing again from its first page. */
internal class ProfileTypeReloader(
    private val repository: RenvaNiaRepository,
    private val profileType: ProfileTypeConstants,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.resetProfileType(profileType)
        repository.fetchListingProfiles(profileType, isNewList = true)
    }
}

/** Loads several listings again from their first pages, with one request. */
internal class ProfileTypeRefreshLoader(
    private val profileTypes: List<ProfileTypeConstants>,
    private val repository: RenvaNiaRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        profileTypes.forEach { repository.resetProfileType(it) }
        repository.loadProfileSections(profileTypes, true)
    }
}
