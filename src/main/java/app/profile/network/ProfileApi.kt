/*
 * Declares the profile-list and profile-detail calls that the profile repositories make, and
 * ProfileSearchApi, which forwards each call unchanged to a ProfileSearchRepository method of a
 * different name. No override adds state, caching or error handling, so any failure reaches the
 * caller in the repository's ApiResult. The name mapping is the part to keep right when either
 * side changes. For example, fetchSettings calls dismissMostPreferredToggle, and
 * fetchPagedProfiles calls getRefinedInbox.
 */
package app.profile.network

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InAppModuleRegistry
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSearchResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Sort
import paging.PagingData
import result.ApiResult

/**
 * The profile lists and pages as the profile repositories ask for them; each call is one of the
 * server calls ProfileSearchRepository makes.
 */
interface ProfileApi {
    /**
     * Each requested type gets its own ApiResult in the map, so one list can fail while the others
     * succeed.
     */
    suspend fun fetchProfileTypes(memberLogin: String, profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, ApiResult<ProfileSearchResponse>>
    /**
     * Not a suspend function, so callers can ask it outside a coroutine.
     */
    fun isConnectionsType(profileType: ProfileTypeConstants): Boolean
    /**
     * The paged search list; fetchConnectionProfileList is the paged variant for intents.
     */
    suspend fun fetchProfileList(memberLogin: String, profileType: ProfileTypeConstants, pagingData: PagingData): ApiResult<ProfileSearchResponse>
    suspend fun fetchConnectionProfileList(memberLogin: String, profileType: ProfileTypeConstants, pagingData: PagingData): ApiResult<ProfileSearchResponse>
    /**
     * The location data is nullable and is passed on as given.
     */
    suspend fun fetchNearMeProfileList(memberLogin: String, profileType: ProfileTypeConstants, locationNearMeData: LocationNearMeData?): ApiResult<ProfileSearchResponse>
    suspend fun fetchConnectionProfiles(memberLogin: String, profileType: ProfileTypeConstants): ApiResult<ProfileSearchResponse>
    suspend fun fetchMatches(memberLogin: String, mostPreferredEnabled: Boolean, profileType: ProfileTypeConstants, isForceToggle: Boolean): ApiResult<ProfileSearchResponse>
    /**
     * The ids go as one String, and the answer is a map from String keys to profile models,
     * wrapped in DataWrapper.
     */
    suspend fun fetchProfileDetails(memberLogin: String, profileIds: String, locationNearMeData: LocationNearMeData?): ApiResult<DataWrapper<Map<String, ProfileResponseModel>>>
    suspend fun fetchSettings(memberLogin: String): ApiResult<DataWrapper<InAppModuleRegistry>>
    /**
     * These three inbox calls take an optional Sort and answer with ProfileResponse; only the two
     * below take PagingData.
     */
    suspend fun fetchInboxProfiles(memberLogin: String, profileType: ProfileTypeConstants, sort: Sort?): ApiResult<ProfileResponse>
    suspend fun fetchInboxWithPaging(memberLogin: String, profileType: ProfileTypeConstants, sort: Sort?, pagingData: PagingData): ApiResult<ProfileResponse>
    suspend fun fetchPagedProfiles(memberLogin: String, profileType: ProfileTypeConstants, sort: Sort?, pagingData: PagingData): ApiResult<ProfileResponse>
    suspend fun fetchRecommendedDetails(memberLogin: String): ApiResult<DataWrapper<RenvaNiaDetails>>
}

/** ProfileApi over the server calls of ProfileSearchRepository. */
class ProfileSearchApi(private val repository: ProfileSearchRepository) : ProfileApi {
    /**
     * Forwards to getProfilesByTypes.
     */
    override suspend fun fetchProfileTypes(memberLogin: String, profileTypes: List<ProfileTypeConstants>) =
        repository.getProfilesByTypes(memberLogin, profileTypes)

    /**
     * A type counts as a connections type exactly when the repository reports it as blocked or
     * ignored.
     */
    override fun isConnectionsType(profileType: ProfileTypeConstants) = repository.isBlockedOrIgnored(profileType)

    /**
     * Search page: getSearchPage. The connection variant below uses getIntentPage.
     */
    override suspend fun fetchProfileList(memberLogin: String, profileType: ProfileTypeConstants, pagingData: PagingData) =
        repository.getSearchPage(memberLogin, profileType, pagingData)

    override suspend fun fetchConnectionProfileList(memberLogin: String, profileType: ProfileTypeConstants, pagingData: PagingData) =
        repository.getIntentPage(memberLogin, profileType, pagingData)

    /**
     * Forwards to getNearMeSearch with the location data unchanged.
     */
    override suspend fun fetchNearMeProfileList(memberLogin: String, profileType: ProfileTypeConstants, locationNearMeData: LocationNearMeData?) =
        repository.getNearMeSearch(memberLogin, profileType, locationNearMeData)

    /**
     * The unpaged intent list: getIntentsByType.
     */
    override suspend fun fetchConnectionProfiles(memberLogin: String, profileType: ProfileTypeConstants) =
        repository.getIntentsByType(memberLogin, profileType)

    /**
     * Forwards to getMyMatches with mostPreferredEnabled and isForceToggle in the same argument
     * positions.
     */
    override suspend fun fetchMatches(memberLogin: String, mostPreferredEnabled: Boolean, profileType: ProfileTypeConstants, isForceToggle: Boolean) =
        repository.getMyMatches(memberLogin, mostPreferredEnabled, profileType, isForceToggle)

    /**
     * Forwards to getProfileDetails with the joined ids and location unchanged.
     */
    override suspend fun fetchProfileDetails(memberLogin: String, profileIds: String, locationNearMeData: LocationNearMeData?) =
        repository.getProfileDetails(memberLogin, profileIds, locationNearMeData)

    /**
     * fetchSettings goes to dismissMostPreferredToggle, whose answer is the in-app module
     * registry.
     */
    override suspend fun fetchSettings(memberLogin: String) = repository.dismissMostPreferredToggle(memberLogin)

    /**
     * Forwards to getInboxList, the unpaged inbox.
     */
    override suspend fun fetchInboxProfiles(memberLogin: String, profileType: ProfileTypeConstants, sort: Sort?) =
        repository.getInboxList(memberLogin, profileType, sort)

    /**
     * Forwards to getInboxPage.
     */
    override suspend fun fetchInboxWithPaging(memberLogin: String, profileType: ProfileTypeConstants, sort: Sort?, pagingData: PagingData) =
        repository.getInboxPage(memberLogin, profileType, sort, pagingData)

    /**
     * fetchPagedProfiles goes to getRefinedInbox, not to getInboxPage, which fetchInboxWithPaging
     * uses.
     */
    override suspend fun fetchPagedProfiles(memberLogin: String, profileType: ProfileTypeConstants, sort: Sort?, pagingData: PagingData) =
        repository.getRefinedInbox(memberLogin, profileType, sort, pagingData)

    /**
     * fetchRecommendedDetails goes to getAldaTix.
     */
    override suspend fun fetchRecommendedDetails(memberLogin: String) = repository.getAldaTix(memberLogin)
}
