/*
 * Drives a paged list of profiles mixed with banner and refine cards, turning UI events into pager
 * calls, state updates and one-off effects. Init stores the profile type and event journey, then
 * starts collectors: each emission of the pager's profiles flow is copied, gets extra items
 * inserted at dynamic positions, is stored in profileItems and is published as Profiles state.
 * profileItems and isFetchPending are shared between those collectors and the event handlers,
 * which run in several coroutines and take a lock on the view model for some of their writes.
 * loadProfiles then decides whether to show an onboarding step, adjust the refine card or just
 * republish the list. Init must arrive first, because several handlers read fields that only Init
 * sets.
 */
package app.matches.ui

import app.engagement.profile.PagingState
import app.engagement.profile.ProfileListStore
import app.state.StateViewModel
import banners.InfoBanner
import banners.PromoBanner
import banners.PromoCarousel
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import core.dispatchers.CoroutineDispatchers
import app.listing.decorator.ItemsAtDynamicPosition
import engagement.profileoption.ProfileOptionAction
import engagement.profileoption.ProfileOptionUseCaseFactory
import engagement.profileoption.ProfileRelationshipModel
import engagement.profileoption.RelationshipModel
import app.tracking2.EventJourney
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import app.analytics.callback.ErrorCallback
import profileactions.ProfileActionMessages
import broadcast.GlobalBroadcastBackport
import onboarding.OnBoardingEventsPort
import profile.engagement.NearMeStore
import profile.engagement.PageRepository
import relationship.RelationshipRepository
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.LoadingResult
import result.Success
import session.ContextService
import app.storage.KeyValueStore
import app.matches.demo.MatchesDemoManager as DemoUseCase
import swipeparadigm.MyMatchesSwipeParadigmCase
import tabstatus.ProfileListTabStatusUseCase
import app.tracking.EventTracker
import visitors.RecentVisitorsEnhancementEnabledProvider
import kotlinx.coroutines.flow.conflate

class MatchesListViewModel(
    appCoroutineDispatchers: CoroutineDispatchers,
    private val globalBroadcastBackport: GlobalBroadcastBackport,
    private val profileOptionSelectionUseCaseFactory: ProfileOptionUseCaseFactory,
    private val profilePagerUseCase: ProfileListStore,
    private val itemsAtDynamicPosition: ItemsAtDynamicPosition,
    private val checker: PagingState,
    private val myMatchesSwipeParadigmCase: MyMatchesSwipeParadigmCase,
    private val demoUseCase: DemoUseCase,
    private val inMemoryLocalStorage: KeyValueStore,
    private val profileActionMessages: ProfileActionMessages,
    private val relationshipRepository: RelationshipRepository,
    private val onBoardingEventsPort: OnBoardingEventsPort,
    private val iErrorLogger: ErrorCallback,
    private val trackerManager: EventTracker,
    private val iCanProvideUnTrackProfileIds: ContextService,
    private val pageRepo: PageRepository,
    private val profileListTabStatusUseCase: ProfileListTabStatusUseCase,
    private val recentVisitorsEnhancementEnabledProvider: RecentVisitorsEnhancementEnabledProvider,
    private val nearMeDataProvider: NearMeStore,
) : StateViewModel<MatchesState, MatchesEffect, MatchesUiEvent>(
    initialState = MatchesState.Initial,
    dispatchers = appCoroutineDispatchers
) {
    /**
     * Set only by Init. Reading it earlier throws UninitializedPropertyAccessException, so Retry,
     * the onboarding handlers and loadProfiles all depend on Init having run.
     */
    private lateinit var profileTypeConstants: ProfileTypeConstants
    /**
     * Rebuilt on every Report from the relationship fetched for that profile, so it always matches
     * the last reported profile.
     */
    private lateinit var profileOptionSelectionUseCase: ProfileOptionAction
    private lateinit var eventJourney: EventJourney
    /**
     * Current rendered list, with profiles and inserted cards together. It is replaced with a new
     * list rather than mutated, so copies already handed to setState or emitEvent stay unchanged.
     */
    private var profileItems: MutableList<ProfileListItem> = mutableListOf()
    private lateinit var relationshipModel: RelationshipModel
    /**
     * Nothing shown here assigns it, so UpdateCompleteProfileData does nothing while it stays
     * null.
     */
    private var completeYourProfileCardData: ICompleteYourProfileCardData? = null
    /**
     * Guard shared by loadProfiles and the swipe nudge. While it is true, loadProfiles returns at
     * once. Only resetListState clears it.
     */
    private var isFetchPending: Boolean = false

    /**
     * Clears the fetch guard. The list itself is dropped only when resetList is true, and the
     * onboarding handlers keep it so they can edit the refine card in place.
     */
    private fun resetListState(resetList: Boolean = false) {
        isFetchPending = false
        if (resetList) {
            profileItems = mutableListOf()
        }
    }

    /**
     * Number of ProfileId items that must come before the visible position before the swipe nudge
     * can be shown.
     */
    private val profileIdThreshold = 2

    /**
     * Hides all three optional parts of the refine card by copying it with the flags off. If no
     * MatchesRefineData is in the list, nothing changes.
     */
    private fun removeCompleteYourProfileCard() {
        val existing = profileItems.firstOrNull { it is MatchesRefineData } ?: return
        val refineData = (existing as MatchesRefineData).copy(
            showCrossIcon = false,
            completeYourProfileButtonVisibility = false,
            showPartialProfileInformation = false
        )
        profileItems = profileItems.map { item ->
            if (item is MatchesRefineData) refineData else item
        }.toMutableList()
    }

    override fun handleAction(action: MatchesUiEvent) {
        when (action) {
            is MatchesUiEvent.Init -> {
                // Drops the old list before setup, so items from an earlier profile type cannot
                // survive a second Init.
                resetListState(resetList = true)
                setupProfileType(action.profileTypeConstants, action.entrySource)
                initializeFromAction(action)
            }
            is MatchesUiEvent.Report -> viewModelScope.launch(dispatchers.io) {
                // Takes only the first emission of the relationship flow. If that emission is null
                // or the flow is empty, the report is silently not sent.
                val relationship = relationshipRepository.getRelationship(action.profileId).firstOrNull()
                if (relationship != null) {
                    relationshipModel = ProfileRelationshipModel(relationship)
                    profileOptionSelectionUseCase = profileOptionSelectionUseCaseFactory.create(relationshipModel)
                    val params = ProfileOptionAction.Params(
                        action.profileId,
                        "report",
                        action.extraInfo,
                        eventJourney,
                        action.reasons
                    )
                    // The action string is passed again here, so the success message lookup uses
                    // the same key that the use case received.
                    handleActionResult(profileOptionSelectionUseCase.execute(params), "report")
                }
            }
            is MatchesUiEvent.Reset -> {
                // A silent reset does nothing at all. A normal reset clears the list and reloads
                // from the first page.
                if (!action.isSilent) {
                    resetListState(resetList = true)
                    viewModelScope.launch(dispatchers.io) {
                        profilePagerUseCase.loadFirstPage()
                    }
                }
            }
            is MatchesUiEvent.ItemVisible -> {
                emitEvent(MatchesEffect.Scrolled)
                val position = action.position
                // The position is recorded before the paging check, so shouldLoadNextPage sees the
                // newest position. onNextPageRequested is called synchronously, before the load
                // coroutine is launched.
                checker.onItemVisible(position)
                if (checker.shouldLoadNextPage()) {
                    checker.onNextPageRequested()
                    viewModelScope.launch(dispatchers.io) {
                        profilePagerUseCase.loadNextPage()
                    }
                }
                showSwipeNudgeIfNeeded(position)
            }
            is MatchesUiEvent.Retry -> {
                // Pager retry and page-repository retry run as two independent coroutines, with no
                // order between them.
                viewModelScope.launch(dispatchers.io) {
                    profilePagerUseCase.retry()
                }
                viewModelScope.launch(dispatchers.io) {
                    pageRepo.onRetry(profileTypeConstants)
                }
            }
            is MatchesUiEvent.LocationUpdated -> applyNearMeLocation(action.location)
            MatchesUiEvent.Refresh -> viewModelScope.launch(dispatchers.io) {
                profilePagerUseCase.refresh()
            }
            MatchesUiEvent.Clear -> viewModelScope.launch(dispatchers.io) {
                profilePagerUseCase.clear()
            }
            MatchesUiEvent.ProfilesUpdated -> viewModelScope.launch(dispatchers.io) {
                // After the sync, the list is rebuilt from the ProfileId entries only. Banners and
                // cards are dropped here and inserted again by filterOnlyProfilesSuspend.
                profilePagerUseCase.syncProfileIds()
                val profiles = filterOnlyProfilesSuspend(profileItems.filterIsInstance<ProfileId>())
                setState(MatchesState.Profiles(applyProfileFilters(profiles)))
            }
            MatchesUiEvent.DismissZalvaraLiveBanner -> viewModelScope.launch(dispatchers.io) {
                // The dismissal is recorded before the rebuild, so the insertion step can see it
                // when it places items.
                inMemoryLocalStorage.putBoolean("zalvaraLiveBannerDismissed", true)
                val profiles = filterOnlyProfilesSuspend(profileItems.filterIsInstance<ProfileId>())
                setState(MatchesState.Profiles(applyProfileFilters(profiles)))
            }
            MatchesUiEvent.RemovePromoBanners -> viewModelScope.launch(dispatchers.io) {
                val items = ArrayList(profileItems)
                // Walks backwards so that removeAt does not shift indices that have not been
                // checked yet. For example, with [Promo, Promo, Profile], a forward loop over
                // indices would skip the second Promo.
                for (index in items.size - 1 downTo 0) {
                    val item = items[index]
                    if (item is PromoBanner || item is PromoCarousel) {
                        items.removeAt(index)
                    }
                }
                // The filtered copy is published, but profileItems is not updated, so a later
                // rebuild from profileItems can show these banners again.
                setState(MatchesState.Profiles(applyProfileFilters(items)))
            }
            MatchesUiEvent.RemoveInfoBanners -> viewModelScope.launch(dispatchers.io) {
                val items = ArrayList(profileItems)
                for (index in items.size - 1 downTo 0) {
                    if (items[index] is InfoBanner) {
                        items.removeAt(index)
                    }
                }
                setState(MatchesState.Profiles(applyProfileFilters(items)))
            }
            is MatchesUiEvent.Track -> viewModelScope.launch {
                trackerManager.invoke(action.params)
            }
            is MatchesUiEvent.UpdateCompleteProfileData -> viewModelScope.launch {
                // Both the card data and the field must be present. Otherwise the event is
                // ignored.
                if (completeYourProfileCardData != null && action.cardField != null) {
                    val value = action.cardField.value
                    val fieldValue = action.fieldValue
                    val id = action.id
                    try {
                        completeYourProfileCardData?.setData(value, fieldValue)
                        // Skips a blank id and the literal text "null" in any letter case, so a
                        // stringified null is never stored as the id.
                        if (!id.isNullOrBlank() && !id.equals("null", ignoreCase = true)) {
                            completeYourProfileCardData?.setData("id", id)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        iErrorLogger.log(e)
                    }
                }
            }
            MatchesUiEvent.OnBoardingCompleted -> viewModelScope.launch {
                // Clears the guard so that the following loadProfiles is not blocked by the flag
                // it set when it showed the onboarding step.
                resetListState()
                onBoardingEventsPort.markOnBoardingCompleted()
                loadProfiles()
            }
            MatchesUiEvent.ProfileTypeOnBoardingCompleted -> viewModelScope.launch {
                resetListState()
                onBoardingEventsPort.markProfileTypeOnBoardingCompleted(profileTypeConstants)
                loadProfiles()
            }
            MatchesUiEvent.CloseOnBoarding -> viewModelScope.launch {
                resetListState()
                onBoardingEventsPort.setOnBoardingPending(false)
                // The card is stripped before reloading, so a closed onboarding does not leave the
                // cross icon, button or partial info visible.
                removeCompleteYourProfileCard()
                loadProfiles()
            }
            MatchesUiEvent.SkipOnBoarding -> viewModelScope.launch {
                resetListState()
                onBoardingEventsPort.skipOnBoarding()
                removeCompleteYourProfileCard()
                loadProfiles()
            }
            MatchesUiEvent.DemoCompleted -> viewModelScope.launch {
                resetListState()
                demoUseCase.markDemoShown()
                removeCompleteYourProfileCard()
                loadProfiles()
            }
            is MatchesUiEvent.ToggleFilter -> viewModelScope.launch {
                // The filter change itself must trigger the pager to emit again. This handler does
                // not reload the list directly.
                resetListState()
                profilePagerUseCase.applyFilter(action.enabled)
                onBoardingEventsPort.setFilterNudgePending(false, action.source)
            }
            else -> {}
        }
    }

    private fun applyNearMeLocation(location: LocationNearMeData? = null) {
        // A location change restarts the list from empty before the pager is given the new
        // location, which may be null.
        resetListState(resetList = true)
        viewModelScope.launch(dispatchers.io) {
            profilePagerUseCase.setNearMeLocation(location)
        }
    }

    private fun setupProfileType(
        profileTypeConstants: ProfileTypeConstants,
        entrySource: Int?
    ) {
        // The entry source is stored and a card-type tracking event is sent, in separate
        // coroutines with no order between them.
        viewModelScope.launch {
            pageRepo.setEntrySource(profileTypeConstants, entrySource)
        }
        viewModelScope.launch {
            val params = HashMap<String, String>()
            params["event_type"] = TrackableEvent.matches_card_type.toString()
            params["action"] = "Matches_Card_B"
            trackerManager.invoke(params)
        }
    }

    /**
     * Works on a copy of the input, lets itemsAtDynamicPosition add items to that copy, and then
     * stores the copy under the view model lock. hasMorePages is passed along, so placement can
     * depend on whether more pages follow.
     */
    private suspend fun filterOnlyProfilesSuspend(onlyProfiles: List<ProfileListItem>): List<ProfileListItem> {
        val result = onlyProfiles.toMutableList()
        itemsAtDynamicPosition.insert(result, profileTypeConstants, checker.hasMorePages())
        synchronized(this) {
            profileItems = result
        }
        return result
    }

    private suspend fun shouldShowDemo(): Boolean {
        // The demo is due only when swipe paradigm is on for this profile type and the demo has
        // not been marked shown yet.
        return myMatchesSwipeParadigmCase.isSwipeParadigmEnabled(profileTypeConstants) &&
            demoUseCase.isDemoPending()
    }

    private fun showSwipeNudgeIfNeeded(position: Int) {
        viewModelScope.launch {
            val (isNudgeEnabled, nudgeValue) = onBoardingEventsPort.swipeNudgeConfig()
            // Applies only to the matches type with the nudge enabled, and only to positions
            // inside the list. A position at or past the end is ignored.
            if (profileTypeConstants == ProfileTypeConstants.matches && isNudgeEnabled && position < profileItems.size) {
                var profileCount = 0
                // Counts ProfileId items before the visible position and stops at the threshold.
                // For example, at position 3 over [Banner, ProfileId, ProfileId], the count is 2,
                // so the nudge is due.
                for (item in profileItems.subList(0, position)) {
                    if (item is ProfileId) {
                        profileCount++
                    }
                    if (profileCount >= profileIdThreshold) {
                        break
                    }
                }
                // Uses isFetchPending as a one-time latch. After one nudge, further nudges and
                // loadProfiles calls are blocked until resetListState runs.
                if (profileCount >= profileIdThreshold && !isFetchPending) {
                    isFetchPending = true
                    emitEvent(MatchesEffect.ShowSwipeNudge(nudgeValue))
                }
            }
        }
    }

    private fun initializeFromAction(action: MatchesUiEvent.Init) {
        profileTypeConstants = action.profileTypeConstants
        eventJourney = action.eventJourney
        viewModelScope.launch(dispatchers.io) {
            // Conflation drops broadcasts that arrive while a refresh is running, so a burst of
            // broadcasts leads to fewer refreshes.
            globalBroadcastBackport.events().conflate().collect {
                profilePagerUseCase.refresh()
            }
        }
        // The pager is initialized right away, before the collectors launched around it have
        // necessarily started collecting.
        profilePagerUseCase.initialize(profileTypeConstants, action.listingSource)
        viewModelScope.launch(dispatchers.io) {
            profilePagerUseCase.profiles.collect { profiles ->
                val items = filterOnlyProfilesSuspend(profiles)
                setState(MatchesState.Profiles(applyProfileFilters(items)))
            }
        }
        if (action.observeTabStatus) {
            viewModelScope.launch(dispatchers.io) {
                // collectLatest cancels an unfinished refresh when a newer tab status arrives.
                // forceRefresh is passed as true to observe.
                profileListTabStatusUseCase.observe(profileTypeConstants, forceRefresh = true).collectLatest {
                    profilePagerUseCase.refresh()
                }
            }
        }
        viewModelScope.launch(dispatchers.io) {
            // Each new set of ids for this type re-runs loadProfiles, which then checks for
            // onboarding before republishing.
            profilePagerUseCase.getProfileIdsForSpecifiedType().collectLatest {
                loadProfiles()
            }
        }
    }

    // Shows at most one onboarding step per list load, otherwise refreshes the list.
    private fun loadProfiles() {
        viewModelScope.launch(dispatchers.io) {
            synchronized(this@MatchesListViewModel) {
                // Test and set happen under one lock, so two concurrent calls cannot both get past
                // this point.
                if (isFetchPending) return@launch
                isFetchPending = true
            }
            // The onboarding steps stop here and leave the guard set. The matching completion,
            // close or skip handler clears it before loading again.
            if (onBoardingEventsPort.shouldShowOnBoarding()) {
                emitEvent(MatchesEffect.ShowOnBoarding)
                return@launch
            }
            if (onBoardingEventsPort.shouldShowProfileTypeOnBoarding(profileTypeConstants)) {
                emitEvent(MatchesEffect.ShowProfileTypeOnBoarding(profileTypeConstants))
                return@launch
            }
            // When onboarding is eligible and the refine card is visible, the card's
            // complete-profile button is switched on instead of showing an onboarding screen.
            if (onBoardingEventsPort.isOnBoardingEligible(profileTypeConstants) && isCompleteYourProfileVisible()) {
                val existing = profileItems.firstOrNull { it is MatchesRefineData }
                if (existing == null) {
                    // With no refine card in the list, the guard is cleared and nothing is
                    // emitted.
                    resetListState()
                    return@launch
                }
                val refineData = (existing as MatchesRefineData).copy(completeYourProfileButtonVisibility = true)
                val updatedItems = synchronized(this@MatchesListViewModel) {
                    profileItems.map { item ->
                        if (item is MatchesRefineData) refineData else item
                    }.toMutableList().also { profileItems = it }
                }
                emitEvent(MatchesEffect.UpdateProfiles(applyProfileFilters(updatedItems)))
                return@launch
            }
            if (!shouldShowDemo()) {
                // The coach-mark case applies only to the matches type and only while the refine
                // card is visible. It shows the card's cross icon.
                if (onBoardingEventsPort.isMatchesCoachMarkPending() &&
                    profileTypeConstants == ProfileTypeConstants.matches &&
                    isCompleteYourProfileVisible()
                ) {
                    val existing = profileItems.firstOrNull { it is MatchesRefineData }
                    if (existing == null) {
                        resetListState()
                        return@launch
                    }
                    val refineData = (existing as MatchesRefineData).copy(showCrossIcon = true)
                    val updatedItems = synchronized(this@MatchesListViewModel) {
                        profileItems.map { item ->
                            if (item is MatchesRefineData) refineData else item
                        }.toMutableList().also { profileItems = it }
                    }
                    emitEvent(MatchesEffect.UpdateProfiles(applyProfileFilters(updatedItems)))
                    return@launch
                }
                // Ordinary case: no onboarding step is due, so the guard is cleared and the
                // current list is sent unchanged as an update effect.
                resetListState()
                emitEvent(MatchesEffect.UpdateProfiles(applyProfileFilters(profileItems)))
                return@launch
            }
            // Only reached when the demo is due. The refine card is then switched to show partial
            // profile information.
            val existing = profileItems.firstOrNull { it is MatchesRefineData }
            if (existing == null) {
                resetListState()
                return@launch
            }
            val refineData = (existing as MatchesRefineData).copy(showPartialProfileInformation = true)
            val updatedItems = synchronized(this@MatchesListViewModel) {
                profileItems.map { item ->
                    if (item is MatchesRefineData) refineData else item
                }.toMutableList().also { profileItems = it }
            }
            emitEvent(MatchesEffect.UpdateProfiles(applyProfileFilters(updatedItems)))
        }
    }

    private fun handleActionResult(result: ApiResult<JsonObject>, profileAction: String) {
        when (result) {
            is Success -> profileActionMessages.messageFor(profileAction)?.let { message ->
                emitEvent(MatchesEffect.ShowMessage(message = message))
            }
            is ErrorResult, is ApiError -> {
                // Both error kinds are read through serverError. An error with a null or blank
                // message produces no ShowError effect, so the user sees nothing for it.
                val errorModel = result.serverError?.error
                val finalErrorModel = errorModel?.takeIf { !it.message.isNullOrBlank() }
                finalErrorModel?.let { emitEvent(MatchesEffect.ShowError(it.header, it.message!!)) }
            }
            is LoadingResult -> { }
        }
    }

    private fun isCompleteYourProfileVisible(): Boolean {
        // A missing card counts as not visible, so every refine-card branch in loadProfiles is
        // skipped when no card exists.
        val card = (profileItems.firstOrNull { it is MatchesRefineData }) as? MatchesRefineData
        return card?.isRefineVisible ?: false
    }

    /**
     * Switches to the io dispatcher and returns the given list as it is. Every publish in this
     * class goes through it.
     */
    private suspend fun applyProfileFilters(currentList: List<ProfileListItem>): List<ProfileListItem> = withContext(
        dispatchers.io
    ) {
        val list = currentList

        return@withContext list
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the list and clears the guard when the view model is destroyed.
        resetListState(resetList = true)
    }

    fun requestNearMeData() {
        // Emits a NearMe effect only when the store has a latest value. When it returns null, no
        // effect is emitted.
        val latest = nearMeDataProvider.latestNearMeData()
        latest?.let {
            emitEvent(MatchesEffect.NearMe(it))
        }
    }
}
