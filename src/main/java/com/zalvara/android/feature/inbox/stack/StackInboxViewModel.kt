/*
 * Drives a swipeable stack of received inbox profiles: it picks which listing to load, collects
 * paginated results from the repo and turns them into view states emitted on one shared flow.
 * start() fetches counts and either posts an empty state or begins a query job, and
 * setCurrentPosition() advances the pager, which may load another page or switch source once the
 * stack is used up. listingsPendingToBeLoaded is a queue whose head is the active listing, a
 * refine action replaces it with a single listing, and cancelling refine restores the defaults.
 * l2Tab, isRefineEnabled and mSort together decide the listing, the sort and the header counts.
 * The celebration and BelveVan layer flags are shared across calls, so whichever fires first can
 * block the other.
 */
package com.zalvara.android.feature.inbox.stack

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import premium.BelveVanRepository2
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.inbox.received.switcher.StackRedirectionState
import com.zalvara.android.feature.inbox.stack.IStackInbox.IStackEventListener
import com.zalvara.android.feature.inbox.stack.IStackInbox.InputsForProfileActionV2
import com.zalvara.android.feature.inbox.stack.IStackInbox.Repo
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.CheckingFilteredOut
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.CountChangeState
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.EmptyProfileList
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.EmptyProfileListNow
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.EmptyRefineCase
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.ExhaustedRefineCase
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.HideHeader
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.HideShimmer
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.LoadProfileState
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.LoadingState
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.ShowFilters
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.ShowFiltersAndSort
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.ShowHeader
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.ShowShimmer
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.ShowStackDemo
import com.zalvara.android.feature.inbox.stack.StackInboxViewState.ShowTooltipForSwitcher
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import counts.CountRepository
import java.util.ArrayDeque
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import match.ItsAMatchUseCase
import invitation.NewInvitationNotificationRedirectionUseCase
import pager.PagerShouldLoadChecker
import app.inbox.redirection.RedirectionStateManager
import result.ApiSuccess
import sorting.InboxSortingUseCase

/**
 * Callers drive the stack through start, setAction, setCurrentPosition and the profile actions,
 * and observe it only through the flow returned by subscribeToStackViewState.
 */
class StackInboxViewModel(
    @JvmField val pagerShouldLoadChecker: PagerShouldLoadChecker,
    private val stackRepo: Repo,
    private val emptyCaseNavigationUsecase: InboxEmptyNavigationUseCase,
    val countRepo: CountRepository,
    private val calroNoUseCase: ItsAMatchUseCase,
    @JvmField val preference: IPreferenceHelper,
    @JvmField val inboxSortingCase: InboxSortingUseCase,
    private val stackRedirectionStateProvider: RedirectionStateManager,
    private val newInvitationNotificationRedirectionCase: NewInvitationNotificationRedirectionUseCase,
    private val belveVanRepository: BelveVanRepository2,
    private val belveVanExperiment: ExperimentBucket,
) : ViewModel(), IStackInbox.Actions {

    private val TAG = StackInboxViewModel::class.simpleName
    /**
     * Set only by allowFilterOutProfiles; while false, an empty or exhausted primary listing ends
     * in the empty state instead of falling back to the filtered-out listing.
     */
    private var allowFilteredOutProfiles = false
    /**
     * Once true it is never reset, so the BelveVan layer check stays suppressed for the rest of
     * this ViewModel.
     */
    private var isAcceptCelebrationEnabled = false
    private var isBelveVanEnabled = false

    /**
     * Index of the card the user has reached; the header count is the pager total minus this, and
     * switchSource acts only when it equals that total.
     */
    var currentStackPosition = 0

    @JvmField
    internal var externalEvent: IStackEventListener? = null

    @JvmField
    internal var isRefineEnabled = false

    /**
     * Null means the combined inbox (primary, then filtered out); a tab pins the listing unless
     * refine is active.
     */
    @JvmField
    internal var l2Tab: InboxReceivedL2Tabs? = null
    /**
     * Only one query job runs at a time: onQuery cancels this before starting the next, so a stale
     * listing cannot keep emitting states.
     */
    private var mJob: Job? = null
    /**
     * Filled lazily by getSort with the default; RefineAndSort overrides it and CancelRefineAction
     * resets it.
     */
    internal var mSort: Sort? = null

    @JvmField
    internal var mStackDemoChecked = false

    @JvmField
    internal var mStackFilterTooltipCheck = false
    @get:JvmName("defaultRefineTypesLazy")
    private val defaultRefineTypes: List<RefineType> by lazy {
        RefineType.values().toList()
    }

    @JvmField
    internal val listingsPendingToBeLoaded: ArrayDeque<ProfileTypeConstants> = ArrayDeque()
    /**
     * Sent to the repo only while refine is off and the default sort is applied.
     */
    private var profilesFromNotification = arrayListOf<String>()

    @JvmField
    internal val _state = MutableSharedFlow<StackInboxViewState>()

    init {
        // l2Tab is still null during construction, so the two default listings are always queued
        // here.
        applyDefaultListings(listingsPendingToBeLoaded)
        pagerShouldLoadChecker.pageSize = 5
    }

    /**
     * With a tab selected the queue is left as it is, and getCurrentListingType maps the tab
     * itself instead.
     */
    internal fun applyDefaultListings(listings: ArrayDeque<ProfileTypeConstants>) {
        if (l2Tab != null) {
            return
        }
        listings.add(ProfileTypeConstants.received_inbox)
        listings.add(ProfileTypeConstants.received_filtered_out)
    }

    private suspend fun attemptToShowFilterTooltip() {
        // Both conditions must hold: the preference still wants the tooltip and the view has not
        // yet reported it shown.
        if (preference.shouldShowTooltipForSwitcher() && !mStackFilterTooltipCheck) {
            send(_state, ShowTooltipForSwitcher)
        }
    }

    internal suspend fun attemptToShowTooltips() {
        // While the inbox animation is due the tooltip waits; StackDemoFinishedAction requests it
        // after the demo ends.
        if (!preference.shouldShowInboxAnimation()) {
            attemptToShowFilterTooltip()
        }
    }

    private fun checkAndFireAcceptCelebrationFree(input: InputsForProfileActionV2) {
        // Reached only from acceptProfile for non-premium users; the details are loaded in a new
        // coroutine and only a non-null first value reaches the listener.
        if (calroNoUseCase.canShowCelebration()) {
            // Setting this flag stops checkAndShowBelveVanLayer from showing its layer
            // afterwards.
            isAcceptCelebrationEnabled = true
            viewModelScope.launch {
                calroNoUseCase.getCelebrationDetails(input.profileId)?.first?.let {
                    externalEvent?.showAcceptCelebrationFree(it)
                }
            }
        }
    }

    /**
     * isBelveVanEnabled is set before the fetch, so the layer is fetched at most once per
     * ViewModel, even when the fetch fails or returns no profiles. A celebration already fired
     * also suppresses it.
     */
    private suspend fun checkAndShowBelveVanLayer() {
        // Proceeds only for bucket B with no celebration fired, no earlier check, no inbox
        // animation pending and an eligible repository.
        if (belveVanExperiment != ExperimentBucket.B ||
            isAcceptCelebrationEnabled ||
            isBelveVanEnabled ||
            preference.shouldShowInboxAnimation() ||
            !belveVanRepository.isEligible()
        ) return
        isBelveVanEnabled = true
        val res = belveVanRepository.fetch()
        when (res) {
            is ApiSuccess -> {
                // A success with null data or an empty profile list shows nothing; any other
                // result is ignored too.
                if (res.data?.profiles.isNullOrEmpty()) return
                externalEvent?.showBelveVanLayer()
            }
            else -> {
                // do nothing
            }
        }
    }

    private suspend fun checkForUpdate() {
        // A source switch takes precedence; more data is requested only when no switch is needed.
        when {
            pagerShouldLoadChecker.needsSourceSwitch() -> {
                switchSource()
            }
            pagerShouldLoadChecker.needsMoreData() -> {
                loadMore()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Examples: GENERAL tab without refine gives received_filtered_out; null tab with queue
     * [inbox, filtered_out] gives received_inbox, and after one poll received_filtered_out; an
     * empty queue falls back to received_inbox.
     */
    internal fun getCurrentListingType(): ProfileTypeConstants {
        return l2Tab?.let {
            if (isRefineEnabled) {
                // In refine mode the head is the single listing that onRefineAction queued.
                listingsPendingToBeLoaded.peek() ?: ProfileTypeConstants.received_inbox
            } else {
                when (it) {
                    InboxReceivedL2Tabs.PRIMARY -> ProfileTypeConstants.received_inbox
                    InboxReceivedL2Tabs.GENERAL -> ProfileTypeConstants.received_filtered_out
                }
            }
        } ?: listingsPendingToBeLoaded.peek() ?: ProfileTypeConstants.received_inbox
    }

    private fun getDefaultRefineTypes(): List<RefineType> {
        return defaultRefineTypes
    }

    /**
     * When sorting is disabled this is Sort.none whatever preference is stored.
     */
    internal fun getDefaultSort(): Sort = if (inboxSortingCase.isEnabled()) {
        Sort.fromValue(preference.defaultInboxSort)
    } else {
        Sort.none
    }

    /**
     * The listing type is resolved once to build the flow and again for each emission, so both
     * match only while the queue head stays unchanged during collection.
     */
    private fun getJob(): Job = viewModelScope.launch {
        getData(getCurrentListingType())
            .distinctUntilChanged()
            .collect {
                // The pager learns each result's size and total, which the header count and the source switch read.
                pagerShouldLoadChecker.onResourceChanged(it)
                onDataUpdate(_state, it, getCurrentListingType())
            }
    }

    /**
     * Inverse of toRefineOption: for example filtered maps to received_filtered_out, and all maps
     * to received_inbox, which maps back to all.
     */
    private fun getProfileTypeByRefine(refine: RefineType): ProfileTypeConstants {
        return when (refine) {
            RefineType.all -> ProfileTypeConstants.received_inbox
            RefineType.premium -> ProfileTypeConstants.received_premium
            RefineType.filtered -> ProfileTypeConstants.received_filtered_out
            RefineType.preferred -> ProfileTypeConstants.received_matching
            RefineType.online -> ProfileTypeConstants.received_online
            RefineType.phone_verfied -> ProfileTypeConstants.received_phone_verified
            RefineType.with_photo -> ProfileTypeConstants.received_with_photo
            RefineType.super_connect -> ProfileTypeConstants.received_super_connect
            RefineType.blue_tick -> ProfileTypeConstants.received_blue_tick
        }
    }

    /**
     * Ids are joined with the default ", " separator, so ["a", "b"] becomes "a, b"; refine or a
     * non-default sort sends an empty string instead.
     */
    private fun getProfilesIdsAsString(): String =
        if (isRefineEnabled || isDefaultSortNotApplied()) ""
        else profilesFromNotification.joinToString()

    private fun getRefineType(): RefineType {
        // An empty queue reports all.
        val currentListing = listingsPendingToBeLoaded.peek() ?: return RefineType.all
        return currentListing.toRefineOption()
    }

    private fun getSort(): Sort {
        if (mSort == null) {
            mSort = getDefaultSort()
        }
        return mSort!!
    }

    /**
     * True for the GENERAL tab without refine, or in combined mode once the queue head has moved
     * to received_filtered_out.
     */
    internal fun hasFilteredOutRequestOnly() =
        !isRefineEnabled && ProfileTypeConstants.received_filtered_out == getCurrentListingType()

    /**
     * Used both to mark the filter as active in the count state and to stop sending notification
     * ids.
     */
    private fun isDefaultSortNotApplied() = getSort() != getDefaultSort()

    internal fun loadMore() {
        // The pager checker is reset before the repo is asked for the next page of the current
        // listing.
        pagerShouldLoadChecker.reset()
        stackRepo.loadMore(getCurrentListingType())
    }

    /**
     * Maps a resource to states: LOADING sends LoadingState, SUCCESS with null data sends nothing,
     * a zero total or an error goes to onEmptyList, and other statuses are ignored.
     */
    internal suspend fun onDataUpdate(
        state: MutableSharedFlow<StackInboxViewState>,
        response: Resource<PaginatedList<String>>,
        listing: ProfileTypeConstants,
    ) {
        "$response , type:$listing"
        when (response.status) {
            Status.LOADING -> {
                send(state, LoadingState)
            }
            Status.SUCCESS -> {
                val data = response.data
                if (data == null) {
                    Log.d("FLOW", "Data Null")
                    return
                } else {
                    // A success reporting zero items is treated exactly like an empty listing.
                    if (data.totalItemsAvailable == 0) {
                        onEmptyList(state, listing)
                        return
                    } else {
                        "Non Empty::${data.data}"
                    }
                }
                // A non-empty result re-allows redirection for this tab, so the next empty state
                // may again use the immediate EmptyProfileListNow path.
                if (stackRedirectionStateProvider.getRedirectionState(l2Tab) != StackRedirectionState.allow)
                    stackRedirectionStateProvider.setRedirectionState(
                        StackRedirectionState.allow,
                        l2Tab
                    )

                val total = data.totalItemsAvailable
                val profiles: List<ProfileId> = data.data.map { ProfileId(it) }
                // Profiles are wrapped as ProfileId and sent with the total before the header,
                // count and shimmer updates.
                send(state, LoadProfileState(profiles, total, "", listing))
                send(state, ShowHeader)
                postCountChanged()
                send(state, HideShimmer)
                // On the first success the stack demo is shown if the animation preference asks
                // for it; otherwise, and on every later success, only the tooltips are tried.
                when {
                    preference.shouldShowInboxAnimation() && !mStackDemoChecked -> {
                        mStackDemoChecked = true
                        send(state, ShowStackDemo)
                    }
                    else -> {
                        mStackDemoChecked = true
                        attemptToShowTooltips()
                    }
                }
                // Outside the listing's job: a restart of the stack while the layer's requests load
                // (an L2 tab event) would cancel the check after it has marked itself done.
                viewModelScope.launch { checkAndShowBelveVanLayer() }
            }
            Status.ERROR,
            Status.UNSUCCESSFUL,
            -> {
                // Error and unsuccessful results produce the same empty handling as a zero total.
                onEmptyList(state, listing)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Refine mode keeps the header and reports an empty refine listing; default mode posts the
     * empty-profile state and a count with the refine flag false and the filter button disabled.
     */
    private suspend fun onEmptyList(state: MutableSharedFlow<StackInboxViewState>, listing: ProfileTypeConstants) {
        if (isRefineEnabled) {
            send(state, ShowHeader)
            postCountChanged()
            send(state, HideShimmer)
            send(state, EmptyRefineCase(listing.toRefineOption()))
        } else {
            sendEmptyProfileState()
            send(
                state,
                CountChangeState(
                    getHeaderCount(),
                    listing.toRefineOption(),
                    isRefineEnabled,
                    false,
                ),
            )
            send(state, HideShimmer)
            send(state, ShowHeader)
        }
    }

    private fun onQuery() {
        // Cancelling before relaunching keeps results from the previous listing out of the new
        // state sequence.
        mJob?.cancel()
        mJob = getJob()
    }

    /**
     * Hides the header and shows the shimmer first, then replaces the queue with the one listing
     * for this refine type and restarts the query from position 0.
     */
    internal suspend fun onRefineAction(refineType: RefineType) {
        with(_state) {
            send(this, HideHeader)
            send(this, ShowShimmer)
        }
        isRefineEnabled = true
        listingsPendingToBeLoaded.clear()
        resetCurrentStackPosition()
        listingsPendingToBeLoaded.add(getProfileTypeByRefine(refineType))
        onQuery()
    }

    internal suspend fun openFilters() {
        if (hasFilteredOutRequestOnly()) {
            // When only filtered-out profiles are in play, filtered is the single option and the
            // preselected one.
            val filtered = RefineType.filtered
            send(_state, ShowFilters(listOf(filtered), filtered))
        } else {
            send(_state, ShowFilters(getDefaultRefineTypes(), getRefineType()))
        }
    }

    internal suspend fun openFiltersAndSort() {
        // Same tab-to-listings mapping as start, so the counts match the listings this stack can
        // show.
        val tabs = when (l2Tab) {
            null -> listOf(
                ProfileTypeConstants.received_inbox,
                ProfileTypeConstants.received_filtered_out,
            )
            InboxReceivedL2Tabs.PRIMARY -> listOf(ProfileTypeConstants.received_inbox)
            InboxReceivedL2Tabs.GENERAL -> listOf(ProfileTypeConstants.received_filtered_out)
        }
        val counts = countRepo.getCounts(tabs)
        val primaryTotal = counts[ProfileTypeConstants.received_inbox]?.total ?: 0
        val secondaryTotal = counts[ProfileTypeConstants.received_filtered_out]?.total ?: 0
        if (hasFilteredOutRequestOnly()) {
            val refineType = RefineType.filtered
            send(
                _state,
                ShowFiltersAndSort(
                    0,
                    secondaryTotal,
                    refineType,
                    getSort(),
                ),
            )
        } else {
            // The full primary total is shown unless the position has passed it: total 10 at
            // position 3 gives 10, at position 12 gives 0.
            val count = primaryTotal - currentStackPosition
            send(
                _state,
                ShowFiltersAndSort(
                    if (count >= 0) primaryTotal else 0,
                    secondaryTotal,
                    getRefineType(),
                    getSort(),
                ),
            )
        }
    }

    /**
     * In combined mode dropping the head (received_inbox) makes received_filtered_out current;
     * with a tab the queue is untouched and the tab's listing is queried again.
     */
    internal fun pointSourcesToFilteredOut() {
        if (l2Tab == null) {
            listingsPendingToBeLoaded.poll()
        }
        pagerShouldLoadChecker.reset()
        onQuery()
    }

    /**
     * The third value marks filters as active when refine is on or a non-default sort is applied;
     * the fourth is always true.
     */
    internal suspend fun postCountChanged() {
        send(
            _state,
            CountChangeState(
                getHeaderCount(),
                getRefineType(),
                isRefineEnabled || isDefaultSortNotApplied(),
                enabledStateForFilterButton,
            ),
        )
    }

    /**
     * The pager-based count goes out first and is then followed by a zero count for the head
     * listing with both flags false, before the empty-profile state.
     */
    private suspend fun postEmptyState() {
        send(_state, ShowHeader)
        postCountChanged()
        send(_state, HideShimmer)
        listingsPendingToBeLoaded.peek()?.let {
            send(_state, CountChangeState(0, it.toRefineOption(), false, false))
        }
        sendEmptyProfileState()
    }

    private fun resetCurrentStackPosition() {
        currentStackPosition = 0
    }

    internal suspend fun send(flow: MutableSharedFlow<StackInboxViewState>, viewState: StackInboxViewState) {
        flow.emit(viewState)
    }

    private suspend fun sendEmptyProfileState() {
        // The first empty state after redirection was allowed is sent as EmptyProfileListNow and
        // flips the state to deny; later ones, and any with NAVIGATE_TO_MATCHES status, are sent
        // as EmptyProfileList.
        val navigationStatus = emptyCaseNavigationUsecase.getNavigationStatus(l2Tab = l2Tab)
        if (stackRedirectionStateProvider.getRedirectionState(l2Tab) == StackRedirectionState.allow &&
            navigationStatus != InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES
        ) {
            stackRedirectionStateProvider.setRedirectionState(StackRedirectionState.deny, l2Tab)
            send(_state, EmptyProfileListNow(navigationStatus))
        } else {
            send(_state, EmptyProfileList(navigationStatus))
        }
    }

    internal suspend fun switchSource() {
        // Acts only at the exact end of the stack: total 5 at position 5 proceeds, position 4
        // returns.
        if (currentStackPosition != pagerShouldLoadChecker.totalCount()) {
            return
        }

        when {
            isRefineEnabled -> {
                // The refine listing is removed and reported as exhausted, which leaves the queue
                // empty.
                listingsPendingToBeLoaded.poll()?.let {
                    send(_state, ExhaustedRefineCase(it.toRefineOption()))
                }
            }
            // A size of at least 2 means received_inbox is still ahead of received_filtered_out;
            // after one switch only one listing remains, so the next exhaustion lands in the empty
            // state.
            allowFilteredOutProfiles &&
                listingsPendingToBeLoaded.size >= 2 &&
                stackRepo
                    .getFilteredOutCount()
                    .total > 0 -> {
                // With a tab selected there is no fallback listing, so even available filtered-out
                // profiles end in the empty state.
                when (l2Tab) {
                    null -> switchToFilterOutListing()
                    else -> postEmptyState()
                }
            }
            else -> {
                postEmptyState()
            }
        }
    }

    /**
     * Shows CheckingFilteredOut, resets the position, waits, switches the queue to filtered out
     * and then posts that listing's count, falling back to the header count when the count map
     * lacks it.
     */
    private suspend fun switchToFilterOutListing() {
        send(_state, CheckingFilteredOut)
        resetCurrentStackPosition()
        // The two-second delay runs in the caller's coroutine, so the caller resumes only after
        // the switch has been made.
        delay(2000)
        pointSourcesToFilteredOut()
        countRepo.getCounts(listOf(listingsPendingToBeLoaded.peek()))?.run {
            send(
                _state,
                CountChangeState(
                    this[listingsPendingToBeLoaded.peek()]?.total ?: getHeaderCount(),
                    getRefineType(),
                    isRefineEnabled,
                    enabledStateForFilterButton,
                ),
            )
        }
    }

    /**
     * received_inbox and any type not listed map to all.
     */
    private fun ProfileTypeConstants.toRefineOption(): RefineType {
        return when (this) {
            ProfileTypeConstants.received_premium -> RefineType.premium
            ProfileTypeConstants.received_matching -> RefineType.preferred
            ProfileTypeConstants.received_filtered_out -> RefineType.filtered
            ProfileTypeConstants.received_with_photo -> RefineType.with_photo
            ProfileTypeConstants.received_online -> RefineType.online
            ProfileTypeConstants.received_phone_verified -> RefineType.phone_verfied
            ProfileTypeConstants.received_super_connect -> RefineType.super_connect
            ProfileTypeConstants.received_blue_tick -> RefineType.blue_tick
            else -> RefineType.all
        }
    }

    /**
     * Each emission of the accept result reposts the header count; the free celebration is checked
     * right away, without waiting for that result.
     */
    override fun acceptProfile(input: InputsForProfileActionV2) {
        viewModelScope.launch {
            stackRepo.acceptProfile(input = input)
                .asFlow()
                .collect { postCountChanged() }
        }
        if (!isCurrentUserPremium()) {
            checkAndFireAcceptCelebrationFree(input)
        }
    }

    /**
     * Enable if Filtered Out listing is required
     */
    override fun allowFilterOutProfiles(allow: Boolean) {
        allowFilteredOutProfiles = allow
        // The same flag is passed to the empty-case navigation so its status agrees with the
        // stack's fallback.
        emptyCaseNavigationUsecase.allowNavigationToFilterOut(allow)
    }

    /**
     * Same count refresh as acceptProfile, with no celebration check.
     */
    override fun declineProfile(input: InputsForProfileActionV2) {
        viewModelScope.launch {
            stackRepo.declineProfile(input = input)
                .asFlow()
                .collect { postCountChanged() }
        }
    }

    /**
     * Notification ids are sent only when the redirection use case is enabled and
     * getProfilesIdsAsString allows them; the repo result is exposed as a flow.
     */
    fun getData(profileTypeConstants: ProfileTypeConstants): Flow<Resource<PaginatedList<String>>> =
        stackRepo.getProfilesPaginated(
            profileTypeConstants,
            true,
            getSort(),
            if (newInvitationNotificationRedirectionCase.isRedirectionEnabled())
                getProfilesIdsAsString()
            else "",
        ).asFlow()

    /**
     * Always true, so every state built from it shows the filter button enabled.
     */
    val enabledStateForFilterButton: Boolean
        get() = true

    /**
     * Remaining cards: total 12 at position 4 gives 8.
     */
    override fun getHeaderCount() = pagerShouldLoadChecker.totalCount() - currentStackPosition

    override fun isCurrentUserPremium(): Boolean {
        return stackRepo.isCurrentUserPremium()
    }

    /**
     * Shows the plain empty state with a zero count, then cancels the query job so later listing
     * results cannot replace that state.
     */
    override fun onAutoRedirectForEmptyStateComplete() {
        viewModelScope.launch {
            send(_state, EmptyProfileList(emptyCaseNavigationUsecase.getNavigationStatus(l2Tab = l2Tab)))
            send(_state, ShowHeader)
            send(_state, HideShimmer)
            send(_state, CountChangeState(0, RefineType.all, false, false))
            mJob?.cancel()
        }
    }

    /**
     * Each action runs in its own coroutine, so two actions sent together may interleave at
     * suspension points.
     */
    fun setAction(action: Actions) {
        viewModelScope.launch {
            when (action) {
                Actions.StackDemoFinishedAction -> attemptToShowFilterTooltip()
                is Actions.Refine -> onRefineAction(action.type)
                Actions.OpenFilterAction -> {
                    if (inboxSortingCase.isEnabled()) openFiltersAndSort() else openFilters()
                }
                Actions.ShownTooltipForSwitcher -> mStackFilterTooltipCheck = true
                // Restores the default sort and queue, then restarts with the current tab, which
                // also resets the position.
                Actions.CancelRefineAction -> {
                    isRefineEnabled = false
                    mSort = getDefaultSort()
                    listingsPendingToBeLoaded.clear()
                    applyDefaultListings(listingsPendingToBeLoaded)
                    start(l2Tab)
                }
                Actions.BlockedAction -> sendEmptyProfileState()
                Actions.RefineAlneLixAction -> onRefineAction(RefineType.super_connect)
                is Actions.RefineAndSort -> {
                    mSort = action.sort
                    onRefineAction(action.type)
                }
            }
        }
    }

    /**
     * The position goes to both the pager and this ViewModel before the count is reposted and the
     * load or switch check runs.
     */
    fun setCurrentPosition(position: Int) {
        "Current Position: $position"
        viewModelScope.launch {
            pagerShouldLoadChecker.position = position
            currentStackPosition = position
            postCountChanged()
            checkForUpdate()
        }
    }

    override fun setExternalEventListener(eventListener: IStackEventListener) {
        externalEvent = eventListener
    }

    override fun setProfilesFromNotification(profiles: java.util.ArrayList<String>) {
        this.profilesFromNotification = profiles
    }

    /**
     * Tab and position are set before the coroutine starts; when both totals are 0 the empty state
     * is shown, an empty primary total falls back to filtered out only if allowed, and otherwise
     * the query starts. With the GENERAL tab only filtered-out counts are fetched, so primaryTotal
     * is always 0 there and the fallback branch decides.
     */
    override fun start(l2Tab: InboxReceivedL2Tabs?) {
        this.l2Tab = l2Tab
        currentStackPosition = 0
        viewModelScope.launch {
            send(_state, HideHeader)
            send(_state, ShowShimmer)
            val tabs = when (l2Tab) {
                null -> listOf(
                    ProfileTypeConstants.received_inbox,
                    ProfileTypeConstants.received_filtered_out,
                )
                InboxReceivedL2Tabs.PRIMARY -> listOf(ProfileTypeConstants.received_inbox)
                InboxReceivedL2Tabs.GENERAL -> listOf(ProfileTypeConstants.received_filtered_out)
            }
            val counts = countRepo.fetchCounts(tabs)
            val primaryTotal = counts[ProfileTypeConstants.received_inbox]?.total ?: 0
            val secondaryTotal = counts[ProfileTypeConstants.received_filtered_out]?.total ?: 0
            if (primaryTotal == 0 && secondaryTotal == 0) {
                postEmptyState()
            } else if (primaryTotal == 0) {
                when {
                    allowFilteredOutProfiles ->
                        viewModelScope.launch {
                            pointSourcesToFilteredOut()
                        }
                    else -> {
                        postEmptyState()
                    }
                }
            } else {
                onQuery()
            }
        }
    }

    /**
     * The mutable flow itself is returned, so subscribers share the same stream the ViewModel
     * emits to.
     */
    override fun subscribeToStackViewState(): MutableSharedFlow<StackInboxViewState> = _state

    /**
     * Commands from the view, all handled inside setAction.
     */
    sealed class Actions {
        object StackDemoFinishedAction : Actions()
        data class Refine(val type: RefineType) : Actions()
        object OpenFilterAction : Actions()
        object ShownTooltipForSwitcher : Actions()
        object CancelRefineAction : Actions()
        object BlockedAction : Actions()
        object RefineAlneLixAction : Actions()
        data class RefineAndSort(val type: RefineType, val sort: Sort) : Actions()
    }

    /**
     * Declaration order is the order of the default refine choices.
     */
    enum class RefineType {
        all,
        premium,
        filtered,
        preferred,
        online,
        phone_verfied,
        with_photo,
        super_connect,
        blue_tick,
    }
}
