/*
 * Sets out the profile-list data layer, which also exposes feature toggles through
 * ProfileFeatureToggle. Fetching and observing are split: the suspend fetch, refresh and clear
 * calls return nothing, and listing results are read from the flows keyed by ProfileTypeConstants
 * as an ApiResult wrapping an ApiResponse of String. Only fetchProfileDetails and
 * getCachedProfileIds hand data back directly.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileData
import profile.engagement.ProfileFeatureToggle
import kotlinx.coroutines.flow.Flow as Flow2
import paging.PagingData2
import paging.ApiResponse
import result.ApiResult

interface ProfileListRepository : ProfileFeatureToggle {
    suspend fun clearAll()
    suspend fun clearCache()
    fun observeListingResult(profileType: ProfileTypeConstants): Flow2<ApiResult<ApiResponse<String>>>
    /**
     * Unlike observeListingResult, this emits the results of many profile types together as one
     * map, keyed by type.
     */
    fun observeProfilesByType(profileType: ProfileTypeConstants): Flow2<MutableMap<ProfileTypeConstants, ApiResult<ApiResponse<String>>>>
    /**
     * With every default left in place, fetchListingProfiles(type) is a plain, non-refresh,
     * unrefined request without paging data, location or extras.
     */
    suspend fun fetchListingProfiles(
        profileType: ProfileTypeConstants,
        refresh: Boolean = false,
        pagingData: PagingData2? = null,
        isRefined: Boolean = false,
        isForceToggle: Boolean = false,
        locationNearMeData: LocationNearMeData? = null,
        extras: Map<String, Any?> = emptyMap()
    )

    fun observeProfileResult(profileType: ProfileTypeConstants): Flow2<ApiResult<ApiResponse<String>>>
    suspend fun fetchProfileDetails(profileId: String, locationNearMeData: LocationNearMeData?): ApiResult<ProfileData>
    suspend fun refreshProfiles(profileType: ProfileTypeConstants)
    suspend fun refreshProfileTypes(profileTypeList: List<ProfileTypeConstants>)
    suspend fun removeProfileFromTypes(profileid: String, profileTypes: List<ProfileTypeConstants>)
    /**
     * A mutable list is returned, so callers may edit it without another copy.
     */
    suspend fun getCachedProfileIds(): MutableList<String>
    suspend fun clearProfiles(profileType: ProfileTypeConstants)
    fun resetProfileType(profileType: ProfileTypeConstants)
    suspend fun markSeen(profileType: ProfileTypeConstants)
    suspend fun loadProfilesList(profileType: ProfileTypeConstants, locationNearMeData: LocationNearMeData? = null, extras: Map<String, Any?> = emptyMap())
}
