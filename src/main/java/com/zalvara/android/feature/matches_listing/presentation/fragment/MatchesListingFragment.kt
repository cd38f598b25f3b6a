/*
 * Shows one profile type's listing, chosen by the "profile_type" argument's enum name and falling
 * back to matches. onViewCreated builds a MatchesListingAdapter with refine and live-banner
 * delegates, collects the view model's state into the adapter and its effects into snackbars, and
 * then sends Init. Refine opens RensaToScreensActivity with request 122, and a 123 result sends
 * Reset. Coming back from settings sends Reset too. For near me, the setup functions run before
 * the adapter is built, and location work goes through locationSearchHelper, which
 * setLocationCaptureListener must set first.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.MatchesListingBinding
import app.di3.InjectorHolder
import app.engagement.ui.createMatchesRefineDelegate
import app.engagement.ui.createZalvaraLiveBannerDelegate
import app.mappers.toDetailProfileType
import app.mappers.toEngagementProfileType
import app.matches.adapters.PlacesAdapter
import app.matches.carousel.MatchesListingAdapter
import app.matches.minicard.ScrollListener
import app.matches.nearme.bindClickListeners
import app.matches.nearme.setupNearMeSection
import app.matches.nearme.setupRecyclerView
import app.matches.ui.MatchesEffect
import app.matches.ui.MatchesListViewModel
import app.matches.ui.MatchesRefineData
import app.matches.ui.MatchesState
import app.matches.ui.MatchesUiEvent
import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.ProfileState
import app.profile.state2.ProfileUpgradeState
import app.tracking2.EventJourney
import app.zaltenix.chat.MatchesPreferencesSheet
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile_details.ProfileDetailLauncher
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants as KmmProfileType
import kmmjourney.toKmmEventJourney
import kotlinx.coroutines.launch
import profile.engagement.PageRepository
import profiletype.ProfileTypeTitleMapper
import payment.launch.PaymentLauncher
import visitors.RecentVisitorsEnhancementEnabledProvider
import bluetick.BlueTickDisclaimerConfig
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import id0.LocationSearchHelper
import id0.MatchesAnalytics
import id0.NearMePrimingLayerListener
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import listener.ConnectQueue
import location.LocationCaptureListener
import location.LocationUpdate
import md0.EventListingUiState
import nearme.SwitchBackBalloonPolicy
import nearmelocation.NearMeLocationViewModel
import settings.OnUserBackFromSettingsListener

/**
 * The matches listing of one profile type (bucket B of the listing experiments), hosted by the
 * matches tabs, the matches switcher and MatchesListingActivity, which pass the type under
 * "profile_type". Its list, near-me search and tracking pieces stand in the files beside it and in
 * app.matches.nearme.NearMeUi.
 */
class MatchesListingFragment : BaseFragment(), OnUserBackFromSettingsListener, ConnectQueue,
    PlacesAdapter.OnPlaceClickListener, NearMePrimingLayerListener {

    // The near-me search (app.matches.nearme.NearMeUi) works through these.
    internal var placesAdapter: PlacesAdapter? = null
    internal val minQueryLength = 3
    internal val focusFlag = AtomicBoolean(false)
    /**
     * Set only by onLocationChanged, so it holds the last location reported and is null until one
     * arrives.
     */
    internal var lastLocation: Location? = null
    /**
     * Set by saveNearMeData and passed along when a profile page opens from the listing; it is
     * null until it is saved.
     */
    internal var nearMeData: LocationNearMeData? = null
    /**
     * Set through setLocationCaptureListener. startLocationUpdates and stopLocationUpdates throw
     * if they are called before that.
     */
    internal lateinit var locationSearchHelper: LocationSearchHelper
    internal val nearMeLocationViewModel: NearMeLocationViewModel by viewModels()
    internal val profileCompletionTracker = EventListingUiState(isCaptureAllowed = true)
    /**
     * Passes each capture update's location on to onLocationChanged.
     */
    internal val nearMeLocationListener = object : LocationCaptureListener {
        override fun updateStatus(update: LocationUpdate) = onLocationChanged(update.location)
    }

    @Inject
    lateinit var profileData: IPreferenceHelper

    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickDisclaimerConfig

    @Inject
    lateinit var blueTickPrefs: SwitchBackBalloonPolicy

    @Inject
    lateinit var matchesAnalytics: MatchesAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var recentVisitorsEnhancement: RecentVisitorsEnhancementEnabledProvider

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var pageRepository: PageRepository

    internal lateinit var binding: MatchesListingBinding
    /**
     * Created lazily from the injected factory, so its first use must come after the injection in
     * onCreate; onViewCreated is the first place it is used.
     */
    internal val viewModel: MatchesListViewModel by viewModels { viewModelFactory }
    private lateinit var listingAdapter: MatchesListingAdapter

    /** A card's chat opens the chat, its upgrade the payment page. */
    private val stateListener = object : ActionStateListener<ProfileState> {
        // Returns false for every state, including the two it acts on.
        override fun onActionStateReceived(state: ProfileState): Boolean {
            when (state) {
                is ChatScreenState -> chat.ChatLauncher.launch(requireContext(), state.data, true)
                is ProfileUpgradeState -> paymentsFlowLauncher.launchFromParams(requireContext(), state.data ?: emptyMap(), eventJourney)
                else -> {}
            }
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MatchesListingBinding.inflate(inflater, container, false).also { binding = it }.root

    /** The listing's profiles as the view model loads them, one card each; near me adds its location search. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or unknown type argument gives the engagement matches type.
        val profileType = getProfileType()?.toEngagementProfileType() ?: KmmProfileType.matches
        // Only near me gets the location search setup, and it runs before the adapter exists.
        if (profileType == KmmProfileType.near_me) {
            setupNearMeSection(binding, profileType, viewModel)
            bindClickListeners(binding, viewModel)
            setupRecyclerView(binding)
        }
        // Throws if the host activity is not an AppCompatActivity. The scroll listener reports
        // each bound position to the view model as ItemVisible.
        listingAdapter = MatchesListingAdapter(requireActivity() as AppCompatActivity, profileType, eventJourney, TAB.MATCHES,
            stateListener, ProfileDetailReference(this), profileData, object : ScrollListener {
                override fun onPositionBound(index: Int) = viewModel.handleAction(MatchesUiEvent.ItemVisible(index))
            }, recentVisitorsEnhancement, listOf(
                createMatchesRefineDelegate(ProfileTypeTitleMapper(), blueTickVerificationFlowTracker, false, RefineDataReference(this), { false },
                    { MatchesPreferencesSheet(requireContext()).open(false) }, ::onRefineClicked, {}, {}),
                createZalvaraLiveBannerDelegate(profileType.toDetailProfileType(), childFragmentManager) {
                    viewModel.handleAction(MatchesUiEvent.DismissZalvaraLiveBanner)
                }))
        // The refine button and the refine row both go through onRefineClicked.
        binding.fabMatchesRefine.setOnClickListener { onRefineClicked() }
        binding.rvMatches.layoutManager = LinearLayoutManager(context)
        binding.rvMatches.adapter = listingAdapter
        // Both collectors run in the view's lifecycle scope and stop when the view is destroyed.
        // Only a Profiles state replaces the adapter's items; other states leave the last list
        // showing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state -> if (state is MatchesState.Profiles) listingAdapter.items = state.profiles }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only ShowMessage is handled; every other effect is ignored here.
            viewModel.events.collect { effect -> if (effect is MatchesEffect.ShowMessage) SnackBarMessageReference(this@MatchesListingFragment)(effect.message) }
        }
        // Sent after both collectors are started. The entry source is -1 when the key is missing
        // and null when there are no arguments.
        viewModel.handleAction(MatchesUiEvent.Init(profileType, eventJourney, arguments?.getInt("ENTRY_SOURCE", -1)))
    }

    /** A card opens the profile page over the listing, paging through the listing's profiles. */
    fun openProfileDetail(profileId: String, profileType: KmmProfileType, journey: EventJourney) {
        (requireActivity() as ProfileDetailLauncher).openProfileDetail(ProfileDetailsListFragment.Companion.LaunchParams.FromListing(
            profileType = profileType, landOnDisplayableItem = ProfileId(profileId),
            listOfProfileIds = listingAdapter.items.filterIsInstance<ProfileId>(), eventJourney = journey.toKmmEventJourney(),
            locationNearMeData = nearMeData,
        ))
    }

    /** The listing's trackers (the Track*Coroutine pieces beside it) send through the view model's event tracker. */
    internal fun eventTracker(params: Map<String, Any>) = viewModel.handleAction(MatchesUiEvent.Track(params))

    /**
     * Read through each time, so it needs the injection in onCreate to have run.
     */
    internal val memberInfo: IPreferenceHelper get() = profileData

    /**
     * Read from the current journey on each access.
     */
    internal val trackingParams: Map<String, String> get() = eventJourney.trackingParams

    /** An upgrade prompt of the listing opens the payment page. */
    internal fun onUpgradeClick() = paymentsFlowLauncher.launchFromParams(requireContext(), emptyMap(), eventJourney)

    /**
     * Uses binding.root, so it can only run while the view exists.
     */
    internal fun showSnackBarMessage(message: String) = Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()

    /**
     * Matches the constant's name exactly; a missing or unknown name gives null.
     */
    override fun getProfileType(): ProfileTypeConstants? =
        arguments?.getString("profile_type")?.let { name -> ProfileTypeConstants.entries.firstOrNull { it.name == name } }

    /** Loads the list again from its first page (once the listing has started, with its view). */
    fun refresh() {
        // Does nothing before the view is created or after it is destroyed. For example, a refine
        // result arriving while there is no view reloads nothing.
        if (view != null) viewModel.handleAction(MatchesUiEvent.Reset())
    }

    /** The refine row's state: the refine button beside the list is offered while the listing's refine is. */
    internal fun updateListUiForRefine(refineData: MatchesRefineData) {
        // For near me the button is never changed here. For other types it shows only while refine
        // is enabled.
        if (getProfileType() != ProfileTypeConstants.near_me) binding.fabMatchesRefine.isVisible = refineData.isRefineEnable
    }

    /** Opens the refine screens on the listing's search key (its first page's key); their result 123 reloads the list. */
    override fun onRefineClicked() {
        // Uses the search key of page 0 of the listing's paging data. When that page or its key is
        // missing or empty, nothing opens.
        val type = getProfileType() ?: ProfileTypeConstants.matches
        val key = pageRepository.getPagingData(type, 0)?.key
        if (key.isNullOrEmpty()) return
        // Request code 122 is the one onActivityResult checks for.
        startActivityForResult(Intent(requireContext(), RensaToScreensActivity::class.java).putExtra("pg_searchresults_id", key)
            .putExtra("profile_type", type.toString()).putExtra("IsSearch", false).putExtra("is_list_view_applied", true), 122)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 122 with result 123 reloads; any other result leaves the list as it is.
        if (requestCode == 122 && resultCode == 123) refresh()
    }

    override fun onUserBackFromSettings() {
        // Goes through refresh, so it does nothing while there is no view.
        refresh()
    }

    internal fun saveNearMeData(data: LocationNearMeData) {
        nearMeData = data
    }

    internal fun setLocationCaptureListener(helper: LocationSearchHelper) {
        locationSearchHelper = helper
    }

    /**
     * Checks only fine location; coarse-only access counts as no permission here.
     */
    internal fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * locationSearchHelper must already be set through setLocationCaptureListener.
     */
    internal fun startLocationUpdates() = locationSearchHelper.startCapture()

    /**
     * Also needs the helper set, and uses the view's lifecycle owner, which fails when there is no
     * view.
     */
    internal fun stopLocationUpdates() = locationSearchHelper.onPause(viewLifecycleOwner)

    /** The location button opens the listing's refine, where the location is picked. */
    internal fun openLocationPicker() = onRefineClicked()

    /** A picked prediction's place comes from Google Places, which is not initialised here. */
    override fun onPlaceClick(place: AutocompletePrediction) {
    }

    override fun onDismissRequested() {
    }

    override fun onSkipClicked() {
    }

    /**
     * Only stores the location; it does not reload the list.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
    }
}
