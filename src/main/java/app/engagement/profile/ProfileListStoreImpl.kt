/*
 * Implements the profile list store by forwarding each call to ProfileListRepository, and keeps
 * only the current profile type and near-me location set by init. Members that touch profileType
 * read a lateinit field, so init must run first. refreshProfileIds, reloadProfiles and
 * reloadNearMeProfiles check isInitialized and do nothing without it, while the other members
 * throw. Resetting a type always pairs resetProfileType with either clearProfiles or a fresh load.
 */
package app.engagement.profile

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import result.ApiResult
import paging.ApiResponse
import kotlinx.coroutines.flow.Flow

class ProfileListStoreImpl (private val profileRepo: ProfileListRepository): ProfileListStore {

    private lateinit var profileType: ProfileTypeConstants
    private var locationNearMe: LocationNearMeData? = null

    override suspend fun updateProfileTypes(profileTypeList: List<ProfileTypeConstants>) {
        profileRepo.refreshProfileTypes(profileTypeList = profileTypeList)
    }

    override suspend fun refresh() {
        profileRepo.clearCache()
    }

    override fun getProfileIdsByType(profileType: ProfileTypeConstants): Flow<Map<ProfileTypeConstants, ApiResult<ApiResponse<String>>>> {
        return profileRepo.observeProfilesByType(profileType)
    }

    override fun init(profileType: ProfileTypeConstants, locationNearMeData: LocationNearMeData?) {
        this.profileType = profileType
        this.locationNearMe = locationNearMeData
    }

    override suspend fun clear() {
        profileRepo.clearAll()
    }

    /**
     * For each given type, resets it and clears its stored profiles, the same pair that
     * reloadProfiles applies to the current type; an empty list does nothing.
     */
    override suspend fun fetchProfileIds(profileTypeList: List<ProfileTypeConstants>) {
        profileTypeList.forEach {
            profileRepo.resetProfileType(it)
            profileRepo.clearProfiles(it)
        }
    }

    override suspend fun getStoredProfileIds(): List<String> {
        return profileRepo.getCachedProfileIds()
    }

    override fun getProfileIdsForSpecifiedType(): Flow<ApiResult<ApiResponse<String>>> {
        return profileRepo.observeProfileResult(profileType)
    }

    override suspend fun refreshProfileIds() {
        if (this::profileType.isInitialized)
            profileRepo.refreshProfiles(profileType)
    }

    override suspend fun clearProfiles() {
        profileRepo.markSeen(profileType)
    }

    override suspend fun reloadProfiles() {
        if (this::profileType.isInitialized) {
            profileRepo.resetProfileType(profileType)
            profileRepo.clearProfiles(profileType)
        }
    }

    override suspend fun setMostPreferred(toggleMostPreferred: Boolean) {
        // True updates the repository's location setting, and false clears that setting instead of
        // storing false.
        if (toggleMostPreferred) {
            profileRepo.updateLocationSetting(toggleMostPreferred)
        }else{
            profileRepo.clearLocationSetting()
        }
    }

    /**
     * Loads the current type with the location passed here; loadNextPage and retry pass the
     * default null.
     */
    override suspend fun loadProfilesList(locationNearMeData: LocationNearMeData?) {
        profileRepo.loadProfilesList(profileType, locationNearMeData)
    }

    override fun observeProfileList(): Flow<ApiResult<ApiResponse<String>>> {
        return profileRepo.observeListingResult(profileType)
    }

    /**
     * Resets the current type and then loads it with the new location; unlike reloadProfiles, it
     * does not clear the stored profiles first.
     */
    override suspend fun reloadNearMeProfiles(locationNearMeData: LocationNearMeData?) {
        if (this::profileType.isInitialized) {
            profileRepo.resetProfileType(profileType)
            loadProfilesList(locationNearMeData)
        }
    }

}
