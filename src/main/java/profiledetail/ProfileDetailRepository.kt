package profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.matches.minicard.MiniProfileCardData
import app.matches.minicard.toMiniProfileCardData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.decorators.DECORATOR

/**
 * Profile details and the paginated listings of profile ids, one listing per profile type.
 * ProfileRepoImpl (and so ProfileListRepositoryImpl, bound in ProfileDetailModule) implements it.
 */
interface ProfileDetailRepository {

    /** The stored profile, or null when none is stored under this id. */
    fun getProfile(profileId: String): Profile?

    /** The profile, stored or else fetched, off the main thread; nothing comes when neither has it. */
    fun getProfileById(profileId: String): LiveData<Profile> = liveData(Dispatchers.IO) {
        (getProfile(profileId) ?: fetchProfile(profileId))?.let { emit(it) }
    }

    /** The mini card's data of the profile, as getProfileById gives it. */
    fun getMiniProfileCardData(profileId: String): LiveData<MiniProfileCardData> =
        getProfileById(profileId).map { it.toMiniProfileCardData() }

    /** The stored profile, else the fetched one; null when neither has it. */
    suspend fun getProfileDetail(profileId: String): Profile? =
        withContext(Dispatchers.IO) { getProfile(profileId) ?: fetchProfile(profileId) }

    /** The profile from the in-memory cache only, or null when it was never loaded. */
    fun getCachedProfile(profileId: String): Profile?

    /** Fetches the profile from the profile API, caches it and returns it; null on failure. */
    fun fetchProfile(profileId: String): Profile?

    /** Refreshes the profile for the screen that the decorator names. */
    fun fetchProfile(profileId: String, decorator: DECORATOR)

    /** The ids of the profiles stored under this listing type. */
    fun getProfiles(profileType: ProfileTypeConstants): List<String>

    /** The stored profiles among these ids, in the order given. */
    fun getProfiles(profileIds: List<String>): List<Profile>

    /** Loads the first page of the listing again, dropping the pages loaded before. */
    fun fetchProfiles(profileType: ProfileTypeConstants, sort: Sort?, legacyParams: Map<String, String>)

    /** Loads the next page of the listing, if there is one. */
    fun fetchMoreProfiles(profileType: ProfileTypeConstants, legacyParams: Map<String, String>)

    fun observeProfiles(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<Profile>>>

    fun observeProfileIds(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>>

    /** Loads the listing's next page into getListingLiveData, with these extra query params. */
    fun loadListing(profileType: ProfileTypeConstants, params: Map<String, String>)

    fun getListingLiveData(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>>

    /** The index of the separator last placed in this listing (a near-me or matches bucket index); null while it has none. */
    fun getBucketIndex(profileType: ProfileTypeConstants): LiveData<Int?>

    /** Loads each of these listings again from its first page. */
    fun loadProfiles(profileTypes: List<ProfileTypeConstants>) = profileTypes.forEach {
        resetListing(it)
        loadListing(it, emptyMap())
    }

    /** Sets the listing's paging back to the first page. */
    fun resetListing(profileType: ProfileTypeConstants)

    /** Drops the listing's loaded ids. */
    fun clearListing(profileType: ProfileTypeConstants)

    /** Adds the profile to the recent_chat listing. */
    fun updateRecentChat(profileId: String?)

    /** Marks the profile as read (the self-profile preview). */
    fun markRead(profileId: String)

    /** Marks the profile as viewed on the screen that the decorator names. */
    fun markViewed(profileId: String, decorator: DECORATOR)

    /** Marks a profile as viewed when its card comes up in a stack, as on the profile page. */
    fun markProfileViewed(profileId: String) = markViewed(profileId, DECORATOR.PROFILE_PAGE_2)

    /** Marks a near-me profile as viewed, with the location the near-me listing is based on. */
    fun markViewedNearMe(profileId: String, decorator: DECORATOR, latitude: Double, longitude: Double)
}
