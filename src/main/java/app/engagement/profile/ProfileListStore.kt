/*
 * Declares the operations a profile listing needs on a repository-backed cache of profile ids
 * grouped by profile type. These cover setting the current type and location, loading and
 * resetting pages, toggling the preferred setting, and observing results as flows. The default
 * members below map the listing view model's calls onto those operations, so an implementation
 * supplies only the abstract members. The profiles property wraps each loaded id in ProfileId and
 * turns a result with null data into an empty list.
 */
package app.engagement.profile

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import result.ApiResult
import paging.ApiResponse
import app.matches.ui.ProfileListItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow

interface ProfileListStore {
    suspend fun updateProfileTypes(profileTypeList: List<ProfileTypeConstants>)
    suspend fun refresh()
    fun getProfileIdsByType(profileType: ProfileTypeConstants): Flow<Map<ProfileTypeConstants, ApiResult<ApiResponse<String>>>>
    fun init(profileType: ProfileTypeConstants, locationNearMeData: LocationNearMeData?=null)
    suspend fun clear()
    suspend fun fetchProfileIds(profileTypeList: List<ProfileTypeConstants>)
    suspend fun getStoredProfileIds(): List<String>
    fun getProfileIdsForSpecifiedType(): Flow<ApiResult<ApiResponse<String>>>
    suspend fun refreshProfileIds()
    suspend fun clearProfiles()
    suspend fun reloadProfiles()
    suspend fun setMostPreferred(toggleMostPreferred: Boolean)
    suspend fun loadProfilesList(locationNearMeData: LocationNearMeData?=null)
    fun observeProfileList(): Flow<ApiResult<ApiResponse<String>>>
    suspend fun reloadNearMeProfiles(locationNearMeData: LocationNearMeData?)

    // The names the matches listing view model uses.
    fun initialize(profileType: ProfileTypeConstants, listingSource: LocationNearMeData?) = init(profileType, listingSource)
    /**
     * Resets the current type's stored profiles before loading, so the first page starts from an
     * empty list and is not appended to old results.
     */
    suspend fun loadFirstPage() {
        reloadProfiles()
        loadProfilesList()
    }
    /**
     * Next page and retry both call loadProfilesList with its default null location, so they
     * request the same load.
     */
    suspend fun loadNextPage() = loadProfilesList()
    suspend fun retry() = loadProfilesList()
    suspend fun syncProfileIds() = refreshProfileIds()
    suspend fun applyFilter(enabled: Boolean) = setMostPreferred(enabled)
    /**
     * Goes through reloadNearMeProfiles, so it does nothing until initialize has set a profile
     * type.
     */
    suspend fun setNearMeLocation(location: LocationNearMeData?) = reloadNearMeProfiles(location)

    /** The loaded profiles of the type set by init, as listing rows. */
    val profiles: Flow<List<ProfileListItem>>
        get() = getProfileIdsForSpecifiedType().map { result -> result.data?.data.orEmpty().map { ProfileId(it) } }
}
