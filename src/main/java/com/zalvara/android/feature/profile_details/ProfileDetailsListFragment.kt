/*
 * Hosts a ViewPager2 of profile pages and sends page selections, timers and results into tracking
 * and into a container delegate chosen from the launch params. onCreate must run first: it injects
 * the fields, reads "params", picks the container delegate and registers the blue tick launcher,
 * all of which onCreateView and onViewCreated rely on. Pages reach the adapter in two ways: from
 * renderState, with the list view model's ProfileListState, or from the shared view model's
 * ShowProfileDetails state via setProfileDetailsData. Each selection cancels the previous page's
 * timer, starts its own, and sends tracking that trackingPreference keeps to once per profile and
 * key.
 */
package com.zalvara.android.feature.profile_details

import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.utils.ScreenUtils
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import app.matches.ui.ProfileListItem
import profile.action.AldaTixViewModel
import recommendations.ProfileAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import ctaresult.ActionInfo
import activityhelpers.cleanUpActivity
import analytics.TrackingManager
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.matches.MiniProfileCache
import com.zalvara.android.feature.matches.revamp.TrackableScreen
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.goToMyMatches
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.callToAction.domain.tracker.model.ObviTroEvents
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileNetworkModel
import com.zalvara.kmm.engagement.profile.profileAldaTix.RenvaNiaAction
import com.zalvara.kmm.engagement.profile.profileAldaTix.RenvaNiaViewModel
import com.zalvara.kmm.engagement.profile.profileAldaTix.IRenvaNiaViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants as KmmProfileTypeConstants
import compliments.showComplimentsOnBoardingLayer as showCompliments
import container.DailyRecommendationsContainerDelegate
import app.profile.detailpager.ProfileDetailsView as ProfileDetailsContainerDelegate
import container.ProfileListContainerDelegate
import cooldown.connectCooldownIntent
import com.zalvara.android.data.models.daily_recommendation.IRenvaNiaRepo as IDrViewedProvider
import databinding.ProfileDetailsPagerBinding
import app.di3.InjectorHolder
import com.zalvara.android.utils.AppCoroutineDispatchers
import eventjourney.toKmmEventJourney
import app.di6.AppExecutors
import app.aldatix.AldaTixEventFilter
import banner.CompositeTracker as EventJourneyFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.parcelize.Parcelize
import com.zalvara.android.data.models.relationship.MetaKey
import trackingprefs.TrackingPreference
import profilelist.ProfileDetailsListViewModel
import profilelist.ProfileListAction
import profilelist.ProfileListEvent
import profilelist.ProfileListListener
import profilelist.ProfileListState
import result.ApiResult
import app.tracking2.EventJourney
import viewmodel.ViewModelFactory
import app.flow.connector.StateEventReceiver
import javax.inject.Inject
import javax.inject.Provider
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModel
import com.zalvara.android.utils.ZalvaraUtils as ViewUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import profile.action.EventListingUiState

/**
 * Serves as the state and event receiver for ProfileDetailsListViewModel, as the tracked screen
 * whose screen, tab and profile type come from the container delegate, and as the listener that
 * pages report loads, clicks and action results through.
 */
class ProfileDetailsListFragment : FirebasePerformanceBaseFragmentDatabinding<ProfileDetailsPagerBinding>(),
    StateEventReceiver<ProfileListState, ProfileListEvent>, TrackableScreen, ProfileListListener, profilepage.IProfileItemToListCoordinator {

    /**
     * Read lazily from the fragment arguments on first use, by initScreenArgs,
     * setProfileDetailsData and currentEventJourney.
     */
    private val args by navArgs<ProfileDetailsListFragmentArgs>()

    /**
     * Made by the local viewModel helper with no create lambda, so viewModels falls back to the
     * default factory.
     */
    private val profileDetailsSharedViewModel: ProfileDetailsSharedViewModel by viewModel()

    /**
     * Holds the pending flag cleared by checkDr and the shortlist results collected by
     * observeViewModelShortlistAction.
     */
    private val sharedViewModel: PremiumDialogViewModel by viewModel()
    /**
     * Built from aldaTixViewModelProvider on first access; the provider is injected in onCreate,
     * so reading this earlier fails on the uninitialised lateinit.
     */
    private val aldaTixViewModel by viewModel<AldaTixViewModel> { aldaTixViewModelProvider.get() }

    /**
     * Kept so onDestroyView can unregister it; it is set only once setupPageChangeCallback runs
     * from onLoaded.
     */
    private var pageChangeCallback: OnPageChangeCallback? = null
    /**
     * Recreated on every onResume for the page current at that moment and cancelled in onPause.
     */
    private var myTimer: ProfileTimer? = null
    /**
     * The scroll that is waiting to run; each new Scheduled action cancels it first, so at most
     * one scroll waits at a time.
     */
    private var scrollWhenResumedJob: Job? = null

    /**
     * The last selected page, seeded from the listing journey and updated at the end of each
     * onPageSelected; it is -1 until a position is known.
     */
    private var previousPosition = -1

    /**
     * Supplies the "screen" value that trackProfileEvent puts in every tracking map.
     */
    private var trackingEvent: MatchesListingTrackingEvent? = null
    private var screenName: String? = null

    /**
     * Each page selection copies this journey with its own position instead of changing it, so
     * every event starts from the launch journey.
     */
    private val currentEventJourney by lazy { args.launchParams.eventJourney }

    /**
     * Set at construction so trackProfileEvent has a screen before initScreenArgs runs;
     * initScreenArgs sets the same value again.
     */
    init {
        this.trackingEvent = MatchesListingTrackingEvent.ProfileDetailsScreen()
    }

    /**
     * Inflates a new binding on each call from the fragment's layoutInflater; it is not the
     * binding the pager views belong to.
     */
    fun getViewBinding(): ProfileDetailsPagerBinding {
        return ProfileDetailsPagerBinding.inflate(layoutInflater)
    }

    /**
     * Clears the pending flag on the shared view model before the landing check, which moves to my
     * matches only the first time.
     */
    fun checkDr() {
        Log.w(TAG, "Daily recommendations complete!")
        sharedViewModel.mRenvaNiaIsPending.set(false)
        drCheckLandingListener()
    }

    /**
     * Sends profile_view_end for the page in view; a page that is not a ProfileId still sends,
     * with a null profile id.
     */
    fun onHomePressed() {
        val currentProfileItem = pagerAdapter.items.getOrNull(bindingOf.G.currentItem) as? ProfileId
        callTrackProfileViewEndEvent(
            profileId = currentProfileItem?.id,
            eventJourney = eventJourney?.copy(
                position = bindingOf.G.currentItem
            ),
            pageEntryStatus = ProfilePageEntryStatus.PROFILE_VIEW_END_LEAVE_PROFILE
        )
    }

    /**
     * Runs [onDelay] a second later, unless the coroutine was cancelled in the meantime.
     */
    private fun runAfterDelay(onDelay: () -> Unit) {
        // Tied to the fragment's lifecycleScope, which is cancelled when the fragment is
        // destroyed; each call starts its own coroutine, so quick page changes each schedule their
        // own action.
        lifecycleScope.launch {
            delay(1000)
            yield()
            if (isActive) {
                onDelay()
            }
        }
    }

    fun addCloseAction(onCloseAction: (action: CloseAction) -> Unit) {
    }

    /**
     * Shows a dialog with the message resource of errorMessage and a single OK button that only
     * dismisses it.
     */
    fun onNetworkError(errorMessage: ErrorMessage) {
        showNoNetworkDialog(errorMessage = errorMessage)
    }

    /**
     * initUiListeners touches pagerAdapter and the binding, so this has to run after onViewCreated
     * has assigned pagerAdapter.
     */
    fun initUi() {
        initScreenArgs()
        initUiListeners()
    }

    /**
     * All three collectors run in the fragment's lifecycleScope, so each call adds another set of
     * them; call it once per fragment.
     */
    fun observeViewModel() {
        observeViewModelStates()
        observeViewModelShortlistAction()
        observeViewModelAldaTix()
    }


    /**
     * For a FromListing launch, seeds previousPosition from the journey, clears earlier profile
     * details and configures the adapter params before any data arrives.
     */
    private fun initScreenArgs() {
        when (val launchParams = args.launchParams) {
            is ProfileListingLaunchParams.FromListing -> {
                screenName = launchParams.eventJourney.screen

                previousPosition = launchParams.eventJourney.position
                profileDetailsSharedViewModel.clearExistingProfileDetails()
                profileDetailsSharedViewModel.configureProfilePagerAdapterParams(
                    launchParams.profileType,
                    launchParams.isFromListing
                )

                // The AldaTix view model is started only for launches that did not come from a
                // listing, that is, isFromListing = false.
                if (!launchParams.isFromListing) {
                    aldaTixViewModel.initAldaTix()
                }
            }
        }
        trackingEvent = MatchesListingTrackingEvent.ProfileDetailsScreen()
    }

    private fun initUiListeners() =
            with(bindingOf) {

                // While a partial last page loads the adapter shows the loader, then hides it and
                // calls onLoaded, which enables swiping and registers the page callback.
                pagerAdapter.setupActionOnPartialLastPage(G, ::showLoader, ::hideLoader, ::onLoaded)

                // navigateBack(1) presses back once through the activity's dispatcher, which
                // reaches the back callback registered in onViewCreated and so
                // containerDelegate.handleBackPress.
                ivAction.setOnClickListener {
                    val currentFragment = childFragmentManager.fragments
                        .firstOrNull { it.isResumed && !it.isRemoving }

                    when (currentFragment) {
                        is ProfileDetailsFragment -> currentFragment.navigateBack(1)
                        else -> this@ProfileDetailsListFragment.navigateBack(1)
                    }

                }

                // On every insets dispatch, the back arrow's top margin is set to
                // getStatusBarHeight, and the insets are passed back unchanged.
                root.setOnApplyWindowInsetsListener { _, windowInsets ->
                    val layoutParams = ivAction.layoutParams as MarginLayoutParams
                    layoutParams.topMargin = getStatusBarHeight()

                    windowInsets

                }
            }

    /**
     * Replaces the adapter's items and rebinds the pager, landing on the journey's position for a
     * FromListing launch and on 0 otherwise, without animation.
     */
    private fun setProfileDetailsData(mMAtchProfilesDb: MutableList<ProfileListItem>) {


                pagerAdapter.items = mMAtchProfilesDb

        val currentPosition =
                    when (val launchParams = args.launchParams) {
                        is ProfileListingLaunchParams.FromListing -> {
                            launchParams.eventJourney.position
                        }
                        else -> {
                            0
                        }
                    }

                bindingOf.G.apply {
                    adapter = pagerAdapter
                    setCurrentItem(currentPosition, false)
                    // Keeps one page built on each side of the current one.
                    offscreenPageLimit = 1

                    PagerTransformerSetup.setup(
                        this,
                        handleInfinite = true,
                        totalVisiblePages = 5
                    )

                }

                //adding this to determine the swipe direction during pageSelected callback
                previousPosition = currentPosition
    }

    /**
     * Registers a new callback and keeps it in pageChangeCallback, which onDestroyView
     * unregisters.
     */
    private fun setupPageChangeCallback() {
        pageChangeCallback = object : OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every selection sends profile_screen_view with the journey moved to this page
                // and the sub-screen fields cleared; isBackEnabled is true only past the first
                // page, e.g. position 3 gives true and 0 gives false.
                callTrackProfileScreenViewEvent(
                    journey = currentEventJourney.copy(
                        position = position,
                        subScreen = null,
                        subScrollPosition = null
                    ),
                    isBackEnabled = position > 0
                )
                // A page that is not a ProfileId, such as the viewed-all card, still sends
                // profile_view_begin with a null id but skips markAsViewed.
                val currentProfileItem = pagerAdapter.items.getOrNull(position) as? ProfileId
                callTrackProfileViewBeginEvent(
                    profileId = currentProfileItem?.id,
                    eventJourney = currentEventJourney.copy(
                        position = position,
                        subScreen = null,
                        subScrollPosition = null
                    ),
                    pageEntryStatus = ProfilePageEntryStatus.PROFILE_VIEW_BEGIN_DIRECT
                )
                (currentProfileItem)?.let {
                    val journey = currentEventJourney.copy(
                        position = position
                    )
                    lifecycleScope.launch {
                        markAsViewed(it, position, journey)
                    }
                }
                // OpenProfileAction keeps this position and checks it against the items a second
                // later, so a list that shrank in the meantime sends nothing.
                runAfterDelay(OpenProfileAction(position, this@ProfileDetailsListFragment))

                //updating current position at the end of the callback
                previousPosition = position

            }
        }.also { bindingOf.G.registerOnPageChangeCallback(it) }
    }

    /**
     * Two separate collectors read the same state flow while the fragment is at least started:
     * this one reacts only to ShowErrorMessage, the next only to ShowProfileDetails.
     */
    private fun observeViewModelStates() {
        lifecycleScope.launchWhenStarted {
            profileDetailsSharedViewModel.profilesDetailsState.collect { state ->
                when (state) {
                    is ProfileDetailsListState.ShowErrorMessage -> {
                        // Every ShowErrorMessage is shown as the no-internet dialog, whatever the
                        // error was.
                        onNetworkError(ErrorMessage.NO_INTERNET_CONNECTION)
                        return@collect
                    }
                    else -> {
                     Log.d("state sub ", "${state.javaClass.name}")
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            profileDetailsSharedViewModel.profilesDetailsState.collect { state ->
                when (state) {
                    is ProfileDetailsListState.ShowProfileDetails -> {

                        // An empty list counts as an error only when it did not come from cache;
                        // an empty cached list is still applied and leaves the pager with no
                        // pages.
                        if (state.mMatchProfilesDb.isEmpty() && !state.isCacheData) {
                            onNetworkError(ErrorMessage.PHOTO_REQUEST)
                            return@collect
                        }
                        // Copied because setProfileDetailsData takes a MutableList; the adapter
                        // then holds this copy rather than the state's list.
                        setProfileDetailsData(state.mMatchProfilesDb.toMutableList())
                    }
                    else -> {
                        Log.d("state ", "${state.javaClass.name}")
                }
            }
        }}
    }

    /**
     * While the fragment is at least created, each shortlist result goes to the child that is
     * resumed and not being removed; if that child is not a ProfileDetailsFragment the result is
     * dropped.
     */
    private fun observeViewModelShortlistAction(){
        lifecycleScope.launchWhenCreated {
            sharedViewModel.isShortlistedBoomerang.collect { pair ->
                val profile = pair.first
                // The triple holds the profile id, the new shortlisted flag and whether a toast
                // should be shown.
                val isShortlisted = pair.second
                val isToast = pair.third
                when (val current = childFragmentManager.fragments
                    .firstOrNull { it.isResumed && !it.isRemoving }) {
                    is ProfileDetailsFragment -> {
                        current.onShortlisted(profile, isShortlisted, isToast)
                    }
                }
                    }
                }
            }

    /**
     * Acts on scheduled moves only when the current page counts as a daily recommendation;
     * getRenvaNia checks the launch profile type, not the item, so in any other listing every
     * action is dropped.
     */
    private fun observeViewModelAldaTix(){
                lifecycleScope.launch {
                    getDrActionsFlow().collect { action ->
                        val currentItem = pagerAdapter.items[bindingOf.G.currentItem]
                        if(currentItem.getRenvaNia()) {
                            when (action) {
                                ProfileAction.InvokeMoreRequest -> {
                                    aldaTixViewModel.moreRequest()
                                }
                                is ProfileAction.Scheduled -> {
                                    // A negative delay schedules nothing; zero or more replaces
                                    // any waiting scroll with a new one.
                                    if (action.delayMillis >= 0) {
                                        if (scrollWhenResumedJob?.isActive == true) {
                                            scrollWhenResumedJob?.cancel()
                                        }
                                        scrollWhenResumedJob = lifecycleScope.launch {
                                            Log.w(
                                                TAG,
                                                "Recommendations action is $action, Scroll would happen after ${action.delayMillis} ms"
                                            )
                                            delay(action.delayMillis)
                                            // scroll only if the user is still on the scheduled page
                                            if (action.position == bindingOf.G.currentItem) {
                                                // withResumed suspends until the fragment is
                                                // resumed, so a scroll that falls due while the
                                                // fragment is paused runs when it comes back.
                                                lifecycle.withResumed(ScrollPageAction(this@ProfileDetailsListFragment))
                                            }
                                        }
                                    }
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }

    /**
     * Adds a fixed 25dp on API levels below Lollipop; from Lollipop on, the height is
     * ViewUtils.getStatusBarHeight alone.
     */
    private fun getStatusBarHeight(): Int {


        return ViewUtils.getStatusBarHeight() +
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) ScreenUtils.dpToPx(25f).toInt() else 0

    }

    /**
     * Turns user swiping on before the page callback is registered.
     */
    private fun onLoaded() {
        bindingOf.G.isUserInputEnabled = true
        //delay setup of PageChangeCallback until after items are loaded
        setupPageChangeCallback()
    }

    /**
     * Checks visibility first, so repeated load callbacks leave a loader that is already shown
     * alone; hideLoader does the same for a hidden one.
     */
    private fun showLoader() {
        if (!bindingOf.sfl.isVisible)
            bindingOf.sfl.show()
    }

    private fun hideLoader() {
        if (bindingOf.sfl.isVisible)
            bindingOf.sfl.hide()
    }
    /**
     * The timer keeps the page current at resume, so after five seconds it reports that page even
     * if the user has swiped since; onPause cancels it before then.
     */
    override fun onResume() {
        super.onResume()

        myTimer = ProfileTimer(
            bindingOf.G.currentItem,
            this@ProfileDetailsListFragment
        )
        myTimer?.start()
    }

    override fun onPause() {
        super.onPause()
        myTimer?.cancel()
    }

    override fun onDestroyView() {
        pageChangeCallback?.let { bindingOf.G.unregisterOnPageChangeCallback(it) }
        //free up memory for page change callback
        pageChangeCallback = null
        super.onDestroyView()
    }

    /**
     * A 5000 ms CountDownTimer with 100 ms ticks that do nothing; onFinish checks position against
     * the items at that time and sends secondary_profile_view only for a ProfileId page.
     */
    private class ProfileTimer(
        private val position: Int,
        private val fragment: ProfileDetailsListFragment
    ) : CountDownTimer(5000, 100) {
        override fun onFinish() {
            if (position in fragment.pagerAdapter.items.indices) {
                (fragment.pagerAdapter.items[position] as? ProfileId)?.let {
                    fragment.callTrackSecondaryProfileView(it.id)
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * The function object passed to runAfterDelay; like ProfileTimer it checks the index when it
     * runs and sends primary_profile_view only for a ProfileId page.
     */
    private class OpenProfileAction(
        private val position: Int,
        private val fragment: ProfileDetailsListFragment
    ) : () -> Unit {
        override fun invoke() {
            if (position in fragment.pagerAdapter.items.indices) {
                (fragment.pagerAdapter.items[position] as? ProfileId)?.let {
                    fragment.callTrackPrimaryProfileView(it.id)
                }
            }
        }
    }

    /**
     * Sends one map of id, position and MARK_AS_VIEWED with the journey's entries added last, so a
     * journey key of the same name replaces the earlier value.
     */
    private suspend fun markAsViewed(item: ProfileId, position: Int, journey: KmmEventJourney) {
        trackingManager(
            mapOf(
                "profile_id" to item.id,
                "position" to position,
                "event_type" to "MARK_AS_VIEWED"
            ) + journey.toTrackingMap()
        )
    }

    /**
     * Drags the pager 300dp toward the next page with a fake drag; touch input is off during the
     * drag and turned back on after it.
     */
    private class ScrollPageAction(
        private val fragment: ProfileDetailsListFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.bindingOf.G.apply {
                beginFakeDrag()
                setUserInputEnabled(false)
                fakeDragBy(ScreenUtils.dpToPx(-300f).toFloat())
                endFakeDrag()
                setUserInputEnabled(true)
            }
        }
    }

    /**
     * For request code 2022 only, shows similar profiles from loadCachedMatches at the intent's
     * CURRENT_POSITION, or 0 when there is no data or extra; target must be a
     * ProfileDetailsFragment or the cast throws.
     */
    private class ShowSimilarProfilesAction(
        private val requestCode: Int,
        private val fragment: ProfileDetailsListFragment,
        private val data: Intent?,
        private val target: Fragment
    ) : () -> Unit {
        override fun invoke() {
            if (requestCode == 2022) {
                val items = fragment.matchesDbDataOf
                val currentSelectedPosition = data?.getIntExtra("CURRENT_POSITION", 0) ?: 0
                (target as ProfileDetailsFragment).showSimilarProfiles(
                    items,
                    currentSelectedPosition
                )

            }
        }
    }


    /**
     * The injected fields are filled by InjectorHolder.injector().inject(this) in onCreate;
     * reading any of them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventJourneyFactory: EventJourneyFactory

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelProvider: Provider<ProfileDetailsListViewModel>

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var aldaTixViewModelProvider: Provider<AldaTixViewModel>

    @Inject
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers

    @Inject
    lateinit var iDrViewedProvider: IDrViewedProvider

    /**
     * Not injected: onCreateView sets it from TrackingPreference.getInstance and clears the four
     * scroll keys.
     */
    lateinit var trackingPreference: TrackingPreference

    /**
     * Assigned in onViewCreated; page callbacks, timers, renderState and the loader callbacks all
     * read it, so none may run before the view is created.
     */
    lateinit var pagerAdapter: ProfileDetailsPagerAdapter

    /**
     * Built by viewModelProvider through ViewModelFactory, and connected to this fragment by
     * FlowVMConnector2 in onViewCreated.
     */
    val viewModel: ProfileDetailsListViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    // Shared with the parent fragment
    val renvaNiaViewModel: RenvaNiaViewModel by viewModels(
        ownerProducer = { requireNotNull(parentFragment) }
    )

    /**
     * Set from the "params" argument in onCreate; it picks containerDelegate and drives the daily
     * recommendation checks.
     */
    private lateinit var params: LaunchParams
    /**
     * Chosen once in onCreate by the launch params type; most listener calls are forwarded to it
     * according to its concrete type.
     */
    private lateinit var containerDelegate: ProfileDetailsContainerDelegate

    /**
     * Set by newInstance right after construction and passed to the daily recommendations delegate
     * in onCreate; it is not in the arguments, so a fragment the system recreates has null here.
     */
    private var drIntraCommunication: AldaTixEventFilter? = null

    /**
     * Page pager position received from [ViewPager2.OnPageChangeCallback.onPageSelected]
     */
    private var selectedPosition: Int? = -1

    /**
     * Tracks the initial pager position upon launch.
     */
    private var initialPosition: Int = -1

    /**
     * Blue tick result
     */
    private lateinit var blueTickActivityResultLauncher: ActivityResultLauncher<Intent>

    private var secondaryCountDownTimer: CountDownTimer? = null

    /**
     * The two-second view timer of the selected page; a new selection cancels it before starting
     * another, and onDestroy cancels the last one.
     */
    private var countDownTimer: CountDownTimer? = null

    val pagerBinding: ProfileDetailsPagerBinding
        get() = binding

    /**
     * Builds the adapter, wires the arrows and the main page callback, connects the list view
     * model and registers back handling; params, containerDelegate and the blue tick launcher from
     * onCreate must already be set.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Taken once here, so the adapter and trackProfileLanded keep this journey even if the
        // delegate's journey changes later.
        val eventJourney = getEventJourney().toKmmEventJourney()

        // The lambdas in order: set noDRViewed on the provider, run the first-time landing check,
        // do nothing, and end a fake drag.
        pagerAdapter = ProfileDetailsPagerAdapter(
            eventJourney,
            params.profileType,
            this,
            params,
            blueTickActivityResultLauncher,
            {
                iDrViewedProvider.noDRViewed = true
            },
            { drCheckLandingListener() },
            {},
            {
                // Any exception from endFakeDrag is recorded to Crashlytics instead of being
                // thrown.
                try {
                    binding.profileDetailsPager.endFakeDrag()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    true
                }
            }
        )

        // region Initialize pager listeners
        val pagerBinding = binding
        pagerBinding.profileDetailsPager.adapter = pagerAdapter
        // The arrows move one page by setting currentItem; ViewPager2 clamps the value to the item
        // range, so next on the last page stays put.
        pagerBinding.nextButton.setOnClickListener {
            val pager = pagerBinding.profileDetailsPager
            pager.currentItem = pager.currentItem + 1
        }
        pagerBinding.prevButton.setOnClickListener {
            val pager = pagerBinding.profileDetailsPager
            pager.currentItem = pager.currentItem - 1
        }

        // Forwards scrolling to the delegate's own callback, then does this fragment's selection
        // work: the de-duplication, the timers and the tracking.
        pagerBinding.profileDetailsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                // The resumed child also gets the raw scroll state, e.g. SCROLL_STATE_DRAGGING
                // while the user drags.
                containerDelegate.onPageChangeCallback().onPageScrollStateChanged(state)
                (childFragmentManager.fragments
                    .firstOrNull { it.isResumed && !it.isRemoving } as? ProfileDetailsFragment)
                    ?.setScrollState(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                containerDelegate.onPageChangeCallback().onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // The delegate and the view model hear only in-range positions; the resumed child
                // hears every selection.
                if (position >= 0 && position < pagerAdapter.items.size) {
                    containerDelegate.onPageChangeCallback().onPageSelected(position)
                    // Track page changed event
                    viewModel.onAction(ProfileListAction.PageChanged(position))
                }

                (childFragmentManager.fragments
                    .firstOrNull { it.isResumed && !it.isRemoving } as? ProfileDetailsFragment)
                    ?.onScrollStopped(position)

                // Avoid duplicate invoke or unexpected trigger
                if (position == 0 && initialPosition != 0) {
                    // Page 0 goes on to tracking at launch only when the launch landed on index 0.
                    // In every other case, including a daily-recommendations launch where this
                    // stays -1, the first selection of page 0 ends here. Resetting to 0 lets later
                    // selections of page 0 through.
                    initialPosition = 0
                    return
                }

                // Selecting the same page again is ignored so its timer and tracking are not
                // restarted, e.g. a layout pass that reports position 3 a second time.
                if (selectedPosition == position) {
                    return
                }

                selectedPosition = position
                // The previous page's timer is cancelled, so a page left within two seconds never
                // sends trackProfileView.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }

                if (position >= 0 && position < pagerAdapter.items.size) {
                    // Read on the main thread before the hop to disk IO, so the landed item is the
                    // one selected now even if the items change before the task runs.
                    val landedItem = pagerAdapter.items[position]
                    appExecutors.diskIO().execute {
                        if (activity != null) {
                            val item = landedItem
                            if (item is ProfileId) {
                                // GlobalScope is not tied to the fragment, so once launched the
                                // landing event is sent even if the fragment is destroyed; the
                                // activity check happens only at the disk IO hop.
                                GlobalScope.launch(appCoroutineDispatchers.io) {
                                    trackingManager.trackProfileLanded(item, position, eventJourney)
                                }
                            }
                        }
                    }

                    // Posted to the main thread and then launched in lifecycleScope; the item is
                    // read again by position at that point.
                    appExecutors.mainThread().execute {
                        launchCallback {
                            val item = pagerAdapter.items.getOrNull(position)
                            if (item is ProfileId) {
                                trackProfileScroll(item.id)
                            }
                        }
                    }

                    // Two seconds on a page count as viewing it: onFinish sends trackProfileView
                    // for the item at this position at that time, and the one-second ticks do
                    // nothing.
                    countDownTimer = object : CountDownTimer(2000L, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {}

                        override fun onFinish() {
                            val item = pagerAdapter.items.getOrNull(position)
                            if (item is ProfileId) {
                                trackProfileView(item.id)
                            }
                        }
                    }.start()
                }
            }
        })
        // endregion

        // region Register view model events
        val connector = FlowVMConnector2(this, viewModel)
        // The connector gets this fragment as the receiver and the view lifecycle scope, so its
        // collection stops when the view is destroyed.
        connector.connect(viewLifecycleOwner.lifecycleScope)
        // endregion

        containerDelegate.onBindingReady()

        // Register device back press handling, delegated to the container
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    containerDelegate.handleBackPress(this)
                }
            }
        )
    }

    /**
     * Loaded sets the items and waits for the pager's next layout before jumping to state.position
     * without animation; the listener removes itself, so each Loaded jumps once.
     */
    override fun renderState(state: ProfileListState) {
        when (state) {
            is ProfileListState.Loaded -> {
                binding.loader.visibility = View.GONE
                pagerAdapter.items = state.items
                binding.profileDetailsPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        binding.profileDetailsPager.setCurrentItem(state.position, false)
                    }
                })
            }

            ProfileListState.Loading -> {
                binding.loader.visibility = View.VISIBLE
            }

            is ProfileListState.Empty -> {
                binding.loader.visibility = View.GONE
                // Empty keeps the current pages unless it carries items, e.g. an Empty with an
                // empty list leaves the previous pages in place.
                if (state.items.isNotEmpty()) {
                    pagerAdapter.items = state.items
                }
            }

            else -> {}
        }
    }

    /**
     * Read from the delegate on every call; eventJourney and the tracking actions rely on it.
     */
    override fun getEventJourney(): EventJourney = containerDelegate.getEventJourney()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Inject engagement fragment field dependencies
        InjectorHolder.injector().inject(this)

        // Both branches throw when "params" is missing or null; newInstance puts it in the
        // arguments.
        val launchParams: LaunchParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("params", LaunchParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>("params")!! as LaunchParams
        }
        params = launchParams

        // Initialize view container type based on arg params
        containerDelegate = when (val currentParams = params) {
            is LaunchParams.LoadDailyRecommendedProfileListing -> {
                // Gets drIntraCommunication, which is null unless newInstance was given one.
                DailyRecommendationsContainerDelegate(
                    eventJourneyFactory,
                    currentParams,
                    this,
                    drIntraCommunication
                )
            }

            is LaunchParams.ProfileListParams -> {
                // indexOf gives -1 when the landing item is null or not in the list; with ids [a,
                // b, c] and landing on c it gives 2.
                initialPosition = currentParams.listOfProfileIds.indexOf(currentParams.landOnDisplayableItem)
                ProfileListContainerDelegate(
                    eventJourneyFactory,
                    currentParams,
                    this
                )
            }
        }

        // Result launches are expected to be registered at early stage in lifecycle
        registerBlueTickResultLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Clears the four scroll tracking keys each time the view is created, so
        // trackProfileScroll and trackProfileView can report each profile again for the new view.
        val preference = TrackingPreference.getInstance(requireContext())

        trackingPreference = preference
        trackingPreference.apply {
            clear("scroll_past_profile_detail_other")
            clear("scroll_view_profile_detail_other")
            clear("scroll_past_profile_detail_dr")
            clear("scroll_view_profile_detail_dr")
        }

        // Inflates with the inflater the delegate returns; setupViews then runs on the newly
        // inflated views.
        val inflatedView = super.onCreateView(containerDelegate.createThemedInflater(inflater), container, savedInstanceState)

        // Init first generation ui
        containerDelegate.setupViews()

        return inflatedView
    }

    /**
     * Cancels both timers here; myTimer is instead cancelled in onPause.
     */
    override fun onDestroy() {
        cleanUpActivity(requireActivity())
        secondaryCountDownTimer?.cancel()
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Waits half a second, then shows similar profiles on a resumed ProfileDetailsFragment for
     * request code 2022; if no such page is resumed by then, nothing happens.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // viewLifecycleOwner throws IllegalStateException when there is no view, so this needs the
        // view to exist when the result arrives.
        viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.main) {
            delay(500L)
            val fragment = childFragmentManager.fragments
                .firstOrNull { it.isResumed && !it.isRemoving }
            if (fragment != null && fragment is ProfileDetailsFragment) {
                if (fragment.isResumed && !fragment.isRemoving) {
                    // withResumed waits until the page's view lifecycle is resumed before the
                    // similar profiles are shown.
                    fragment.viewLifecycleOwner.withResumed {
                        if (requestCode == 2022) {
                            fragment.showSimilarProfiles(
                                loadCachedMatches(),
                                data?.getIntExtra("CURRENT_POSITION", 0) ?: 0
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onEvent(event: ProfileListEvent) {

        when (event) {

            is ProfileListEvent.CarouselState -> {
                binding.carouselArrowView.setButtonAvailable(event.leftAvailable, event.rightAvailable)
            }

            is ProfileListEvent.ProfileTypeChanged -> {

                // Stop before the "viewed all profiles" card on daily recommendations
                if (params.profileType == KmmProfileTypeConstants.daily_recommendations) {
                    // E.g. at position 4 with the viewed-all card at 5, the event is dropped and
                    // the user stays on 4; with a profile at 5 the pager animates to 5.
                    val nextPosition = event.position + 1
                    val items = pagerAdapter.items
                    if (nextPosition < items.size &&
                        items[nextPosition] is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles
                    ) {
                        return
                    }
                }

                // The scroll is launched in the resumed child's view scope, so it is skipped when
                // no child is resumed and cancelled if that child's view goes away.
                viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.main) {

                    childFragmentManager.fragments
                        .firstOrNull { it.isResumed && !it.isRemoving }
                        ?.viewLifecycleOwner
                        ?.lifecycleScope
                        ?.launch(appCoroutineDispatchers.main) {
                            binding.profileDetailsPager.setCurrentItem(event.position + 1, true)
                        }
                }
            }

            ProfileListEvent.ShowConnectCooldown -> {
                startActivity(connectCooldownIntent(requireContext()))
            }

            ProfileListEvent.ShowCompliments -> {
                // context is null once the fragment is detached, and the layer is then skipped.
                context?.let { showCompliments(it) }
            }

            else -> {}
        }
    }

    /**
     * The casts are needed because containerDelegate is a mutable lateinit property, which Kotlin
     * does not smart-cast; the same applies to the other forwarding methods.
     */
    override fun onProfileLoaded(profile: ProfileNetworkModel) {
        when (containerDelegate) {
            is DailyRecommendationsContainerDelegate -> {
                (containerDelegate as DailyRecommendationsContainerDelegate).onProfileLoaded(profile)
            }
            is ProfileListContainerDelegate -> {
                (containerDelegate as ProfileListContainerDelegate).onProfileLoaded(profile)
            }
        }
    }

    /** A page's CTA result goes to the delegate as an action-info result under the page's journey. */
    override fun onCtaRequested(result: ApiResult<ActionInfo>, metaKey: meta.MetaKey2) =
        onActionInfoResult(result, MetaKey(metaKey.eventJourney, profileId = metaKey.label))

    override fun onProfileCardEvent(type: String, data: Map<String, String>, metaKey: meta.MetaKey2) {}

    /**
     * requireNotNull throws IllegalArgumentException when the delegate has no profile type;
     * getScreenID below works the same way.
     */
    override fun getProfileType(): ProfileTypeConstants =
        requireNotNull(containerDelegate.getProfileType())

    override fun getScreenID(): SCREEN = requireNotNull(containerDelegate.getScreenID())

    override fun getTabID(): TAB? = containerDelegate.getTabID()

    /**
     * A click goes to whichever delegate onCreate chose.
     */
    override fun onProfileClicked(currentItem: ProfileListItem) {
        when (containerDelegate) {
            is ProfileListContainerDelegate -> {
                (containerDelegate as ProfileListContainerDelegate).onProfileClicked(currentItem)
            }
            is DailyRecommendationsContainerDelegate -> {
                (containerDelegate as DailyRecommendationsContainerDelegate).onProfileClicked(currentItem)
            }
        }
    }

    /**
     * Results go to the delegate onCreate chose, together with the MetaKey that identifies the
     * page.
     */
    override fun onActionInfoResult(result: ApiResult<ActionInfo>, metaKey: MetaKey) {
        when (containerDelegate) {
            is DailyRecommendationsContainerDelegate -> {
                (containerDelegate as DailyRecommendationsContainerDelegate).onActionInfoResult(result, metaKey)
            }
            is ProfileListContainerDelegate -> {
                (containerDelegate as ProfileListContainerDelegate).onActionInfoResult(result, metaKey)
            }
        }
    }

    /**
     * Runs the callback in lifecycleScope, on the main thread, and not at all once the fragment is
     * destroyed.
     */
    fun launchCallback(callback: () -> Unit) {
        lifecycleScope.launch {
            callback()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_layout_profile_page_pager

    /**
     * Action results go to the chosen delegate with the profile id they are for.
     */
    override fun onActionResult(profileId: ProfileId, result: ApiResult<String>, metaKey: MetaKey) {
        when (containerDelegate) {
            is DailyRecommendationsContainerDelegate -> {
                (containerDelegate as DailyRecommendationsContainerDelegate).onActionResult(profileId, result, metaKey)
            }
            is ProfileListContainerDelegate -> {
                (containerDelegate as ProfileListContainerDelegate).onActionResult(profileId, result, metaKey)
            }
        }
    }

    /**
     * Only the daily recommendations delegate reacts; for a profile list this does nothing.
     */
    fun onPagerHidden() {
        when (containerDelegate) {
            is DailyRecommendationsContainerDelegate -> {
                (containerDelegate as DailyRecommendationsContainerDelegate).onPagerHidden()
            }
        }
    }

    private fun registerBlueTickResultLauncher() {
        blueTickActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val intent = activityResult.data
                    if (intent != null) {
                        @Suppress("DEPRECATION")
                        val result = intent.getParcelableExtra<BlueTickFlowActivity.Companion.BlueTickVerificationResult>(
                            "BLUE_TICK_RESULT"
                        )
                        // Only a successful result whose exit reason is COMPLETED_VERIFICATION
                        // sends UpdateAddon; any other result or a cancelled flow changes nothing.
                        if (result is BlueTickFlowActivity.Companion.BlueTickVerificationResult.ExitBlueTickFlow &&
                            result.exitReason == IBlueTickViewModel.ExitReason.COMPLETED_VERIFICATION
                        ) {
                            renvaNiaViewModel.onAction(
                                RenvaNiaAction.UpdateAddon(
                                    IRenvaNiaViewModel.State.DRState.GalroLorType.Type.DR_BLUE_TICK_VERIFICATION
                                )
                            )
                        }
                    }
                }
            }
    }

    /**
     * A new MiniProfileCache is created on every call.
     */
    private fun loadCachedMatches(): List<MiniProfileData> = MiniProfileCache().getProfiles(10)

    /**
     * Goes to my matches only while the global RECOMMENDATION_IS_FIRST_TIME flag is set and then
     * clears it, so later calls do nothing; without a context the flag is still cleared.
     */
    private fun drCheckLandingListener() {
        if (AppConstants.RECOMMENDATION_IS_FIRST_TIME) {
            context?.let { goToMyMatches(it) }
            AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
        }
    }

    // The names the list half gives the pager's binding, its journey and the cached matches.
    private val bindingOf: ProfileDetailsPagerBinding
        get() = binding
    /**
     * Rebuilt from the delegate's journey on every read, so it can be null when the conversion
     * gives null.
     */
    private val eventJourney: KmmEventJourney?
        get() = getEventJourney().toKmmEventJourney()
    private val matchesDbDataOf: List<MiniProfileData>
        get() = loadCachedMatches()

    /** A view model of this fragment, made by [create], or by its constructor without arguments. */
    private inline fun <reified VM : ViewModel> viewModel(noinline create: (() -> VM)? = null): Lazy<VM> =
        viewModels(factoryProducer = create?.let { { ViewModelFactory(it) } })

    /** Goes back [steps] screens through the activity's back handling (while the pager shows, its container's). */
    private fun Fragment.navigateBack(steps: Int) =
        repeat(steps) { requireActivity().onBackPressedDispatcher.onBackPressed() }

    /** The page's shortlist result; with [isToast] the member is told. */
    private fun ProfileDetailsFragment.onShortlisted(profileId: String, isShortlisted: Boolean, isToast: Boolean) {
        // The page itself is not changed; only the toast text depends on isShortlisted.
        if (isToast) {
            val message = if (isShortlisted) R.string.profile_shortlisted else R.string.profile_un_shortlisted
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Whether the page is a daily recommendation: every page, while the list shows the daily recommendations. */
    private fun ProfileListItem.getRenvaNia(): Boolean =
        params.profileType == KmmProfileTypeConstants.daily_recommendations

    /** The daily recommendations' scheduled moves: the list view model's moves on, as page scrolls. */
    private fun getDrActionsFlow(): Flow<ProfileAction> =
        aldaTixViewModel.events.filterIsInstance<EventListingUiState.MoveToItem>()
            .map { ProfileAction.Scheduled(it.delayMillis, it.index) }

    private fun showNoNetworkDialog(errorMessage: ErrorMessage) {
        AlertDialog.Builder(requireContext())
            .setMessage(errorMessage.messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Later maps override earlier keys: journey entries can replace event_type or screen, and
     * extra beats them all, e.g. an extra "screen" replaces the tracking event's screen; a missing
     * screen becomes an empty string.
     */
    private fun trackProfileEvent(eventType: String, profileId: String?, journey: KmmEventJourney?, extra: Map<String, Any> = emptyMap()) {
        lifecycleScope.launch {
            trackingManager(
                mapOf("event_type" to eventType, "screen" to (trackingEvent?.screen ?: "")) +
                    (profileId?.let { mapOf("profile_id" to it) } ?: emptyMap()) +
                    (journey?.toTrackingMap() ?: emptyMap()) + extra
            )
        }
    }

    private fun callTrackProfileScreenViewEvent(journey: KmmEventJourney, isBackEnabled: Boolean) =
        trackProfileEvent("profile_screen_view", null, journey, mapOf("is_back_enabled" to isBackEnabled))

    private fun callTrackProfileViewBeginEvent(profileId: String?, eventJourney: KmmEventJourney?, pageEntryStatus: ProfilePageEntryStatus) =
        trackProfileEvent("profile_view_begin", profileId, eventJourney, mapOf("page_entry_status" to pageEntryStatus.name))

    private fun callTrackProfileViewEndEvent(profileId: String?, eventJourney: KmmEventJourney?, pageEntryStatus: ProfilePageEntryStatus) =
        trackProfileEvent("profile_view_end", profileId, eventJourney, mapOf("page_entry_status" to pageEntryStatus.name))

    private fun callTrackPrimaryProfileView(profileId: String) =
        trackProfileEvent("primary_profile_view", profileId, eventJourney)

    private fun callTrackSecondaryProfileView(profileId: String) =
        trackProfileEvent("secondary_profile_view", profileId, eventJourney)

    // Each profile is tracked only once per key
    private fun trackProfileScroll(profileId: String) {
        // The delegate's event name is also the key under which the profile id is stored.
        val key = containerDelegate.getScrollPastEventName()
        if (trackingPreference.isTracked(key, profileId)) {
            return
        }
        // Marked before the view model action, so a second scroll past the same profile is skipped
        // even if the first send did not go through.
        trackingPreference.markTracked(key, profileId)
        viewModel.onAction(ProfileListAction.TrackProfile(getEventJourney().toKmmEventJourney(), key, profileId))
    }

    private fun trackProfileView(profileId: String) {
        // Same once-per-key rule as trackProfileScroll, under the delegate's view event name
        // instead.
        val key = containerDelegate.getScrollViewEventName()
        if (trackingPreference.isTracked(key, profileId)) {
            return
        }
        trackingPreference.markTracked(key, profileId)
        viewModel.onAction(ProfileListAction.TrackProfile(getEventJourney().toKmmEventJourney(), key, profileId))
    }

    companion object {

        /**
         * params goes under "params", which onCreate reads back, and backNav under
         * "set_profiles_back"; dRIntraCommunication is kept only in a field.
         */
        fun newInstance(
            params: LaunchParams,
            backNav: String? = null,
            dRIntraCommunication: AldaTixEventFilter? = null
        ): ProfileDetailsListFragment {

            return ProfileDetailsListFragment().apply {
                arguments = bundleOf(
                    "params" to params,
                    "set_profiles_back" to backNav
                )
                this.drIntraCommunication = dRIntraCommunication
            }
        }

        /**
         * A container object for the necessary data to launch the fragment.
         */
        sealed interface LaunchParams : Parcelable {

            val profileType: KmmProfileTypeConstants

            /**
             * A ProfileListParams launch; onCreate looks up the landing index in listOfProfileIds.
             */
            @Parcelize
            data class LoadProfileIds(
                override val profileType: KmmProfileTypeConstants,
                override val landOnDisplayableItem: ProfileId?,
                override val listOfProfileIds: List<ProfileId>,
                override val eventJourney: KmmEventJourney,
                val entrySource: Int = -1,
                val isFromGalneRio: Boolean = false,
                val isFromQRStack: Boolean = false,
                val isFromSimilarProfile: Boolean = false,
                val takeActionForProfileId: ObviTroEvents? = null,
                val launchAstroForProfileId: Boolean? = null,
                val isFromDrSwipe: Boolean? = null
            ) : Parcelable, ProfileListParams

            /**
             * A container object for the necessary data to launch profile from notification.
             */
            @Parcelize
            data class LoadProfileIdsForDeeplinkNotification(
                override val profileType: KmmProfileTypeConstants,
                override val landOnDisplayableItem: ProfileId?,
                override val listOfProfileIds: List<ProfileId>,
                override val eventJourney: KmmEventJourney,
                val takeActionForProfileId: Pair<ProfileId, ObviTroEvents>?,
                val launchAstroForProfileId: Pair<ProfileId, Boolean>?,
                val entrySource: Int,
                val backNavigation: String?,
                val sortType: String?
            ) : Parcelable, ProfileListParams

            /**
             * A container object for the necessary data to launch From listing.
             */
            @Parcelize
            data class FromListing(
                override val profileType: KmmProfileTypeConstants,
                override val landOnDisplayableItem: ProfileId?,
                override val listOfProfileIds: List<ProfileId>,
                override val eventJourney: KmmEventJourney,
                val entrySource: Int = -1,
                val isFromGalneRio: Boolean = false,
                val isFromQRStack: Boolean = false,
                val locationNearMeData: LocationNearMeData?,
                val isFromSimilarProfile: Boolean = false,
                val takeActionForProfileId: ObviTroEvents? = null,
                val launchAstroForProfileId: Boolean? = null,
                val isFromDrSwipe: Boolean? = null
            ) : Parcelable, ProfileListParams

            /**
             * Implemented by the three list launches; onCreate picks ProfileListContainerDelegate
             * for any of them and takes the landing index from their ids.
             */
            sealed interface ProfileListParams : LaunchParams {

                val listOfProfileIds: List<ProfileId>

                override val profileType: KmmProfileTypeConstants

                /**
                 * Typed ProfileListItem here, while the data classes narrow it to ProfileId?,
                 * which Kotlin allows when overriding a val.
                 */
                val landOnDisplayableItem: ProfileListItem?

                val eventJourney: KmmEventJourney
            }

            /**
             * Carries no ids; its profile type is always daily_recommendations, which turns on the
             * daily recommendation checks in onEvent and observeViewModelAldaTix.
             */
            @Parcelize
            data class LoadDailyRecommendedProfileListing(
                val entrySource: Int = -1,
                var canShowAlneLixOnBoardingFromNotification: Boolean = false
            ) : Parcelable, LaunchParams {

                override val profileType: KmmProfileTypeConstants
                    get() = KmmProfileTypeConstants.daily_recommendations
            }
        }
    }
}

// The list half's names for the pager's views.
private val ProfileDetailsPagerBinding.G: ViewPager2
    get() = profileDetailsPager
/**
 * G is the binding's pager and sfl its loader.
 */
private val ProfileDetailsPagerBinding.sfl: ContentLoadingProgressBar
    get() = loader
