/*
 * Shows one inbox listing in a RecyclerView, driven by the injected InboxReceivedViewModel. During
 * onCreate the fragment injects its dependencies, reads the screen and profile types from its
 * arguments, and picks up a contacts-count listener. During onViewCreated it builds the adapter
 * from the delegates and then starts observing the view model's flows and state LiveData. Each
 * loaded resource is handed to the adapter, with a loading row at the end while more data is
 * coming. Opening a profile starts a detail activity with request 924, and its result scrolls back
 * to that profile. Report misuse uses request 111, and request 2020 refreshes the listing and may
 * switch sub-tab. Open and protected members let a subclass change the header, delegates, loading
 * and event handling.
 */
package com.zalvara.android.feature.inbox.received.revamp.v1

import adbanner.AdBannerUseCase
import adtracking.AdBannerTracking
import adtracking.AdBannerTrackingHelper
import adclick.AdTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import chat.ChatLauncher
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking
import com.zalvara.android.feature.inbox.more.presentation.MorePresenter
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.android.feature.inbox.trackings.InboxQROpenCloseTracking
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches.revamp.data.BannerId
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import contextual.photo.ContextualPhotoLauncher
import databinding.InboxListingBinding
import app.adapter.delegates.createEmptyCaseDelegate
import app.adapter.delegates.HeaderRefineDelegates
import app.adapter.delegates.quickRespondNowDelegate
import app.adapter.delegates.createProfileDelegate
import app.di3.InjectorHolder
import inboxlisting.ConnectAction
import filter.Inbox
import inboxlisting.InboxHeader
import inboxlisting.InboxListingAdapter
import inboxlisting.ListingViewState
import inboxlisting.InboxFilterOption
import inboxlisting.InboxListingAction
import inboxlisting.InboxListingEvent
import invitation.NewInvitationNotificationRedirectionUseCase
import inboxlisting.PageRepo
import inboxlisting.ProfileTypeMapper
import stickyheader.StickyHeaderAdapter2
import inboxlisting.ViewAction
import inbox.received.ContactsCountListener
import inbox.received.InboxReceivedViewModel
import inboxtabs.InboxTabPositionUseCase
import app.tracking2.EventJourney
import kotlinx.coroutines.launch
import app.matches.adapters.AsyncDifferFactory
import app.matches.adapters.LoadingItem
import app.matches.adapters.LoadingItemDelegate
import app.matches.adapters.ProfileClickListener
import androidx.lifecycle.distinctUntilChanged
import app.zaltenix.chat.MainView
import payment.launch.PaymentLauncher
import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.ProfileState
import app.profile.state2.ProfileUpgradeState
import app.profile.state2.ShowReportMisuseScreen
import app.profile.state2.ShowTwoWayPayUpgrade
import app.profile.state2.ToastMessage
import notifications.NotificationList
import inbox.phonebook.DelayedTasks
import app.inbox.redirection.InboxNavigator
import app.tracking.EventTracker
import app.ui.model.ListItem
import viewmodel.ViewModelFactory
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider

open class MultiInboxListingFragment : BaseFragment(), ProfileClickListener,
    ActionStateListener<ProfileState> {

    companion object {}
    /**
     * When true, a 924 result is ignored. openProfileDetails sets it back to false each time a
     * detail screen opens.
     */
    private var isDetailOpen: Boolean = false
    /**
     * Cleared when a detail screen opens and when a 924 result arrives. Set back to true once
     * scrollToProfile has finished searching.
     */
    private var canAutoScroll = true
    /**
     * A one-slot holder for the last selected adapter position. It is written when a profile is
     * opened and again when a returning profile is found in the list.
     */
    private val selectedPositionHolder = IntArray(1)
    private val tag = "MutliInbox"

    @Inject
    lateinit var inboxQROpenCloseTracking: InboxQROpenCloseTracking

    @Inject
    lateinit var inboxReceivedFiltersTracking: InboxReceivedFiltersTracking

    @Inject
    lateinit var inboxTabPositionUseCase: InboxTabPositionUseCase

    /**
     * Parsed from the "inbox_l2_tab_name" argument by enum name and passed to setupListings. It is
     * null when the argument is absent, and valueOf throws for a name that is not in the enum.
     */
    val l2Tab: InboxReceivedL2Tabs? by lazy {
        arguments?.getString("inbox_l2_tab_name")?.let {
            InboxReceivedL2Tabs.valueOf(it)
        }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance. The
     * factory reads the injected provider, so this must not be touched before injection in
     * onCreate.
     */
    val moreViewModel: MorePresenter by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory { inboxMoreL2TabsViewModelProvider.get() }).get(MorePresenter::class.java)
    }


    @Inject
    lateinit var inboxMoreL2TabsViewModelProvider: Provider<MorePresenter>


    /**
     * Both profileTypes and screen are assigned in readArguments during onCreate. Reading either
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var profileTypes: List<ProfileTypeConstants>
    lateinit var screen: INBOX_SCREEN

    @Inject
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher

    @Inject
    lateinit var inboxListingDefaultFilterCase: ConnectAction

    @Inject
    lateinit var viewModel: InboxReceivedViewModel


    @Inject
    lateinit var sortScreenTracking: InboxFilterAndSortKibanaTracking

    @Inject
    lateinit var newInvitationNotificationRedirectionCase: NewInvitationNotificationRedirectionUseCase

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var alneLixTracking: AlneLixTracking

    @Inject
    lateinit var adBannerTracking: AdBannerTracking

    @Inject
    lateinit var adBannerUseCase: AdBannerUseCase

    @Inject
    lateinit var adBannerTrackingHelper: AdBannerTrackingHelper

    /**
     * Bucket B of phase 1 enables the received and deleted end states. Bucket B of phase 2 enables
     * the sent end state and isInboxEndStatePhase2Enabled on the received screen.
     */
    @Inject
    lateinit var inboxEndStatePhase1: ExperimentBucket

    @Inject
    lateinit var inboxEndStatePhase2: ExperimentBucket

    @Inject
    lateinit var inboxEndStateTracking: InboxEndStateTracking

    @Inject
    lateinit var acceptGatingTracking: AcceptGatingTracking

    /**
     * When this is true, setUserVisibleHint also reloads the listing each time the tab becomes
     * visible while resumed.
     */
    fun isDeletedEndStateEnabled(): Boolean =
        screen == INBOX_SCREEN.DELETED && isInboxEndStatePhase1Enabled()

    /**
     * Passed to setupListings. A subclass can override it to change how the header rows are built.
     */
    protected open fun getHeaderMode(): MultiInboxListingFragmentV2.InboxListingHeaderMode =
        MultiInboxListingFragmentV2.InboxListingHeaderMode.enabled

    protected open fun shouldShowFromSent(): Boolean = isFromSentItems()

    private fun isInboxEndStatePhase1Enabled(): Boolean =
        inboxEndStatePhase1 == ExperimentBucket.B

    @Inject
    lateinit var trackerManager: EventTracker

    @Inject
    lateinit var adTracker: AdTracker

    @Inject
    lateinit var profileDetailsIntentHandler: NotificationList
    /**
     * Set only for CONTACTS_VIEWED_YOU, and only when the parent fragment implements
     * ContactsCountListener. It is cleared in onDestroy.
     */
    private var contactsCountListener: ContactsCountListener? = null

    lateinit var adapter: InboxListingAdapter

    protected lateinit var binding: InboxListingBinding

    /**
     * Registers the delegates in the order createDelegates returns them. The view model fills two
     * adapter constructor parameters, and the differ is built on a new PageRepo. This must run
     * before observeViewModel, because every loaded state is written into adapter.
     */
    private fun setupListing() {
        val delegateManager = AdapterDelegatesManager<List<ListItem>>()

        createDelegates().forEach { delegate ->
            delegateManager.addDelegate(delegate)
        }

        adapter = InboxListingAdapter(
            this.viewModel,
            this.viewModel,
            AsyncDifferFactory.createDiffer(PageRepo()),
            delegateManager
        )

        binding.recyclerView.apply {
            layoutManager = PreCachingLayoutManager(requireContext(), 1200)
            adapter = this@MultiInboxListingFragment.adapter
        }

        // The sticky header decoration is bound to adapter, so it can only be added once the
        // adapter is assigned above.
        setupHeader()

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.app_theme_color)
            setOnRefreshListener { refreshListing() }
        }
    }

    /**
     * The default adds a sticky header decoration and sets the refresh colours and the
     * pull-to-refresh reload. A subclass that overrides it replaces all of these.
     */
    protected open fun setupHeader() {
        binding.recyclerView.addItemDecoration(StickyHeaderAdapter2(binding.recyclerView, adapter))
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.app_theme_color)
            setOnRefreshListener { refreshListing() }
        }
    }

    /**
     * Each delegate receives the items list and renders the row types it recognises. The quick
     * respond callback resets the parent navigator's state, when the parent is one, and then
     * tracks the opened event.
     */
    open fun createDelegates(): List<AdapterDelegate<List<ListItem>>> {
        return listOf(
            createProfileDelegate(
                this,
                viewModel,
                eventJourney,
                this,
                screen
            ),
            HeaderRefineDelegates.create(viewModel),
            LoadingItemDelegate(),
            createEmptyCaseDelegate(),
            quickRespondNowDelegate {
                if (parentFragment is InboxNavigator) {
                    (parentFragment as InboxNavigator).resetState()
                }
                inboxQROpenCloseTracking.trackEvent(InboxQROpenCloseTracking.Events.opened)
            }
        )
    }


    /**
     * Throws IllegalArgumentException if there are no arguments or no "inbox_screen" string, and
     * valueOf throws for an unknown screen name. The profile_types list is read first from the top
     * level, then from the nested "data" bundle, and is empty when both are missing. For example,
     * ["contacts_viewed_you"] becomes listOf(contacts_viewed_you).
     */
    protected open fun readArguments() {
        log((arguments?.toMap()).toString())
        requireNotNull(arguments) { "Screen Id is important." }
        val screenId = requireNotNull(arguments?.getString("inbox_screen")) { "Screen Id is important." }
        screen = INBOX_SCREEN.valueOf(screenId)

        profileTypes = (arguments?.getStringArrayList("profile_types")
            ?: arguments?.getBundle("data")?.getStringArrayList("profile_types"))?.map {
            ProfileTypeConstants.valueOf(it)
        } ?: emptyList()
    }

    /**
     * Needs screen, so it must run after readArguments. A parent that doesn't implement the
     * interface leaves the listener null.
     */
    private fun resolveContactsListener() {
        if (screen == INBOX_SCREEN.CONTACTS_VIEWED_YOU) {
            contactsCountListener = parentFragment as? ContactsCountListener
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * A null sub-tab does nothing. Any other value must be a REQUEST_SUB_TABS name, or valueOf
     * throws.
     */
    private fun handleSubTab(subTab: String?) {
        subTab?.let {
            val requestSubTab = AppConstants.REQUEST_SUB_TABS.valueOf(subTab)
            navigateToSubTab(requestSubTab)
        }
    }

    /**
     * A null sort asks the view model to load the current profile types without a sort.
     */
    protected fun refreshListing(sort: Sort? = null) {
        viewModel.onViewAction(ViewAction.Load(profileTypes, sort))
    }

    /**
     * Runs only when the context is a MainView, and then casts it to AppCompatActivity. Every
     * ProfileListContainerFragment in that fragment manager is moved to the tab position, provided
     * the use case knows the sub-tab.
     */
    private fun navigateToSubTab(subTab: AppConstants.REQUEST_SUB_TABS) {
        if (requireContext() is MainView) {
            for (fragment in (requireContext() as AppCompatActivity).supportFragmentManager.fragments) {
                if (fragment is ProfileListContainerFragment && inboxTabPositionUseCase.hasTab(subTab)) {
                    fragment.selectTab(inboxTabPositionUseCase.tabPosition(subTab))
                }
            }
        }
    }

    // Looks for the profile from the position onwards first, then backwards.
    private fun scrollToProfile(position: Int, profileId: String) {
        // Set to 1 when the forward pass finds the profile, so the backward pass is skipped. The
        // backward pass starts at position again. For example, with position 5, 10 items and the
        // profile at index 2, indexes 5 to 9 miss, and then 5, 4, 3, 2 finds it. If neither pass
        // finds it, nothing scrolls, but canAutoScroll is still reset.
        var checkFound = 0
        for (i in position until adapter.itemCount) {
            if (checkIfFound(i, profileId)) {
                checkFound = 1
                break
            }
        }
        if (checkFound == 0) {
            var i = position
            while (i > -1) {
                if (checkIfFound(i, profileId)) {
                    break
                }
                i--
            }
        }
        canAutoScroll = true
    }

    /**
     * Clamps the returned position to the last index before searching. With 8 items, position 12
     * becomes 7. With an empty list the last index is -1, so the search is skipped, as it is for
     * any negative position.
     */
    private fun afterComingFromDetail(profileId: String, position: Int) {
        var position = position
        val lastCardPosition = adapter.items.size - 1
        if (position >= lastCardPosition) {
            position = lastCardPosition
        }
        if (position >= 0) {
            scrollToProfile(position, profileId)
        }
    }

    /**
     * Removing the flag from the nested data bundle makes isPendingSuperInterest false. The next
     * Loaded state is then shown instead of being applied again.
     */
    private fun checkAndApplyAlneLix() {
        viewModel.onViewAction(ViewAction.AlneLixApplied)
        arguments?.getBundle("data")?.remove("is_pending_super_interest")
    }

    /**
     * Only InboxProfileId and BannerId items carry an id, and other rows never match. On a match
     * it records the index and scrolls there.
     */
    private fun checkIfFound(i: Int, profileId: String): Boolean {
        val item = adapter.items[i]
        if (item is InboxProfileId || item is BannerId) {
            val itemProfileId = if (item is InboxProfileId) item.id else (item as BannerId).id
            if (itemProfileId == profileId) {
                selectedPositionHolder[0] = i
                binding.recyclerView.scrollToPosition(i)
                return true
            }
        }
        return false
    }

    private fun isPendingSuperInterest(): Boolean =
        arguments?.getBundle("data")?.getBoolean("is_pending_super_interest", false) ?: false

    protected open fun onResourceLoaded(resource: Resource<List<ListItem>>) {
        // While still loading, a loading row is appended to the items already shown.
        val items = resource.data?.let {
            if (resource.status == Status.LOADING) {
                if (it.isNotEmpty())
                    it + LoadingItem
                else it
            } else it
        }
        adapter.setItems(items)
        // Null or empty items keep the refresh spinner running and hide the list after the delay.
        // Any items stop the spinner and show the list. A loading resource with empty data gets no
        // loading row, so it lands here.
        if (items == null || items.isEmpty()) {
            binding.swipeRefreshLayout.isRefreshing = true
            setVisibilityDelayed(binding.recyclerView, false)
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            setVisibilityDelayed(binding.recyclerView, true)
        }
    }

    /**
     * The two flow collectors start first, then setupListings runs, and then the LiveData is
     * observed. distinctUntilChanged drops a state equal to the one before it, so an identical
     * Loaded state is not rendered twice.
     */
    private fun observeViewModel() {

        // Collected for the view's lifecycle, like the LiveData below.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewStateSource.collect { onInboxEvent(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listingEvents.collect { onEvent(it) }
        }

        viewModel.setupListings(profileTypes, screen, eventJourney, getHeaderMode(), shouldShowFromSent(), l2Tab)
        viewModel.stateLiveDataSource.distinctUntilChanged().observe(
            viewLifecycleOwner,
            { state ->
                log(state.toString())
                if (state is ListingViewState.Loaded) {
                    // A loading state is always shown. A finished state is shown only when no
                    // pending super-interest flag is set. Otherwise the view model applies it
                    // once, and the flag is removed so the following state is shown.
                    if (state.resource.status == Status.LOADING || !isPendingSuperInterest()) {
                        onProfilesLoaded(state.resource)
                        notifyContactsCount()
                    } else {
                        checkAndApplyAlneLix()
                    }
                }
            })
    }

    /**
     * Sends the view model's contacts_viewed_you count to the parent after each shown state, but
     * only on that screen and only when a listener was found.
     */
    private fun notifyContactsCount() {
        if (screen == INBOX_SCREEN.CONTACTS_VIEWED_YOU) {
            contactsCountListener?.updateViewedYouCount(viewModel.getListingCount(ProfileTypeConstants.contacts_viewed_you))
        }
    }

    override fun getTAG(): String {
        return tag
    }

    override fun getProfileType(): ProfileTypeConstants? = ProfileTypeMapper.forScreen(screen)

    override fun getScreenID(): SCREEN? = SCREEN.INBOX

    /**
     * A filter event opens the dialog and tracks the opening. An error dialog appears only while
     * the tab is visible, the fragment is added and its state is not saved.
     */
    protected open fun onInboxEvent(event: InboxHeader) {
        getTAG()
        "onEvent(Super): $event"
        when (event) {
            is InboxHeader.FilterOptions -> showFilterDialog(event.options).also {
                inboxReceivedFiltersTracking.trackOpenedIfReceived(profileTypes)
            }
            is InboxHeader.ContextualPhoto -> contextualPhotoLauncher.launchCaseDialog(event.value, childFragmentManager, this, eventJourney.sourceName())
            is InboxHeader.AlneLix -> sortScreenTracking.track(
                    InboxFilterAndSortKibanaTracking.ContextOf.Listing,
                    event.value,
                    InboxReceivedRefineSortingViewModel.Filter.by_super_connect
            )
            is InboxHeader.Error ->
                if (userVisibleHint && canShowErrorDialog())
                    showAlertPopup(event.title, event.message)
        }
    }

    fun isInboxEndStatePhase2Enabled(): Boolean =
        inboxEndStatePhase2 == ExperimentBucket.B && screen == INBOX_SCREEN.RECEIVED

    /**
     * The labels follow the order of list, so the tapped index maps back to the same Inbox entry.
     */
    private fun showFilterDialog(list: List<Inbox>) {
        val dialog = AlertDialog.Builder(requireContext())
        val strings = list.map { it.label }.toTypedArray()
        dialog.setItems(strings) { _, position ->
            onFilterSelected(list, position)
        }
        val alertDialog = dialog.create()
        alertDialog.show()
    }

    fun isReceivedEndStateEnabled(): Boolean =
        screen == INBOX_SCREEN.RECEIVED && isInboxEndStatePhase1Enabled()

    fun isSentEndStateEnabled(): Boolean =
        inboxEndStatePhase2 == ExperimentBucket.B && screen == INBOX_SCREEN.SENT

    /**
     * Returns true for each state handled here and false for any other, so the caller can handle
     * it. For a two-way pay upgrade, the source is "app_2waypay_accepted" on ACCEPTED and
     * "app_2waypay_invitation" elsewhere. state.data is merged afterwards, so a "source" key in it
     * replaces that value.
     */
    @SuppressLint("WrongConstant")
    override fun onActionStateReceived(state: ProfileState): Boolean {
        when (state) {
            is ShowReportMisuseScreen -> {
                openReportMisuse(state)
                return true
            }
            is ToastMessage -> {
                val message = viewModel.formatAction(state.actionResponse)
                message?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show() }
                return true
            }
            is ProfileUpgradeState -> {
                launchPayment(state.data)
                return true
            }

            is ShowTwoWayPayUpgrade -> {
                val source: String = when (screen) {
                    INBOX_SCREEN.ACCEPTED -> "app_2waypay_accepted"
                    else -> "app_2waypay_invitation"
                }
                val data = mutableMapOf(
                    "source" to source
                )
                state.data?.let { data.putAll(it) }
                launchPayment(data)
                return true
            }
            is ChatScreenState -> {
                ChatLauncher.openChat(requireContext(), state.data.toMap(), true)
                return true
            }
            else -> {}
        }
        return false
    }

    /**
     * Each data entry becomes an extra. The profile id is stored in the view model before the
     * activity starts, and request 111 brings the result back to onActivityResult.
     */
    private fun openReportMisuse(state: ShowReportMisuseScreen) {
        val intent = Intent(context, ReportMisuseActivity::class.java)
        for (entry in state.data.entries) {
            intent.putExtra(entry.key, entry.value)
        }
        viewModel.setProfileId(state.profileId)
        startActivityForResult(intent, 111)
    }

    /**
     * Injection comes first because every later step reads injected fields.
     * resolveContactsListener depends on the screen that readArguments sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        readArguments()
        resolveContactsListener()
    }

    /**
     * A missing "source" or "event_button" is passed as an empty string. A null map gives empty
     * strings for both.
     */
    private fun launchPayment(data: Map<String, String>?) {
        paymentsFlowLauncher.launch(
            requireContext(),
            data?.get("source") ?: "",
            PaymentUtils.getPaymentReferralModel(eventJourney, data?.get("event_button") ?: "")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        InboxListingBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * The adapter must exist before observeViewModel starts, because its observers write loaded
     * items straight into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListing()
        observeViewModel()
    }

    /**
     * 924 is the profile detail result, 111 the report misuse result, and 2020 a reload that may
     * also switch sub-tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            924 -> {
                if (data == null || isDetailOpen) return
                canAutoScroll = false
                // A missing "selected_position" defaults to 0, and a missing "profile_id" becomes
                // an empty string, which matches no id.
                val currentPosition = data.getIntExtra("selected_position", 0)
                afterComingFromDetail(data.getStringExtra("profile_id") ?: "", currentPosition)
            }
            2020 -> {
                refreshListing()
                data?.let {
                    if (data.hasExtra("redirectTo")) handleSubTab(data.getStringExtra("redirectTo"))
                }

            }
            111 -> {
                // The report action runs only when the map built from the result is non-empty. Any
                // "files_path" list is sent along with it.
                val profileIdList = data.toMap()
                val filePaths = data?.getStringArrayListExtra("files_path")
                if (profileIdList.isNotEmpty()) {
                    viewModel.onActionClick("report", profileIdList, filePaths, false, "")
                }
            }
        }
    }

    /**
     * Screen exit is tracked once, as the fragment is destroyed. The listener reference is dropped
     * so the parent is not held.
     */
    override fun onDestroy() {
        viewModel.trackScreenExit()
        contactsCountListener = null
        super.onDestroy()
    }

    /**
     * Assigning the hint to itself calls setUserVisibleHint again while isResumed is true. That
     * way a tab that is already visible tracks entry on every resume.
     */
    override fun onResume() {
        super.onResume()
        userVisibleHint = userVisibleHint
    }

    /**
     * Entry tracking, and the deleted end-state reload, run only when the tab is both visible and
     * resumed. This can happen on each resume and each tab switch.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            viewModel.trackScreenEntry()
            if (isDeletedEndStateEnabled()) {
                viewModel.onViewAction(ViewAction.Load(profileTypes, null))
            }
        }
    }


    /**
     * Banner ids are cleared with the view, before the superclass tears it down.
     */
    override fun onDestroyView() {
        viewModel.clearBannerIds()
        super.onDestroyView()
    }

    /**
     * A gated filter id reloads the whole listing instead of applying the filter. The chosen
     * option is tracked either way.
     */
    protected fun onFilterSelected(list: List<Inbox>, position: Int) {
        if (inboxListingDefaultFilterCase.isFilterGated(list[position].id)) refreshListing()
        else viewModel.onViewAction(ViewAction.FilterSelected(list[position].id))
        inboxReceivedFiltersTracking.trackFilterOption(list[position])
    }

    /**
     * The change is applied 200 ms later. A later call with the opposite flag, made within that
     * window, runs after this one and wins.
     */
    protected fun setVisibilityDelayed(view: View, show: Boolean) {
        DelayedTasks.runDelayed(200L) {
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * profile_id goes in first and the journey's params next, so a journey key with the same name
     * replaces it. event_type is added last and always holds profile_view_from_list.
     */
    private fun trackProfileView(profileId: String) {
        val map = HashMap<String, Any?>().apply {
            put("profile_id", profileId)
            putAll(eventJourney.trackingParams())
            put("event_type", TrackableEvent.profile_view_from_list.toString())
        }
        trackerManager.track(map)
    }

    /**
     * Forwards to onProfileClicked. The default ignores profileCard and scrollToPrefs.
     */
    override fun openProfile(profileCard: View, profileId: String, adapterPosition: Int, profileType: ProfileTypeConstants, eventJourney: EventJourney?, scrollToPrefs: Boolean) {
        return onProfileClicked(profileCard, profileId, adapterPosition, profileType, eventJourney, scrollToPrefs)
    }

    /**
     * The bundle carries the ids of all InboxProfileId and BannerId items in adapter order,
     * skipping other rows, plus the clicked position. The result returns through request 924. When
     * a journey is given, it is attached to the intent and the four-argument overload is used.
     */
    open fun openProfileDetails(profileId: String, adapterPosition: Int, profileType: ProfileTypeConstants, eventJourney: EventJourney?) {
        trackProfileView(profileId)
        selectedPositionHolder[0] = adapterPosition
        val intent = profileDetailsIntentHandler.createIntent()
        val bundle = Bundle().apply {
            putString("profile_type", profileType.toString())
            putString("profile_id", profileId)
            putInt("selected_position", adapterPosition)
            putStringArrayList("profiles", ArrayList<String>().also { l ->
                for(item in adapter.items) {
                    if(item is InboxProfileId || item is BannerId)
                        l.add(if (item is InboxProfileId) item.id else (item as BannerId).id)
                }
            })
            putInt("typeOfReturnFromAlbumScreen", 2034)
        }
        intent.putExtras(bundle)
        canAutoScroll = false
        isDetailOpen = false
        // The transition options come from the hosting activity and are passed with either start
        // call.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        if (eventJourney == null) startActivityForResult(intent, 924, options.toBundle())
        else {
            putEventJourney(intent, eventJourney)
            startActivityForResult(intent, 924, options.toBundle(), false)
        }
    }

    private fun log(message: String) = Log.d(tag, message)

    /**
     * Guards the error dialog so it is shown only while attached and before state is saved.
     */
    private fun canShowErrorDialog() = isAdded && !isStateSaved

    private fun showAlertPopup(title: String?, message: String?) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    // The members the second listing builds on.
    val inboxScreen: INBOX_SCREEN get() = screen
    val isReceivedTab: Boolean get() = screen == INBOX_SCREEN.RECEIVED
    val isSentTab: Boolean get() = screen == INBOX_SCREEN.SENT
    /**
     * Reads the single "profile_type" argument, not the "profile_types" list that readArguments
     * parses.
     */
    val isMoreTab: Boolean get() = arguments?.getString("profile_type") == ProfileTypeConstants.more_inbox.name
    protected val userSession: IPreferenceHelper get() = iPreferenceHelper
    protected val bannerProvider: AdBannerUseCase get() = adBannerUseCase
    protected val bannerEventTracker: AdBannerTracking get() = adBannerTracking
    protected val bannerTracker: AdBannerTrackingHelper get() = adBannerTrackingHelper
    protected val upgradeBannerTracker: AdTracker get() = adTracker

    open fun isFromSentItems(): Boolean = false

    protected open fun onProfileClicked(profileCard: View, profileId: String, adapterPosition: Int, profileType: ProfileTypeConstants, eventJourney: EventJourney?, scrollToPrefs: Boolean) =
        openProfileDetails(profileId, adapterPosition, profileType, eventJourney)

    protected open fun onProfilesLoaded(profiles: Resource<List<ListItem>>) = onResourceLoaded(profiles)

    /**
     * Only OpenProfile is handled here. It uses the view model's current profile type, not a type
     * carried by the event.
     */
    protected open fun onEvent(event: InboxListingEvent) {
        if (event is InboxListingEvent.OpenProfile) {
            openProfileDetails(event.profileId, event.position, viewModel.currentProfileType(), event.eventJourney)
        }
    }

    protected fun isSameType(profileType: ProfileTypeConstants) = viewModel.currentProfileType() == profileType

    /**
     * The sort is applied to the view model's current profile type.
     */
    protected fun applySort(sort: Sort) = viewModel.onIntent(InboxListingAction.ApplyFilter(viewModel.currentProfileType(), sort))

    /**
     * Uses the first option whose value equals filterName. That value must be a
     * ProfileTypeConstants name, or valueOf throws. When no option matches, nothing happens.
     */
    protected fun applyItemsUpdate(filters: List<InboxFilterOption>, filterName: String) {
        filters.firstOrNull { it.value == filterName }?.let {
            viewModel.onIntent(InboxListingAction.ApplyFilter(ProfileTypeConstants.valueOf(it.value), null))
        }
    }

    protected fun reloadProfiles() = refreshListing()

    protected fun toggleVisibility(view: View, show: Boolean) = setVisibilityDelayed(view, show)

    /** A profile changed on its page: its card is drawn again. */
    protected fun applyUpdate(json: String, profileId: String, idx: Int, eventJourney: EventJourney?) {
        // Only the index decides which row is redrawn. An index outside 0 until itemCount, such as
        // -1, does nothing.
        if (idx in 0 until adapter.itemCount) adapter.notifyItemChanged(idx)
    }
}
