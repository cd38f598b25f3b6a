/*
 * Serves single profiles and paged listings of profile ids. A profile fetched from
 * ProfileDetailApi goes through keep into the in-memory cache and the profile store, and
 * getProfile reads the cache before the store. A listing is the rows of its type in
 * ProfileTypeDaoBase. loadProfiles runs on the network executor: it takes the next page number
 * from the page repository, stores the returned profiles and rows, and posts loading and then
 * success or error to the type's LiveData, which observeProfiles maps to full profiles.
 * fetchProfiles clears the type's pages before it loads, while fetchMoreProfiles goes on from the
 * last loaded page.
 */
package app.profilelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.chat.message.ChatMessageRepository
import app.compliments.sync.ComplimentsUseCase
import app.di6.AppExecutors
import app.mappers.toEngagementProfileType
import app.profile.mapper.ProfileMapper
import app.renvania.data.ProfileDetailsDao
import app.renvania.data.ProfileStatusDao
import app.renvania.data.ProfileTypeDao
import batch.BatchApi
import bulkinterest.BulkInterestTriggerProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet_tab.MeetsDao
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao
import com.zalvara.android.repo.ErrorLabelRepo
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.MostPreferredTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants as KMMProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Pagination
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import core.dispatchers.CoroutineDispatchers
import count.ProfileCounts
import entity.ProfileTypeItem
import image.ImageFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import liveevent.ConnectionTypes
import onboarding.OnboardingApi
import phonebook.PhonebookDao
import profile.engagement.PageRepository
import profile.engagement.ProfileListBannerRepository
import profiledetail.ProfileDetailApi
import profiledetail.ProfileDetailRepository
import profiles.ProfileDao
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider

/**
 * The profiles of the profile pages and the listings: each profile is fetched from the profile
 * service (ProfileDetailApi), kept in memory and in the profile store, and each listing's ids are
 * the profile type rows of its type, loaded page by page into the page store.
 */
abstract class ProfileRepoImpl(
    private val executors: AppExecutors,
    private val prefs: IPreferenceHelper,
    private val profileDao: ProfileDao,
    phonebookDao: PhonebookDao,
    private val pageRepo: PageRepository,
    private val profileTypeDao: ProfileTypeDaoBase,
    private val profileDetailApi: ProfileDetailApi,
    mostPreferredToggle: MutableLiveData<Boolean>,
    profileListCountRepo: ProfileCounts,
    prefUtil: PreferenceUtil,
    errorLabelRepo: ErrorLabelRepo,
    profileInvitationDataDao: InboxDataDao,
    chatDataDao: ChatDataDao,
    chatMessageRepository: Provider<ChatMessageRepository>,
    mostPreferredTracking: MostPreferredTracking,
    imageFetcher: ImageFetcher,
    meetsDao: MeetsDao,
    onboardingAPI: OnboardingApi,
    bulkInterestTriggerProvider: BulkInterestTriggerProvider,
    batchApi: BatchApi,
    coachMarkToggle: ConnectionTypes<Boolean>,
    isNudgeEnableLiveEvent: ConnectionTypes<Pair<Boolean, Int>>,
    private val ioDispatcher: CoroutineDispatcher,
    inboxEndStatePhase2: ExperimentBucket,
    enhancedRVGatedExperiment: Provider<ExperimentBucket>,
    kmmProfileTypeDao: ProfileTypeDao,
    private val kmmProfileDao: ProfileDetailsDao,
    appCoroutineDispatchers: CoroutineDispatchers,
    kmmPageRepo: PageRepository,
    kmmInboxDataDao: ProfileStatusDao,
    private val kmmProfileListBannerRepo: ProfileListBannerRepository,
    complimentUsecase: ComplimentsUseCase,
) : ProfileDetailRepository {

    private val gson = Gson()
    /**
     * Network executor threads write this map and callers on other threads read it, so it is a
     * concurrent map; it holds each profile passed to keep, keyed by id, and nothing in this class
     * removes entries.
     */
    private val cache = ConcurrentHashMap<String, Profile>()
    /**
     * One LiveData per listing type, made by listing() on the first request and reused after that,
     * so every observer of a type sees the same posts.
     */
    private val listings = ConcurrentHashMap<ProfileTypeConstants, MutableLiveData<Resource<PaginatedList<String>>>>()

    /** The separator banner of the matches listings and of the near-me listing. */
    val matchesBucketIndex = MutableLiveData<ProfileListBannerType>()
    val nearMeBucketIndex = MutableLiveData<ProfileListBannerType>()

    /** Each separator posted for the listing, at the position the listing's banners give it (where the server's count puts it). */
    override fun getBucketIndex(profileType: ProfileTypeConstants): LiveData<Int?> {
        // The detail type is mapped to the engagement type, which picks the separator source and
        // the banners to search.
        val type = profileType.toEngagementProfileType()
        // Example: for near_me, a posted separator type is looked up among the near-me banners,
        // and the position of the last banner of that type is emitted; with no banners or no match
        // the value is null. Every other type reads matchesBucketIndex.
        return (if (type == KMMProfileTypeConstants.near_me) nearMeBucketIndex else matchesBucketIndex).map { separator ->
            kmmProfileListBannerRepo.getProfileListBanners(type)?.lastOrNull { it.type == separator }?.position
        }
    }

    open fun getExecutors(): AppExecutors = executors

    /** Whether the engagement listings (ProfileListView) serve this type; none do here. */
    open fun isProfileTypeSupported(constants: KMMProfileTypeConstants): Boolean = false

    /**
     * A profile found only in the store is returned but not copied into the cache.
     */
    override fun getProfile(profileId: String): Profile? = cache[profileId] ?: profileDao.getProfile(profileId)

    /**
     * Reads only the in-memory cache, so a profile that is only in the store gives null here.
     */
    override fun getCachedProfile(profileId: String): Profile? = cache[profileId]

    /**
     * Blocks the calling thread on the network call; the overload with a decorator runs it on the
     * network executor instead.
     */
    override fun fetchProfile(profileId: String): Profile? = try {
        val response = profileDetailApi.getProfile(prefs.memberId.orEmpty(), profileId).execute()
        // The body is parsed only for a successful response; a failed response or a missing body
        // gives null, and nothing is cached.
        response.body()?.takeIf { response.isSuccessful }?.let { body ->
            gson.fromJson(body.charStream(), Profile::class.java).also { keep(listOf(it)) }
        }
    } catch (e: IOException) {
        // A network failure also gives null, so a null result does not tell a missing profile
        // apart from an unreachable server.
        null
    }

    override fun fetchProfile(profileId: String, decorator: DECORATOR) {
        // The decorator is not used and the returned profile is dropped; the profile reaches the
        // cache and store through keep, so callers read it later with getProfile.
        executors.networkIO().execute { fetchProfile(profileId) }
    }

    /**
     * The ids come back in the order their rows were stored, looked up by the type's string name.
     */
    override fun getProfiles(profileType: ProfileTypeConstants): List<String> = profileTypeDao.getProfileIds(profileType.toString())

    /**
     * Ids with no cached or stored profile are left out, so the result keeps input order but can
     * be shorter than the input.
     */
    override fun getProfiles(profileIds: List<String>): List<Profile> = profileIds.mapNotNull { getProfile(it) }

    override fun fetchProfiles(profileType: ProfileTypeConstants, sort: Sort?, legacyParams: Map<String, String>) {
        // The pages are cleared on this thread before the load is queued, so the queued load reads
        // a cleared page store; the sort argument is not used.
        resetListing(profileType)
        loadListing(profileType, legacyParams)
    }

    /**
     * The same load without a reset: it goes on from the last loaded page and posts nothing once
     * the listing holds every profile (see loadProfiles).
     */
    override fun fetchMoreProfiles(profileType: ProfileTypeConstants, legacyParams: Map<String, String>) =
        loadListing(profileType, legacyParams)

    /**
     * Each post of the id listing is remapped to profiles, keeping its status, message, error and
     * total count; ids without a profile drop out, so the list can be shorter than the total.
     */
    override fun observeProfiles(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<Profile>>> =
        getListingLiveData(profileType).map { ids ->
            Resource(ids.status, ids.data?.let { PaginatedList(getProfiles(it.data), it.totalCount) }, ids.message, ids.errorModel)
        }

    override fun observeProfileIds(profileType: ProfileTypeConstants) = getListingLiveData(profileType)

    override fun loadListing(profileType: ProfileTypeConstants, params: Map<String, String>) = loadProfiles(profileType, params)

    override fun getListingLiveData(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>> = listing(profileType)

    private fun listing(profileType: ProfileTypeConstants) = listings.getOrPut(profileType) { MutableLiveData() }

    /** Loads the listing's next page, unless every profile of it is loaded already. */
    fun loadProfiles(profileType: ProfileTypeConstants, params: Map<String, String>) {
        // Everything below runs on the network executor, which is why the results are sent with
        // postValue.
        executors.networkIO().execute {
            val listing = listing(profileType)
            // A snapshot of the ids already stored for the type, with the page repository's count;
            // it goes out with the loading and error states so the screen keeps its rows.
            val loaded = PaginatedList(getProfiles(profileType), pageRepo.getProfileCount(profileType))
            // Example: with two pages loaded, page is 3.
            val page = pageRepo.lastLoadedPage(profileType) + 1
            // Page 1 always loads; a later page loads only while more profiles are available, so
            // asking past the end posts nothing.
            if (page > 1 && !loaded.moreAvailable) return@execute
            listing.postValue(Resource.loading(loaded))
            listing.postValue(try {
                val response = profileDetailApi.getProfiles(prefs.memberId.orEmpty(), profileType.toString(), page, params).execute()
                val body = response.body()
                // A non-2xx response or an empty body becomes an error that carries the HTTP code
                // and message and keeps the loaded rows.
                if (!response.isSuccessful || body == null) {
                    Resource.error(response.message(), loaded, Resource.Error(response.code(), response.message()))
                } else {
                    val answer = gson.fromJson(body.charStream(), JsonObject::class.java)
                    val profiles = answer.getAsJsonArray("profiles").map { gson.fromJson(it, Profile::class.java) }
                    val total = answer.get("total_count").asInt
                    // A first page replaces what the listing held (a reload, a refine applied)
                    if (page == 1) profileTypeDao.replaceTypesOfConstant(profileType.toString(), emptyList())
                    // Keeps the profiles in memory and in the store and appends their rows to the
                    // type; a profile already in the type moves to the end.
                    addProfiles(profiles, profileType)
                    // The page is stored under the server's page key (the listing's search key, as a refine reads it)
                    val key = answer.getAsJsonObject("pagination")?.get("current_page")?.asString ?: page.toString()
                    // The page is saved with the server's total count; without a pagination object
                    // the key falls back to the page number, so page 3 is saved as "3".
                    pageRepo.savePagination(profileType, Pagination(currentPage = key, count = total))
                    // The success list is read again from the store, so it holds every page loaded
                    // so far, not just this one.
                    Resource.success(PaginatedList(getProfiles(profileType), total))
                }
            } catch (e: IOException) {
                // A network failure posts an error with the rows that were already loaded; the
                // page store is not written.
                Resource.error(e.message, loaded)
            })
        }
    }

    /**
     * Only the page store is cleared; the type's rows and the posted listing stay until the next
     * first page replaces them.
     */
    override fun resetListing(profileType: ProfileTypeConstants) = pageRepo.clearPages(profileType)

    override fun clearListing(profileType: ProfileTypeConstants) {
        // Removes every row of the type and then posts an empty success, but only if the listing's
        // LiveData already exists; the page store is left as it is.
        profileTypeDao.replaceTypesOfConstant(profileType.toString(), emptyList())
        listings[profileType]?.postValue(Resource.success(PaginatedList(emptyList(), 0)))
    }

    override fun updateRecentChat(profileId: String?) {
        // A null id returns before anything is stored.
        addType(ProfileTypeConstants.recent_chat, profileId ?: return)
    }

    override fun markRead(profileId: String) = addType(ProfileTypeConstants.recently_viewed, profileId)

    /**
     * markRead and markViewed both add a recently_viewed row; the decorator is not used.
     */
    override fun markViewed(profileId: String, decorator: DECORATOR) = addType(ProfileTypeConstants.recently_viewed, profileId)

    /**
     * The coordinates are not used.
     */
    override fun markViewedNearMe(profileId: String, decorator: DECORATOR, latitude: Double, longitude: Double) =
        markViewed(profileId, decorator)

    /**
     * A row the profile already has in the type is replaced and moved to the end, so the most
     * recent profile reads last.
     */
    private fun addType(profileType: ProfileTypeConstants, profileId: String) =
        profileTypeDao.insertProfileTypes(listOf(ProfileTypeItem(profileType.toString(), profileId, false)))

    /** Keeps the profiles, in memory and in the store, and in the listing of this type. */
    open fun addProfiles(data: List<Profile>, nativeProfileTypeConstants: ProfileTypeConstants) {
        // keep fills the cache before the type rows are written, so getProfiles can find each id
        // the rows list.
        keep(data)
        profileTypeDao.insertProfileTypes(data.map { ProfileTypeItem(nativeProfileTypeConstants.toString(), it.id, false) })
    }

    private fun keep(data: List<Profile>) {
        data.forEach { cache[it.id] = it }
        profileDao.saveAll(data)
    }

    /** Keeps the profiles in the engagement store too, in the listing model, each replacing the stored one of its id. */
    protected fun saveProfileList(list: List<ProfileListItem>) {
        // Each call makes a new scope on the IO dispatcher and does not wait for the write, so the
        // method returns before the profiles are stored.
        CoroutineScope(ioDispatcher).launch { kmmProfileDao.insertAll(list) }
    }
}
