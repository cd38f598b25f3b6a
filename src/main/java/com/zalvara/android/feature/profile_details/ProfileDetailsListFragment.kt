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

class ProfileDetailsListFragment : ProfileDetailsBaseFragment<ProfileDetailsListFragmentBinding>(), IProfileRenvaNiaListener {

    private val args by navArgs<ProfileDetailsListFragmentArgs>()

    private val profileDetailsSharedViewModel: ProfileDetailsSharedViewModel by viewModel()

    private val sharedViewModel: PremiumDialogViewModel by viewModel()
    private val aldaTixViewModel by viewModel<AldaTixViewModel> { viewModelProvider.get() }

    val pagerAdapter by lazy {
        ViewPagerAdapter(childFragmentManager, lifecycle, listOf(FPIcebreakerDelegate(), POIcebreakerDelegate()))
    }

    private var pageChangeCallback: OnPageChangeCallback? = null
    private var myTimer: ProfileTimer? = null
    private var scrollWhenResumedJob: Job? = null

    private var previousPosition = -1

    /**
     * Lazy, so args are read on first use rather than at construction.
     */
    private val currentEventJourney by lazy { args.launchParams.eventJourney }

    init {
        this.trackingEvent = MatchesListingTrackingEvent.ProfileDetailsScreen()
    }

    override fun getViewBinding(): ProfileDetailsListFragmentBinding {
        return ProfileDetailsListFragmentBinding.inflate(layoutInflater)
    }

    override fun checkDr() {
        Log.w(TAG, "Daily recommendations complete!")
        // The pending flag is cleared before the landing listener runs.
        sharedViewModel.mRenvaNiaIsPending.set(false)
        drCheckLandingListener()
    }

    override fun onHomePressed() {
        // Non-profile pages end tracking with a null id.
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
        // Launched in lifecycleScope, so destroying the lifecycle cancels the wait and onDelay
        // never runs.
        lifecycleScope.launch {
            delay(1000)
            yield()
            if (isActive) {
                onDelay()
            }
        }
    }

    override fun addCloseAction(onCloseAction: (action: CloseAction) -> Unit) {
    }

    override fun onNetworkError(errorMessage: ErrorMessage) {
        showNoNetworkDialog(errorMessage = errorMessage)
    }

    override fun initUi() {
        initScreenArgs()
        initUiListeners()
    }

    override fun observeViewModel() {
        observeViewModelStates()
        observeViewModelShortlistAction()
        observeViewModelAldaTix()
    }


    private fun initScreenArgs() {
        when (val launchParams = args.launchParams) {
            is ProfileListingLaunchParams.FromListing -> {
                screenName = launchParams.eventJourney.screen

                previousPosition = launchParams.eventJourney.position
                // Earlier profile details are cleared before configuring, so data from a previous
                // launch is not shown.
                profileDetailsSharedViewModel.clearExistingProfileDetails()
                profileDetailsSharedViewModel.configureProfilePagerAdapterParams(
                    launchParams.profileType,
                    launchParams.isFromListing
                )

                // Daily recommendations are set up only when not opened from a listing.
                if (!launchParams.isFromListing) {
                    aldaTixViewModel.initAldaTix()
                }
            }
        }
        trackingEvent = MatchesListingTrackingEvent.ProfileDetailsScreen()
    }

    private fun initUiListeners() =
            with(bindingOf) {

                // The page change callback is registered only once items are loaded, in onLoaded.
                pagerAdapter.setupActionOnPartialLastPage(G, ::showLoader, ::hideLoader, ::onLoaded)

                ivAction.setOnClickListener {
                    val currentFragment = pagerAdapter.createFragment(G.currentItem)

                    when (currentFragment) {
                        is ProfileDetailsFragment -> currentFragment.navigateBack(1)
                        else -> this@ProfileDetailsListFragment.navigateBack(1)
                    }

                }

                // Keeps the action button below the status bar. The insets are returned unchanged.
                root.setOnApplyWindowInsetsListener { _, windowInsets ->
                    val layoutParams = ivAction.layoutParams as MarginLayoutParams
                    layoutParams.topMargin = getStatusBarHeight()

                    windowInsets

                }
            }

    private fun setProfileDetailsData(mMAtchProfilesDb: MutableList<ProfileListItem>) {


                pagerAdapter.setItems(mMAtchProfilesDb)

        // Uses the listing position for FromListing and 0 otherwise.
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
                    // Jumps without animation to the page opened from the listing.
                    setCurrentItem(currentPosition, false)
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

    private fun setupPageChangeCallback() {
        pageChangeCallback = object : OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                callTrackProfileScreenViewEvent(
                    journey = currentEventJourney.copy(
                        position = position,
                        subScreen = null,
                        subScrollPosition = null
                    ),
                    isBackEnabled = position > 0
                )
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
                // Each selection schedules its own call, and swiping on does not cancel earlier
                // ones. The item is looked up again when the call runs.
                runAfterDelay(OpenProfileAction(position, this@ProfileDetailsListFragment))

                //updating current position at the end of the callback
                previousPosition = position

            }
        }.also { bindingOf.G.registerOnPageChangeCallback(it) }
    }

    private fun observeViewModelStates() {
        lifecycleScope.launchWhenStarted {
            profileDetailsSharedViewModel.profilesDetailsState.collect { state ->
                when (state) {
                    is ProfileDetailsListState.ShowErrorMessage -> {
                        onNetworkError(ErrorMessage.NO_INTERNET_CONNECTION)
                        // This ends handling of this emission only. Collection goes on.
                        return@collect
                    }
                    else -> {
                     Log.d("state sub ", "${state.javaClass.name}")
                    }
                }
            }
        }

        // This is a second collector on the same flow, handling data while the first handles
        // errors. Both pause while the fragment is stopped.
        lifecycleScope.launchWhenStarted {
            profileDetailsSharedViewModel.profilesDetailsState.collect { state ->
                when (state) {
                    is ProfileDetailsListState.ShowProfileDetails -> {

                        // An empty list is accepted when it comes from cache. An empty fresh list
                        // is reported as an error and nothing is shown.
                        if (state.mMatchProfilesDb.isEmpty() && !state.isCacheData) {
                            onNetworkError(ErrorMessage.PHOTO_REQUEST)
                            return@collect
                        }
                        setProfileDetailsData(state.mMatchProfilesDb.toMutableList())
                    }
                    else -> {
                        Log.d("state ", "${state.javaClass.name}")
                }
            }
        }}
    }

    private fun observeViewModelShortlistAction(){
        lifecycleScope.launchWhenCreated {
            sharedViewModel.isShortlistedBoomerang.collect { pair ->
                val profile = pair.first
                val isShortlisted = pair.second
                val isToast = pair.third
                // Only a ProfileDetailsFragment page receives the shortlist result. Other page
                // types ignore it.
                when (val current = pagerAdapter.createFragment(bindingOf.G.currentItem)) {
                    is ProfileDetailsFragment -> {
                        current.onShortlisted(profile, isShortlisted, isToast)
                    }
                }
                    }
                }
            }

    private fun observeViewModelAldaTix(){
                // Unlike the collectors above, this one keeps running while stopped, until the
                // lifecycle is destroyed.
                lifecycleScope.launch {
                    getDrActionsFlow().collect { action ->
                        val currentItem = pagerAdapter.items[bindingOf.G.currentItem]
                        // Actions are applied only while the item on screen is a
                        // daily-recommendation item. Others are dropped.
                        if(currentItem.getRenvaNia()) {
                            when (action) {
                                ProfileAction.InvokeMoreRequest -> {
                                    aldaTixViewModel.moreRequest()
                                }
                                is ProfileAction.Scheduled -> {
                                    // A negative delay schedules nothing.
                                    if (action.delayMillis >= 0) {
                                        // Only the latest scheduled action may scroll. A pending
                                        // earlier one is cancelled before the new delay starts.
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
                                                // withResumed holds the scroll until the lifecycle
                                                // is resumed, so a delay that ends while paused
                                                // scrolls only after the user returns.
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

    private fun getStatusBarHeight(): Int {


        // Below Lollipop, 25 dp is added to the reported height.
        return ViewUtils.getStatusBarHeight() +
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) ScreenUtils.dpToPx(25f).toInt() else 0

    }

    private fun onLoaded() {
        bindingOf.G.isUserInputEnabled = true
        //delay setup of PageChangeCallback until after items are loaded
        setupPageChangeCallback()
    }

    private fun showLoader() {
        if (!bindingOf.sfl.isVisible)
            bindingOf.sfl.show()
    }

    private fun hideLoader() {
        if (bindingOf.sfl.isVisible)
            bindingOf.sfl.hide()
    }
    override fun onResume() {
        super.onResume()

        // The position is captured at resume. After 5 s the timer reports that item even if the
        // user has swiped since, unless onPause cancels it first.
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
        // Unregistered before super so the binding is still reachable here.
        pageChangeCallback?.let { bindingOf.G.unregisterOnPageChangeCallback(it) }
        //free up memory for page change callback
        pageChangeCallback = null
        super.onDestroyView()
    }

    private class ProfileTimer(
        private val position: Int,
        private val fragment: ProfileDetailsListFragment
    ) : CountDownTimer(5000, 100) {
        override fun onFinish() {
            // Bounds and type are checked because the items may have changed during the countdown,
            // and non-profile items are skipped.
            if (position in fragment.pagerAdapter.items.indices) {
                (fragment.pagerAdapter.items[position] as? ProfileId)?.let {
                    fragment.callTrackSecondaryProfileView(it.id)
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    private class OpenProfileAction(
        private val position: Int,
        private val fragment: ProfileDetailsListFragment
    ) : () -> Unit {
        override fun invoke() {
            // The same check as the timer, since the list may change during the one-second delay.
            if (position in fragment.pagerAdapter.items.indices) {
                (fragment.pagerAdapter.items[position] as? ProfileId)?.let {
                    fragment.callTrackPrimaryProfileView(it.id)
                }
            }
        }
    }

    /**
     * Map plus lets the right operand win, so a journey key equal to one of the three fixed keys
     * replaces its value.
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

    private class ScrollPageAction(
        private val fragment: ProfileDetailsListFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.bindingOf.G.apply {
                // User input is switched off while the fake drag runs so a real touch cannot mix
                // into it. The negative offset drags forward by 300 dp.
                beginFakeDrag()
                setUserInputEnabled(false)
                fakeDragBy(ScreenUtils.dpToPx(-300f))
                endFakeDrag()
                setUserInputEnabled(true)
            }
        }
    }

    private class ShowSimilarProfilesAction(
        private val requestCode: Int,
        private val fragment: ProfileDetailsListFragment,
        private val data: Intent?,
        private val target: Fragment
    ) : () -> Unit {
        override fun invoke() {
            if (requestCode == 2022) {
                val items = fragment.matchesDbDataOf
                // Null data or a missing CURRENT_POSITION falls back to 0.
                val currentSelectedPosition = data?.getIntExtra("CURRENT_POSITION", 0) ?: 0
                (target as ProfileDetailsFragment).showSimilarProfiles(
                    items,
                    currentSelectedPosition
                )

            }
        }
    }

}
