package app.profile.pager

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import nearme.MatchesFilters

/** The paged profile ids of one listing type that the profile pager swipes through. */
interface IProfilePagerLogic {
    /** Chooses the listing; called once, before the other members. */
    fun init(profileType: ProfileTypeConstants)
    fun getProfileIdsForSpecifiedType(): LiveData<Resource<PaginatedList<String>>>
    fun loadMoreProfilesOfType()
    fun refresh()

    // What the matches list (MatchesListViewModel) asks of the same listing.
    /** The ids of the featured (premium) profiles shown in the carousel above the list. */
    fun getPremiumCarouselData(): LiveData<List<String>>
    /** The place the list was last loaded for, and whether the member picked it. */
    fun getLoadedLocality(): LiveData<MatchesFilters>
    /** Where the list passes into the farther near-me profiles, once known. */
    fun getNearMeBucketTransitionIndex(): LiveData<Int?>
    /** Where the list passes into the inactive members, once known. */
    fun getInActiveUserBucketTransitionIndex(): LiveData<Int?>
    /** Whether the most-preferred toggle's layer is up; a dismissed nudge takes it down. */
    fun getMostPreferredToggleState(): LiveData<Boolean>
    fun updateWithLocationLatestData(isCurrentLocation: String, latitude: String, longitude: String)
    /** Loads the list again from its first page, around this place. */
    fun refresh(isCurrentLocation: String, latitude: String, longitude: String, selectedPlaceText: String)
    fun isRefine(): Boolean
    fun refine()
    fun removeRefine()
    fun triggerNudgeDismiss()
    fun deleteOldProfile()
    fun updateWithLatestData()
    fun onListGone()
}

/** The name ProfilePagerViewModel uses for its logic. */
typealias MetaDataCreator = IProfilePagerLogic
