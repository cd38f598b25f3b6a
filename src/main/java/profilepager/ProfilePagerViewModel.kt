/*
 * Works out which profile-type pages to show and in what order. SetProfileTypes stores the ordered
 * type list, subscribes to global broadcast events that trigger reloads, and starts a load. Each
 * load collects one result flow per type into a shared list guarded by the mutex. Once every type
 * has reported, processPages keeps the types that have profile ids, orders them by the stored list
 * and publishes a LoadedState. SetProfileTypes must run before Refresh or onCleared, because both
 * read the lateinit list.
 */
package profilepager

import broadcast.GlobalBroadcastBackport
import visitors.RecentVisitorsEnhancementEnabledProvider
import app.listing.decorator.ItemsAtDynamicPosition
import app.engagement.profile.ProfileListStore
import app.matches.ui.ProfileListItem
import paging.ApiResponse
import app.state.StateViewModel
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import core.dispatchers.CoroutineDispatchers
import result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.conflate

class ProfilePagerViewModel(
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val globalBroadcastBackport: GlobalBroadcastBackport,
    private val profilePagerUseCase: ProfileListStore,
    private val recentVisitorsEnhancementEnabledProvider: RecentVisitorsEnhancementEnabledProvider,
    private val itemsAtDynamicPosition: ItemsAtDynamicPosition
) : StateViewModel<
    EventListingUiState,
    ProfilePagerEvent,
    ProfilePagerAction>(
    EventListingUiState.EmptyState,
    appCoroutineDispatchers
) {
    /**
     * Parent of the per-type collectors; cancelling it stops every collector of the current load.
     */
    private var loadJob: Job? = null
    private var broadcastJob: Job? = null
    /**
     * Its order decides the page order, and every type in it must report before a round is
     * processed.
     */
    private lateinit var profileTypeList: List<ProfileTypeConstants>
    /**
     * Serialises access to each load's collectedData and to the processing of a finished round.
     */
    private val mutex: Mutex by lazy { Mutex() }

    // Only an empty list can gain recent visitors from the dynamic-position items.
    private suspend fun hasVisibleRecentVisitors(onlyProfiles: List<ProfileListItem>): Boolean {
        if (onlyProfiles.isNotEmpty()) return false

        // The helper mutates a copy, so the caller's list stays unchanged.
        val profiles: MutableList<ProfileListItem> = onlyProfiles.toMutableList()

        itemsAtDynamicPosition.updateItemsAtDynamicPosition(
            profiles,
            ProfileTypeConstants.recent_visitors,
            true
        )

        return profiles.isNotEmpty()
    }

    private fun cancelLoadJob() {
        loadJob?.cancel()
        loadJob = null
    }

    private suspend fun processPages(
        collectedData: MutableList<Map<ProfileTypeConstants, ApiResult<ApiResponse<String>>>>
    ) {
        // Maps are ordered by their first key's position in profileTypeList, and a key missing
        // from the list gets -1 and sorts first.
        collectedData.sortBy { entries ->
            entries.keys.first().let { profileTypeList.indexOf(it) }
        }

        if (collectedData.isEmpty()) return

        val visibleProfiles: MutableList<ProfileTypeConstants> = mutableListOf()

        collectedData.forEach { item ->
            item.forEach { (profileType, apiResult) ->
                val profileIds = apiResult.data?.data.orEmpty().map { ProfileId(it) }

                // Successful results with ids are shown, and so are failed results that still
                // carry ids. An empty success is shown only for recent visitors when the
                // enhancement adds entries, and any other state is ignored.
                when (apiResult.state) {
                    State.SUCCESS -> {
                        if (profileIds.isNotEmpty()) {
                            visibleProfiles.add(profileType)
                        } else if (
                            profileType == ProfileTypeConstants.recent_visitors &&
                            recentVisitorsEnhancementEnabledProvider.isEnabled() &&
                            hasVisibleRecentVisitors(profileIds)
                        ) {
                            visibleProfiles.add(profileType)
                        }
                    }

                    State.ERROR,
                    State.UNSUCCESSFUL -> {
                        if (profileIds.isNotEmpty()) {
                            visibleProfiles.add(profileType)
                        }
                    }

                    else -> Unit
                }
            }
        }

        if (visibleProfiles.isNotEmpty()) {
            // One type can report several times in a round. With types [A, B, C] and visible [C,
            // A, C], this gives [A, C].
            val pagesWithProfiles = visibleProfiles
                .distinct()
                .sortedBy(profileTypeList::indexOf)

            setState(
                EventListingUiState.LoadedState(
                    eventTypes = pagesWithProfiles
                )
            )
        } else {
            // LoadedState with no types means nothing to show, unlike the EmptyState set when a
            // load starts.
            setState(
                EventListingUiState.LoadedState(
                    eventTypes = emptyList()
                )
            )
        }
        // This cancels the job that is running this call, so collection stops after the first
        // complete round.
        cancelLoadJob()
    }

    private fun loadAllPages() {
        viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
            // Resets the UI to EmptyState while the pages reload.
            setState(EventListingUiState.EmptyState)
            cancelLoadJob()
            // The store receives the type list before any flow is requested.
            profilePagerUseCase.updateProfileTypes(profileTypeList)
            val collectedData = mutableListOf<Map<ProfileTypeConstants, ApiResult<ApiResponse<String>>>>()
            val profileTypeFlows = profileTypeList.map { type ->
                profilePagerUseCase.getProfileIdsByType(type)
            }
            // The lock is held only while the old job is replaced; the collectors wait on the same
            // mutex before adding data.
            mutex.lock()
            cancelLoadJob()
            loadJob = launch {
                profileTypeFlows.map { flow ->
                    launch {
                        flow.collect { data ->
                            // Pages are processed once every profile type has delivered a result.
                            mutex.withLock {
                                collectedData.add(data)
                                // A round completes once every type has delivered at least one
                                // result. Clearing afterwards starts the next round empty.
                                if (collectedData.flatMap { it.keys }.toSet().containsAll(profileTypeList)) {
                                    processPages(collectedData)
                                    collectedData.clear()
                                }
                            }
                        }
                    }
                }.joinAll()
            }
            mutex.unlock()
        }
    }

    override fun onAction(action: ProfilePagerAction) {
        when (action) {
            is ProfilePagerAction.SetProfileTypes -> {
                // Replaces the type list before any load reads it.
                this.profileTypeList = action.profileTypes
                broadcastJob?.cancel()
                // A new subscription replaces the old one. Conflate drops events that arrive while
                // a reload is still being started.
                broadcastJob = viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
                    globalBroadcastBackport.events().conflate().collect {
                        loadAllPages()
                    }
                }
                // Loads at once instead of waiting for the first broadcast.
                loadAllPages()
            }

            ProfilePagerAction.Refresh -> {
                loadAllPages()
            }
        }
    }

    override fun onCleared() {
        cancelLoadJob()
        // Runs in a fresh scope not tied to this view model, so the fetch is not bound to the view
        // model's lifecycle.
        CoroutineScope(appCoroutineDispatchers.ioDispatcher).launch {
            profilePagerUseCase.fetchProfileIds(profileTypeList)
        }
        super.onCleared()
    }
}
