/*
 * Shows the "more matches" screen as a list of profile-type sections driven by
 * ProfilePagerViewModel. In onCreate the fragment is injected, reads its profile types from the
 * arguments and connects itself to the view model through FlowVMConnector2 on the fragment's
 * lifecycleScope. Once the view exists, the swipe refresh and two recycler views are set up, then
 * SetProfileTypes is sent. States and events come back through renderState and onEvent. Item
 * callbacks from the listing adapter open profile details or a nested listing, and action states
 * launch chat or payment, each carrying an event journey built from the fragment arguments.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches

import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.ProfileUpgradeState
import app.profile.state2.ProfileState as ViewState
import profiletype.adapters.ProfileTypeDelegationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import banner.CompositeTracker
import app.matches.carousel.ProfileTypeAdapter
import app.matches.carousel.ProfileTypeDiffConfigs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.matches_listing.presentation.MatchesListingActivity
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants as DetailProfileTypeConstants
import com.zalvara.android.feature.profile_details.ProfileDetailLauncher
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.profile_details.ProfileListingLaunchParams
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.extensions.toAnyMap
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.NamedPerfTrace
import com.evvitix.helpers.performance_tracking.PerfTrace
import app.flow.connector.StateEventReceiver
import databinding.FragmentMoreMatchesListingContainerBinding
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import javax.inject.Inject
import javax.inject.Provider
import app.tracking2.EventJourney as IEventJourney
import kmmjourney.toKmmEventJourney
import kotlinx.coroutines.launch
import app.mappers.toDetailProfileType
import app.mappers.toEngagementProfileType
import chat.ChatLauncher as ActionNavigator
import payment.launch.PaymentLauncher
import profilepager.EventListingUiState
import profilepager.ProfilePagerAction
import profilepager.ProfilePagerEvent
import profilepager.ProfilePagerViewModel
import app.tracking.EventTracker
import viewmodel.ViewModelFactory

/**
 * Acts as its own state/event receiver, refresh listener and performance trace, and delegates the
 * trace calls to trackingHelper.
 */
class MoreMatchesListingContainerFragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentMoreMatchesListingContainerBinding>(),
    PerfTrace,
    StateEventReceiver<EventListingUiState, ProfilePagerEvent>,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * The view model is created lazily through the injected Provider, so the first access must
     * come after inject() in onCreate; connectViewModel is that first access.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() })
            .get(ProfilePagerViewModel::class.java)
    }
    /**
     * Building the connector reads viewModel, so the first access to the connector also creates
     * the view model.
     */
    private val connectorLazy = lazy {
        FlowVMConnector2(this, viewModel)
    }
    /**
     * Built lazily because it needs the attached activity and injected fields; it is first touched
     * in setupRecyclerViews. The host activity must be an AppCompatActivity or the cast throws.
     */
    private val listingAdapterLazy = lazy {
        ProfileTypeDelegationAdapter(
            activity = activity as AppCompatActivity,
            iPreferenceHelper = iPreferenceHelper,
            eventJourney = buildEventJourney(),
            tab = getTabID(),
            parentActionListener = stateListener,
            openProfilePage = { profileId: String, profileType: ProfileTypeConstants, eventJourney: IEventJourney ->
                openProfileDetails(
                    profileId,
                    profileType,
                    eventJourney
                )
            },
            openProfileListing = { profileType ->
                val paramsFromListing = ProfileListingLaunchParams.FromListing(
                    profileType = profileType,
                    eventJourney = buildEventJourney(profileType).toKmmEventJourney(),
                    isFromListing = true
                )
                startActivity(
                    MatchesListingActivity.newIntent(
                        requireContext(),
                        paramsFromListing
                    )
                )
            }
        )
    }
    private val skeletonAdapterLazy = lazy {
        ProfileTypeAdapter(ProfileTypeDiffConfigs.createDifferConfig())
    }
    /**
     * Assigned by loadProfileTypes inside its arguments block, and read by initializeScreen and by
     * the empty-state skeleton.
     */
    private lateinit var profileTypes: List<ProfileTypeConstants>
    @Inject
    lateinit var viewModelProvider: Provider<ProfilePagerViewModel>
    @Inject
    lateinit var eventJourneyFactory: CompositeTracker
    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper
    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher
    @Inject
    lateinit var trackerManager: EventTracker
    /**
     * Routes action states raised inside list items: chat states open the chat launcher, upgrade
     * states open payment, and other states are ignored.
     */
    val stateListener = object : ActionStateListener<ViewState> {
        override fun onActionStateReceived(state: ViewState): Boolean {
            when (state) {
                is ChatScreenState -> {
                    ActionNavigator.launch(requireContext(), state.data.toMap(), true)
                }
                is ProfileUpgradeState -> {
                    // A null data map is passed to the payment launcher as an empty map, with a
                    // journey built without a profile type.
                    paymentsFlowLauncher.launchFromParams(
                        requireContext(),
                        state.data ?: emptyMap(),
                        buildEventJourney()
                    )
                }
                else -> {}
            }
            // The listener returns false for every state, including the two it handles.
            return false
        }
    }
    private val trackingHelper = NamedPerfTrace("more_matches_listing_kmm")
    override fun startTracking() {
        trackingHelper.startTracking()
    }

    override fun stopTracking() {
        trackingHelper.stopTracking()
    }

    override fun addAttributeAndStop(value: String) {
        trackingHelper.addAttributeAndStop(value)
    }

    override fun getLayoutId() = R.layout.fragment_more_matches_listing_container
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before connectViewModel, because the view model factory calls
        // viewModelProvider.
        InjectorHolder.getInjector().inject(this)
        loadProfileTypes()
        connectViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class result is discarded and the binding root is returned instead.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeScreen()
    }

    // region: Initialization
    private fun loadProfileTypes() {
        // Without arguments nothing is assigned here.
        arguments?.let { args ->
            // Profile types come either directly in the arguments or inside the "data" bundle
            val profileTypesList = args.getStringArrayList("profile_types")
                ?: args.getBundle("data")?.getStringArrayList("profile_types")

            // Each name must match a DetailProfileTypeConstants entry exactly, or valueOf throws
            // IllegalArgumentException. For example, an argument list with one valid name yields
            // one engagement profile type. A missing list yields an empty list.
            profileTypes = profileTypesList
                ?.map { stringType ->
                    DetailProfileTypeConstants.valueOf(stringType).toEngagementProfileType()
                } ?: emptyList()
        }
    }

    private fun initializeScreen() {
        setupRefresh()
        setupRecyclerViews()
        // The types are sent only after both adapters are attached, so the first state the view
        // model emits has somewhere to render.
        viewModel.onAction(ProfilePagerAction.SetProfileTypes(profileTypes))
    }

    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.swipeRefresh.setColorSchemeResources(R.color.app_theme_color)
    }

    private fun setupRecyclerViews() {
        with(binding) {
            // Main recycler view
            recyclerView.layoutManager = PreCachingLayoutManager(context, 2400)
            recyclerView.setHasFixedSize(true)
            // Animations are turned off, so setItems replacements appear at once without change
            // animations; the skeleton list is set up the same way below.
            recyclerView.itemAnimator = null
            recyclerView.adapter = listingAdapter

            // Skeleton recycler view
            rvSkeletonLoader.layoutManager = LinearLayoutManager(root.context)
            rvSkeletonLoader.setHasFixedSize(true)
            rvSkeletonLoader.itemAnimator = null
            rvSkeletonLoader.adapter = skeletonAdapter
        }
    }

    private fun connectViewModel() {
        connector.connect(this.lifecycleScope)
    }

    /**
     * EmptyState shows the skeleton list, filled from the same profileTypes sent to the view
     * model. LoadedState hides the skeleton and hands the event types to the listing adapter.
     * Other states change nothing, and the main list itself is never hidden here.
     */
    override fun renderState(state: EventListingUiState) {
        when (state) {
            EventListingUiState.EmptyState -> {
                binding.rvSkeletonLoader.visibility = android.view.View.VISIBLE
                skeletonAdapter.setItems(profileTypes)
            }
            is EventListingUiState.LoadedState -> {
                binding.rvSkeletonLoader.visibility = android.view.View.GONE
                listingAdapter.setItems(state.eventTypes)
            }
            else -> {}
        }
    }

    override fun onRefresh() {
        // The pull-to-refresh spinner is cleared at once instead of waiting for new data.
        binding.swipeRefresh.isRefreshing = false
        viewModel.onAction(ProfilePagerAction.Refresh)
    }

    /**
     * Only ShowAlert events are handled; any other event is dropped.
     */
    override fun onEvent(event: ProfilePagerEvent) {
        when (event) {
            is ProfilePagerEvent.ShowAlert -> showAlertPopup(event.title, event.message)
            else -> {}
        }
    }

    private fun openProfileDetails(
        profileId: String,
        profileType: ProfileTypeConstants,
        eventJourney: IEventJourney
    ) {
        // The ids passed on are only the adapter items that are ProfileId instances. For example,
        // items [header, ProfileId(a), ProfileId(b)] give [a, b], so the detail screen can page
        // through the listed profiles starting at the tapped one.
        val profileIdList =
            listingAdapter.items.filterIsInstance<ProfileId>()
        val launchParam = ProfileDetailsListFragment.Companion.LaunchParams.FromListing(
            profileType = profileType,
            landOnDisplayableItem = ProfileId(profileId),
            listOfProfileIds = profileIdList,
            eventJourney = eventJourney.toKmmEventJourney(),
            locationNearMeData = null
        )
        (requireActivity() as ProfileDetailLauncher).openProfileDetail(launchParam)

        // The view is tracked after the detail screen has been requested.
        trackProfileView(profileId, profileType)
    }

    private fun trackProfileView(profileId: String, profileType: ProfileTypeConstants) {
        // Entries are added in order: profile_id first, then the journey map (which overwrites
        // profile_id if it uses that key), and event_type last, so event_type always wins.
        val eventMap: MutableMap<String, String> = mutableMapOf()
        eventMap["profile_id"] = profileId
        val eventJourney = buildEventJourney(profileType)
        eventMap.putAll(eventJourney.toMap())
        eventMap["event_type"] = TrackableEvent.profile_view_from_list.toString()
        // Tracking runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed before it finishes.
        this.lifecycleScope.launch {
            trackerManager(eventMap)
        }
    }

    /**
     * Combines the journey read from the arguments, the profile type converted to its detail form
     * (null when none is given), the screen, the tab and the argument extras through the injected
     * CompositeTracker.
     */
    private fun buildEventJourney(profileType: ProfileTypeConstants? = null): EventJourney {
        val screenID: SCREEN? = getScreenID()
        return screenID?.let {
            eventJourneyFactory.create(
                getExistingEventJourney(),
                profileType?.toDetailProfileType(),
                it,
                getTabID(),
                getExtras()
            )
        } ?: EventJourney()
    }

    /**
     * Missing evt_ref or evt_loc keys become empty strings. A missing or unknown tab_name makes
     * valueOf throw; the exception is reported to Crashlytics and tabName is left null. For
     * example, "MATCHES" gives TAB.MATCHES.
     */
    private fun extractEventJourneyFromBundle(bundle: Bundle?): EventJourney {
        // Extract basic event journey data from bundle
        return EventJourney(
            journeyName = bundle?.getString("evt_ref") ?: "",
            referrerScreen = bundle?.getString("evt_loc") ?: "",
            tabName = try {
                TAB.valueOf(bundle?.getString("tab_name") ?: "")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        )
    }

    /**
     * The tab is fixed, so every journey and the list adapter report MATCHES.
     */
    private fun getTabID(): TAB = TAB.MATCHES

    private fun getExistingEventJourney(): EventJourney {
        return extractEventJourneyFromBundle(
            arguments
        )
    }

    /**
     * Returns null when the fragment has no arguments; otherwise returns the whole argument bundle
     * as a map.
     */
    private fun getExtras(): Map<String, Any?>? {
        return arguments?.toAnyMap()
    }

    private fun getScreenID(): SCREEN {
        return SCREEN.MORE_MATCHES
    }

    /**
     * No dialog is shown if the fragment is detached. The OK button has no listener, so it only
     * dismisses the dialog.
     */
    private fun showAlertPopup(title: String, message: String) {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show()
        }
    }

    /**
     * Read-only accessors to the lazy holders above; the first read of each one creates its
     * object.
     */
    private val connector: FlowVMConnector2<EventListingUiState, ProfilePagerEvent, ProfilePagerAction>
        get() = connectorLazy.value

    private val listingAdapter: ProfileTypeDelegationAdapter
        get() = listingAdapterLazy.value

    private val skeletonAdapter: ProfileTypeAdapter
        get() = skeletonAdapterLazy.value

    private val viewModel: ProfilePagerViewModel
        get() = viewModelLazy.value
}
