/*
 * Drives one inbox listing. setupListings or a Load view action picks the profile type and sort,
 * reload resets paging, and load fetches a page of ids from InboxRepository and merges them into
 * profileIds. Each successful page rebuilds the rows (header, profiles, stack switch, then an
 * empty or end-of-list row), publishes them through the LiveData and sends heading events over the
 * shared flows. onItemBound asks for later pages near the end of the list, and a successful
 * profile action removes the profile last opened. The same rows answer the sticky-header
 * callbacks.
 */
package inbox.received

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import adclick.AdTracker
import app.analytics.callback.ErrorCallback
import app.adapter.delegates.EmptyCaseData
import app.adapter.delegates.EndOfListItem
import app.profile.listing.TypeListFilter
import app.profile.state2.ActionStateListener
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.evvitix.helpers.arch.Status
import com.nairshaadi.android.R
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.InboxRefineTitleProvider
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2.InboxListingHeaderMode
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.feature.matches.revamp.data.Header
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import appconfig.AppConfig
import connectivity.ConnectionChecker
import count.Count
import count.ProfileCounts
import broadcast.DataSource2
import experiments.ExperimentRepository
import inboxdelegates.SwitchToStackItem
import inboxlisting.InboxFilterOption
import inboxlisting.InboxHeader
import inboxlisting.InboxListingAction
import inboxlisting.InboxListingAdapter
import inboxlisting.InboxListingEvent
import inboxlisting.InboxListingMapper
import inboxlisting.ListingViewState
import inboxlisting.ProfileTypeMapper
import inboxlisting.ViewAction
import invitation.InboxFilter
import invitation.InboxRepository
import invitation.InboxTracking
import invitation.NewInvitationNotificationRedirectionUseCase
import invitation.SortingRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import listener.ConnectQueue
import pager.PagerShouldLoadChecker
import profiledetail.ProfileDetailRepository
import sorting.InboxSortingUseCase
import stickyheader.StickyHeaderAdapter2

/**
 * One inbox listing (received, accepted, sent, deleted ...): pages of profile ids of the listing's
 * profile type from the server, the refine and sort chosen, and the heading with its count.
 */
class InboxReceivedViewModel(
    private val profileDetailRepository: ProfileDetailRepository,
    private val pagerShouldLoadChecker: PagerShouldLoadChecker,
    private val inboxRepository: InboxRepository,
    private val sortingRepository: SortingRepository,
    private val inboxTracking: InboxTracking,
    private val inboxFilter: InboxFilter,
    private val profileOptionUseCase: IProfileOption.UseCase,
    private val dispatchers: AppCoroutineDispatchers,
    private val appConfig: AppConfig,
    private val profileCounts: ProfileCounts,
    private val dataSource: DataSource2,
    private val emptyNavigationUseCase: InboxEmptyNavigationUseCase,
    private val refineTitleProvider: InboxRefineTitleProvider,
    private val sortingUseCase: InboxSortingUseCase,
    private val preferenceHelper: IPreferenceHelper,
    private val notificationRedirection: NewInvitationNotificationRedirectionUseCase,
    private val adTracker: AdTracker,
    private val experimentBucket: ExperimentBucket,
    private val errorCallback: ErrorCallback,
    private val typeListFilter: TypeListFilter,
    private val experimentRepository: ExperimentRepository,
    private val connectionChecker: ConnectionChecker,
) : ViewModel(), ActionStateListener<Resource<ActionResponse>>, ConnectQueue,
    InboxListingAdapter.PagingListener, StickyHeaderAdapter2.StickyHeaderCallbacks2 {

    /**
     * The buffer lets tryEmit from non-suspending callers succeed while up to 8 items wait. With
     * no collector, an emission is dropped.
     */
    private val headerFlow = MutableSharedFlow<InboxHeader>(extraBufferCapacity = 8)
    private val eventFlow = MutableSharedFlow<InboxListingEvent>(extraBufferCapacity = 8)
    private val state = MutableLiveData<ListingViewState>()

    /** Heading events of the first listing. */
    val viewStateSource: SharedFlow<InboxHeader> = headerFlow

    /** One-off events of the listing. */
    val listingEvents: SharedFlow<InboxListingEvent> = eventFlow

    val stateLiveDataSource: LiveData<ListingViewState> = state

    /**
     * The first entry is the default type. When the list is empty, the default falls back to the
     * screen's type.
     */
    private var profileTypes: List<ProfileTypeConstants> = emptyList()
    private var screen = INBOX_SCREEN.RECEIVED
    private var eventJourney: EventJourney? = null
    private var headerMode = InboxListingHeaderMode.enabled
    private var l2Tab: InboxReceivedL2Tabs? = null
    /**
     * Set by setupListings or a view action. currentProfileType and the tracking calls check
     * isInitialized before reading it.
     */
    private lateinit var profileType: ProfileTypeConstants
    private var sort: Sort = Sort.none
    /**
     * The page last requested, counted from 1. onItemBound raises it before load, and a failed
     * load steps it back.
     */
    private var page = 1
    /**
     * The total the server reports for the current type and sort. A successful action lowers it by
     * one locally.
     */
    private var total = 0
    private val profileIds = mutableListOf<String>()
    /**
     * The rows last published. The sticky-header callbacks index into this list.
     */
    private var items: List<ListItem> = emptyList()
    /**
     * The running page request. reload cancels it, and onItemBound starts no new request while it
     * is active.
     */
    private var loadJob: Job? = null
    private var profilesFromNotification = emptyList<String>()
    /**
     * The profile last opened from the list or set through setProfileId. onActionStateReceived and
     * onActionClick act on it.
     */
    private var openedProfileId: String? = null

    fun setupListings(
        profileTypes: List<ProfileTypeConstants>,
        screen: INBOX_SCREEN,
        eventJourney: EventJourney?,
        headerMode: InboxListingHeaderMode,
        fromSent: Boolean,
        l2Tab: InboxReceivedL2Tabs?,
    ) {
        this.profileTypes = profileTypes
        this.screen = screen
        this.eventJourney = eventJourney
        this.headerMode = headerMode
        this.l2Tab = l2Tab
        profileType = defaultType()
        // The saved sort applies only on the received screen with sorting enabled; everywhere else
        // the sort resets to none.
        sort = if (screen == INBOX_SCREEN.RECEIVED && sortingUseCase.isEnabled()) sortingRepository.getSort() else Sort.none
        reload()
    }

    /**
     * For example, [accepted_inbox, sent_inbox] gives accepted_inbox. An empty list falls back to
     * ProfileTypeMapper's type for the screen.
     */
    private fun defaultType() = profileTypes.firstOrNull() ?: ProfileTypeMapper.forScreen(screen)

    fun setProfilesFromNotification(profiles: List<String>) {
        // The value is only stored and the next load picks it up, so it must be set before
        // setupListings to affect the first page.
        profilesFromNotification = profiles
    }

    private fun reload() {
        // Cancels any page still loading, then resets the paging state so the next load starts at
        // page 1 with no ids.
        loadJob?.cancel()
        page = 1
        total = 0
        profileIds.clear()
        load()
    }

    private fun load() {
        loadJob = viewModelScope.launch {
            // Shows loading with the current rows kept, so the list stays visible while the next
            // page arrives.
            state.value = ListingViewState.Loaded(Resource.loading(items))
            // Ids from a notification go first, and only when the default order applies.
            val fromNotification = if (sort == Sort.none && profileType == defaultType()) profilesFromNotification.joinToString() else ""
            // The notification ids go joined with ", ", e.g. [a, b] is sent as "a, b". An empty
            // string is sent otherwise.
            val result = inboxRepository.fetchPage(profileType, sort.sortName, page, fromNotification)
            val data = result.data
            if (result.status == Status.SUCCESS && data != null) {
                // Ids already listed are skipped, so a profile that shifts between pages appears
                // once.
                profileIds += data.data.filterNot { it in profileIds }
                total = data.totalItemsAvailable
                // Stores this type's total in the shared ProfileCounts; openRefine reads
                // received_filtered_out's total from there.
                profileCounts.setCount(profileType, Count(total))
                items = buildItems()
                state.value = ListingViewState.Loaded(Resource.success(items))
                postHeader()
                // ShowEmptyState goes out after the rows and header, and only when no ids were
                // loaded across all pages.
                if (profileIds.isEmpty()) eventFlow.emit(InboxListingEvent.ShowEmptyState)
            } else {
                // Steps the page back, so the next onItemBound requests the page that failed
                // again.
                if (page > 1) page--
                state.value = ListingViewState.Loaded(Resource.error(result.message, items))
                // Errors go to the header flow, while on success postHeader sends the heading
                // through eventFlow.
                headerFlow.emit(InboxHeader.Error(null, result.message))
            }
        }
    }

    /**
     * True when a type other than the default is picked, or when a sort is set that differs from
     * the saved one. For example, the default type with the saved sort gives false.
     */
    private fun isFilterApplied() = profileType != defaultType() || (sort != Sort.none && sort != sortingRepository.getSort())

    private fun buildItems(): List<ListItem> {
        val rows = mutableListOf<ListItem>()
        // The header row appears only in enabled or inline mode. Its flag tells whether the
        // current type has refine options.
        if (headerMode == InboxListingHeaderMode.enabled || headerMode == InboxListingHeaderMode.inline) {
            rows += Header(heading(), inboxFilter.optionsFor(profileType).isNotEmpty())
        }
        rows += profileIds.map { InboxProfileId(it) }
        // The stack-switch row follows the profiles only on the received screen, and only when at
        // least one profile is listed.
        if (screen == INBOX_SCREEN.RECEIVED && profileIds.isNotEmpty()) rows += SwitchToStackItem
        // The final row is the empty case when there are no ids, or the end-of-list row once all
        // of total is loaded. While more pages remain, the early return adds nothing; e.g. 20 ids
        // of a total of 45 end on a profile row.
        rows += when {
            profileIds.isEmpty() -> EmptyCaseData(screen, emptyNavigationUseCase.getNavigationStatus(screen, l2Tab))
            profileIds.size >= total -> EndOfListItem
            else -> return rows
        }
        return rows
    }

    /**
     * For example, a title T with a total of 12 gives "T (12)".
     */
    private fun heading() = "${refineTitleProvider.getTitle(profileType, InboxRefineTitleProvider.SupportedVersions.V2)} ($total)"

    private suspend fun postHeader() {
        val hasFilters = filterOptions().isNotEmpty()
        // The last flag shows the refine control only when options exist and there are results or
        // a filter is applied, so a filtered empty list can still be changed.
        eventFlow.emit(InboxListingEvent.HeaderUpdated(heading(), hasFilters, isFilterApplied(), hasFilters && (total > 0 || isFilterApplied())))
        // The extra state event is sent only when this listing runs inside an L2 tab.
        if (l2Tab != null) {
            eventFlow.emit(InboxListingEvent.HeaderStateChanged(InboxListingEvent.HeaderState(total, hasFilters, isFilterApplied(), total > 0)))
        }
    }

    /**
     * Options always come from the default type, not the selected one.
     */
    private fun filterOptions(): List<InboxFilterOption> = inboxFilter.optionsFor(defaultType()).map { InboxFilterOption(it.id, it.label) }

    fun onViewAction(action: ViewAction) {
        when (action) {
            is ViewAction.Load -> {
                // An empty list keeps the earlier types. Either way, the type resets to the
                // default and any given sort replaces the current one.
                if (action.profileTypes.isNotEmpty()) profileTypes = action.profileTypes
                profileType = defaultType()
                action.sort?.let { sort = it }
                reload()
            }
            ViewAction.AlneLixApplied -> {
                // Switches the listing to super-connect requests and then reports the current sort
                // to the header flow.
                profileType = ProfileTypeConstants.received_super_connect
                reload()
                headerFlow.tryEmit(InboxHeader.AlneLix(sort))
            }
            is ViewAction.FilterSelected -> {
                // The id is matched against enum names. An unknown id leaves the type unchanged
                // but still reloads.
                ProfileTypeConstants.values().firstOrNull { it.name == action.id }?.let { profileType = it }
                reload()
            }
        }
    }

    fun onIntent(action: InboxListingAction) {
        when (action) {
            InboxListingAction.OpenFilter -> openRefine()
            is InboxListingAction.ReloadTab -> if (action.tab == l2Tab) reload()
            is InboxListingAction.ApplyFilter -> {
                profileType = action.profileType
                action.sort?.let {
                    sort = it
                    // The sort is saved only when sorting is enabled, but it applies to this
                    // listing either way.
                    if (sortingUseCase.isEnabled()) sortingRepository.setSort(it)
                }
                reload()
            }
            is InboxListingAction.ProfileClicked -> {
                // Remembered so that a later action result removes this profile and a report
                // targets it.
                openedProfileId = action.profileId
                eventFlow.tryEmit(InboxListingEvent.OpenProfile(action.profileId, action.position, action.eventJourney))
            }
            is InboxListingAction.Scrolled, InboxListingAction.ListRendered -> {}
        }
    }

    /** Offers the listing's refine: the sort and refine sheet where sorting is on, else the options. */
    fun openRefine() {
        val options = filterOptions()
        val selected = options.firstOrNull { it.value == profileType.name }
        // The sort screen needs the received screen, sorting enabled, and a current type found
        // among the options. Otherwise the plain refine sheet opens, possibly with no selection.
        if (screen == INBOX_SCREEN.RECEIVED && sortingUseCase.isEnabled() && selected != null) {
            // The filtered-out count is 0 until that type has been loaded once.
            val filteredTotal = profileCounts.getCount(ProfileTypeConstants.received_filtered_out)?.total ?: 0
            eventFlow.tryEmit(InboxListingEvent.ShowSortScreen(total, filteredTotal, selected, sort))
        } else {
            eventFlow.tryEmit(InboxListingEvent.ShowRefine(options, selected))
        }
    }

    override fun onRefineClicked() {
        headerFlow.tryEmit(InboxHeader.FilterOptions(inboxFilter.optionsFor(defaultType())))
    }

    override fun onItemBound(position: Int, itemCount: Int) {
        // The next page is asked for as the last rows come into view.
        if (position >= itemCount - 3 && profileIds.size < total && loadJob?.isActive != true) {
            // For example, with 23 rows, binding position 20 loads the next page, provided fewer
            // than total ids are loaded and no request is active. The active-job check stops
            // rebinding from starting a duplicate request.
            page++
            load()
        }
    }

    /** A profile's action went through: it leaves the listing of the requests it answered. */
    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        // Only a success counts, and only when the profile is still listed. The total then drops
        // by one and the rows are rebuilt, which may add the empty or end row.
        if (state.status == Status.SUCCESS) openedProfileId?.let { id ->
            if (profileIds.remove(id)) {
                total--
                items = buildItems()
                this.state.value = ListingViewState.Loaded(Resource.success(items))
            }
        }
        // Returns false whether or not a profile was removed.
        return false
    }

    /**
     * Before setup, this falls back to the default type instead of reading the uninitialised
     * lateinit.
     */
    fun currentProfileType(): ProfileTypeConstants = if (::profileType.isInitialized) profileType else defaultType()

    /**
     * Returns 0 when no count has been stored for that type yet.
     */
    fun getListingCount(type: ProfileTypeConstants): Int = profileCounts.getCount(type)?.total ?: 0

    fun formatAction(actionResponse: ActionResponse?): String? = actionResponse?.message

    fun setProfileId(profileId: String) {
        openedProfileId = profileId
    }

    /** Sends the option (the report-misuse screen's "report") for the profile last opened from the listing. */
    fun onActionClick(action: String, data: Map<String, String?>, filePaths: List<String>?, fromProfile: Boolean, source: String) {
        // The click is tracked even when no profile has been opened; in that case nothing is sent.
        inboxTracking.track(action, profileType)
        val profileId = openedProfileId ?: return
        // Null values are dropped before sending, e.g. {reason=x, note=null} sends {reason=x}.
        val option = IProfileOption.UseCase.ProfileOptionDataHolder(
            profileId, action, data.filterValues { it != null }.mapValues { it.value!! }, filePaths, eventJourney ?: EventJourney())
        // Collects until the first non-loading status, and that result is not used.
        viewModelScope.launch { profileOptionUseCase.onProfileMenuOptionClick(option).asFlow().first { it.status != Status.LOADING } }
    }

    /**
     * Passes null as the type when entry is tracked before setup.
     */
    fun trackScreenEntry() = inboxTracking.track("inbox_listing_opened", if (::profileType.isInitialized) profileType else null)

    fun trackScreenExit() = inboxTracking.track("inbox_listing_closed", if (::profileType.isInitialized) profileType else null)

    fun clearBannerIds() {}

    /**
     * Walks back from the position to the nearest header row, e.g. the header at 0 for any row
     * below it. Returns 0 when there is none.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int =
        (itemPosition downTo 0).firstOrNull { isStickyHeader(it) } ?: 0

    override fun isStickyHeader(itemPosition: Int): Boolean = items.getOrNull(itemPosition) is Header

    override fun getHeaderLayout(headerPosition: Int): Int = R.layout.recycler_section_header

    /**
     * Only a Header row at that position sets the text; any other row leaves the view unchanged.
     */
    override fun bindHeaderData(header: View?, headerPosition: Int) {
        (items.getOrNull(headerPosition) as? Header)?.let { header?.findViewById<TextView>(R.id.list_item_section_text)?.text = it.text }
    }

    override fun reset() {}
}
