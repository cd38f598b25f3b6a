/*
 * Drives a paged list of profiles by turning MalePaStatusUsecase actions into ConnectionTypes
 * states and one-off EventListingUiState events. A ProfilesLoaded action stores the profile type
 * and location. It then either publishes the ids it was given or starts fetchProfilesPage, which
 * collects the pager's results, merges them with the known ids and passes them to
 * applyProfileListOf. That step adds separator or gating banners and publishes either a Listing or
 * an Items state. Scroll, click and action callbacks read the published items to work out the
 * previous and next flags and where to move. profileTypeConstants must be set by an action before
 * any fetch, reload or publish runs.
 */
package profile.action

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.kmm.engagement.profile.profileAldaTix.IRenvaNiaViewModel
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import app.matches.ui.ProfileListItem
import app.profile.listbanner.GatingBannerSectionInserter
import app.engagement.profile.PagingState
import app.engagement.profile.ProfileListStore
import app.onboarding.ProfileOnBoardingEligibility
import app.tracking.EventTracker
import app.state.StateViewModel
import compliments.visibility.ComplimentsFacade
import core.dispatchers.CoroutineDispatchers
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.LoadingResult
import result.Success
import ctaresult.ActionInfo as CtaResult
import app.tracking2.EventJourney
import com.zalvara.android.data.models.relationship.MetaKey
import profile.engagement.PageRepository
import profile.engagement.ProfileListBannerRepository
import broadcast.GlobalBroadcastBackport
import member.MemberPreferenceEntryPort
import paging.ApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AldaTixViewModel(
    globalBroadcastBackport: GlobalBroadcastBackport,
    profilePagerUseCase: ProfileListStore,
    profileRepository: ProfileListRepository,
    checker: PagingState,
    pageRepo: PageRepository,
    profileListBannerRepo: ProfileListBannerRepository,
    alneLixOnBoardingUseCase: ProfileOnBoardingEligibility,
    memberPreferenceEntryPort: MemberPreferenceEntryPort,
    trackingManager: EventTracker,
    endOfListItemsHelperUseCase: GatingBannerSectionInserter,
    complimentUsecase: ComplimentsFacade,
    appCoroutineDispatchers: CoroutineDispatchers
) : StateViewModel<
    ConnectionTypes,
    EventListingUiState,
    MalePaStatusUsecase
>(ConnectionTypes.Loading, appCoroutineDispatchers),
    AldaTixListener {
    // Read by fetchProfilesPage, reloadPage and applyProfileListOf, and set by applyInitialData
    // and by the InitialPageLoaded, ProfilesLoaded and ProfilesUpdated actions. Reading it before
    // any of these has run throws UninitializedPropertyAccessException.
    private lateinit var profileTypeConstants: ProfileTypeConstants
    private var eventJourney: EventJourney? = null
    // Stays null until a ProfilesLoaded action supplies it. It is passed as is to the pager's
    // init, loadProfilesList and reloadNearMeProfiles calls.
    private var nearMeLocation: LocationNearMeData? = null
    // Holds the one running page collection. fetchProfilesPage cancels it before launching a new
    // one, so two collectors never publish lists over each other.
    private var fetchJob: Job? = null
    private val globalBroadcast = globalBroadcastBackport
    private val profilePager = profilePagerUseCase
    private val profileRepository = profileRepository
    private val loadChecker = checker
    private val pageRepo = pageRepo
    private val profileListBannerRepo = profileListBannerRepo
    private val alneLixOnBoarding = alneLixOnBoardingUseCase
    private val memberPreferences = memberPreferenceEntryPort
    private val trackingManager = trackingManager
    private val endOfListItemsHelper = endOfListItemsHelperUseCase
    private val complimentUsecase = complimentUsecase

    // Asks the UI to move on from the given item, either at once or after the member's configured delay
    private fun moveToItem(moveImmediately: Boolean, currentItem: ProfileListItem) {
        val autoMove = memberPreferences.autoMovePreference()
        // The delay applies only to a non-immediate move. For example, with auto-move enabled at
        // 1500 ms, a click moves after 1500 ms, while an immediate move always uses 0.
        val delay = if (!moveImmediately && autoMove != null) autoMove.delayMillis else 0L
        // Because && binds tighter than ||, this reads as (auto-move enabled) or moveImmediately.
        // An immediate move happens even when there is no preference or it is turned off.
        if (autoMove != null && autoMove.isEnabled || moveImmediately) {
            val index = findItemIndex(currentItem)
            // findItemIndex returns -1 when the item is absent or no list is published, so no
            // event is sent in either case.
            if (index >= 0 && index < getItemCount()) {
                emitEvent(EventListingUiState.MoveToItem(delay, currentItem, index))
            }
        }
    }

    // Works out whether the UI may go back or forward from a position. With 5 items at position 4,
    // hasPrevious is true and hasNext is false. At position 2, if item 3 is ViewedAllProfiles,
    // hasNext is reported as false.
    private fun emitScrollState(position: Int) {
        // Only Listing and Items carry items. In any other state, such as Loading, no event is
        // sent.
        when (val state = state.value) {
            is ConnectionTypes.Listing -> {
                val count = state.items.size
                val hasPrevious = position > 0
                val hasNext = position < count - 1

                // If the next item is ViewedAllProfiles, treat it as the end of the list
                if ((position + 1) < count && state.items[position + 1] is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles) {
                    emitEvent(EventListingUiState.EmptyState(hasPrevious, false))
                } else {
                    emitEvent(EventListingUiState.EmptyState(hasPrevious, hasNext))
                }
            }

            is ConnectionTypes.Items -> {
                val count = state.items.size
                val hasPrevious = position > 0
                val hasNext = position < count - 1
                // If the next item is ViewedAllProfiles, treat it as the end of the list
                if ((position + 1) < count && state.items[position + 1] is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles) {
                    emitEvent(EventListingUiState.EmptyState(hasPrevious, false))
                } else {
                    emitEvent(EventListingUiState.EmptyState(hasPrevious, hasNext))
                }
            }

            else -> {

            }
        }
    }

    // Matches by equality through indexOf, so a freshly built ProfileId finds its entry if the two
    // compare equal.
    private fun findItemIndex(item: ProfileListItem): Int {
        return when (val state = state.value) {
            is ConnectionTypes.Listing -> state.items.indexOf(item)
            is ConnectionTypes.Items -> state.items.indexOf(item)
            else -> -1
        }
    }

    private fun fetchProfilesPage(
        vmProfileId: String? = null,
        profileIds: List<ProfileId> = emptyList(),
        page: Int = 0
    ) {
        val profileType = profileTypeConstants
        // Cancelling first means a reload or new fetch replaces the old collection instead of
        // running beside it.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(dispatchers.ioDispatcher) {
            profilePager.getProfileIdsForSpecifiedType()
                .onStart {
                    // onStart runs before upstream collection. It loads from the network only when
                    // the page is not cached, then publishes the caller's ids at once so they show
                    // before any result arrives.
                    if (!pageRepo.hasPage(profileType, page)) {
                        profilePager.loadProfilesList(nearMeLocation)
                    }
                    applyProfileListOf(profileIds, vmProfileId)
                }
                .distinctUntilChanged()
                .map { result ->
                    loadChecker.updateFromState(result)
                    // The raw ids of each page are wrapped as ProfileId while totalItems is kept,
                    // so later merges compare like with like.
                    result.map { paginatedList ->
                        ApiResponse(paginatedList.items.map { ProfileId(it) }, paginatedList.totalItems)
                    }
                }
                .filter {
                    // Only results that bring ids not already in profileIds pass. A result with no
                    // value passes too. For example, with
                    // profileIds [A, B], a result of [A] is dropped.
                    it.value?.items?.let { items -> !profileIds.containsAll(items) } ?: true
                }
                .collectLatest { result ->
                    when (result) {
                        is Success -> {
                            // The new ids are appended and duplicates dropped, keeping the first
                            // occurrence. For example, [A, B] plus [B, C] gives [A, B, C].
                            applyProfileListOf((profileIds + result.value.items).distinct(), vmProfileId)
                        }
                        is ApiError, is ErrorResult -> {
                            // On failure, any partial items the result still carries are merged
                            // the same way, so the known ids stay on screen.
                            applyProfileListOf(
                                (profileIds + (result.value?.items ?: emptyList())).distinct(),
                                vmProfileId
                            )
                            val failureResult =
                                result.serverError?.error?.message
                            // An error dialog is raised only when the server sent a non-blank
                            // message. Otherwise the failure is silent.
                            if (!failureResult.isNullOrBlank()) {
                                emitEvent(
                                    EventListingUiState.LoadedState(
                                        title = "Something Went Wrong",
                                        message = failureResult
                                    )
                                )
                            }
                        }
                        is LoadingResult -> {
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    // Returns 0 for every state other than Listing and Items, which keeps moveToItem's range check
    // false before a list exists.
    private fun getItemCount(): Int {
        return when (val state = state.value) {
            is ConnectionTypes.Listing -> state.items.size
            is ConnectionTypes.Items -> state.items.size
            else -> 0
        }
    }

    // The fields must be stored before the pager is initialised or any fetch starts, because
    // fetchProfilesPage and applyProfileListOf read them.
    private fun applyInitialData(vmAction: MalePaStatusUsecase.ProfilesLoaded) {
        profileTypeConstants = vmAction.profileType
        eventJourney = vmAction.journey
        nearMeLocation = vmAction.location

        viewModelScope.launch(dispatchers.ioDispatcher) {
            // Each distinct broadcast event triggers reloadPage, which restarts the list from the
            // start for the current profile type.
            globalBroadcast.events().distinctUntilChanged().collect {
                reloadPage()
            }
        }
        profilePager.init(profileTypeConstants, nearMeLocation)
        // With isPageFetch, the supplied ids are published directly and no pager collection is
        // started.
        if (vmAction.isPageFetch) {
            viewModelScope.launch {
                applyProfileListOf(
                    vmAction.profileIds,
                    vmAction.id?.id
                )
            }
        } else {
            fetchProfilesPage(
                vmAction.id?.id,
                vmAction.profileIds
            )
        }
    }

    private fun trackListingView(profileType: ProfileTypeConstants, position: Int) {
        viewModelScope.launch {
            // The entry position is sent under the "ENTRY_SOURCE" key together with the profile
            // type and the listing_view event.
            val eventData = mapOf(
                "profile_type" to profileType,
                "ENTRY_SOURCE" to position,
                "event_type" to TrackableEvent.listing_view
            )
            trackingManager.invoke(eventData)
        }
    }

    private suspend fun applyProfileListOf(
        profileIds: List<ProfileId>,
        vmProfileId: String?
    ) {
        // A scope is opened so the early return below can leave the whole block.
        coroutineScope {
            // On an empty list nothing is published, so a Loading state stays Loading.
            if (profileIds.isEmpty()) {
                return@coroutineScope
            }
            // Separator banners are looked up only for matches and search_by_criteria.
            // singleOrNull yields null when there is no separator or more than one.
            val banner = if (profileTypeConstants == ProfileTypeConstants.matches ||
                profileTypeConstants == ProfileTypeConstants.search_by_criteria
            ) {
                profileListBannerRepo.getBanners(
                    profileTypeConstants,
                    pageRepo.currentPage(profileTypeConstants)
                )?.singleOrNull { it.type is ProfileListBannerType.MatchesSeparator }
            } else {
                null
            }
            var listItems: List<ProfileListItem> =
                if (banner != null && banner.position > 0 && banner.position < profileIds.size) {
                    profileIds.toMutableList<ProfileListItem>().apply { add(banner.position, banner.type) }
                } else {
                    profileIds
                }
            // For recent_visitors and accepted_by_them, gating banners are inserted into a copy on
            // the default dispatcher, using whether loading has been exhausted.
            if (profileTypeConstants == ProfileTypeConstants.recent_visitors ||
                profileTypeConstants == ProfileTypeConstants.accepted_by_them
            ) {
                val items = listItems
                listItems = withContext(dispatchers.defaultDispatcher) {
                    val decorated = items.toMutableList()
                    endOfListItemsHelper.insertGatingBanners(decorated, profileTypeConstants, loadChecker.isExhausted)
                    decorated
                }
            }
            // With a target id, the first publish while still Loading becomes a Listing. It
            // scrolls to the target's index if present. If the target is absent, it is
            // prepended to a new list so that position 0 points at it.
            if (vmProfileId != null && state.value is ConnectionTypes.Loading) {
                // For example, with [A, B, C] and target B, this publishes Listing(1). With target
                // Z it publishes [Z, A, B, C] as Listing(0).
                val index = listItems.indexOfFirst { it is ProfileId && it.id == vmProfileId }
                var scrollPosition = 0
                if (index == -1) {
                    listItems = listOf<ProfileListItem>(ProfileId(vmProfileId)) + listItems
                } else {
                    scrollPosition = index
                }
                publishState(ConnectionTypes.Listing(scrollPosition, listItems))
                emitScrollState(scrollPosition)
            } else {
                publishState(
                    ConnectionTypes.Items(
                        items = listItems
                    )
                )
                // A scroll state at position 0 is sent only while the last loaded page for this
                // type is 0.
                if (pageRepo.lastLoadedPage(profileTypeConstants) == 0) {
                    emitScrollState(0)
                }
            }
        }
    }

    // Resets the repository's data for the current type, then fetches from the cached first page's
    // number, or 0 when none is cached. No ids or target are passed, so the result is published as
    // Items.
    private fun reloadPage() {
        val profileType = profileTypeConstants
        viewModelScope.launch(dispatchers.ioDispatcher) {
            profileRepository.resetProfileType(profileType)

            val pageData = pageRepo.getPage(profileType, 0)
            fetchProfilesPage(
                page = pageData?.page
                    ?: 0
            )
        }
    }

    /** Sets the list up for the daily recommendations, paged from the first page. */
    fun initAldaTix() {
        // Passes a null target, empty ids, a fresh EventJourney, isPageFetch false and a null
        // location. The fetch path runs, and its first publish is skipped because the id list is
        // empty.
        handleAction(
            MalePaStatusUsecase.ProfilesLoaded(null, emptyList(), ProfileTypeConstants.daily_recommendations, EventJourney(), false, null)
        )
    }

    /** Loads the next page of the list. */
    fun moreRequest() {
        // The checker is marked as loading before the request is launched, so it sees the request
        // as in flight straight away.
        loadChecker.markLoading()
        viewModelScope.launch(dispatchers.ioDispatcher) {
            profilePager.loadProfilesList(nearMeLocation)
        }
    }

    override fun onProfileClicked(currentItem: ProfileListItem) {
        // A click moves on only when auto-move is enabled, after the member's delay.
        moveToItem(false, currentItem)
    }

    override fun onActionResult(profileId: ProfileId, result: ApiResult<String>, metaKey: MetaKey) {
        if (result is Success) {
            // Any of these six values moves on at once. Other success values, and results that are
            // neither Success nor ApiError, do nothing.
            when (result.value) {
                "dont_show_again" -> {
                    moveToItem(true, profileId)
                }

                "shortlist" -> {
                    moveToItem(true, profileId)
                }

                "un_shortlist" -> {
                    moveToItem(true, profileId)
                }

                "report" -> {
                    moveToItem(true, profileId)
                }

                "unblock" -> {
                    moveToItem(true, profileId)
                }

                "block" -> {
                    moveToItem(true, profileId)
                }
            }
        } else if (result is ApiError) {
            // A failed action also moves on at once.
            moveToItem(true, profileId)
        }
    }

    override fun handleAction(vmAction: MalePaStatusUsecase) {
        when (vmAction) {
            is MalePaStatusUsecase.InitialPageLoaded -> {
                profileTypeConstants = vmAction.profileType
                eventJourney = vmAction.journey
                // If currentItem is not in profileIds, indexOf gives -1 and that index is
                // published and scrolled to as is.
                val currentIndex = vmAction.profileIds.indexOf(vmAction.currentItem)
                val newConnectionsState = ConnectionTypes.Listing(
                    currentIndex,
                    vmAction.profileIds
                )
                publishState(newConnectionsState)
                emitScrollState(currentIndex)
                trackListingView(vmAction.profileType, vmAction.entrySource)
            }

            is MalePaStatusUsecase.ProfilesLoaded -> {
                profileTypeConstants = vmAction.profileType
                eventJourney = vmAction.journey
                applyInitialData(vmAction)
                trackListingView(vmAction.profileType, vmAction.entrySource)
            }

            is MalePaStatusUsecase.ProfilesUpdated -> {
                profileTypeConstants = vmAction.profileType
                eventJourney = vmAction.journey
                // Replaces the whole list with the single updated item and reports position 0.
                publishState(
                    ConnectionTypes.Items(
                        items = listOf(vmAction.item)
                    )
                )
                emitScrollState(0)
            }

            is MalePaStatusUsecase.PagingScroll -> {
                emitScrollState(vmAction.position)
                // The checker is told the position first, and its shouldPrefetch then decides
                // whether a near-me reload is started.
                loadChecker.setPosition(vmAction.position)
                if (loadChecker.shouldPrefetch) {
                    loadChecker.markLoading()
                    viewModelScope.launch(dispatchers.ioDispatcher) {
                        profilePager.reloadNearMeProfiles(nearMeLocation)
                    }
                }
            }

            is MalePaStatusUsecase.ConnectTapped -> {
                // Records a tap with the journey reference and location, the profile id and the
                // event type.
                viewModelScope.launch {
                    val mapToData = mapOf(
                        "evt_ref" to vmAction.journey.evtRef,
                        "evt_loc" to vmAction.journey.location,
                        "profile_id" to vmAction.profileId,
                        "event_type" to vmAction.eventType
                    )
                    trackingManager.invoke(mapToData)
                }

            }
        }
    }

    override fun onProfileUpdated(profile: Profile2) {
        viewModelScope.launch(dispatchers.defaultDispatcher) {
            val itemIndex = findItemIndex(ProfileId(profile.id))
            // Onboarding takes priority. The compliment nudge is checked only when onboarding does
            // not apply, using the item's index, which is -1 if the profile is not listed.
            val isEligibleForAlneLixOnBoarding =
                alneLixOnBoarding.isProfileEligibleForOnBoarding(profile = profile)

            if (isEligibleForAlneLixOnBoarding) {
                emitEvent(EventListingUiState.OnBoarding)
            } else if (complimentUsecase.isEligibleForNudge(itemIndex, profile)) {
                emitEvent(EventListingUiState.Compliment)
            }
        }

    }

    override fun onCtaResult(result: ApiResult<CtaResult>, metaKey: MetaKey) {
        viewModelScope.launch(dispatchers.defaultDispatcher) {
            when (result) {
                is LoadingResult -> {
                }

                is Success -> {
                    // These eight actions move on from the acted-on profile through
                    // onProfileClicked, so the member's delayed auto-move rule applies. Any other
                    // action does nothing.
                    when (result.value.action) {
                        CtaAction.CONNECT,
                        CtaAction.SUPER_CONNECT,
                        CtaAction.COMPLIMENT,
                        CtaAction.DECLINE,
                        CtaAction.CANCEL,
                        CtaAction.REMIND,
                        CtaAction.ACCEPT,
                        CtaAction.DELETE -> {
                            onProfileClicked(ProfileId(result.value.id))
                        }

                        else -> {
                        }
                    }
                }

                else -> {

                }
            }
        }
    }
}
