/*
 * Shows one inbox list (received, sent, accepted, deleted or the more tab) inside a pager or host.
 * It reads a header mode and a sent-items flag from its arguments and builds the adapter delegates
 * that draw profile cards, banners, tips and the empty and end states. onCreateView inflates the
 * binding and starts a named performance trace, and onProfilesLoaded stops that trace when a load
 * reports SUCCESS. onViewCreated applies profile ids from a notification, starts effect collectors
 * for the more tab and the L2 tabs, and adjusts header padding before calling the parent. The view
 * model sends listing events to onEvent, which updates header views and opens sort or refine
 * sheets; the user's choices go back to the view model as InboxListingAction intents.
 */
package com.zalvara.android.feature.inbox.received.revamp.v2

import app.adapter.delegates.HeaderRefineV2Delegates
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import banner.advertisementBannerDelegate
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreAction
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreEvent
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Action
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Effect
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2ViewModel
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.inbox.received.revamp.sorting.v2.InboxReceivedRefineDialogFragmentV2
import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.feature.inbox.received.switcher.ICanSwitchToInboxQR
import com.zalvara.android.feature.inbox.refine.InboxDeletedRefineBottomSheet
import com.zalvara.android.feature.inbox.refine.InboxRefineBottomSheet
import com.zalvara.android.feature.inbox.refine.InboxSentRefineBottomSheet
import com.zalvara.android.feature.inbox.stack.IExtNavigationManager
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.android.feature.inbox.trackings.InboxQROpenCloseTracking
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentFragmentInPager
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.pixels
import com.zalvara.android.utils.goToMyMatches
import com.evvitix.helpers.arch.Status
import com.evvitix.helpers.performance_tracking.NamedPerfTrace
import com.evvitix.helpers.performance_tracking.PerfTrace
import databinding.InboxListingBinding
import app.tracking2.EventJourney
import pc0.HeaderStateMapper
import host.ProfileListHost
import inboxdelegates.emptyNavigationDelegate
import inboxdelegates.endStateLegacyDelegate
import inboxdelegates.endStatePhase2Delegate
import inboxdelegates.footerDelegate
import inboxdelegates.goToMatchesDelegate
import inboxdelegates.goToPrimaryDelegate
import inboxdelegates.inboxActionDelegate
import inboxdelegates.noMoreProfilesDelegate
import inboxdelegates.noProfilesDelegate
import inboxdelegates.spacerDelegate
import inboxdelegates.switchToStackDelegate
import inboxlisting.InboxFilterOption
import inboxlisting.InboxListingAction
import inboxlisting.InboxListingEvent
import inboxlisting.InboxListingMapper
import inboxtips.inboxTipsDelegate
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.ui.model.ListItem
import app.payment.ui.LoadingAdapterDelegate
import app.matches.adapters.LoadingItem
import premiumbanner.premiumBannerDelegate
import quarevan.createDelegate as profileCardDelegate
import viewmodel.ViewModelFactory as LambdaViewModelFactory

/**
 * Also acts as its own IExtNavigationManager and PerfTrace. Each navigation call first goes to the
 * parent fragment, then to the activity, if either implements IExtNavigationManager, and only
 * otherwise falls back to local handling.
 */
class MultiInboxListingFragmentV2 :  MultiInboxListingFragment(),
    IExtNavigationManager, PerfTrace  {

    /**
     * Starts as enabled and is replaced in readArguments. setupHeader and getHeaderMode read this
     * value.
     */
    private var headerMode = InboxListingHeaderMode.enabled
    /**
     * Stays false unless the arguments carry the sent-items flag; isFromSentItems returns it.
     */
    private var fromSentItems = false

    /**
     * Read only inside the factory lambda of receivedL2ViewModel. Because ViewModelProvider calls
     * its factory only when the activity's store has no InboxReceivedL2ViewModel yet, a new
     * instance is taken from this provider just once per activity store.
     */
    @Inject
    lateinit var receivedL2TabsViewModelProvider: Provider<InboxReceivedL2ViewModel>

    /**
     * The constant names are lowercase, and readArguments turns the argument string into a
     * constant with valueOf. The stored string must therefore match a name exactly, for example
     * "appbar".
     */
    enum class InboxListingHeaderMode {
        appbar,
        enabled,
        inline,
        disabled
    }

    /**
     * Runs the parent's argument reading first, then reads the two keys owned by this class. If
     * the arguments or the header-mode key are missing, the mode falls back to "enabled". A string
     * that matches no constant makes valueOf throw IllegalArgumentException.
     */
    override fun readArguments() {
        super.readArguments()
        // Example: an argument of "inline" gives InboxListingHeaderMode.inline, while "Inline" or
        // "INLINE" throws because valueOf is case-sensitive.
        headerMode = InboxListingHeaderMode.valueOf(
            arguments?.getString(KEY_INBOX_ENABLE_STICKEY_HEADERS, InboxListingHeaderMode.enabled.toString())
                ?: InboxListingHeaderMode.enabled.toString()
        )
        // A missing key and missing arguments both give false.
        fromSentItems = arguments?.getBoolean(KEY_IS_FROM_SENT_ITEMS, false) ?: false
    }

    override fun isFromSentItems(): Boolean {
        return fromSentItems
    }

    /**
     * Private bundle keys read in readArguments. Whatever code builds this fragment's arguments
     * must use the same literal strings, including the spelling of the first key.
     */
    companion object {
        private val KEY_INBOX_ENABLE_STICKEY_HEADERS = "inbox_enable_stickey_headers"
        private val KEY_IS_FROM_SENT_ITEMS = "is_from_sent_items"

    }

    /**
     * Starts the performance trace before inflation, so the measured time includes layout
     * inflation and the first load. The binding is stored in the shared field before
     * setupEmptyStateUi runs, because that helper reads binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        startTracking()
        val binding = InboxListingBinding.inflate(inflater, container, false)
        this.binding = binding
        // The content container and the swipe-refresh layout are both painted white, so no theme
        // background shows behind the list or the empty state.
        binding.contentContainer.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.swipeRefreshLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        // The empty-state layout is visible from the start, with its loader hidden.
        // onProfilesLoaded hides it once a non-empty list arrives.
        setupEmptyStateUi()
        // The list promises that adapter changes never resize the RecyclerView itself, which lets
        // it skip a full layout pass on item changes.
        binding.recyclerView.setHasFixedSize(true)
        return binding.root
    }

    /**
     * The three local setup steps run before the parent's onViewCreated, so the notification
     * profiles, the flow collectors and the header padding are in place before the parent
     * continues its own view setup.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        applyNotificationProfiles()
        collectFlows()
        setupEmptyState()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * A nested bundle stored under "data" in the arguments, read once on first access. It is null
     * when there are no arguments or no such key.
     */
    private val dataBundle: Bundle? by lazy { arguments?.getBundle("data") }

    /**
     * Scoped to the activity, not to this fragment, so every listing fragment in the same activity
     * shares one InboxReceivedL2ViewModel. The lazy delegate delays the first requireActivity()
     * call until the value is used, which only happens while the fragment is attached.
     */
    private val receivedL2ViewModel: InboxReceivedL2ViewModel by lazy {

        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory { receivedL2TabsViewModelProvider.get() }
        )
            .get(InboxReceivedL2ViewModel::class.java)
    }

    /**
     * False both when l2Tab is null and when it is any tab other than PRIMARY.
     */
    private val isL2PrimaryTab: Boolean
        get() = l2Tab == InboxReceivedL2Tabs.PRIMARY

    /**
     * Looked up on first access and then cached for the rest of the fragment's life. The received
     * tab reads the indicator from headerbarV2; every other tab reads it from headerbar. binding
     * must already be set when the lookup first runs.
     */
    private val filterIndicatorLazy: kotlin.Lazy<ImageView> = lazy {
                if (isReceivedTab) {
                    binding.headerbarV2
                        .findViewById(R.id.img_filter_indicator)
                } else {
                    binding.headerbar
                        .findViewById(R.id.img_filter_indicator)
                }
    }
    /**
     * Resolved the same way as the indicator: headerbarV2 for the received tab, headerbar
     * otherwise. The first access is either in setupHeader (appbar mode) or in a HeaderUpdated
     * event.
     */
    private val filterButtonLazy = lazy {
       if (isReceivedTab) {
            binding.headerbarV2.findViewById<View>(R.id.btn_filters)
        } else {
           binding.headerbar.findViewById<View>(R.id.btn_filters)
        }
    }
    /**
     * The only one of the three lookups that has a sent-tab branch, taking the heading from
     * headerbarForSent. The filter button and the indicator on the sent tab still come from
     * headerbar.
     */
    private val headingLazy: kotlin.Lazy<TextView> = lazy {
        if (isReceivedTab) {
            binding.headerbarV2.findViewById(R.id.tv_heading)
        } else if (isSentTab) {
            binding.headerbarForSent.findViewById(R.id.tv_heading)
        } else {
           binding.headerbar.findViewById(R.id.tv_heading)
        }
    }

    /**
     * Delegated properties over the Lazy objects above, so each view is found once and the same
     * instance is reused in later HeaderUpdated events.
     */
    private val filterIndicator : ImageView by filterIndicatorLazy
    private val filterButton by filterButtonLazy
    private val headingView by headingLazy


    /**
     * Adds a new scroll listener on every call, so each setupHeader call registers another
     * listener on the same RecyclerView.
     */
    private fun addScrollListener() {
         binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The current position is reported only while the user drags or the list
                    // settles after a fling. An idle list sends no Scrolled intent.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        || newState == RecyclerView.SCROLL_STATE_SETTLING
                    ) {
                        // The cast requires a LinearLayoutManager. If the first visible position
                        // is RecyclerView.NO_POSITION or its view is not laid out,
                        // findViewByPosition returns null and nothing is reported.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        layoutManager
                            .findViewByPosition(layoutManager.findFirstVisibleItemPosition())
                            ?.also { firstVisibleItem ->
                                val pos = recyclerView.getChildAdapterPosition(firstVisibleItem)
                                viewModel.onIntent(
                                    InboxListingAction.Scrolled(pos)
                                )
                            }
                    }

                    // Visible advertisement banners are tracked only on the accepted inbox, both
                    // when scrolling stops and when a fling starts settling.
                    if ((newState == RecyclerView.SCROLL_STATE_IDLE || newState ==
                                RecyclerView.SCROLL_STATE_SETTLING)
                        && inboxScreen == INBOX_SCREEN.ACCEPTED
                    ) {
                        // Passing null makes trackBannerShown use the adapter's current items.
                        trackBannerShown(null)
                    }
                }
            }
        )
    }

    /**
     * Both collectors run in the view lifecycle scope and are cancelled when the view is
     * destroyed. launchWhenResumed suspends collection while the fragment is not resumed, so
     * effects sent during that time wait until the fragment resumes.
     */
    private fun collectFlows() {
        // Only the more tab reacts to the more screen's OpenFilters event, by asking the listing
        // view model to open its refine flow.
        if (isMoreTab) {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                moreViewModel.events.collect { event ->
                    currentCoroutineContext().ensureActive()
                    if (event == InboxMoreEvent.OpenFilters) {
                        viewModel.openRefine()
                    }
                }
            }
        }

        // The L2 effects exist only when end-state phase 2 is enabled. Each effect names a target
        // tab, and only the listing showing that tab acts on it.
        if (isInboxEndStatePhase2Enabled()) {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                receivedL2ViewModel.events.collect { event ->
                    currentCoroutineContext().ensureActive()
                    when (event) {
                        is InboxReceivedL2Effect.FilterClicked -> {
                            // A listing without an l2Tab ignores every FilterClicked. Because the
                            // view model is shared by the activity, the tab check stops several
                            // listings from opening filters at once.
                            if (l2Tab != null && l2Tab == event.tab) {
                                viewModel.onIntent(
                                    InboxListingAction.OpenFilter,
                                )
                            }
                        }
                        is InboxReceivedL2Effect.ReloadTab -> {
                            // Same targeting as FilterClicked: only the listing whose l2Tab equals
                            // the effect's tab reloads. The let block gives a non-null copy of the
                            // tab for the intent.
                            if (event.tab == l2Tab) {
                                l2Tab?.let { l2Tab ->

                                    viewModel.onIntent(
                                        InboxListingAction.ReloadTab(l2Tab),
                                    )
                                }
                            }
                        }
                        else -> {
                            // Other effects are not handled by the listing.
                        }
                    }
                }
            }
        }
    }

    /**
     * A single trace named "inbox_listing". startTracking opens it and addAttributeAndStop closes
     * it.
     */
    private val performanceTracker = NamedPerfTrace("inbox_listing")

    override fun startTracking() {
        this.performanceTracker.startTracking()
    }

    override fun stopTracking() {
        this@MultiInboxListingFragmentV2.performanceTracker.stopTracking()
    }

    /**
     * onProfilesLoaded calls this on every SUCCESS load with a "PROFILES-" attribute.
     */
    override fun addAttributeAndStop(value: String) {
        this.performanceTracker.addAttributeAndStop(value)
    }

    /**
     * Gives the header mode read from the arguments to callers outside this class.
     */
    override fun getHeaderMode(): MultiInboxListingFragmentV2.InboxListingHeaderMode {
        return headerMode
    }

    /**
     * In enabled mode the parent builds the header. In appbar mode, phase 2 hides the V2 bar and
     * otherwise one of the sent, received or switcher headers is shown; the filter button is wired
     * in appbar mode either way. Inline and disabled modes build no header here, but every mode
     * gets the scroll listener.
     */
    override fun setupHeader() {
        if (headerMode == InboxListingHeaderMode.enabled) {
            super.setupHeader()
        }

        if (headerMode == InboxListingHeaderMode.appbar) {
            if (isInboxEndStatePhase2Enabled()) {
                binding.headerbarV2.visibility = View.GONE
            } else {
                if (isSentTab) {
                    setupSentHeader()
                } else if (isReceivedTab) {
                    setupV2Header()
                } else {
                    setupSwitcherHeader()
                }
            }
            // This is the first access of filterButton in appbar mode, so the header bar chosen by
            // isReceivedTab is fixed at this point.
            filterButton.setOnClickListener {
               viewModel.onIntent(InboxListingAction.OpenFilter)
            }
        }
        // Runs for every header mode, so scroll reporting and banner tracking do not depend on the
        // header.
        addScrollListener()
    }

    /**
     * Open so that subclasses can change what a reload does. Here it only reloads the profiles.
     */
    open fun reload() {
        reloadProfiles()
    }

    /** The name the matches and invitations tabs use for [reload]. */
    fun refreshInbox() = reload()

    /**
     * Applies only when the new-invitation notification redirection case is applicable. The
     * profile ids come from the "profiles" string list inside the "data" bundle; if the bundle or
     * the list is missing, nothing is set.
     */
    private fun applyNotificationProfiles() {
        if (newInvitationNotificationRedirectionCase.isApplicable()) {
            dataBundle?.getStringArrayList("profiles")?.let { profileIds ->
                viewModel.setProfilesFromNotification(profileIds)
            }
        }
    }

    /**
     * The switcher header is hidden on the more tab. The switcher button is made visible only when
     * profileTypes contains received_inbox, yet its click listener is attached in every case.
     */
    private fun setupSwitcherHeader() {
        binding.headerbar.visibility = if (!isMoreTab) View.VISIBLE else View.GONE
        if (profileTypes.contains(ProfileTypeConstants.received_inbox)) {
            binding.headerbar.findViewById<View>(R.id.btn_switcher).visibility = View.VISIBLE
        }
        // Tapping the switcher asks the parent to open the QR inbox and records an opened event.
        binding.headerbar.findViewById<Button>(R.id.btn_switcher).setOnClickListener {
            openQrSwitcher()
        }
        if (headerMode == InboxListingHeaderMode.disabled) {
            binding.headerbar.visibility = View.GONE
        }
    }

    /**
     * Shows the sent header bar, then hides it again if the header mode is disabled.
     */
    private fun setupSentHeader() {
        binding.headerbarForSent.visibility = View.VISIBLE
        if (headerMode == InboxListingHeaderMode.disabled) {
            binding.headerbarForSent.visibility = View.GONE
        }
    }

    /**
     * Same visibility rule as the sent header, applied to headerbarV2.
     */
    private fun setupV2Header() {
        binding.headerbarV2.visibility = View.VISIBLE
        if (headerMode == InboxListingHeaderMode.disabled) {
            binding.headerbarV2.visibility = View.GONE
        }
    }

    /**
     * The switch happens only when the parent fragment implements ICanSwitchToInboxQR. The opened
     * event is tracked even when no switch takes place.
     */
    private fun openQrSwitcher() {
        if (parentFragment is ICanSwitchToInboxQR) {
            (parentFragment as ICanSwitchToInboxQR).switchToInboxQR()
        }
        inboxQROpenCloseTracking.track(InboxQROpenCloseTracking.Events.opened)
    }

    /**
     * Changes only the received, more and sent tabs. It removes the shadows under headerbarV2 and
     * the sent header bar, turns off lift-on-scroll for the app bar, and sets the top padding of
     * the list and of both header views.
     */
    fun setupEmptyState() {
        if (isReceivedTab || isMoreTab || isSentTab) {
            binding.headerbarV2.findViewById<View>(R.id.shadow_view).apply {
                visibility = View.GONE
            }

            binding.headerbarForSent.findViewById<View>(R.id.shadow_view).apply {
                visibility = View.GONE
            }

            binding.appBarLayout.setLiftOnScroll(false)
            // The list's 20 is passed as-is, while the headers' 22 goes through pixels().
            binding.recyclerView.setPadding(0, 20, 0, 0)

            // Only the top padding of the received header changes; its left, right and bottom
            // padding are kept.
            val receivedHeader = binding.headerbarV2.findViewById<ConstraintLayout>(R.id.received_header_view).apply {
                setPadding(
                    paddingLeft,
                    pixels(22),
                    paddingRight,
                    paddingBottom
                )

            }
            // The sent header takes the received header's side and bottom padding.
            binding.headerbarForSent.findViewById<ConstraintLayout>(R.id.sent_header_view).setPadding(
                receivedHeader.paddingLeft,
                pixels(22),
                receivedHeader.paddingRight,
                receivedHeader.paddingBottom
            )

        }
    }

    /**
     * Navigation goes to the parent fragment, then the activity, and only when neither is an
     * IExtNavigationManager does it start My Matches from the context.
     */
    override fun redirectToMatches() {
        if (parentFragment is IExtNavigationManager) {
            (parentFragment as IExtNavigationManager).redirectToMatches()
        } else if (activity is IExtNavigationManager) {
            (activity as IExtNavigationManager).redirectToMatches()
        } else {
            requireContext().goToMyMatches()
        }
    }

    /**
     * When neither the parent nor the activity handles navigation and the context is a
     * ProfileListHost, every ProfileListContainerFragment in the activity's fragment manager is
     * switched to the sub tab. The cast assumes that host is an AppCompatActivity; if no branch
     * matches, nothing happens.
     */
    override fun redirectTo(subTab: AppConstants.REQUEST_SUB_TABS) {
        if (parentFragment is IExtNavigationManager) {
            (parentFragment as IExtNavigationManager).redirectTo(subTab)
        } else if (activity is IExtNavigationManager) {
            (activity as IExtNavigationManager).redirectTo(subTab)
        } else if (requireContext() is ProfileListHost) {
            ((requireContext() as AppCompatActivity)).supportFragmentManager.fragments.forEach { choice ->
                if (choice is ProfileListContainerFragment) {

                    // The tab is selected only when the use case reports it exists, so tabPosition
                    // is never asked about a missing sub tab.
                    if(inboxTabPositionUseCase
                        .hasTab(subTab)
                    )
                    choice.selectTab(inboxTabPositionUseCase.tabPosition(subTab))
                }
            }
        }
    }

    /**
     * Uses the same delegation chain as redirectTo, but ends in selectTabAndRefreshInbox so the
     * chosen tab also reloads.
     */
    override fun redirectToAndRefreshScreen(subTab: AppConstants.REQUEST_SUB_TABS) {
        if (parentFragment is IExtNavigationManager) {
            (parentFragment as IExtNavigationManager).redirectToAndRefreshScreen(subTab)
        } else if (activity is IExtNavigationManager) {
            (activity as IExtNavigationManager).redirectToAndRefreshScreen(subTab)
        } else if (requireContext() is ProfileListHost) {
            ((requireContext() as AppCompatActivity)).supportFragmentManager.fragments.forEach { choice ->
                if (choice is ProfileListContainerFragment) {

                    if(inboxTabPositionUseCase
                            .hasTab(subTab)
                    )
                        // Also guarded by hasTab, so a sub tab the container does not show causes
                        // neither selection nor refresh.
                        choice.selectTabAndRefreshInbox(inboxTabPositionUseCase.tabPosition(subTab))
                }
            }
        }
    }

    /**
     * Only the profile id, adapter position and event journey reach the view model. The card view,
     * profile type and scrollToPrefs are not used.
     */
    override fun onProfileClicked(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventJourney?,
        scrollToPrefs: Boolean
    ) {
        viewModel.onIntent(
            InboxListingAction.ProfileClicked(profileId, adapterPosition, eventJourney)
        )
    }

    /**
     * While a load is still in progress and some items already exist, a LoadingItem row is added
     * at the end. Example: LOADING with 3 items gives 4 rows; LOADING with 0 items, or SUCCESS
     * with 3 items, passes the data unchanged.
     */
    override fun onProfilesLoaded(profiles: Resource<List<ListItem>>) {
        val list = if (profiles.status == Status.LOADING) profiles.data?.let { dataList ->
            if (dataList.isNotEmpty()) {
                dataList.toMutableList().apply { add(LoadingItem) }
            } else {
                dataList
            }
        } else {
            profiles.data
        }
        adapter.setItems(list)

        // A null or empty list hides the RecyclerView and shows the empty state again, whatever
        // the load status is.
        if (list.isNullOrEmpty()) {
           toggleVisibility(binding.recyclerView, false)
           setupEmptyStateUi()
        } else {
            // Banner impressions for the accepted inbox are tracked against the new list as soon
            // as it is set.
            if (inboxScreen == INBOX_SCREEN.ACCEPTED) {
                trackBannerShown(list)
            }
            // The swipe spinner is stopped, the list is shown and the empty state is hidden in a
            // coroutine on the fragment's lifecycle scope, and only after that is ListRendered
            // sent to the view model.
            lifecycleScope.launch {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                toggleVisibility(binding.recyclerView, true)
                hideEmptyState()
                viewModel.onIntent(
                    InboxListingAction.ListRendered
                )
            }
        }
        // Every SUCCESS closes the trace with an attribute built from the string form of
        // profileTypes.
        if (profiles.status == Status.SUCCESS) {
            addAttributeAndStop("PROFILES-${profileTypes}")
        }
    }

    /**
     * Hides the loader and shows the received-specific empty view only for INBOX_SCREEN.RECEIVED;
     * all other screens get the default empty view. The whole empty-state layout is then made
     * visible.
     */
    private fun setupEmptyStateUi() {
        binding.emptyStateLayout.loaderView.visibility = View.INVISIBLE
        when (inboxScreen) {
            INBOX_SCREEN.RECEIVED -> {
                binding.emptyStateLayout.receivedEmptyView.visibility = View.VISIBLE
                binding.emptyStateLayout.defaultEmptyView.visibility = View.INVISIBLE
            }

            else -> {
                binding.emptyStateLayout.receivedEmptyView.visibility = View.INVISIBLE
                binding.emptyStateLayout.defaultEmptyView.visibility = View.VISIBLE
            }
        }
        binding.emptyStateLayout.root.visibility = View.VISIBLE
    }

    private fun hideEmptyState() {
        toggleVisibility(binding.emptyStateLayout.root, false)
    }

    /**
     * Uses the adapter's items first and the given list only when the adapter has none. Nothing is
     * tracked if both are null or the list has no layout manager. The first and last visible
     * positions tell the tracker which banners are on screen.
     */
    private fun trackBannerShown(list: List<ListItem>? = null) {
        val items = adapter.items ?: list
        if (items != null) {
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                bannerTracker.trackVisibleBanners(
                    "inbox_advertisment_banner_shown",
                    items,
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(),
                    ScreenName.ACCEPTED_INBOX
                )
            }
        }
    }

    /**
     * Builds a fresh list of delegates on each call, one for each row type this listing can show.
     * Several delegates receive callbacks into this fragment for navigation, reloads and
     * switching.
     */
    override fun createDelegates(): List<AdapterDelegate<List<ListItem>>> {
        val delegatesManager: ArrayList<AdapterDelegate<List<ListItem>>> = ArrayList()
        delegatesManager.add(
            profileCardDelegate(
                this,
                viewModel,
                eventJourney,
                this,
                inboxScreen,
                profileTypes
                ) {
                // Gives -1 when the parent is not an ICanProvideCurrentFragmentInPager. Ordinals
                // start at 0, so -1 never matches. Example: a pager whose current position equals
                // INBOX_SCREEN.SENT.ordinal makes the lambda return true.
                val idx = if (parentFragment is ICanProvideCurrentFragmentInPager) (parentFragment as ICanProvideCurrentFragmentInPager).getCurrentPosition() else -1
                idx == INBOX_SCREEN.SENT.ordinal
            }
        )

        delegatesManager.add(inboxActionDelegate(viewModel))
        delegatesManager.add(HeaderRefineV2Delegates.create(viewModel))
        delegatesManager.add(LoadingAdapterDelegate())

        // The status is first mapped to a request sub tab and passed to redirectTo. Only when the
        // mapper returns null does the when pick matches, primary or general navigation; any other
        // status does nothing.
        delegatesManager.add(
            emptyNavigationDelegate(
                { status -> InboxListingMapper.toRequestSubTab(status)?.let { subTab -> redirectTo(subTab) }
                    ?: when (status) {
                        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES -> redirectToMatches()
                        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_PRIMARY -> redirectToPrimary()
                        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_GENERAL -> redirectToGeneral()
                    else -> {
                    }
                }
            }
            ))
        delegatesManager.add(footerDelegate())
        delegatesManager.add(redirectToMatchesDelegate())
        // The switch-to-stack row opens the QR switcher the same way the header button does.
        delegatesManager.add(switchToStackDelegate {
            openQrSwitcher()
        })
        delegatesManager.add(endStateDelegate())
        // The no-profiles row gets the member's gender from the session and the current l2Tab; its
        // retry action reloads the profiles.
        delegatesManager.add(noProfilesDelegate(GenderEnum.getEnum(userSession.memberInfo.gender), l2Tab) {
            reloadProfiles()
        })
        delegatesManager.add(goToPrimaryDelegate {
            redirectToPrimary()
        })
        delegatesManager.add(spacerDelegate())
        // The no-more-profiles row is built from gender alone and also reloads on its action.
        delegatesManager.add(noMoreProfilesDelegate(GenderEnum.getEnum(userSession.memberInfo.gender)) {
            reloadProfiles()
        })
        // Banner clicks are reported under "inbox_advertisment_banner_clicked", which differs from
        // the shown event used in trackBannerShown.
        delegatesManager.add(advertisementBannerDelegate(
            requireContext(),
            bannerProvider,
            "inbox_advertisment_banner_clicked",
            bannerEventTracker,
            paymentsFlowLauncher = paymentsFlowLauncher,
            userSession = userSession
        ))

        delegatesManager.add(
            premiumBannerDelegate(
                eventJourney,
               paymentsFlowLauncher,
               upgradeBannerTracker
            )
        )

        delegatesManager.add(inboxTipsDelegate(requireContext()))
        return delegatesManager
    }

    /**
     * Picks the phase 2 end-state row, which also depends on l2Tab, or the legacy row. In both
     * cases the row's callback resets the list's bottom padding.
     */
    private fun endStateDelegate() : AdapterDelegate<List<ListItem>> {
        return if (isInboxEndStatePhase2Enabled()) {
               endStatePhase2Delegate(
                   inboxScreen,
                   l2Tab,
               ) {
                   updateListPadding()
               }
        } else {
           endStateLegacyDelegate(
               inboxScreen,
           ) {
               updateListPadding()
           }
        }
    }

    /**
     * Keeps the start, top and end padding and sets the bottom padding from bottomPadding, which
     * is always 0.
     */
    private fun updateListPadding() {
        binding.recyclerView.apply {
            setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                bottomPadding
            )
        }
    }

    /**
     * Maps the listing filter into the refine dialog's filter type and shows the dialog on the
     * activity's fragment manager under the tag "sorting_screen", not on this fragment's child
     * manager.
     */
    private fun showSortScreen(
        totalProfilesCount: Int,
        selectedProfilesCount: Int,
        filter: InboxFilterOption,
        sort: Sort
    ) {
        createRefineDialog(
            mappedFilter = InboxListingMapper.toRefineFilter(filter),
            totalProfilesCount = totalProfilesCount,
            selectedProfilesCount = selectedProfilesCount,
            sort = sort
        ).show(
            requireActivity().supportFragmentManager,
            "sorting_screen"
        )
    }


    /**
     * The received tab gets the V2 dialog with a switch-to-stack action; every other tab gets the
     * older dialog. Both apply listeners behave the same: if the chosen filter maps to the current
     * profile type, only the sort is applied; otherwise an ApplyFilter intent carries both. In
     * every case the choice is tracked.
     */
    private fun createRefineDialog(
        mappedFilter: InboxReceivedRefineSortingViewModel.Filter,
        totalProfilesCount: Int,
        selectedProfilesCount: Int,
        sort: Sort
    ) : DialogFragment {
        if (isReceivedTab) {
            // The filter-click event is tracked when the dialog is built, before it is shown or
            // used.
            trackFilterClick()
            // The last two arguments are passed by position: a fixed false and whether the listing
            // shows the L2 primary tab.
            val dialog = InboxReceivedRefineDialogFragmentV2.newInstance(
                totalProfilesCount,
                selectedProfilesCount,
                mappedFilter,
                sort,
                false,
                isL2PrimaryTab
            )
            val listener = { filter: InboxReceivedRefineSortingViewModel.Filter, selectedSort: Sort ->
                val profileType = InboxListingMapper.toProfileType(filter)
                if (isSameType(profileType)) {
                    applySort(
                        sort = selectedSort,
                    )
                } else {
                    viewModel.onIntent(
                        InboxListingAction.ApplyFilter(
                            profileType,
                            selectedSort
                        )
                    )
                }
                sortScreenTracking.track(
                    InboxFilterAndSortKibanaTracking.ContextOf.Listing,
                    selectedSort,
                    filter
                )
            }
            dialog.setOnApplyListener(listener)
            // Records the switched-to-stack end-state event and then opens the QR switcher, which
            // records its own opened event.
            val switchCallback =  {
                trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_RECEIVED_SWITCHED_TO_STACK)
                openQrSwitcher()
            }
            dialog.setOnSwitchToStackListener(switchCallback)
            return dialog
        } else {
            val dialog = InboxReceivedRefineDialogFragment.newInstance(
                totalProfilesCount,
                selectedProfilesCount,
                mappedFilter,
                sort
            )
            val listener = { filter: InboxReceivedRefineSortingViewModel.Filter, selectedSort: Sort ->
                   val profileType = InboxListingMapper.toProfileType(filter)
                   if (isSameType(profileType)) {
                        applySort(
                            sort = selectedSort,
                        )
                   } else {
                       viewModel.onIntent(
                           InboxListingAction.ApplyFilter(
                               profileType,
                               selectedSort
                           )
                       )
                   }
                   sortScreenTracking.track(
                       InboxFilterAndSortKibanaTracking.ContextOf.Listing,
                       selectedSort,
                       filter
                   )
               }
            dialog.setFilterSortCallback(listener)
            return dialog
        }
    }

    /**
     * Cases not handled here, and ShowRefine on any screen other than received, sent or deleted,
     * are passed on to the parent's onEvent.
     */
    override fun onEvent(d: InboxListingEvent) {
        when (d) {
            is InboxListingEvent.ShowSortScreen -> showSortScreen(d.total,
                d.filterTotal, d.filter, d.sort)
            is InboxListingEvent.HeaderStateChanged -> {
                // Header state goes to the shared L2 view model only when this listing has an
                // l2Tab, and it is mapped together with that tab.
                l2Tab?.let { tab ->
                    receivedL2ViewModel.handleAction(
                        InboxReceivedL2Action.ActionUpdateHeaderStateChange(
                            HeaderStateMapper.toL2HeaderState(d, tab)
                        )
                    )
                }
            }
            is InboxListingEvent.HeaderUpdated -> {
                // This may be the first access of the lazy header views, which are then taken from
                // the header bar chosen by isReceivedTab or isSentTab.
                this.headingView.text = d.heading
                this.filterButton.visibility = if (d.isFilterVisible) View.VISIBLE else View.GONE
                this.filterIndicator.visibility = if (d.isFilterApplied) View.VISIBLE else View.GONE
                this.filterButton.isEnabled = d.isFilterEnabled
                // The more screen is updated only while this fragment is resumed. The applied
                // state is sent only when the filter is enabled, so a disabled filter leaves the
                // more screen's applied flag as it was.
                if (isMoreTab && (isResumed)) {
                    moreViewModel.onAction(
                        InboxMoreAction.SetFilterEnabled(d.isFilterEnabled)
                    )
                    if (d.isFilterEnabled) {
                        moreViewModel.onAction(
                            InboxMoreAction.SetFilterApplied(d.isFilterApplied)
                        )
                    }
                }
                // On the sent tab, an enabled filter shows the enabled icon and replaces it with
                // the applied icon when a filter is applied. A disabled filter shows the disabled
                // icon and cannot be pressed. The click listener is set again on every enabled
                // update.
                if (isSentTab) {
                    val sentFilterButton = binding.headerbarForSent.findViewById<ImageView>(R.id.filter_button)
                    if (d.isFilterEnabled) {
                        sentFilterButton
                            .setImageResource(R.drawable.ic_more_tab_filter_enabled)
                        sentFilterButton.isEnabled = true
                        sentFilterButton.setOnClickListener {
                            viewModel.openRefine()
                        }
                        if (d.isFilterApplied) {
                            sentFilterButton.setImageResource(R.drawable.ic_more_tab_filter_applied)
                        }
                    } else {
                        sentFilterButton.setImageResource(R.drawable.ic_more_tab_filter_disabled)
                        sentFilterButton.isEnabled = false
                    }
                }
            }
            InboxListingEvent.ShowEmptyState -> {
                setupEmptyStateUi()
            }
            is InboxListingEvent.ActionCompleted -> {
                // Only a REMIND action produces a message; every other action gives an empty
                // string and no snackbar.
                val message = if (ACTIONS.REMIND == d.action) {
                    getString(R.string.snackbar_reminder_sent)
                } else {""}
                if (message.isNotEmpty()) {
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
                }
            }
            is InboxListingEvent.UpdateProfile -> {
                // The updated profile JSON is applied at the event's adapter position, together
                // with its id and journey.
                applyUpdate(
                    json = d.json,
                    profileId = d.profileId,
                    idx = d.position,
                    eventJourney = d.eventJourney
                )
            }

            is InboxListingEvent.ShowRefine -> {
                when (inboxScreen) {
                    INBOX_SCREEN.RECEIVED -> {
                        // Turns the selected filter into a refine type name and every offered
                        // filter into a refine type, for the received bottom sheet.
                        val (filterId, profileTypes) = mapRefineFiltersPair(d)
                        InboxRefineBottomSheet
                            .newInstance(
                                filterId,
                                profileTypes
                            ).apply {
                                setOnRefineSelected {
                                    // The mapper returns the filter name to apply and the tracking
                                    // events for the chosen refine type; the name updates the
                                    // event's filter items.
                                    val (filterName, events) = InboxListingMapper.refineTypeToFilterUpdate(
                                        it
                                    )
                                    applyItemsUpdate(d.filters, filterName)
                                    inboxReceivedFiltersTracking.track(events)
                                }
                                setOnDismiss {
                                    inboxReceivedFiltersTracking.track(
                                        InboxReceivedFiltersTracking.Events.dismissed_received_list
                                    )
                                }
                                // Set before show so the sheet can only close through its own
                                // controls, which keeps the dismiss tracking tied to those
                                // controls.
                                setCancelable(false)
                                inboxReceivedFiltersTracking.track(
                                    InboxReceivedFiltersTracking.Events.opened_received_list
                                )
                                show(
                                    this@MultiInboxListingFragmentV2.childFragmentManager,
                                    "refine_bottomsheet"
                                )
                            }
                    }
                    INBOX_SCREEN.SENT -> {
                        // A null selected filter passes a null value to the mapper, which still
                        // returns a type whose name is sent to the sheet.
                        val filterId = InboxListingMapper.toSentRefineType(d.selectedFilter?.value)
                        val gender = userSession.memberInfo.gender
                        InboxSentRefineBottomSheet
                            .newInstance(
                                filterId.name,
                                gender
                            ).apply {
                                setOnRefineSelected {
                                    val (filterName, events) = InboxListingMapper.sentRefineTypeToFilterUpdate(it)
                                    applyItemsUpdate(d.filters, filterName)
                                    inboxReceivedFiltersTracking.track(events)
                                }
                                setOnDismiss {
                                    inboxReceivedFiltersTracking.track(
                                        InboxReceivedFiltersTracking.Events.dismissed_sent_list
                                    )
                                }
                                setCancelable(false)
                                inboxReceivedFiltersTracking.track(
                                    InboxReceivedFiltersTracking.Events.opened_sent_list
                                )
                                show(
                                    this@MultiInboxListingFragmentV2.childFragmentManager,
                                    "sent_refine_bottomsheet"
                                )
                            }
                    }
                    INBOX_SCREEN.DELETED -> {
                        val filterId = InboxListingMapper.toDeletedRefineType(
                            d.selectedFilter?.value
                        )
                        val gender = userSession.memberInfo.gender
                        InboxDeletedRefineBottomSheet
                            .newInstance(
                                filterId.name,
                                gender
                            ).apply {
                                // The deleted sheet takes its callbacks as properties, not
                                // setters, but they do the same work as in the other two sheets.
                                selectionCallback = {
                                    val (filterName, events) = InboxListingMapper.deletedRefineTypeToFilterUpdate(
                                        it
                                    )
                                    applyItemsUpdate(d.filters, filterName)
                                    inboxReceivedFiltersTracking.track(events)
                                }
                                dismissCallback = {
                                    inboxReceivedFiltersTracking.track(
                                        InboxReceivedFiltersTracking.Events.dismissed_deleted_list
                                    )
                                }
                                setCancelable(false)
                                inboxReceivedFiltersTracking.track(
                                    InboxReceivedFiltersTracking.Events.opened_deleted_list
                                )
                                show(
                                    this@MultiInboxListingFragmentV2.childFragmentManager,
                                    "deleted_refine_bottomsheet"
                                )
                            }
                    }
                    else -> super.onEvent(d)
                }
            }

            else -> {
                super.onEvent(d)
            }
        }
    }
    /**
     * Example: a selected filter of null maps toRefineType(null) to its name, and filters [a, b,
     * a] become three refine types in the same order, duplicates kept.
     */
    private fun mapRefineFiltersPair(event: InboxListingEvent.ShowRefine): Pair<String, List<StackInboxViewModel.RefineType>> {
        val filterId = event.selectedFilter.let {
            InboxListingMapper.toRefineType(it?.value).name
        }
        val profileTypes = mutableListOf<StackInboxViewModel.RefineType>()
        event.filters.forEach {
            profileTypes.add(InboxListingMapper.toRefineType(it.value))
        }
        return filterId to profileTypes
    }

    /**
     * Always 0, so updateListPadding always clears the list's bottom padding.
     */
    private val bottomPadding: Int
        get() = 0

    /**
     * Moving to primary is done by sending Retry to the shared L2 view model, and moving to
     * general by sending Close.
     */
    private fun redirectToPrimary() {
        receivedL2ViewModel.handleAction(InboxReceivedL2Action.Retry)
    }

    private fun redirectToGeneral() {
        receivedL2ViewModel.handleAction(InboxReceivedL2Action.Close)
    }

    private fun redirectToMatchesDelegate() = goToMatchesDelegate {
        redirectToMatches()
    }

    /**
     * With phase 2 the event depends on the L2 tab, and a null or other tab records nothing.
     * Without phase 2 one generic received-listing event is always recorded.
     */
    private fun trackFilterClick() {
        if (isInboxEndStatePhase2Enabled()) {
            when(l2Tab) {
                InboxReceivedL2Tabs.PRIMARY -> {
                    trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_RECEIVED_PRIMARY_LISTING_FILTER_CLICKED)
                }
                InboxReceivedL2Tabs.GENERAL -> {
                    trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_RECEIVED_GENERAL_LISTING_FILTER_CLICKED)
                }
                else -> {
                }
            }
        } else {
            trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_RECEIVED_LISTING_FILTER_CLICKED)
        }
    }

    /**
     * Single place that forwards end-state events to inboxEndStateTracking.
     */
    private fun trackEvent(event: InboxEndStateTracking.Events) {
        inboxEndStateTracking.track(
            event
        )
    }
}
