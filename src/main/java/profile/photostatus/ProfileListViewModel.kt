/*
 * Drives one profile list tab from two events. A Start event sets up the store for one profile
 * type, then collects the store's profile list together with the tab status and turns each
 * response state into a TabContentState. A scroll event moves the paging checker and may ask the
 * store for more. Both paths share the checker: the collector updates it from each response, and
 * the scroll handler reads it to decide on prefetching. Start must run before the collector or
 * filterOnlyProfiles can read the profile type.
 */
package profile.photostatus

import visitors.RecentVisitorsEnhancementEnabledProvider
import session.ContextService
import app.engagement.profile.PagingState
import app.engagement.profile.ProfileListStore
import app.listing.decorator.ItemsAtDynamicPosition
import tabstatus.ProfileListTabStatusUseCase
import app.tracking2.EventJourney
import app.matches.ui.ProfileItemComparator
import app.matches.ui.ProfileListItem
import app.state.StateViewModel
import app.tracking.EventTracker
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The view state begins as EmptyState and stays so until the first combined emission after a
 * Start.
 */
class ProfileListViewModel(
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val profilePagerUseCase: ProfileListStore,
    private val checker: PagingState,
    private val itemsAtDynamicPosition: ItemsAtDynamicPosition,
    private val profileListTabStatusUseCase: ProfileListTabStatusUseCase,
    private val trackerManager: EventTracker,
    private val iCanProvideUnTrackProfileIds: ContextService,
    private val recentVisitorsEnhancementEnabledProvider: RecentVisitorsEnhancementEnabledProvider,
) : StateViewModel<TabContentState, PhotoStatusUtils, ProfileListEvent>(
    TabContentState.EmptyState,
    appCoroutineDispatchers
) {
    /**
     * Holds the last list built by filterOnlyProfiles; the LOADING branch sets state without
     * touching it.
     */
    private var currentProfiles: MutableList<ProfileListItem> = mutableListOf()
    private var eventJourney: EventJourney? = null
    /**
     * Kept so that a second Start can cancel the collector of the first before it starts a new
     * one.
     */
    private var startJob: Job? = null

    /**
     * Only Start assigns this. Reading it in filterOnlyProfiles or the collector before a
     * Start throws UninitializedPropertyAccessException.
     */
    private lateinit var profileTypeConstants: ProfileTypeConstants

    // Copies the list, places items at dynamic positions for recent visitors and keeps the result
    private suspend fun filterOnlyProfiles(onlyProfiles: List<ProfileListItem>): List<ProfileListItem> {
        // The copy leaves the caller's list unchanged when placeAtDynamicPosition receives the
        // mutable list.
        val profiles = onlyProfiles.toMutableList()
        if (profileTypeConstants == ProfileTypeConstants.recent_visitors)
            // isExhausted is read here after the collector has already passed the current response
            // to updateFromState, so it matches that response.
            itemsAtDynamicPosition.placeAtDynamicPosition(profiles, profileTypeConstants, checker.isExhausted)

        currentProfiles = profiles
        return profiles
    }

    override fun handleAction(action: ProfileListEvent) {
        when (action) {
            is ProfileListEvent.Start -> {
                // Without this cancel, two collectors for different profile types could both keep
                // calling setState.
                startJob?.cancel()
                profileTypeConstants = action.profileType
                eventJourney = action.eventJourney
                // The store is set up for the type before the collector below subscribes to
                // observeProfileList.
                profilePagerUseCase.init(profileTypeConstants)
                startJob = viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
                    // combine emits nothing until both flows have emitted once, then re-emits with
                    // the other flow's latest value whenever either one changes. collectLatest
                    // cancels a block still running, such as the suspending filterOnlyProfiles,
                    // when a newer pair arrives.
                    combine(
                        profilePagerUseCase.observeProfileList(),
                        profileListTabStatusUseCase.getTabStatus(profileTypeConstants, refresh = true)
                    ) { result, tabStatus ->
                        result to tabStatus
                    }.collectLatest { (apiResponse, tabStatus) ->
                        checker.updateFromState(apiResponse)
                        // Any state not listed goes to the else branch and leaves the current view
                        // state as it was.
                        when (apiResponse.state) {
                            // On failure, any ids already in the response are still shown. With no
                            // ids, the state is an empty UpdateUI, not EmptyState.
                            State.ERROR, State.UNSUCCESSFUL -> {
                                // A null data or null ids gives an empty list, which selects the
                                // second setState below.
                                val onlyProfiles = apiResponse.data?.ids?.map {
                                    ProfileId(
                                        profileId = it
                                    )
                                }?.toMutableList() ?: mutableListOf()

                                // Only a non-empty list goes through filterOnlyProfiles, so only
                                // then is currentProfiles replaced.
                                if (onlyProfiles.isNotEmpty()) {
                                    setState(
                                        TabContentState.UpdateUI(
                                            displayableItem = filterOnlyProfiles(
                                                onlyProfiles = onlyProfiles
                                            ),
                                            tabInfo = tabStatus
                                        )
                                    )
                                } else
                                    setState(
                                        TabContentState.UpdateUI(
                                            displayableItem = emptyList(),
                                            tabInfo = tabStatus
                                        )
                                    )
                            }

                            State.SUCCESS -> {
                                val onlyProfiles: MutableList<ProfileId> = apiResponse.data?.ids?.map {
                                    ProfileId(
                                        profileId = it
                                    )
                                }?.toMutableList() ?: mutableListOf()

                                // The empty branch needs total to be exactly 0. A null data makes
                                // total null, and null == 0 is false. So with ids empty and total
                                // 5, or with no data at all, control goes to the last else and
                                // shows filterOnlyProfiles of an empty list without the false
                                // argument.
                                if (
                                    onlyProfiles.isEmpty() // check if profiles ids are not there now check count value
                                    && (apiResponse.data?.total == 0) // check if profile type is empty (if empty proceed with empty state flow only)
                                ) {
                                    // With the enhancement on, recent visitors still pass the
                                    // empty list through filterOnlyProfiles, so the
                                    // dynamic-position step runs on it. Other types skip that
                                    // step.
                                    if (profileTypeConstants == ProfileTypeConstants.recent_visitors && recentVisitorsEnhancementEnabledProvider.isEnabled())
                                        setState(
                                            TabContentState.UpdateUI(
                                                displayableItem = filterOnlyProfiles(
                                                    onlyProfiles = onlyProfiles
                                                ),
                                                tabInfo = tabStatus,
                                                false
                                            )
                                        )
                                    else {
                                        // Every other profile type, and recent visitors with the
                                        // enhancement off, get a plain empty list.
                                        setState(
                                            TabContentState.UpdateUI(
                                                displayableItem = emptyList(),
                                                tabInfo = tabStatus,
                                                false
                                            )
                                        )
                                    }
                                } else {
                                    setState(
                                        TabContentState.UpdateUI(
                                            displayableItem = filterOnlyProfiles(
                                                onlyProfiles = onlyProfiles
                                            ),
                                            tabInfo = tabStatus
                                        )
                                    )
                                }
                            }

                            // Loading data is sorted here and does not pass through
                            // filterOnlyProfiles. Dynamic placement is skipped and currentProfiles
                            // keeps its earlier value.
                            State.LOADING -> {
                                val onlyProfiles = apiResponse.data?.ids?.map {
                                    ProfileId(
                                        profileId = it
                                    )
                                }?.toMutableList() ?: mutableListOf()
                                // The comparator orders the ProfileId items; an empty list
                                // bypasses the sort.
                                val sortedProfile = if (onlyProfiles.isNotEmpty())
                                    onlyProfiles.sortedWith(ProfileItemComparator)
                                else
                                    emptyList()

                                // set state check for Ui state
                                if (sortedProfile.isNotEmpty()) {
                                    setState(
                                        TabContentState.UpdateUI(
                                            displayableItem = sortedProfile,
                                            tabInfo = tabStatus
                                        )
                                    )
                                } else {
                                    // An empty loading result gives EmptyState, unlike the
                                    // ERROR branch, which gives an empty UpdateUI.
                                    setState(
                                        TabContentState.EmptyState
                                    )
                                }
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }
                }
            }

            is ProfileListEvent.ListIsScrolledToPosition -> {
                // The position is stored first, because shouldPrefetch is read right after it.
                checker.setPosition(
                    position = action.position
                )
                if (checker.shouldPrefetch) {
                    // markLoading runs on the calling thread before the load is launched, so the
                    // checker's state changes before the next scroll event is handled.
                    checker.markLoading()
                    viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
                        // The call's return value is dropped. New pages reach the UI only through
                        // the observeProfileList flow that a Start collects.
                        profilePagerUseCase.loadProfilesList()
                    }
                }
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        // A fresh list is assigned instead of clearing the old one.
        currentProfiles = mutableListOf()
    }
}
