/*
 * Hosts the daily recommendations screen. It observes the view model's state and onboarding
 * events, then shows either a child pager of profiles or a scene-based screen such as a countdown,
 * a search prompt or an all-viewed message. Pager page selections flow back into the view model as
 * the current position, skips and tab counts. The fragment keeps the active scene, the last
 * handled state, the pager's profile ids and the pager fragment itself. Dependencies are injected
 * in onCreate before any field or the view model is read, and observation starts only in
 * onViewCreated.
 */
package com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.Scene
import com.zalvara.android.data.models.daily_recommendation.DREvents
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.daily_recommendation.DRStates
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaViewModel
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.dr_addons.DrAddOnType
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentTab
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.pager.message.DRProfileDetailFragment2
import com.zalvara.android.tracking.LaunchType
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.evvitix.helpers.performance_tracking.NamedPerfTrace
import com.evvitix.helpers.performance_tracking.PerfTrace
import com.uxcam.UXCam
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.tracking2.PerfController
import applaunch.LaunchTypeTracker
import compliments.showComplimentsOnBoardingLayer
import contextuallayer.IContextualLayerLauncher
import count.Count
import count.CountRepository as ICountRepository
import count.ProfileCounts as IProfileCountRepo
import databinding.FragmentDrRedesignBinding
import drscenes.AllViewed
import renvania.view.BaseRecommendationScene
import renvania.view.RenvaNiaScene
import drscenes.NoRecommendationWithSearch
import drscenes.NoRecommendationWithTimer
import drtracking.DrProfileLoadTracker
import app.tracking.EventTracker
import app.di6.AppExecutors
import app.di3.InjectorHolder
import app.zaltenix.chat.PanelItemsMapper as IMatchesTabPosition
import app.feature.nudge.NudgeLaunchData
import app.feature.nudge.NudgeOnBoardingCoordinator as NudgeOnBoardingLauncher
import onboarding.MatchesOnBoardingTracking
import app.aldatix.AldaTixTracking
import alnelix.alneLixOnBoardingIntent
import app.valueprop.ValuePropBalloon

/**
 * Attaches itself to the pager as its interaction listener in onAttachFragment, and forwards its
 * PerfTrace calls to one named trace.
 */
class DRRedesignFragment : BaseFragment(), DRRedesignPagerFragment.OnFragmentInteractionListener, PerfTrace {

    lateinit var appExecutors: AppExecutors

    /**
     * Bucket B makes trackUxCamExperiment log a UXCam event.
     */
    lateinit var complimentsExperiment: ExperimentBucket
    /**
     * Read in onCreate right after injection, and bucket B registers the blue tick result
     * launcher.
     */
    lateinit var blueTickExperiment: ExperimentBucket

    lateinit var aldaTixTracking: AldaTixTracking

    // True while the first profile of the list is the one on screen
    private var hasSeenFirstProfile = false

    lateinit var iMatchesOnBoardingTracking: MatchesOnBoardingTracking

    lateinit var iContextualLayerLauncher: IContextualLayerLauncher

    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    /**
     * At most one scene is kept at a time; clearScene exits it and nulls this field and
     * baseRecommendationScene together.
     */
    private var scene: Scene? = null
    private var baseRecommendationScene: BaseRecommendationScene? = null
    /**
     * Started in onCreate and stopped, with a label, by the first state that resolves the screen.
     */
    private val perfTrace = NamedPerfTrace("dr_main_page")

    lateinit var binding: FragmentDrRedesignBinding

    lateinit var drRepo: DRRepo

    /**
     * Written only by markAsSkipped, with the id it last sent as skipped.
     */
    private var currentDrLabel: String? = null
    lateinit var profileListCountRepo: IProfileCountRepo
    lateinit var countRepository: ICountRepository

    /**
     * Set to true once a Loading state is seen and never reset here; trackState reports it as the
     * "refresh" flag.
     */
    private var isPagerScrolling = false

    /**
     * Holds the last handled state, so that a repeated identical ShowProfiles does not rebuild the
     * pager.
     */
    private var drState: DRStates? = null

    lateinit var matchesTabPositionUseCase: IMatchesTabPosition

    /**
     * Created on first access with the injected factory, so it must not be read before inject runs
     * in onCreate.
     */
    val viewModel: RenvaNiaViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RenvaNiaViewModel::class.java)
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set to true in onViewCreated so that the first ShowProfiles after the view is recreated
     * rebuilds the pager, even when it equals drState.
     */
    private var isFirstLoadTracked = false

    /**
     * Reads a flag nested in the "data" argument bundle, and is false when the arguments, the
     * bundle or the key is missing.
     */
    private val alneLixOnboardingFromNotification by lazy {
        arguments?.getBundle("data")?.getBoolean("super_connect_onboarding_from_notification") ?: false
    }

    /**
     * The ids backing the pager, indexed by pager position, and may include add-on pages, which
     * viewModel.isAddOn tells apart.
     */
    private var profileIds: List<String> = listOf()

    /**
     * Most callers check isInitialized before touching it, because it exists only once
     * showProfiles has built a pager.
     */
    private lateinit var mPagerFragmentFragment: DRRedesignPagerFragment

    private val stateObserver = Observer<DRStates> { state ->
        onStateChanged(state)
    }


    private val eventObserver = Observer<DREvents> { event ->
        onEventReceived(event)
    }

    /**
     * Dispatches one-shot onboarding events. The delayed branches run in lifecycleScope, so their
     * delays are cancelled if the fragment is destroyed first.
     */
    private fun onEventReceived(event: DREvents) {
        when(event){
            DREvents.ShowOnBoardingWelcomeLayer ->{
                lifecycleScope.launch {
                    delay(300)
                    viewModel.setLayerPropScreenVisible(true)
                    context?.let {
                        ValuePropBalloon.showWelcomeLayer(it) {
                            viewModel.markOnBoardingWelcomeLayerShown()
                        }
                    }

                    // Runs after the delay whether or not the fragment was still attached to a
                    // context, so the event is consumed even when no layer is shown.
                    viewModel.onBoardingEventsConsumed()
                }
            }
            DREvents.ShowOnBoardingProp ->{
                showOnBoardingProp()
            }
            DREvents.ShowAlneLixOnBoardingLayer ->{
                lifecycleScope.launch {
                    // Waits 600 ms before launching the onboarding activity, and passes along
                    // whether the screen was opened from the notification.
                    delay(600)
                    startActivity(alneLixOnBoardingIntent(requireContext(), isFromNotification()))
                }
            }
            DREvents.ShowNewNotificationPermissionLayer ->{
                lifecycleScope.launch {
                    delay(300)
                    showNotificationPermissionLayer()
                }
            }
            // Shown at once, with no delay, and only while a context is available.
            DREvents.ShowComplimentOnBoardingLayer -> {
                context?.let {
                    showComplimentsOnBoardingLayer(it)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Every state first sets the loading view's visibility and goes through trackState. Then
     * exactly one branch runs per state type, and each branch records the state in drState.
     */
    private fun onStateChanged(state: DRStates) {
        binding.loadingView.visibility = if  (state is DRStates.Loading) View.VISIBLE else View.GONE
        trackState(state)
        if (state is DRStates.ShowProfiles) {
            // The rebuild is skipped only when the new state equals a previous ShowProfiles and
            // isFirstLoadTracked is false. The same ids and position arriving again in the same
            // view do nothing, while the first delivery after view recreation always rebuilds.
            if (!(drState is DRStates.ShowProfiles && state == drState && !isFirstLoadTracked)) {
                binding.pagerContainer.visibility = View.VISIBLE
                showProfiles(state.ids, state.currentPosition)
                updateTabValue(viewModel.getValueForTab())
                // Starting at position 0 means the first profile is on screen, so the next page
                // selection may mark the previous page as skipped.
                hasSeenFirstProfile = state.currentPosition == 0
                isFirstLoadTracked = false
            }
            // Recorded even when the rebuild was skipped, so the next comparison uses the newest
            // state.
            drState = state


            addAttributeAndStop("PROFILES LOADED")
            // Uses the default position 1 and does nothing unless the screen was opened from the
            // notification.
            scheduleTrackingDelay()
        } else if (state == DRStates.ViewedAll) {
            // The first-time flag is handled before the old scene is cleared and the final scene
            // is shown.
            markFirstTimeDone()
            clearScene()
            showFirstTimeFragment()
            drState = state
            // Every branch except ShowProfiles hides the last-visited action button.
            TabsAndBottomHelperSingleton.getInstance().setLastProfileVisitedActnBtnVisible(false)

            addAttributeAndStop("ALL PROFILES VIEWED")
            DrProfileLoadTracker.onNoProfileShown()
        } else if (state is DRStates.NoRecommendation) {
            clearScene()
            showNoRecommendation(state.timeLeft)
            drState = state
            TabsAndBottomHelperSingleton.getInstance().setLastProfileVisitedActnBtnVisible(false)
            addAttributeAndStop("NO DR GENERATED")
            DrProfileLoadTracker.onNoProfileShown()

        } else if (state == DRStates.ViewedAllNow) {
            clearScene()
            showAllViewedNow()
            drState = state
            DrProfileLoadTracker.onNoProfileShown()
            TabsAndBottomHelperSingleton.getInstance().setLastProfileVisitedActnBtnVisible(false)
        }else if (state is DRStates.NoRecommendationWithSearch) {
            markFirstTimeDone()
            clearScene()
            showTimedScene(state.timeLeft)
            drState = state
            TabsAndBottomHelperSingleton.getInstance().setLastProfileVisitedActnBtnVisible(false)
            addAttributeAndStop("NO DR WITH SEARCH OPTION")
            DrProfileLoadTracker.onNoProfileShown()
        }
    }

    /**
     * When opened from the super connect notification, shows the feature prop
     * for the given position a second later.
     */
    private fun scheduleTrackingDelay(position: Int = 1) {
        // Screens not opened from the notification never schedule the feature prop.
        if (!isFromNotification()) return
        lifecycleScope.launch {
            delay(1000)

            showProfileProp(position)
        }
    }

    /**
     * Refreshes the daily recommendations
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Starts the trace before super.onCreate so that the measured time covers creation.
        startTracking()
        super.onCreate(savedInstanceState)
            // Must run before the experiment check below and before any access to the lazy
            // viewModel, because both read injected lateinit fields.
            InjectorHolder.getAppComponent().inject(this)
            lifecycleScope.launch {
                // The refresh runs asynchronously; its results reach this fragment only through
                // the view model's state.
                drRepo.checkAndRefresh()
            }
        if (blueTickExperiment == ExperimentBucket.B) {
            // Activity result launchers must be registered before the fragment is started, which
            // is why this happens in onCreate and not when the flow is launched.
            registerBlueTickLauncher()
        }
    }

    /**
     * Exits the current scene, stops its countdown and drops the references to both.
     */
    private fun clearScene() {
        // The countdown is stopped as well as the scene exited, so a timer callback cannot swap
        // scenes after this one is gone.
        scene?.exit()
        baseRecommendationScene?.stopCountdown()
        scene = null
        baseRecommendationScene = null
    }

    override fun onDestroyView() {
        // Clears the scene before the view goes away, so that no countdown callback touches a
        // destroyed binding.
        clearScene()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDrRedesignBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager stays hidden until the first ShowProfiles state makes it visible.
        binding.pagerContainer.visibility = View.GONE

        // Both observers are tied to the view lifecycle, so they are removed in onDestroyView and
        // added again on recreation, when the latest state is delivered again.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        viewModel.subscribeToOnBoardingEvents().observe(viewLifecycleOwner, eventObserver)

        // LiveData delivers values only once the view owner is started, so this flag is already
        // true when the first state arrives.
        isFirstLoadTracked = true
        trackAppLaunchStart()
        trackUxCamExperiment()
    }

    private fun trackUxCamExperiment() {
        if (complimentsExperiment == ExperimentBucket.B) {
            UXCam.logEvent("CA001446 - ${ExperimentBucket.B}")
        }
    }


    override fun onAllProfilesViewed() {
        // Marks the last index as skipped, subject to canMarkAsSkip; with 5 ids, index 4 is
        // marked.
        markAsSkipped(profileIds.size - 1)
        viewModel.seenAllTodaysProfile()
        // The tab count drops to 0 because nothing is left to view.
        updateTabValue(0)
    }

    private fun markFirstTimeDone() {
        // A process-wide flag, so the panel switch happens only the first time any fragment
        // reaches a final state.
        if (AppConstants.RECOMMENDATION_IS_FIRST_TIME) {
            launchPanelMyMatches()
            AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
        }
    }

    private fun launchPanelMyMatches() {
        // Sends a local broadcast that asks receivers to open the panel tab given by the
        // MY_MATCHES ordinal.
        val intent = Intent("launch_panel")
        intent.putExtra("tab", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun isFromNotification(): Boolean {
        return when {
            (alneLixOnboardingFromNotification) -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Shows a countdown scene. When the countdown ends, the no-DR state is marked as viewed and
     * the scene is replaced by the search scene, which gets the original timer value and not the
     * time remaining.
     */
    private fun showNoRecommendation(timer: Long) {
        val dr = NoRecommendationWithTimer(requireContext(),
                resources,
                layoutInflater,
                viewModel,
                matchesTabPositionUseCase)
        dr.setUp()
        dr.setTimeLeft(timer)
        dr.setOnTimerFinished {
            viewModel.markNoDRViewed()
            clearScene()
            showTimedScene(timer)
        }
        dr.startCountdown()
        // Kept so that clearScene can stop this countdown.
        baseRecommendationScene = dr
        setSceneView(dr.createView())
    }

    /**
     * Builds the search scene with the given time left, and starts no countdown.
     */
    private fun showTimedScene(timer: Long) {
        val dr = NoRecommendationWithSearch(
                requireContext(),
                resources,
                layoutInflater,
                viewModel,
                matchesTabPositionUseCase)
        dr.setUp()
        dr.setTimeLeft(timer)
        baseRecommendationScene = dr
        setSceneView(dr.createView())
    }

    private fun showProfiles(ids: List<String>, currentPosition: Int) {
        // An empty list leaves the current pager and scenes untouched.
        if (ids.isEmpty()) return
        this.profileIds = ids
        // The old pager is removed even when the position check below returns early.
        removePager()

        // A position past the end means every profile of today has been seen
        if (currentPosition >= ids.size) {
            // No pager is rebuilt here; the view model is expected to emit a new state after this
            // call.
            viewModel.seenAllTodaysProfile()
            FirebaseTracking.trackEvent("dr_index_out_of_bound")
            return
        }


        DrProfileLoadTracker.onFirstProfileShown(ids[currentPosition])
        // The new pager opens on the current id and position and receives a copy of the list.
        mPagerFragmentFragment = DRRedesignPagerFragment.newInstance(ProfileTypeConstants.daily_recommendations.toString(), ids[currentPosition],
                currentPosition, ids.toList(), true,
                eventJourney,
                if (::blueTickActivityResultLauncher.isInitialized) blueTickActivityResultLauncher else null)
        childFragmentManager.beginTransaction().replace(binding.pagerContainer.id, mPagerFragmentFragment).commit()

        mPagerFragmentFragment.setOnPageSelectedListener { fragmentPosition ->
            val fixedPosition = if (fragmentPosition >= profileIds.size) {
                profileIds.size - 1
            } else {
                fragmentPosition
            }
            // Selecting an add-on page changes no position, skip or tab count.
            if (!viewModel.isAddOn(profileIds[fixedPosition])) {
                showProfileProp(fixedPosition)
                // The view model stores positions that exclude add-on pages, so the pager index is
                // converted before it is saved.
                val correctedPosition = viewModel.positionWithoutAddOn(fixedPosition)
                viewModel.setCurrentPosition(correctedPosition)
                viewModel.resetLastActionPosition()
                if (hasSeenFirstProfile) {
                    // The page just before the selected one, in pager indexing, is marked as
                    // skipped. This is skipped on the first selection after a start away from
                    // position 0, and when the result would be negative.
                    val statePosition = viewModel.positionWithAddOn(correctedPosition) - 1
                    if (statePosition >= 0) {
                        markAsSkipped(statePosition)
                    }
                }
                hasSeenFirstProfile = true
                updateTabValue(viewModel.getValueForTab())
            }
        }


        mPagerFragmentFragment.setOnProfileActionListener {
            // Each profile action is reported with the screen's event journey.
            viewModel.onProfileActionPerformed(it.profileId, eventJourney)
        }
    }


    /**
     * Initialized only in bucket B; showProfiles checks isInitialized before passing it on.
     */
    private lateinit var blueTickActivityResultLauncher: ActivityResultLauncher<Intent>

    private fun registerBlueTickLauncher() {
        blueTickActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBlueTickResult(result)
        }
    }

    private fun onBlueTickResult(result: ActivityResult) {
        // Only an OK result carrying an ExitBlueTickFlow with COMPLETED_VERIFICATION removes the
        // ID verification add-on; anything else is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val nullableData = result.data
            nullableData?.let {
                val byteVerifyResult = it.getParcelableExtra<BlueTickFlowActivity.Companion.BlueTickVerificationResult>("BLUE_TICK_RESULT")
                if (byteVerifyResult is BlueTickFlowActivity.Companion.BlueTickVerificationResult.ExitBlueTickFlow) {
                    if (byteVerifyResult.exitReason == IBlueTickViewModel.ExitReason.COMPLETED_VERIFICATION) {
                        removeDrVerification()
                    }
                }
            }
        }
    }

    private fun showFirstTimeFragment() {
        // The final "all done" scene is built on the placeholder and kept so that clearScene can
        // stop it.
        val messageSent = RenvaNiaScene(requireContext(), resources, layoutInflater, viewModel, matchesTabPositionUseCase, aldaTixTracking)
        messageSent.inflateView()
        setScene(messageSent.createScene(binding.fragDrPlaceHolder))
        baseRecommendationScene = messageSent
    }

    private fun showAllViewedNow() {
        // Prepares the scene, enters it, shows it and then removes the pager. When it finishes, it
        // is replaced by the RenvaNiaScene.
        val messageSent = AllViewed(requireContext(), resources, layoutInflater, viewModel, matchesTabPositionUseCase, aldaTixTracking)
        messageSent.prepare()
        setScene(messageSent.createScene(binding.fragDrPlaceHolder))
        messageSent.show()
        baseRecommendationScene = messageSent
        removePager()
        messageSent.setOnFinished {
            clearScene()
            showFirstTimeFragment()
        }

    }

    private fun markAsSkipped(adapterPosition: Int) {
        // The view model decides whether this index may be skipped; when it refuses, nothing is
        // sent or recorded.
        if (!viewModel.canMarkAsSkip(adapterPosition)) return

        val id = profileIds[adapterPosition]
        viewModel.markAsSkipped(id, eventJourney)
        currentDrLabel = id
    }

    private fun removeDrVerification() {
        // Uses the pager's current index directly, without removing add-on offsets.
        viewModel.removeAddOn(mPagerFragmentFragment.currentPosition, DrAddOnType.DR_ID_VERIFICATION)
    }

    private fun removeEmailVerification(currentAddOnPosition: Boolean) {
        // True uses the pager index as it is; false converts it through positionWithoutAddOn
        // before the email add-on is removed.
        val realPosition = if (currentAddOnPosition) {
            mPagerFragmentFragment.currentPosition
        } else {
            viewModel.positionWithoutAddOn(mPagerFragmentFragment.currentPosition)
        }
        viewModel.removeAddOn(realPosition, DrAddOnType.DR_EMAIL_VERIFICATION)

    }


    private fun removePager() {
        // The removal is committed asynchronously, and does nothing if no pager was ever created.
        if (::mPagerFragmentFragment.isInitialized) {
            childFragmentManager.beginTransaction()
                    .remove(mPagerFragmentFragment)
                    .commit()
        }
    }

    private fun showProfileProp(position: Int) {
        // Nothing happens without a pager or before the current page's profile has loaded; the
        // view model decides whether to show feature onboarding.
        if (::mPagerFragmentFragment.isInitialized) {
            (mPagerFragmentFragment.currentPageFragment() as DRProfileDetailFragment2?)?.let {
                it.loadedProfile()?.let {
                    viewModel.shouldShowFeatureOnBoarding(position, it)
                }
            }
        }
    }

    private fun isDirectLaunch() = LaunchTypeTracker.currentLaunchType() == LaunchType.DIRECT

    private fun showNotificationPermissionLayer() {
        // Shown in the activity's fragment manager, and the prop is marked as shown from the
        // layer's callback.
        context?.let { ctx ->
            iContextualLayerLauncher.launchNotificationPermissionLayer(
                (context as AppCompatActivity).supportFragmentManager,
                NotificationManagerCompat.from(ctx)
            ) {
                viewModel.markOnBoardingPropShown()
            }
        }
    }

    private fun showOnBoardingProp() {
        // take(1) makes this run once per event. After the first tab count emission and a 1 s
        // delay, the balloon shows only while the parent's current tab is at position 2, and the
        // events are consumed either way.
        lifecycleScope.launch {
            viewModel.subscribeToTabCountForValueProp().asFlow()
                .map { counts -> counts.filterValues { it } }
                .take(1)
                .collectLatest {
                    delay(1000)
                    if (parentFragment is ICanProvideCurrentTab) {
                        val tab = (parentFragment as ICanProvideCurrentTab).getCurrentTab()
                        if (tab != null && tab.position == 2) {
                            viewModel.setLayerPropScreenVisible(true)
                            ValuePropBalloon.showValueProp(
                                requireContext(),
                                profileType,
                                tab.view,
                                iMatchesOnBoardingTracking
                            ) {
                                viewModel.markOnBoardingPropShown()
                            }
                        }
                    }
                    viewModel.onBoardingEventsConsumed()
                }
        }
    }

    fun onActivityReenter(requestCode: Int, data: Intent?) {
        // The host calls this on activity re-enter. For request 259, an "is_from_dr" extra set to
        // true removes the email add-on at the pager's raw index; otherwise the index is first
        // converted.
        when (requestCode) {
            259 -> {
                if (::mPagerFragmentFragment.isInitialized) {
                    mPagerFragmentFragment.refreshCurrentPage()
                    if (data != null && data.hasExtra("is_from_dr") && data.getBooleanExtra("is_from_dr", false)) {
                        removeEmailVerification(true)
                    } else {
                        removeEmailVerification(false)
                    }
                }
            }
            else -> {

            }
        }
    }



    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each child fragment gets the result first, before this fragment handles its own request
        // codes.
        for (fragment in childFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        // Add-ons are removed only for OK results, and only while a pager exists.
        if (resultCode == Activity.RESULT_OK && ::mPagerFragmentFragment.isInitialized) {
            when (requestCode) {
                258 -> {
                    removeDrVerification()
                }
                259 -> {
                    removeEmailVerification(false)
                }
                else -> {

                }
            }
        }
        // Only a result that is not OK and carries a non-blank "profile_id" leads to a nudge;
        // missing data gives a blank id and is ignored.
        if (requestCode == 2026 && resultCode != Activity.RESULT_OK) {
            val profileId = data?.getStringExtra("profile_id") ?: ""
            if (profileId.isNotBlank()) {
                nudgeOnBoardingLauncher.showNudge(childFragmentManager,
                    NudgeLaunchData(
                        profileId, "album_view", profileType,
                        ScreenType.FullProfileView,
                        eventJourney
                    ), this, {
                        // The nudge's callback moves the pager forward only if it implements
                        // ICanMoveToNextPrev.
                        if (::mPagerFragmentFragment.isInitialized) {
                            (mPagerFragmentFragment as? BaseDRFragment2.ICanMoveToNextPrev)?.moveToNext()
                        }
                    })
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Re-attaching the listener on every attach means a pager recreated by the fragment
        // manager still reports back here.
        if (childFragment is DRRedesignPagerFragment) {

            childFragment.setInteractionListener(this)
        }
    }

    fun setSceneView(view: View) {
        // Does not exit the previous scene; callers run clearScene first.
        scene = Scene(binding.fragDrPlaceHolder, view)
        scene?.enter()
    }

    fun setScene(setScene: Scene) {
        scene = setScene
        scene?.enter()
    }

    private val tag = "DRRedesignFragment"

    private fun trackAppLaunchStart() {
        // Records time since app start at view creation, and only for direct launches.
        if (isDirectLaunch()) {
            trackerManager.track(
                mapOf(
                    "event_type" to TrackableEvent.app_launch_to_destination,
                    "name" to "DRCreated",
                    "duration" to System.currentTimeMillis() - PerfController.getAppStartTime(),
                    "cache" to true
                )
            )
        }
    }

    private fun trackState(state: DRStates?) {
        // A DRLoaded event is tracked for every state that is not Loading on a direct launch, so
        // it can be sent more than once per view.
        if (state == DRStates.Loading) isPagerScrolling = true
        if (state != null) {
            if (state !is DRStates.Loading) {
                if (isDirectLaunch()) {
                    trackerManager.track(
                        mapOf(
                            "event_type" to TrackableEvent.app_launch_to_destination,
                            "name" to "DRLoaded",
                            "duration" to System.currentTimeMillis() - PerfController.getAppStartTime(),
                            "refresh" to isPagerScrolling,
                            "cache" to true
                        )
                    )
                }
            }
        }
    }

    lateinit var trackerManager: EventTracker

    override fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.daily_recommendations

    override fun getScreenID(): SCREEN = SCREEN.DR

    override fun getTAG() = tag

    override fun startTracking() {
        perfTrace.startTracking()
    }

    override fun stopTracking() {
        perfTrace.stopTracking()
    }

    override fun addAttributeAndStop(value: String) {
        perfTrace.addAttributeAndStop(value)
    }

    private fun updateTabValue(newVal: Int) {
        // The same value goes to the AldaTix count and, with 0 as the second field, to the daily
        // recommendations profile count.
        countRepository.setCount(CountType.AldaTix, newVal, true)
        profileListCountRepo.setCount(ProfileTypeConstants.daily_recommendations,
            Count(newVal, 0)
        )
    }
}
