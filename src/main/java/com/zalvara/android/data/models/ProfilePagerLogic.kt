package com.zalvara.android.data.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.profile.pager.IProfilePagerLogic
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import com.zalvara.kmm.engagement.profile.data.repository.local.ApiParamKeysConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants as ListingType
import com.zalvara.kmm.core.helpers.network.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import nearme.MatchesFilters
import profiledetail.ProfileDetailRepository

/**
 * The profile pager's listing: the ids of one profile type, paged through the profile repository. The matches list's
 * premium carousel comes from the engagement repository's matches search, when it is given.
 */
class ProfilePagerLogic @JvmOverloads constructor(
    private val repo: ProfileDetailRepository,
    private val matchesSearch: ProfileListRepository? = null,
) : IProfilePagerLogic {

    private lateinit var profileType: ProfileTypeConstants
    /** The location query of the list, sent with every page; empty until a place is set. */
    private var params: Map<String, String> = emptyMap()
    private var refined = false
    private val loadedLocality = MutableLiveData<MatchesFilters>()
    private val mostPreferredToggleState = MutableLiveData<Boolean>()

    override fun init(profileType: ProfileTypeConstants) {
        this.profileType = profileType
    }

    override fun getProfileIdsForSpecifiedType(): LiveData<Resource<PaginatedList<String>>> =
        repo.getListingLiveData(profileType)

    override fun loadMoreProfilesOfType() = repo.loadListing(profileType, params)

    /** Back to the first page, then loads it again. */
    override fun refresh() {
        repo.resetListing(profileType)
        repo.loadListing(profileType, params)
    }

    /** The featured profiles that the matches search (run on the first read) stored once it has landed; else the featured listing's. */
    override fun getPremiumCarouselData(): LiveData<List<String>> = matchesSearch?.let { search ->
        liveData(Dispatchers.IO) {
            val matches = ListingType.matches
            search.fetchListingProfiles(matches, refresh = true)
            search.observeListingResult(matches).first { it.state != State.LOADING }
            emit(search.getCachedProfileIds())
        }
    } ?: repo.getListingLiveData(ProfileTypeConstants.featured).map { it.data?.data.orEmpty() }

    override fun getLoadedLocality(): LiveData<MatchesFilters> = loadedLocality

    /** Where the repository places the near-me separator (the listing's bucket index). */
    override fun getNearMeBucketTransitionIndex(): LiveData<Int?> = repo.getBucketIndex(ProfileTypeConstants.near_me)

    /** Where the repository places this listing's separator, after the matches the server counts. */
    override fun getInActiveUserBucketTransitionIndex(): LiveData<Int?> = repo.getBucketIndex(profileType)

    override fun getMostPreferredToggleState(): LiveData<Boolean> = mostPreferredToggleState

    override fun updateWithLocationLatestData(isCurrentLocation: String, latitude: String, longitude: String) =
        refresh(isCurrentLocation, latitude, longitude, "")

    /** Blank coordinates or place are left out of the query, as the near-me search does. */
    override fun refresh(isCurrentLocation: String, latitude: String, longitude: String, selectedPlaceText: String) {
        params = buildMap {
            if (latitude.isNotBlank() && longitude.isNotBlank()) {
                put(ApiParamKeysConstants.LATITUDE.value, latitude)
                put(ApiParamKeysConstants.LONGITUDE.value, longitude)
                put(ApiParamKeysConstants.IS_CURRENT_APP_LOCATION.value, isCurrentLocation)
            }
            if (selectedPlaceText.isNotBlank()) put(ApiParamKeysConstants.LOCALITY.value, selectedPlaceText)
        }
        if (selectedPlaceText.isNotBlank()) {
            loadedLocality.postValue(MatchesFilters(selectedPlaceText, isManual = isCurrentLocation != "true"))
        }
        refresh()
    }

    override fun isRefine(): Boolean = refined

    /** The member's refine is applied: the list loads again under it. */
    override fun refine() {
        refined = true
        refresh()
    }

    override fun removeRefine() {
        refined = false
    }

    override fun triggerNudgeDismiss() = mostPreferredToggleState.postValue(false)

    /** Drops the list's loaded ids, so a later screen starts from a fresh load. */
    override fun deleteOldProfile() = repo.clearListing(profileType)

    override fun updateWithLatestData() = refresh()

    /**
     * The list's screen is gone; its listing keeps its pages: the matches stack that replaces it shows that listing, and its
     * filter reads the listing's search key from them. A list shown again loads from its first page (refresh).
     */
    override fun onListGone() = Unit
}
