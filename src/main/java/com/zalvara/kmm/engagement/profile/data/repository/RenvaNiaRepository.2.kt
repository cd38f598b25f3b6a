/*
 * Loads profile listings for each profile type from the network, stores them in several DAOs, and
 * mirrors every change to a ProfileListView port alongside the shared page state held in pageRepo.
 * Public entry points such as fetchListingProfiles, loadProfilesList and refreshProfileTypes pick
 * a loader by type and paging state. Each loader marks the type as loading, calls the API, and
 * hands the response to a handler object that runs as the withContext block on the IO dispatcher
 * and calls back into processProfileList, applyProfileList or notifySectionsLoaded.
 * processProfileList spreads one page across the inbox, chat, meet-settings, details and
 * profile-type tables. The observe* flows then join the stored type items with the page resource
 * to emit id lists. Daily recommendations follow their own path: clearAldaTix checks whether they
 * have expired, refreshRenvaNiaDetails fetches and stores them, and fetchAldaTix observes them.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.profile.network.ProfileApi
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile.Action
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettingsData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponse as ProfileListResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Sort
import com.zalvara.kmm.engagement.profile.data.repository.network.model.withMemberDetails
import count.CountRepository
import app.renvania.data.RenvaNiaDao
import app.renvania.data.MatchDao
import app.renvania.data.MessageDao
import app.renvania.data.ProfileDao
import app.renvania.data.ProfileDetailsDao
import app.renvania.data.ProfileStatusDao
import app.renvania.data.ProfileTypeDao
import date.DateProvider2
import core.dispatchers.CoroutineDispatchers
import entity.ProfileTypeItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.engagement.RenvaNiaActions
import profile.engagement.NearMeStore
import profile.engagement.PageRepository as PageRepo
import profile.engagement.ProfileCount
import profile.engagement.ProfileListBannerRepository
import profile.engagement.ProfileListCountRepo
import profile.engagement.ProfileListFetcher
import profile.engagement.ProfileSource
import profile.engagement.RecommendationRepository
import auth.session.MemberLoginSource
import member.MemberPreferenceEntryPort
import member.MemberRepository
import meta.MetaKey2
import paging.PagingData2
import paging.Pagination
import ports.FeaturedProfilePort
import ports.ImageFetcher
import mymatches.MyMatchesDataApi
import ports.ProfileListCountRepoBackPort
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.LoadingResult
import result.Success
import paging.ApiResponse
import app.profile.sections.ProfileSectionsProvider

/**
 * Parameters marked internal are visible across the module. Several private ones are exposed
 * further down through internal getters for the handler classes that receive this repository.
 */
class RenvaNiaRepository(
    private val appCoroutineDispatchers: CoroutineDispatchers,
    internal val iMemberLoginProvider: MemberLoginSource,
    internal val iProfileApi: ProfileApi,
    internal val iProfileSectionGenerationFactory: ProfileSectionsProvider,
    internal val iProfileDataDao: ProfileDetailsDao,
    private val iMyMatchesDataForApi: MyMatchesDataApi,
    internal val pageRepo: PageRepo,
    private val iImageFetcher: ImageFetcher,
    private val iDateProvider: DateProvider2,
    private val profileTypeDao: ProfileTypeDao,
    internal val profileListCountRepo: ProfileListCountRepo,
    internal val profileListBannerRepo: ProfileListBannerRepository,
    private val inboxDataDao: ProfileStatusDao,
    private val chatDataDao: MatchDao,
    private val chatMessageDataDao: MessageDao,
    private val meetSettingsDataDao: ProfileDao,
    private val featuredProfilePort: FeaturedProfilePort,
    internal val memberRepository: MemberRepository,
    private val memberPreferenceEntryPort: MemberPreferenceEntryPort,
    private val profileListCountRepoBackPort: ProfileListCountRepoBackPort,
    private val iNearMeDataProvider: NearMeStore,
    internal val iKmmProfileRepoSyncToNativePort: ProfileListView,
    private val aldaTixDao: RenvaNiaDao,
    private val aldaTixApi: RecommendationRepository,
    internal val countRepoBackPort: CountRepository
) : ProfileListRepository, RenvaNiaActions {
    
    /**
     * Fetches sorted and paged lists, and also answers the isPagedType and isInboxType checks that
     * steer fetchListingProfiles.
     */
    private val profileListFetcher = ProfileListFetcher(iProfileApi, pageRepo)
    private val profileTypeFetcher = ProfileSource(iProfileApi, pageRepo)
    
    /**
     * Load the first page of several profile types with one request
     */
    internal suspend fun loadProfileSections(profileTypes: List<ProfileTypeConstants>, isNewList: Boolean) {
        // Runs on the IO dispatcher and returns without doing anything when no member login is
        // stored.
        withContext(appCoroutineDispatchers.ioDispatcher) {
            val memberId = iMemberLoginProvider.getMemberLogin() ?: return@withContext
            // Keeps only the types whose first page is not already loading or loaded, so a type
            // that is mid-request is not asked for twice.
            val requestedProfiles = profileTypes.filter { canLoadPage(it, 1) }

            requestedProfiles.forEach {
                // Observers and the native side see the loading state before the request starts.
                setProfileTypeResource(it, LoadingResult(Unit))
                // Passing an empty list with refresh set replaces the stored list for the type
                // with nothing, which clears the old first page before the new one arrives.
                processProfileList(it, emptyList(), true)
            }

            // A single request covers every remaining type; the result is read as pairs of type
            // and response.
            val result = iProfileApi.fetchProfileTypes(memberId, requestedProfiles)
            // Each type's response is handled one after another by its own ListingLoader on the IO
            // dispatcher, with the isNewList flag passed through.
            result.forEach { (profileType, response) ->
                withContext(
                    appCoroutineDispatchers.ioDispatcher,
                    ListingLoader(response, this@RenvaNiaRepository, profileType, isNewList)
                )
            }
        }
    }
    
    /**
     * Build profile response with member data and preferences
     */
    internal suspend fun buildProfileResponse(
        profileResponseModel: ProfileResponseModel,
        sectionList: List<ProfileSection>
    ): Profile2 {
        // Profile2 is filled positionally from the response model. Its id is the account's
        // memberlogin, the sections come from the caller, and three positions are passed as null.
        val profile = Profile2(
            profileResponseModel.account.memberlogin,
            profileResponseModel.account,
            profileResponseModel.basic,
            profileResponseModel.briefInfo,
            profileResponseModel.chatDetails,
            profileResponseModel.other,
            profileResponseModel.photoDetails,
            profileResponseModel.relationshipActions,
            sectionList,
            profileResponseModel.verification,
            profileResponseModel.blueTick,
            profileResponseModel.horoscope,
            profileResponseModel.invitationData,
            profileResponseModel.invitationDetails,
            null,
            profileResponseModel.trueViewsSignals,
            null,
            null,
            compliments = profileResponseModel.compliments,
            gatedData = profileResponseModel.gatedData
        )

        // The member's image URL, profile redirect URL and most-preferred setting are read at
        // build time and attached through withMemberDetails, so each built profile reflects the
        // member's current settings.
        val imageUrl = memberRepository.getImageUrl()
        val profileRedirectUrl = memberRepository.getProfileRedirectUrl()
        return profile.withMemberDetails(
            imageUrl,
            profileRedirectUrl,
            memberPreferenceEntryPort.isMostPreferredEnabled()
        )
    }
    
    /**
     * Load profile type with sort option
     */
    private suspend fun loadProfileTypeWithSort(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        refresh: Boolean,
        sort: Sort?,
        pagingData: PagingData2?
    ) {
        // Marks the type as loading before the fetch so the observe* flows can show progress while
        // the request runs.
        setProfileTypeResource(profileType, LoadingResult(Unit))
        // Goes through ProfileListFetcher; sort is null unless the caller's params held a "sort"
        // entry.
        val response = fetchProfileList(memberLogin, profileType, sort, pagingData)
        // ListingItemsLoader receives the response and the refresh flag, which decides whether the
        // stored list is appended to or replaced.
        withContext(
            appCoroutineDispatchers.ioDispatcher,
            ListingItemsLoader(this, profileType, response, refresh)
        )
    }
    
    /**
     * Load a page of a profile list
     */
    private suspend fun loadFeaturedProfiles(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        pagingData: PagingData2?,
        refresh: Boolean,
        isRefined: Boolean
    ) {
        // The only caller reaches this from the branch where a page was given, so pagingData is
        // non-null here.
        setProfileTypeResource(profileType, LoadingResult(Unit))
        // Connection types use their own endpoint; every other type uses the plain paged list
        // endpoint with the same login, type and page.
        val response = if(!iProfileApi.isConnectionsType(profileType)){
            iProfileApi.fetchProfileList(memberLogin, profileType, pagingData!!)
        } else {
            iProfileApi.fetchConnectionProfileList(memberLogin,profileType, pagingData!!)
        }
        // isRefined comes from the caller's isLocationNearMe argument. loadProfilesList fills that
        // argument from pageRepo.isRefined, so a refined listing stays refined on later pages.
        withContext(
            appCoroutineDispatchers.ioDispatcher,
            ProfileListLoadSuspend(response, this, profileType, refresh, isRefined)
        )
    }
    
    /**
     * Load near me data with location
     */
    private suspend fun loadNearMeData(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        refresh: Boolean,
        locationNearMeData: LocationNearMeData?
    ) {
        // Publishes the loading state before the request, as the other loaders do.
        setProfileTypeResource(profileType, LoadingResult(Unit))

        // Only non-connection types send the near-me location; connection types ignore
        // locationNearMeData.
        val result = if (!iProfileApi.isConnectionsType(profileType)) {
            iProfileApi.fetchNearMeProfileList(memberLogin, profileType, locationNearMeData)
        } else {
            iProfileApi.fetchConnectionProfiles(memberLogin, profileType)
        }

        // ProfileBannerLoadSuspend takes the result together with the refresh flag, which comes
        // from the caller's isNewList.
        withContext(
            appCoroutineDispatchers.ioDispatcher,
            ProfileBannerLoadSuspend(result, this, profileType, refresh)
        )
    }
    
    /**
     * Load matches data with member preferences
     */
    private suspend fun loadMatchesData(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        refresh: Boolean,
        isForceToggle: Boolean
    ) {
        // Reads the most-preferred flag before the request so the matches call uses the value set
        // by setMostPreferredEnabled.
        val mostPreferredEnabled = iMyMatchesDataForApi.isMostPreferredEnabled()
        setProfileTypeResource(profileType, LoadingResult(Unit))
        // isForceToggle is the caller's isShouldReload. updateLocationSetting passes true for it.
        val result = iProfileApi.fetchMatches(memberLogin, mostPreferredEnabled, profileType, isForceToggle)
        // LoadSectionsContinuation reads this repository through the internal getters below to
        // build sections for the matches page.
        withContext(
            appCoroutineDispatchers.ioDispatcher,
            LoadSectionsContinuation(result, this, profileType, refresh)
        )
    }

    /**
     * Hand the profile photos to the image fetcher
     */
    private fun logAldaTixImages(profiles: List<Profile2>, profileType: ProfileTypeConstants) {
        // Only profiles that have a profilePhoto are included. A page with no photos still calls
        // prefetch, with an empty list.
        val images = profiles.mapNotNull { it.photoDetails.profilePhoto }
        iImageFetcher.prefetch(images, profileType)
    }
    
    /**
     * Refresh daily recommendation details
     */
    private suspend fun refreshRenvaNiaDetails() {
        // Marked loading at the start and given its final state at the end, so observers of
        // daily_recommendations see both.
        val aldaTix = ProfileTypeConstants.daily_recommendations
        pageRepo.setResource(aldaTix, LoadingResult(Unit))
        val memberId = memberRepository.getMemberId()
        // memberId must be present; the API call is keyed by it.
        val resource = aldaTixApi.getAldaTix(memberId!!)
        if (resource is Success) {
            // Stored recommendations are replaced as a whole, not merged, on every successful
            // fetch.
            aldaTixDao.replaceAll(resource.data.data.recommendedProfiles)
            val details = resource.data.data
            // The server timestamp is converted to local time before it is stored, because
            // clearAldaTix later reads it back through toEpochMillis.
            val nextRecommendationsTimestamp = iDateProvider.toLocalTimestamp(details.nextRecommendationsTimestamp)
            aldaTixDao.saveDailyStats(
                details.copy(nextRecommendationsTimestamp = nextRecommendationsTimestamp)
            )
            // Pagination and counts are updated only when profiles came back. An empty success
            // leaves the earlier paging and counts as they were.
            if (resource.data.data.recommendedProfiles.isNotEmpty()) {
                val totalCount = resource.data.data.totalCount
                val totalPages = resource.data.data.totalPages
                // Pagination for the recommendations type is set from the totalCount and
                // totalPages in the response.
                pageRepo.setPagination(aldaTix, Pagination("", 1, 20, totalCount, totalPages))
                profileListCountRepo.setCount(aldaTix, ProfileCount(resource.data.data.totalCount))
                // Both count repositories get the same total so the shared and native counts
                // agree.
                profileListCountRepoBackPort.setCount(aldaTix, ProfileCount(resource.data.data.totalCount))
                // Launched in GlobalScope, so loading the recommended profiles runs apart from
                // this call, which goes on to publish its result without waiting.
                GlobalScope.launch(
                    appCoroutineDispatchers.ioDispatcher,
                    block = RenvaNiaProfilesLoader(resource, this, memberId)
                )
            }
        }
        // Failures are only printed; the outcome still reaches observers through the resource set
        // below.
        when (resource) {
            is ErrorResult -> resource.throwable.printStackTrace()
            is ApiError -> System.err.println(resource.error)
            else -> Unit
        }
        // Publishes success or failure with the data dropped, since observers read the data from
        // the DAO flow.
        pageRepo.setResource(aldaTix, resource.map { Unit })
    }

    /**
     * Clear all stored profile types
     */
    private suspend fun refreshFeaturedProfiles() {
        // Deletes stored items for every profile type, not only one, then tells the native side to
        // hide its loader.
        withContext(appCoroutineDispatchers.ioDispatcher) {
            profileTypeDao.deleteAll()
            iKmmProfileRepoSyncToNativePort.hideLoader()
        }
    }

    /**
     * Save chat data and, for a refreshed recent chat list, its messages
     */
    private suspend fun saveProfileDataAndSync(
        data: List<Profile2>,
        refresh: Boolean,
        profileType: ProfileTypeConstants?
    ) {
        // Only profiles with a non-null note produce chat rows.
        val chats = data.mapNotNull { profile ->
            profile.note?.let { chat -> ChatData(profile.id, chat) }
        }
        
        // Anything other than a refresh of recent_chat merges rows by upsert and leaves messages
        // alone.
        if (!refresh || profileType != ProfileTypeConstants.recent_chat) {
            chatDataDao.upsertProfiles(chats)
            return
        }
        
        // A refreshed recent_chat list replaces all chat rows, so chats absent from this page are
        // removed.
        chatDataDao.replaceAll(chats)
        
        // Without a login, messages are not pruned, though the chat rows have already been
        // replaced.
        val memberId = iMemberLoginProvider.getMemberLogin() ?: return
        val profileIds = chats.map { it.profileId }
        // Collects the message ids that belong to the kept profiles; every other message is then
        // deleted. For example, with chats for A and C kept, only the messages for A and C remain.
        val messages = chatMessageDataDao.findMessageIdsByProfiles(profileIds, memberId)
        chatMessageDataDao.deleteMessagesExcept(messages)
    }

    /**
     * Process profile list and sync
     */
    private suspend fun processProfileListAndSync(
        data: List<Profile2>,
        refresh: Boolean,
        profileType: ProfileTypeConstants? = null
    ) {
        // Order of side tables: inbox first, then chat, then meet settings, then the per-profile
        // hook.
        saveProfilesToSections(data)
        saveProfileDataAndSync(data, refresh, profileType)
        saveProfileSectionsToDb(data)
        onProcessProfilesDetailsInternal(data)
    }

    private fun onProcessProfilesDetailsInternal(data: List<Profile2>) {
        // no-op
    }

    /**
     * Save inbox data and push it to native
     */
    private suspend fun saveProfilesToSections(data: List<Profile2>) {
        // Profiles missing either invitation part are skipped. Both parts are non-null after the
        // filter, so the !! cannot throw.
        val inboxDataList = data
            .filter { it.invitationData != null && it.invitationDetails != null }
            .map { profile -> InboxData2(profile.id, profile.invitationData!!, profile.invitationDetails!!) }

        // An empty list is still inserted and pushed to native.
        inboxDataDao.insert(inboxDataList)
        // Push to native via ProfileListView
        iKmmProfileRepoSyncToNativePort.showInboxData(inboxDataList)
    }
    
    /**
     * Save meet settings to database
     */
    private suspend fun saveProfileSectionsToDb(data: List<Profile2>) {
        // Only profiles with both video and audio produce rows, so requireNotNull cannot fail
        // after the filter.
        val meetSettingsDataList = data
            .filter { it.video != null && it.audio != null }
            .map { profile ->
                MeetSettingsData(
                    profile.id,
                    requireNotNull(profile.video),
                    requireNotNull(profile.audio)
                )
            }
        meetSettingsDataDao.insert(meetSettingsDataList)
    }

    /**
     * Save profile data to database and push it to native
     */
    private suspend fun saveProfilesToMatchesDb(profiles: List<Profile2>) {
        // Stores the full profiles and pushes them to native; the type lists refer to them by id
        // only.
        iProfileDataDao.insertAll(profiles)
        // Push to native via ProfileListView
        iKmmProfileRepoSyncToNativePort.showProfiles(profiles)
    }

    /**
     * Process profile list with display index
     */
    internal suspend fun processProfileList(
        profileType: ProfileTypeConstants,
        profiles: List<Profile2>,
        refresh: Boolean
    ) {
        // Side tables and the details table are written before the type list, so ids in the type
        // list already have their details stored when observers react.
        processProfileListAndSync(profiles, refresh, profileType)
        saveProfilesToMatchesDb(profiles)
        // Hands the profile photos to the image fetcher, tagged with the profile type.
        logAldaTixImages(profiles, profileType)

        // Each item takes its list index as its position. Three profiles get positions 0, 1 and 2,
        // each passed to setPosition with the date provider.
        val profileTypeList = profiles.mapIndexed { index, profile ->
            val isRefined = pageRepo.isRefined(profileType)
            val item = ProfileTypeItem(profileType.name, profile.id, isRefined)
            item.setPosition(index, iDateProvider)
            item
        }
        
        // The refresh flag picks between appending and replacing; see saveProfileTypeList.
        saveProfileTypeList(refresh, profileType, profileTypeList)
    }
    
    /**
     * Save profile page with metadata
     */
    internal suspend fun saveProfilePage(
        profileType: ProfileTypeConstants,
        profiles: List<Profile2>,
        refresh: Boolean,
        refined: Boolean,
        pagination: Pagination? = null,
        totalCount: Int? = null
    ) {
        // Stores first, then counts (skipped for refined loads), then pagination. A null
        // pagination clears both the paging and the native profiles for the type.
        processProfileList(profileType, profiles, refresh)
        updateProfileCounts(profileType, totalCount, refined)
        updatePagination(pagination, profileType)
    }
    
    /**
     * Save the profile type list and push it to native
     */
    private suspend fun saveProfileTypeList(
        refresh: Boolean,
        profileType: ProfileTypeConstants,
        profileTypeList: List<ProfileTypeItem>
    ) {
        // A non-refresh load appends: both lists are saved alike, refined ones shown as such. A
        // refresh replaces the whole list for this type.
        if (!refresh) {
            if(pageRepo.isRefined(profileType)){
                // The DAO save is the same in both branches; only the native call differs,
                // showProfileTypesOnly for refined lists.
                profileTypeDao.saveProfileTypes(profileTypeList)
                // Push to native via ProfileListView
                iKmmProfileRepoSyncToNativePort.showProfileTypesOnly(profileTypeList)
            } else {
                profileTypeDao.saveProfileTypes(profileTypeList)
                // Push to native via ProfileListView
                iKmmProfileRepoSyncToNativePort.showProfileTypes(profileTypeList)
            }
        } else {
            // Replaces only this type's items. An empty list, as sent from fetchListingProfiles
            // and loadProfileSections, empties the type.
            profileTypeDao.replaceProfileTypes(profileType, profileTypeList)
            // Push to native via ProfileListView
            iKmmProfileRepoSyncToNativePort.showProfileTypeList(profileType, profileTypeList)
        }
    }
    
    /**
     * Set profile type resource — shared flow + ProfileListView
     */
    internal fun setProfileTypeResource(profileType: ProfileTypeConstants, resource: ApiResult<Unit>) {
        // Every state change goes to both pageRepo and the native port, keeping the two in step.
        pageRepo.setResource(profileType, resource)
        // Push to native via ProfileListView
        iKmmProfileRepoSyncToNativePort.handleResult(profileType, resource)
    }

    /**
     * Update pagination
     */
    private fun updatePagination(pagination: Pagination?, profileType: ProfileTypeConstants) {
        if (pagination == null) {
            // With no pagination the paging is cleared, and the native side is told to clear its
            // profiles for the type as well.
            pageRepo.clearPagination(profileType)
            // Clear native pagination
            iKmmProfileRepoSyncToNativePort.clearProfiles(profileType)
        } else {
            // pageRepo and native get the same pagination object.
            pageRepo.setPagination(profileType, pagination)
            // Push pagination to native via ProfileListView
            iKmmProfileRepoSyncToNativePort.showPagination(profileType, pagination)
        }
    }
    
    /**
     * Update profile counts — shared ProfileListCountRepo + ProfileListView
     */
    private fun updateProfileCounts(profileType: ProfileTypeConstants, count: Int?, refined: Boolean) {
        // A refined load leaves both counts untouched. A null count is stored as 0.
        if (!refined) {
            profileListCountRepo.setCount(profileType, ProfileCount(count ?: 0))
            profileListCountRepoBackPort.setCount(profileType, ProfileCount(count ?: 0))
        }
    }
    
    /**
     * Check if page can be loaded
     */
    private fun canLoadPage(profileType: ProfileTypeConstants, pageNumber: Int): Boolean {
        // Both checks must pass. A type in LOADING state returns false for any page, and a page
        // already loaded returns false even when the type is idle.
        return pageRepo.getState(profileType) != com.zalvara.kmm.core.helpers.network.State.LOADING &&
                !pageRepo.isPageLoaded(profileType, pageNumber)
    }
    
    /**
     * Public API methods
     */
    override suspend fun refreshProfileTypes(profileTypeList: List<ProfileTypeConstants>) {
        // ProfileTypeRefreshLoader runs as the withContext block on the IO dispatcher with the
        // requested types and this repository.
        withContext(appCoroutineDispatchers.ioDispatcher, ProfileTypeRefreshLoader(profileTypeList, this))
    }
    
    /**
     * Collect the featured profiles from the featured profile port
     */
    override suspend fun clearCache() {
        // Runs on the IO dispatcher, and the collected profiles are handed to ProfilesCollector.
        withContext(appCoroutineDispatchers.ioDispatcher) {
            featuredProfilePort.collectFeaturedProfiles(
                collector = ProfilesCollector(this@RenvaNiaRepository)
            )
        }
    }
    
    fun isProfileTypeEnabled(profileType: ProfileTypeConstants): Boolean {
        // Returns the fetcher's isPagedType result for the type.
        return profileListFetcher.isPagedType(profileType)
    }
    
    fun isProfileTypePaged(profileType: ProfileTypeConstants): Boolean {
        // Returns the fetcher's isInboxType result for the type.
        return profileListFetcher.isInboxType(profileType)
    }
    
    /**
     * Wraps the same result as observeListingResult in a mutable map keyed by the observed type.
     */
    override fun observeProfilesByType(
        profileType: ProfileTypeConstants
    ): Flow<MutableMap<ProfileTypeConstants, ApiResult<ApiResponse<String>>>> {
        // Re-emits whenever the stored items for the type or its load resource change; the DAO
        // flow is read on the disk dispatcher.
        return combine(
            profileTypeDao.observeProfileTypes(profileType).flowOn(appCoroutineDispatchers.disk),
            pageRepo.observeResource(profileType)
        ) { items, loadingResource ->
            val ids = items.map { it.profileId }
            // The total comes from pageRepo, with the current id count passed along.
            val response = ApiResponse(ids, pageRepo.getTotalCount(profileType, ids.size))
            
            // An empty list with a non-zero total is mapped separately unless the stored count is zero
            if (loadingResource.state == State.SUCCESS && ids.isEmpty() &&
                pageRepo.getTotalCount(profileType, ids.size) != 0 &&
                profileListCountRepo.getCount(profileType)?.total != 0) {
                // Example: a SUCCESS with no stored ids, a total of 5 and no stored count (null
                // counts as not zero) gives an empty response with total 0.
                mutableMapOf(profileType to loadingResource.map { ApiResponse(emptyList<String>(), 0) })
            } else {
                // A resource with no data goes through mapNullable; one with data goes through
                // map; either way the response carries the stored ids.
                if (loadingResource.data == null) {
                    mutableMapOf(profileType to loadingResource.mapNullable { response })
                } else {
                    mutableMapOf(profileType to loadingResource.map { response })
                }
            }
        }
    }
    
    override suspend fun fetchAldaTix(): Flow<ApiResult<RenvaNiaDetails>> {
        // Stored details drive the flow; the network state joins it through the combine below.
        val storedDetails = aldaTixDao.observeAldaTix()
        // Each stored value passes RenvaNiaDetailsListener first. Only changes in the key picked
        // by RecommendedProfilesSelector go on, then they are joined with the
        // daily_recommendations resource by RenvaNiaCombiner, and every combined value passes
        // RenvaNiaUpdate.
        return combine(
            storedDetails
                .onEach(RenvaNiaDetailsListener(this))
                .distinctUntilChangedBy(RecommendedProfilesSelector),
            pageRepo.observeResource(ProfileTypeConstants.daily_recommendations),
            RenvaNiaCombiner()
        ).onEach(RenvaNiaUpdate(this))
    }
    
    /**
     * A null page means a first load of the type, while a given page loads that page. Either path
     * returns early without a member login.
     */
    override suspend fun fetchListingProfiles(
        profileType: ProfileTypeConstants,
        isNewList: Boolean,
        page: PagingData2?,
        isLocationNearMe: Boolean,
        isShouldReload: Boolean,
        nearMeData: LocationNearMeData?,
        params: Map<String, Any?>
    ) {
        withContext(appCoroutineDispatchers.ioDispatcher) {
            val memberLogin = iMemberLoginProvider.getMemberLogin() ?: return@withContext

            if (page == null) {
                // A first load is skipped while the type is loading or page 1 is already loaded.
                if (!canLoadPage(profileType, 1)) {
                    return@withContext
                }
                // Empties the stored list for the type before the new first page is requested.
                processProfileList(profileType, emptyList(), true)
            } else {
                // A later page loads only if it is neither loading nor already loaded; this branch
                // always returns afterwards.
                if (canLoadPage(profileType, page.page)) {
                    // Types that are neither inbox nor paged go to the native port when it
                    // supports them, and otherwise to loadFeaturedProfiles.
                    if (!isProfileTypePaged(profileType) && !isProfileTypeEnabled(profileType)) {
                        if (iKmmProfileRepoSyncToNativePort.isProfileTypeSupported(profileType)) {
                            iKmmProfileRepoSyncToNativePort.loadPagedProfiles(profileType, memberLogin, page, isNewList)
                        } else {
                            // isNewList becomes the refresh flag and isLocationNearMe becomes
                            // isRefined.
                            loadFeaturedProfiles(profileType, memberLogin, page, isNewList, isLocationNearMe)
                        }
                    } else {
                        // Sort is taken from params only when the "sort" key exists.
                        val sort = if (params.containsKey("sort")) params["sort"] as Sort else null
                        loadProfileTypeWithSort(memberLogin, profileType, isNewList, sort, page)
                    }
                }
                return@withContext
            }

            // A first load always starts unrefined, in pageRepo and on the native side.
            pageRepo.setRefined(profileType, false)
            // Push reset state to native via ProfileListView
            iKmmProfileRepoSyncToNativePort.setRefined(profileType, false)

            when (profileType) {
                // matches always takes its own loader, with isShouldReload forwarded as the force
                // toggle.
                ProfileTypeConstants.matches -> {
                    loadMatchesData(profileType, memberLogin, isNewList, isShouldReload)
                }
                else -> {
                    // For other types the same choice as in the paged branch applies. Here page is
                    // null, and the native-unsupported case goes to loadNearMeData with
                    // nearMeData.
                    if (!isProfileTypePaged(profileType) && !isProfileTypeEnabled(profileType)) {
                        if (iKmmProfileRepoSyncToNativePort.isProfileTypeSupported(profileType)) {
                            iKmmProfileRepoSyncToNativePort.loadPagedProfiles(profileType, memberLogin, page, isNewList)
                        } else {
                            loadNearMeData(profileType, memberLogin, isNewList, nearMeData)
                        }
                    } else {
                        val sort = if (params.containsKey("sort")) params["sort"] as Sort else null
                        // page is null on this path, so the sorted fetch is for the first page.
                        loadProfileTypeWithSort(memberLogin, profileType, isNewList, sort, page)
                    }
                }
            }
        }
    }
    
    override suspend fun getCachedProfileIds(): MutableList<String> {
        // Returns at most 21 ids, as the DAO picks them for the featured type.
        return profileTypeDao.getRecentApprovedIds(ProfileTypeConstants.featured, 21).toMutableList()
    }
    
    override suspend fun updateLocationSetting(enabled: Boolean) {
        val profileType = ProfileTypeConstants.matches
        // Resets refined state, pagination and banners for matches before the flag changes.
        resetProfileType(profileType)
        setMostPreferredEnabled(enabled)
        // Reloads matches from the first page with isShouldReload set, which reaches fetchMatches
        // as isForceToggle.
        fetchListingProfiles(profileType, isNewList = true, isShouldReload = true)
    }
    
    override suspend fun fetchProfileDetails(
        memberId: String,
        nearMeData: LocationNearMeData?
    ): ApiResult<Profile2> = withContext(appCoroutineDispatchers.ioDispatcher) {
        // The same 404 error is returned for a missing login, a response without data, or a
        // response without an entry for memberId.
        val memberError = ApiError<Profile2>(code = 404, message = "MemberLogin not found")
        val memberLogin = iMemberLoginProvider.getMemberLogin() ?: return@withContext memberError

        val response = iProfileApi.fetchProfileDetails(memberLogin, memberId, nearMeData)
        val data = response.data?.data ?: return@withContext memberError
        val rawData = data[memberId] ?: return@withContext memberError
        // Sections are built for the Detail screen type.
        val sections = iProfileSectionGenerationFactory.loadSections(rawData, ScreenType.Detail)
        val profile = buildProfileResponse(rawData, sections)
        // With refresh false and no type, chat rows are upserted and no type list is changed; the
        // profile is then stored in the details table and pushed to native.
        processProfileListAndSync(listOf(profile), false)
        saveProfilesToMatchesDb(listOf(profile))
        Success(profile)
    }
    
    override suspend fun clearLocationSetting() {
        withContext(appCoroutineDispatchers.ioDispatcher) {
            // Without a login nothing is requested; the settings response is not returned to the
            // caller.
            val memberId = iMemberLoginProvider.getMemberLogin() ?: return@withContext null
            iProfileApi.fetchSettings(memberId)
        }
    }
    
    suspend fun setMostPreferredEnabled(enabled: Boolean) {
        // Forwards the flag to MyMatchesDataApi, which loadMatchesData reads before its next
        // request.
        iMyMatchesDataForApi.setMostPreferredEnabled(enabled)
    }
    
    override suspend fun clearProfiles(profileType: ProfileTypeConstants) {
        // Removes the stored items for the type and clears it on the native side.
        profileTypeDao.deleteByProfileType(profileType)
        // Push to native via ProfileListView
        iKmmProfileRepoSyncToNativePort.clearProfiles(profileType)

        // Clearing matches also deletes the featured items from the DAO; no native clear is sent
        // for featured.
        if (profileType == ProfileTypeConstants.matches) {
            profileTypeDao.deleteByProfileType(ProfileTypeConstants.featured)
        }
    }
    
    override suspend fun loadProfilesList(
        profileType: ProfileTypeConstants,
        nearMeData: LocationNearMeData?,
        params: Map<String, Any?>
    ) {
        withContext(appCoroutineDispatchers.ioDispatcher) {
            // When a next page exists, it loads through fetchListingProfiles with the refined flag
            // carried as isLocationNearMe, which keeps a refined list refined.
            if (pageRepo.hasNextPage(profileType)) {
                val page = pageRepo.getNextPagingData(profileType)
                val isRefined = pageRepo.isRefined(profileType)
                fetchListingProfiles(
                    profileType,
                    page = page,
                    isLocationNearMe = isRefined,
                    nearMeData = nearMeData,
                    params = params
                )
            } else if (pageRepo.getProfileCount(profileType) <= 0) {
                resetProfileType(profileType)
                fetchListingProfiles(profileType, isNewList = true, nearMeData = nearMeData)
            }
        }
    }
    
    override suspend fun clearAll() {
        val cachedProfileList: MutableList<Profile2> = mutableListOf()
        // Takes up to 21 featured ids and looks each up in the details table; ids with no stored
        // profile are skipped and the order is kept.
        val profileIds = profileTypeDao.getRecentApprovedIds(ProfileTypeConstants.featured, 21)
        profileIds.forEach {
            iProfileDataDao.getProfile(it)?.let { profile ->
                cachedProfileList.add(profile)
            }
        }
        // The port receives the gathered profiles, possibly an empty list.
        featuredProfilePort.setFeaturedProfiles(cachedProfileList)
    }

    override suspend fun recordRecommendedAction(
        profileId: String,
        action: Action,
        metaKey: MetaKey2
    ): ApiResult<Unit> {
        // A missing profile leaves status null, which counts as contacted, so only a local update
        // can follow.
        val profileDetails = iProfileDataDao.getProfile(profileId)
        val status = profileDetails?.relationshipActions?.status
        val notContacted = status == RelationshipStatus.NOT_CONTACTED ||
                status == RelationshipStatus.PROFILE_FILTERED ||
                status == RelationshipStatus.MEMBER_FILTERED
        // A profile that is not in the recommendations table yields a 404 error and nothing is
        // changed.
        val userDetails = aldaTixDao.getById(profileId) ?: run {
            return ApiError(code = 404)
        }
        // Only declining a profile without an action that was not contacted yet goes to the server
        if (userDetails.action != Action.NONE || action != Action.DECLINE || !notContacted) {
            if (userDetails.action != action) {
                aldaTixDao.updateAction(profileId, action)
            }
            return Success(Unit)
        }
        // memberId must be present here; the server call is keyed by it.
        val memberId = memberRepository.getMemberId()
        val result = aldaTixApi.recordProfileAction(memberId!!, profileId, metaKey)
        // The stored action changes only after the server reports success; a failure is returned
        // unchanged and the row keeps its old action.
        if (result is Success) {
            aldaTixDao.updateAction(profileId, action)
        }
        return result
    }
    
    // The parts the matches' first page (loadSections in LoadSectionsContinuation.kt) reads the repository by.
    internal fun getMyMatchesDataApi(): MyMatchesDataApi = iMyMatchesDataForApi
    /**
     * Gives this function a different JVM name, since the internal property profileListBannerRepo
     * already has a JVM getter with this name and no parameters.
     */
    @JvmName("listingBannerRepo")
    internal fun getProfileListBannerRepo(): ProfileListBannerRepository = profileListBannerRepo
    internal fun getKmmProfileRepoSyncToNativePort(): ProfileListView = iKmmProfileRepoSyncToNativePort
    internal fun getSectionGenerationFactory(): ProfileSectionsProvider = iProfileSectionGenerationFactory
    internal fun getFeaturedProfilePort(): FeaturedProfilePort = featuredProfilePort

    /**
     * Only builds the Profile2 through buildProfileResponse; nothing is stored here.
     */
    internal suspend fun saveProfileResponse(profile: ProfileResponseModel, profileSections: List<ProfileSection>): Profile2 =
        buildProfileResponse(profile, profileSections)

    /** Stores a page of a listing (appended on a load more); its pagination, when given, sets the paging and the count. */
    internal suspend fun applyProfileList(
        profileType: ProfileTypeConstants,
        list: List<Profile2>,
        loadMore: Boolean,
        selection: Boolean,
        pagination: Pagination?,
        pageNumber: Int? = null,
    ) {
        // A load more appends (refresh false); any other call replaces the stored list for the
        // type.
        processProfileList(profileType, list, !loadMore)
        // Without pagination the counts and paging are left as they were, whereas saveProfilePage
        // clears paging in that case.
        pagination ?: return
        // The total falls back to the page count when totalCount is null. selection acts as the
        // refined flag, so a selection leaves the counts untouched.
        updateProfileCounts(profileType, pagination.totalCount ?: pagination.count, selection)
        updatePagination(pagination, profileType)
    }

    /** Publishes the outcome of a listing's load, without its data. */
    internal fun notifySectionsLoaded(profileType: ProfileTypeConstants, apiResult: ApiResult<*>) =
        setProfileTypeResource(profileType, apiResult.map { })

    /**
     * Resets refined state, paging and banners only; the stored profile items stay until they are
     * cleared or replaced.
     */
    override fun resetProfileType(profileType: ProfileTypeConstants) {
        pageRepo.setRefined(profileType, false)
        pageRepo.clearPagination(profileType)
        profileListBannerRepo.clearBanners(profileType)
        // Push to native via ProfileListView
        iKmmProfileRepoSyncToNativePort.onProfileTypeReset(profileType)
    }
    
    suspend fun fetchProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
        pagingData: PagingData2?
    ): ApiResult<ProfileListResponse> {
        // Passes the call to ProfileListFetcher with the optional sort and page.
        return profileListFetcher.fetchProfiles(memberLogin, profileType, sort, pagingData)
    }
    
    override suspend fun clearAldaTix() {
        // Stored recommendations are fetched again only once they have expired
        val existingData = aldaTixDao.loadRenvaNiaDetails()
        // With no stored details, or details whose timestamp has passed, the recommendations are
        // fetched again.
        if (existingData != null) {
            // Works because the stored timestamp was converted to local time on save. A timestamp
            // one hour ahead gives a positive duration, so the stored data is kept.
            val duration = iDateProvider.toEpochMillis(existingData.nextRecommendationsTimestamp) -
                    iDateProvider.currentTimeMillis()
            if (duration > 0L) {
                return
            }
        }
        refreshRenvaNiaDetails()
    }
    
    override suspend fun refreshProfiles(profileType: ProfileTypeConstants) {
        // Deletes the stored items of every profile type before ProfileTypeReloader reloads the
        // requested one.
        refreshFeaturedProfiles()
        withContext(appCoroutineDispatchers.ioDispatcher, ProfileTypeReloader(this, profileType))
    }
    
    override suspend fun removeProfileFromTypes(profileid: String, profileTypes: List<ProfileTypeConstants>) {
        // The DAO matches types by their toString value, while the native port receives the enum
        // values.
        val stringValue = profileTypes.map { it.toString() }
        profileTypeDao.removeProfileFromTypes(profileid, stringValue)
        // Push to native via ProfileListView
        iKmmProfileRepoSyncToNativePort.updateProfileTypes(profileid, profileTypes)
    }
    
    override fun observeListingResult(profileType: ProfileTypeConstants): Flow<ApiResult<ApiResponse<String>>> {
        // Same rules as observeProfilesByType; the difference is that it emits the result directly
        // rather than in a map.
        return combine(
            profileTypeDao.observeProfileTypes(profileType).flowOn(appCoroutineDispatchers.disk),
            pageRepo.observeResource(profileType)
        ) { items, loadingResource ->
            val ids = items.map { it.profileId }
            val response = ApiResponse(ids, pageRepo.getTotalCount(profileType, ids.size))
            
            // A success with no stored ids, a non-zero total and a stored count other than zero is
            // turned into an empty response with total 0.
            if (loadingResource.state == State.SUCCESS && ids.isEmpty() &&
                pageRepo.getTotalCount(profileType, ids.size) != 0 &&
                profileListCountRepo.getCount(profileType)?.total != 0) {
                loadingResource.map { ApiResponse(emptyList<String>(), 0) }
            } else {
                if (loadingResource.data == null) {
                    // A resource with no data goes through mapNullable, so a loading or failed
                    // state still carries the stored ids.
                    loadingResource.mapNullable { response }
                } else {
                    loadingResource.map { response }
                }
            }
        }
    }
    
    override suspend fun markSeen(profileType: ProfileTypeConstants) {
        // Turns refinement off in pageRepo and on the native side.
        pageRepo.setRefined(profileType, false)
        // Push to native via ProfileListView
        iKmmProfileRepoSyncToNativePort.setRefined(profileType, false)
        // Also deletes the stored items of every type and hides the native loader.
        refreshFeaturedProfiles()
    }
    
    override fun observeProfileResult(profileType: ProfileTypeConstants): Flow<ApiResult<ApiResponse<String>>> {
        return combine(
            profileTypeDao.observeProfileTypes(profileType).flowOn(appCoroutineDispatchers.disk),
            pageRepo.observeResource(profileType)
        ) { dbList, loadingResource ->
            val ids = if (pageRepo.isRefined(profileType)) {
                dbList.filter { it.refined }.map { it.profileId }
            } else {
                dbList.map { it.profileId }
            }
            // The total is computed from the filtered id count, so a refined view passes the
            // smaller number to getTotalCount.
            val response = ApiResponse(ids, pageRepo.getTotalCount(profileType, ids.size))
            
            // The same empty-result rule as the other observers applies, but to the filtered ids.
            if (loadingResource.state == State.SUCCESS && ids.isEmpty() &&
                pageRepo.getTotalCount(profileType, ids.size) != 0 &&
                profileListCountRepo.getCount(profileType)?.total != 0) {
                loadingResource.map { ApiResponse(emptyList<String>(), 0) }
            } else {
                if (loadingResource.data == null) {
                    loadingResource.mapNullable { response }
                } else {
                    loadingResource.map { response }
                }
            }
        }
    }

}
