package com.zalvara.android.feature.profile_details

import ctaresult.ActionInfo
import activityhelpers.cleanUpActivity
import analytics.TrackingManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.matches.MiniProfileCache
import com.zalvara.android.feature.matches.revamp.TrackableScreen
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.goToMyMatches
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.callToAction.domain.tracker.model.ObviTroEvents
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileNetworkModel
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.kmm.engagement.profile.profileAldaTix.RenvaNiaAction
import com.zalvara.kmm.engagement.profile.profileAldaTix.RenvaNiaViewModel
import com.zalvara.kmm.engagement.profile.profileAldaTix.IRenvaNiaViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants as KmmProfileTypeConstants
import compliments.showCompliments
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.matches.ui.ProfileListItem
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

class ProfileDetailsListFragment : FirebasePerformanceBaseFragmentDatabinding<ProfileDetailsPagerBinding>(),
    StateEventReceiver<ProfileListState, ProfileListEvent>, TrackableScreen, ProfileListListener {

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
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers

    @Inject
    lateinit var iDrViewedProvider: IDrViewedProvider

    lateinit var trackingPreference: TrackingPreference

    lateinit var pagerAdapter: ProfileDetailsPagerAdapter

    val viewModel: ProfileDetailsListViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    // Shared with the parent fragment
    val renvaNiaViewModel: RenvaNiaViewModel by viewModels(
        ownerProducer = { requireNotNull(parentFragment) }
    )

    /**
     * params is set in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: LaunchParams
    private lateinit var containerDelegate: ProfileDetailsContainerDelegate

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

    private var countDownTimer: CountDownTimer? = null

    val pagerBinding: ProfileDetailsPagerBinding
        get() = binding

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The journey is built once per view from the delegate set in onCreate. Landing tracking
        // and the adapter share it.
        val eventJourney = getEventJourney().toKmmEventJourney()

        pagerAdapter = ProfileDetailsPagerAdapter(
            eventJourney,
            params.profileType,
            this,
            params,
            blueTickActivityResultLauncher,
            {
                // This callback marks daily recommendations as viewed.
                iDrViewedProvider.noDRViewed = true
            },
            {
                // The global flag is cleared after the first navigation to matches, so it happens
                // once until the flag is set again.
                if (AppConstants.RECOMMENDATION_IS_FIRST_TIME) {
                    context?.let { goToMyMatches(it) }
                    AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
                }
            },
            {},
            {
                try {
                    // Any exception is reported to Crashlytics instead of escaping, and the
                    // callback then yields true.
                    binding.profileDetailsPager.h()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    true
                }
            }
        )

        // region Initialize pager listeners
        val pagerBinding = binding
        pagerBinding.profileDetailsPager.adapter = pagerAdapter
        pagerBinding.nextButton.setOnClickListener {
            val pager = pagerBinding.profileDetailsPager
            // No bounds check is needed: ViewPager2 clamps the requested item to the adapter
            // range, so a press on the last or first page does nothing.
            pager.currentItem = pager.currentItem + 1
        }
        pagerBinding.prevButton.setOnClickListener {
            val pager = pagerBinding.profileDetailsPager
            pager.currentItem = pager.currentItem - 1
        }

        pagerBinding.profileDetailsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                // Scroll state goes to the first resumed child that is not being removed. If that
                // child is not a ProfileDetailsFragment, only the delegate is told.
                containerDelegate.onPageChangeCallback().onPageScrollStateChanged(state)
                (childFragmentManager.fragments
                    .firstOrNull { it.isResumed && !it.isRemoving } as? ProfileDetailsFragment)
                    ?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                containerDelegate.onPageChangeCallback().onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // onPageSelected can report a position with no matching item, for example before
                // items load. Out-of-range positions skip the delegate and the view model, but the
                // current child is still told below.
                if (position >= 0 && position < pagerAdapter.items.size) {
                    containerDelegate.onPageChangeCallback().onPageSelected(position)
                    // Track page changed event
                    viewModel.onAction(ProfileListAction.PageChanged(position))
                }

                (childFragmentManager.fragments
                    .firstOrNull { it.isResumed && !it.isRemoving } as? ProfileDetailsFragment)
                    ?.onPageSelected(position)

                // Avoid duplicate invoke or unexpected trigger
                if (position == 0 && initialPosition != 0) {
                    // Page 0 goes on to tracking only when the launch landed on index 0. In every
                    // other case, including a daily-recommendations launch where this stays -1,
                    // the selection of page 0 ends here. Resetting to -1 keeps that true for later
                    // selections of page 0.
                    initialPosition = -1
                    return
                }

                // Repeated callbacks for the page already selected must not restart the view timer
                // or send landing tracking again. The field starts at -1, so the first real page
                // always passes.
                if (selectedPosition == position) {
                    return
                }

                selectedPosition = position
                // Only one pending view timer exists at a time. Cancelling it here is what keeps a
                // fast swipe past a page from counting as a view.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }

                if (position >= 0 && position < pagerAdapter.items.size) {
                    appExecutors.diskIO().execute {
                        if (activity != null) {
                            val item = pagerAdapter.items[position]
                            if (item is ProfileId) {
                                // GlobalScope keeps landing tracking running even if this fragment
                                // is destroyed meanwhile. The activity check only stops new work
                                // once the fragment is detached.
                                GlobalScope.launch(appCoroutineDispatchers.io) {
                                    trackingManager.trackProfileLanded(item, position, eventJourney)
                                }
                            }
                        }
                    }

                    appExecutors.mainThread().execute {
                        launchCallback {
                            // getOrNull because the items may change before this main-thread
                            // callback runs.
                            val item = pagerAdapter.items.getOrNull(position)
                            if (item is ProfileId) {
                                trackProfileScroll(item.id)
                            }
                        }
                    }

                    // A profile counts as viewed only after 2 s on its page. Ticks are ignored,
                    // and leaving the page earlier cancels this timer above, so onFinish never
                    // fires for it.
                    countDownTimer = object : CountDownTimer(2000L, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {}

                        override fun onFinish() {
                            // getOrNull because renderState may replace the items during the 2 s;
                            // a shorter list then yields null and nothing is tracked.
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
        // Collection is bound to the view lifecycle and stops when the view is destroyed.
        connector.connect(viewLifecycleOwner.lifecycleScope)
        // endregion

        containerDelegate.onBindingReady()

        // Register device back press handling, delegated to the container
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is enabled from the start and is removed with the view lifecycle.
                override fun handleOnBackPressed() {
                    containerDelegate.handleBackPress(this)
                }
            }
        )
    }

    override fun renderState(state: ProfileListState) {
        when (state) {
            is ProfileListState.Loaded -> {
                binding.loader.visibility = View.GONE
                pagerAdapter.items = state.items
                // The jump to state.position waits for the pager's next layout after the new items
                // are set. The listener removes itself first, so each Loaded state moves the pager
                // once and without animation.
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
                // An Empty state with no items leaves the pager's current list in place rather
                // than clearing it.
                if (state.items.isNotEmpty()) {
                    pagerAdapter.items = state.items
                }
            }

            else -> {}
        }
    }

    override fun getEventJourney(): EventJourney = containerDelegate.getEventJourney()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Inject engagement fragment field dependencies
        InjectorHolder.injector().inject(this)

        val launchParams: LaunchParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The "params" argument is required, and a missing one crashes at !!. newInstance
            // always puts it under this key. API 33 added the typed getParcelable overload, and
            // older versions fall back to the deprecated one with a cast.
            requireArguments().getParcelable("params", LaunchParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>("params")!! as LaunchParams
        }
        params = launchParams

        // Initialize view container type based on arg params
        containerDelegate = when (val currentParams = params) {
            is LaunchParams.LoadDailyRecommendedProfileListing -> {
                DailyRecommendationsContainerDelegate(
                    eventJourneyFactory,
                    currentParams,
                    this,
                    drIntraCommunication
                )
            }

            is LaunchParams.ProfileListParams -> {
                // indexOf gives -1 when the landing item is null or not in the list, which keeps
                // page 0 from being tracked at launch.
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

        // The keys are cleared on every view creation, before the pager exists, so no page
        // selection can check them first.
        val preference = TrackingPreference.getInstance(requireContext())

        trackingPreference = preference
        trackingPreference.apply {
            clear("scroll_past_profile_detail_other")
            clear("scroll_view_profile_detail_other")
            clear("scroll_past_profile_detail_dr")
            clear("scroll_view_profile_detail_dr")
        }

        // The container supplies the inflater. initUi runs after super inflates, so the binding
        // exists by then.
        val inflatedView = super.onCreateView(containerDelegate.createThemedInflater(inflater), container, savedInstanceState)

        // Init first generation ui
        containerDelegate.setupViews()

        return inflatedView
    }

    override fun onDestroy() {
        cleanUpActivity(requireActivity())
        secondaryCountDownTimer?.cancel()
        // Cancelling stops a pending 2 s view timer from tracking after destroy.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Waits 500 ms for the child to resume, on the view scope, so leaving during the wait
        // cancels it. A missing data intent or extra falls back to position 0.
        viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.main) {
            delay(500L)
            val fragment = childFragmentManager.fragments
                .firstOrNull { it.isResumed && !it.isRemoving }
            if (fragment != null && fragment is ProfileDetailsFragment) {
                if (fragment.isResumed && !fragment.isRemoving) {
                    fragment.viewLifecycleOwner.withResumed {
                        if (requestCode == 2022) {
                            fragment.refreshProfiles(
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
                    // Example: at position 3 with 5 items, where item 4 is ViewedAllProfiles, the
                    // pager stays on 3.
                    val nextPosition = event.position + 1
                    val items = pagerAdapter.items
                    if (nextPosition < items.size &&
                        items[nextPosition] is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles
                    ) {
                        return
                    }
                }

                viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.main) {

                    // The advance runs on the resumed child's view scope. If no child is resumed,
                    // or its view goes away first, the pager does not move.
                    childFragmentManager.fragments
                        .firstOrNull { it.isResumed && !it.isRemoving }
                        ?.viewLifecycleOwner
                        ?.lifecycleScope
                        ?.launch(appCoroutineDispatchers.main) {
                            // Animated move, clamped by ViewPager2 at the last page.
                            binding.profileDetailsPager.setCurrentItem(event.position + 1, true)
                        }
                }
            }

            ProfileListEvent.ShowConnectCooldown -> {
                startActivity(connectCooldownIntent(requireContext()))
            }

            ProfileListEvent.ShowCompliments -> {
                context?.let { showCompliments(it) }
            }

            else -> {}
        }
    }

    override fun onProfileLoaded(profile: ProfileNetworkModel) {
        // containerDelegate is a mutable property, so Kotlin cannot smart-cast it and each branch
        // casts explicitly. Delegates of any other type are ignored.
        when (containerDelegate) {
            is DailyRecommendationsContainerDelegate -> {
                (containerDelegate as DailyRecommendationsContainerDelegate).onProfileLoaded(profile)
            }
            is ProfileListContainerDelegate -> {
                (containerDelegate as ProfileListContainerDelegate).onProfileLoaded(profile)
            }
        }
    }

    /**
     * This throws IllegalArgumentException if the delegate has no profile type, for example when
     * called before onCreate sets the delegate.
     */
    override fun getProfileType(): ProfileTypeConstants =
        requireNotNull(containerDelegate.getProfileType())

    override fun getScreenID(): SCREEN = requireNotNull(containerDelegate.getScreenID())

    override fun getTabID(): TAB? = containerDelegate.getTabID()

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
     * This runs on the fragment's lifecycle scope, not the view's, so it is cancelled only when
     * the fragment is destroyed.
     */
    fun launchCallback(callback: () -> Unit) {
        lifecycleScope.launch {
            callback()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_layout_profile_page_pager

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
     * Only the daily-recommendations container reacts to the pager being hidden.
     */
    fun onPagerHidden() {
        when (containerDelegate) {
            is DailyRecommendationsContainerDelegate -> {
                (containerDelegate as DailyRecommendationsContainerDelegate).onPagerHidden()
            }
        }
    }

    /**
     * This must run in onCreate. The adapter built in onViewCreated reads this lateinit, and the
     * AndroidX launcher throws IllegalStateException if registered once the fragment is STARTED.
     */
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
                        // Only a completed verification updates the add-on. A cancelled result, a
                        // missing intent or any other exit reason is ignored.
                        if (result is BlueTickFlowActivity.Companion.BlueTickVerificationResult.ExitBlueTickFlow &&
                            result.exitReason == IBlueTickViewModel.ExitReason.COMPLETED_VERIFICATION
                        ) {
                            // The view model belongs to the parent fragment. Using it when this
                            // fragment has no parent throws at requireNotNull.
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

    private fun loadCachedMatches(): List<MiniProfileData> = MiniProfileCache().getProfiles(10)

    // Each profile is tracked only once per key
    private fun trackProfileScroll(profileId: String) {
        val key = containerDelegate.getScrollPastEventName()
        if (trackingPreference.isTracked(key, profileId)) {
            return
        }
        // The id is marked before the action is sent, so a failed send is not retried for that
        // key.
        trackingPreference.markTracked(key, profileId)
        viewModel.onAction(ProfileListAction.TrackProfile(getEventJourney().toKmmEventJourney(), key, profileId))
    }

    private fun trackProfileView(profileId: String) {
        val key = containerDelegate.getScrollViewEventName()
        if (trackingPreference.isTracked(key, profileId)) {
            return
        }
        trackingPreference.markTracked(key, profileId)
        viewModel.onAction(ProfileListAction.TrackProfile(getEventJourney().toKmmEventJourney(), key, profileId))
    }

    companion object {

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
                // This is held only on the instance, not in the arguments. A fragment the system
                // recreates from its arguments starts with null here.
                this.drIntraCommunication = dRIntraCommunication
            }
        }

        /**
         * A container object for the necessary data to launch the fragment.
         */
        sealed interface LaunchParams : Parcelable {

            /**
             * LaunchParams is sealed, and the when in onCreate is exhaustive over it. Adding a new
             * direct subtype needs a new container branch there.
             */
            val profileType: KmmProfileTypeConstants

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

            sealed interface ProfileListParams : LaunchParams {

                val listOfProfileIds: List<ProfileId>

                override val profileType: KmmProfileTypeConstants

                /**
                 * Implementations narrow this to ProfileId?, and indexOf in onCreate matches it
                 * against listOfProfileIds by equality.
                 */
                val landOnDisplayableItem: ProfileListItem?

                val eventJourney: KmmEventJourney
            }

            @Parcelize
            data class LoadDailyRecommendedProfileListing(
                val entrySource: Int = -1,
                var canShowAlneLixOnBoardingFromNotification: Boolean = false
            ) : Parcelable, LaunchParams {

                /**
                 * This type is fixed, so the viewed-all stop in onEvent always applies to this
                 * launch type.
                 */
                override val profileType: KmmProfileTypeConstants
                    get() = KmmProfileTypeConstants.daily_recommendations
            }
        }
    }
}
