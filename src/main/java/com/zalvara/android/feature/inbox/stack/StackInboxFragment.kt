/*
 * Shows received inbox invitations as a swipeable card stack whose content and screens are driven
 * by StackInboxViewModel. onCreate injects dependencies, passes the filtered-out flag and any
 * notification profiles to the view model, and starts the stack. onViewCreated builds the adapter
 * and CardStackLayoutManager, sets up the header, then subscribes: every StackInboxViewState goes
 * through onViewStateChanged, which drives loading, empty, refine, count, shimmer and filter
 * screens. Card taps and swipes come back from the adapter as callbacks: acceptProfile and
 * declineProfile send requests, while acceptClicked and declineClicked only swipe the top card.
 * Experiment buckets pick the header layout, texts and delays. Empty stacks can auto-redirect
 * after a delay through onRedirection to the parent fragment, the activity or the shared L2 view
 * model.
 */
package com.zalvara.android.feature.inbox.stack

import app.inboxui.DeclineAlertDialog
import android.animation.Animator
import animator.ViewAnimatorBuilder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.TransitionManager
import bluetick.BlueTickDisclaimerConfig
import belvevan.BelveVanTracking
import celebration.CelebrationLauncher
import calrono.CalroNoInput as ProfileDetails
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.inbox.bulk_accept.presentation.BelveVanActivity
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Action
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2ViewModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.inbox.received.revamp.sorting.v2.InboxReceivedRefineDialogFragmentV2
import com.zalvara.android.feature.inbox.received.switcher.ICanSwitchToInboxQR
import com.zalvara.android.feature.inbox.refine.InboxRefineBottomSheet
import com.zalvara.android.feature.inbox.stack.adapter.ICanProvideCardStatus
import com.zalvara.android.feature.inbox.stack.adapter.ICanProvideEventJourney
import com.zalvara.android.feature.inbox.stack.adapter.ICanProvideTopPosition
import com.zalvara.android.feature.inbox.stack.adapter.StackInboxAdapterV3
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentFragmentInPager
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.SectionData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.applyFadeInAnimation
import com.zalvara.android.utils.extensions.pixels
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.evvitix.helpers.performance_tracking.NamedPerfTrace
import com.evvitix.helpers.performance_tracking.PerfTrace
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.internal.CardStackState
import app.binding2.StackInboxFragmentBinding
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import pc0.HeaderStateMapper
import invitation.NewInvitationNotificationRedirectionUseCase
import inboxrefine.toFilter
import inboxrefine.toRefineType
import inboxrefine.toTrackingEvent
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.model.ListItem
import payment.launch.PaymentLauncher
import profiledetail.ProfileDetailsIntentHandler
import profile.source.ProfileRepository
import bluetick.BlueTickLocalStorage
import viewmodel.ViewModelFactory

/**
 * Several of the implemented interfaces let the adapter ask this fragment for the card state, top
 * position and event journey, since setUpCardStack passes `this` to it. Navigation calls are
 * passed up to the parent or activity. Performance tracing is delegated to a trace named
 * "inbox_stack", started in onCreate and stopped when the first non-empty list is shown.
 */
class StackInboxFragment : BaseFragment(), IStackInbox.IStackEventListener,
    ICanProvideCardStatus, ICanProvideTopPosition, ICanProvideEventJourney,
    IExtNavigationManager, ICanProvideCurrentFragmentInPager, PerfTrace by NamedPerfTrace("inbox_stack") {

    /**
     * Sends the payloads built by trackQRProject and trackFilteredoutInQRProject, always with the
     * generic project tracking schema.
     */
    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker
    /**
     * Supplies the base intent that openProfileDetailSOA fills with extras before starting the
     * profile screen.
     */
    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler
    /**
     * Created in initializeLayoutManager, which setUpCardStack runs from initialize. cardState,
     * topPosition and every swipe setting go through it, so they must not be used before the view
     * is set up.
     */
    private lateinit var manager: CardStackLayoutManager
    /**
     * Replaced on every LoadProfileState and sent as the "profile_type" extra when a profile
     * detail screen is opened.
     */
    private var mCurrentProfileTypeConstant: ProfileTypeConstants = ProfileTypeConstants.received_inbox
    /**
     * True while the stack shows filtered-out requests: it is set by CheckingFilteredOut and by a
     * LoadProfileState of type received_filtered_out. It picks the tracking event when the stack
     * runs empty and is cleared in onDestroy.
     */
    private var mFilterOutStack = false
    /**
     * Inflated in onCreateView and read by nearly every view method, so those methods can only run
     * once the view exists.
     */
    lateinit var mRootView: StackInboxFragmentBinding
    private lateinit var viewModel: StackInboxViewModel

    /**
     * Set in onAttach only when the host activity implements the interface. When it stays null,
     * the setup and layout-manager link calls are skipped.
     */
    private var acceptedListManager: IAcceptedBottomSheetManager? = null
    /**
     * One-shot flag read through canSetCountFirstTime, so only the first loaded list reports the
     * stack position.
     */
    private var canSetCountFirstTimeOnly = true
    /**
     * Set by takeAppropriateAction when the accept or decline came back from the profile screen,
     * and cleared when the next accept or decline state arrives. While true, getEventLocation
     * reports "inbox-interest_stack_profile" instead of the caller's location.
     */
    private var isEventFromProfile = false

    /**
     * Holds the observer from the most recent declineProfile call that waits for the profile.
     */
    lateinit var observer: Observer<Profile>
    /**
     * Used by declineProfile to observe a profile with the INBOX decorator, and handed to the
     * adapter in setUpCardStack.
     */
    @Inject
    lateinit var profileDecorator: ProfileRepository
    @Inject
    lateinit var preferenceHelper: IPreferenceHelper
    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher
    /**
     * Gates both the notification profile list read in onCreate and the notification action read
     * from arguments when the shimmer hides.
     */
    @Inject
    lateinit var newInvitationNotificationRedirectionCase: NewInvitationNotificationRedirectionUseCase
    @Inject
    lateinit var sortScreenTracking: InboxFilterAndSortKibanaTracking

    /**
     * Assigned only by configureHeaderView or configureHeaderViewV2, and neither runs when phase 2
     * is on. The phase 2 paths avoid it: counts go to handleCountChangeV3, showHeadingShimmer
     * returns early, and the coach mark check tests phase 2 before it reaches headerScene.
     */
    lateinit var headerScene: Scene

    /**
     * Scene for the filtered-out loader, entered by loadSceneForFilteroutSectionStartV2 and exited
     * by removeSceneForFilteroutSection.
     */
    private var mFilteroutLoaderScene: Scene? = null

    /**
     * Latest delayed auto-redirect from the empty-stack screens. It is cancelled only when an
     * EmptyProfileList state arrives with phase 2 on. The delayed timeout of the refine screen is
     * not stored here.
     */
    private var autoRedirectionJob: Job? = null
    /**
     * Builds StackInboxViewModel in onCreate, scoped to this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var projectTracking: ProjectTracking

    /**
     * Records the open, pick and dismiss events of the older refine bottom sheet in
     * showFilterDialog.
     */
    @Inject
    lateinit var filterTracking: InboxReceivedFiltersTracking

    /**
     * Records blue tick events: badge taps, tooltip CTAs and the filter coach mark.
     */
    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickDisclaimerConfig

    @Inject
    lateinit var inboxEndStateTracking: InboxEndStateTracking

    /**
     * Each experiment bucket below counts as switched on only when it equals ExperimentBucket.B.
     * Every check in this class compares against B.
     */
    @Inject
    lateinit var inboxEndStatePhase1: ExperimentBucket

    @Inject
    lateinit var inboxEndStatePhase2: ExperimentBucket

    /**
     * When this bucket is B, a decline waits for the profile so DeclineAlertUsecase can decide
     * whether to show the alert first.
     */
    @Inject
    lateinit var declineAlertFamilyInc: ExperimentBucket

    @Inject
    lateinit var redesignedBelveVanExperiment: ExperimentBucket

    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    @Inject
    lateinit var blueTickLocalStorage: BlueTickLocalStorage

    @Inject
    lateinit var belveVanTracking: BelveVanTracking

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    /**
     * Supplies the InboxReceivedL2ViewModel instance through the factory the first time
     * receivedL2ViewModel is read.
     */
    @Inject
    lateinit var receivedL2TabsViewModelProvider: Provider<InboxReceivedL2ViewModel>
    /**
     * Scoped to the activity, so any fragment of the same activity that asks ViewModelProvider for
     * this class gets this same instance. Because it is lazy, the first read must happen while the
     * fragment is attached. handleCountChangeV3, redirectToGeneral, redirectToPrimary and
     * subscribe all use it.
     */
    private val receivedL2ViewModel: InboxReceivedL2ViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory { receivedL2TabsViewModelProvider.get() }
        ).get(InboxReceivedL2ViewModel::class.java)
    }
    /**
     * Created in setUpCardStack. That method runs from initialize and again on
     * CheckingFilteredOut, and each run replaces both the adapter and the layout manager.
     */
    private lateinit var stackInboxAdapterV3: StackInboxAdapterV3
    /**
     * Count of profiles accepted in bulk, taken from the bulk accept screen's result. It stays 0
     * until that result arrives. updateAcceptedCounter only raises it once it is at least 1, and
     * onRedirection uses a value above 0 to pick the refreshing redirect.
     */
    private var bulkAcceptedCount = 0

    /**
     * Registered while the fragment is constructed, since registerForActivityResult must run
     * before the fragment is created. Only RESULT_OK is handled: the count falls back to 0 when
     * the data or the extra is missing, then the stack is restarted and the layer's click listener
     * is set again.
     */
    private val belveVanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val extra = result.data
                bulkAcceptedCount = extra?.getIntExtra("bulk_accepted_profile_count", 0) ?: 0
                startStack()
                checkAndSetBelveVanListener()
            }
        }

    /**
     * Swipes the top card to the right in code, over 660 ms at linear speed, but only when the
     * given id is the top card. The swipe setting stays on the manager until another call replaces
     * it. Callers that send the accept request themselves wrap this in noAPICallFromAdapter first.
     */
    internal fun acceptClicked(profileId: String) {
        if (isProfileOnTop(profileId)) {
            val settings = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(660)
                .setInterpolator(LinearInterpolator())
                .build()
            manager.setSwipeAnimationSetting(settings)
            mRootView.cardStackView.swipe()
            updateAcceptedCounter()
        }
    }

    /**
     * Adapter callback for an accept. Items that are not ProfileId are ignored. The second input
     * is always an empty string, and the event location is replaced by the profile-screen location
     * when isEventFromProfile is set.
     */
    internal fun acceptProfile(profileId: ListItem, eventLocationInbox: String) {
        if (profileId is ProfileId) {
            var updatedEventLocation = getEventLocation(eventLocationInbox)
            viewModel.acceptProfile(
                IStackInbox.InputsForProfileActionV2(
                    profileId.id,
                    "",
                    updatedEventLocation,
                    "inbox-interest_stack"
                )
            )
            updateAcceptedCounter()
        }
    }

    /**
     * Plays the swipe demo on the card at adapter position 0. It returns when an automatic swipe
     * is running or that card has no view yet. The chain tilts the card right with its right
     * overlay, then left with its left overlay, brings in the hand and info icons, taps, pulses
     * the card overlay and fades the icons out. Horizontal dragging is switched off at the start.
     */
    private fun animateCoach() {
        if (manager.cardStackState.status == CardStackState.Status.AutomaticSwipeAnimating) {
            return
        }
        val layoutManager = mRootView.cardStackView.layoutManager as CardStackLayoutManager
        val firstView = layoutManager.findViewByPosition(0) ?: return

        ViewAnimatorBuilder.animate(firstView)
            .rotation(15F).dp()
            .translationX(50f).dp()
            .translationY(10f).interpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator()).duration(700)
            .onStart { manager.setCanScrollHorizontal(false) }
            .andAnimate(firstView.findViewById(R.id.right_overlay)).alpha(20f)
            .repeatCount(1).repeatMode(2).startDelay(1000)
            .thenAnimate(firstView).rotation(-15F).dp()
            .translationX(-50f).dp()
            .translationY(-10f).interpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator()).duration(700)
            .andAnimate(firstView.findViewById(R.id.left_overlay)).alpha(20f)
            .andAnimate(firstView.findViewById(R.id.right_overlay)).alpha(0f)
            .repeatCount(1).repeatMode(2)
            .thenAnimate(firstView.findViewById(R.id.iv_hand)).dp()
            .translationY(-12f).duration(300).startDelay(300)
            .andAnimate(firstView.findViewById(R.id.iv_hand), firstView.findViewById(R.id.iv_info)).fadeIn()
            .duration(300).startDelay(300)
            .thenAnimate(firstView.findViewById(R.id.iv_hand)).scale(0.9f).duration(200).repeatCount(1).repeatMode(2)
            .thenAnimate(firstView.findViewById(R.id.card_overlay)).fadeIn().scale(4f).fadeOut().interpolator(AccelerateInterpolator()).duration(500)
            .andAnimate(firstView).scale(1.08f).duration(300).interpolator(DecelerateInterpolator())
            .thenAnimate(firstView).scale(1f).duration(300)
            .thenAnimate(firstView.findViewById(R.id.iv_hand), firstView.findViewById(R.id.iv_info)).fadeOut().duration(300).startDelay(300)
            .onStop {
                // The demo ends by allowing drags again and telling the view model, which can then
                // mark the demo as finished.
                manager.setCanScrollHorizontal(true)
                viewModel.setAction(StackInboxViewModel.Actions.StackDemoFinishedAction)
            }.start()
    }

    /**
     * Exposed so the adapter can read the live stack state, such as whether a card is being
     * dragged.
     */
    override val cardState: CardStackState
        get() = manager.cardStackState

    /**
     * Pager index taken from the parent fragment, or -1 when the parent does not provide one, so
     * checks for page 0 fail outside a pager.
     */
    override fun getCurrentPosition(): Int =
        (parentFragment as? ICanProvideCurrentFragmentInPager)?.getCurrentPosition() ?: -1

    /**
     * `also` runs after the old value is read, so the first call returns true and every later call
     * returns false.
     */
    private fun canSetCountFirstTime(): Boolean {
        return (canSetCountFirstTimeOnly).also { canSetCountFirstTimeOnly = false }
    }

    /**
     * A pending super interest argument triggers the super connect refine once. The key is then
     * removed from the "data" bundle, so a recreated fragment built from the same arguments does
     * not apply it again. The lazy value already read by this instance stays true.
     */
    private fun checkAndApplyAlneLix() {
        if (isPendingSuperInterest) {
            viewModel.setAction(StackInboxViewModel.Actions.RefineAlneLixAction)
            arguments?.getBundle("data")?.remove("is_pending_super_interest")
        }
    }

    /**
     * Both the redesigned and the older bulk-accept layer get a listener that tracks the same
     * event and moves to Accepted with a refresh. Only the layout helper differs.
     */
    private fun checkAndSetBelveVanListener() {
        if (isBelveVanRedesignedEnabled()) {
            setOnRedesignedBulkAcceptedClickListener(mRootView) {
                belveVanTracking.track("VIEW_ACCEPTED_PROFILES_CTA_CLICKED")
                redirectToAndRefreshScreen(AppConstants.REQUEST_SUB_TABS.ACCEPTED)
            }
        } else {
            setOnBulkAcceptedClickListener(mRootView) {
                belveVanTracking.track("VIEW_ACCEPTED_PROFILES_CTA_CLICKED")
                redirectToAndRefreshScreen(AppConstants.REQUEST_SUB_TABS.ACCEPTED)
            }
        }
    }

    /**
     * Shows the bulk-accept layer with the current bulkAcceptedCount, in the variant chosen by the
     * redesign experiment.
     */
    private fun checkAndShowBelveVanLayer() {
        if (isBelveVanRedesignedEnabled()) {
            showAndAnimateRedesignedBulkAcceptedCount(mRootView, bulkAcceptedCount)
        } else {
            showAndAnimateBulkAcceptedCount(mRootView, bulkAcceptedCount)
        }
    }

    /**
     * A notification action runs only when both "profile_id" and "action" are present. Missing
     * values become empty strings. Both keys are then removed from the bundle, so a later
     * HideShimmer state does not repeat the action.
     */
    private fun checkArgumentsForData() {
        dataBundle?.let { argumentsBundle ->
            if (argumentsBundle.containsKey("profile_id") && argumentsBundle.containsKey("action")) {
                val profileId: String = argumentsBundle.getString("profile_id") ?: ""
                val actionToBePerformed: String = argumentsBundle.getString("action") ?: ""
                performActionFromNotification(profileId, actionToBePerformed)
                argumentsBundle.remove("profile_id")
                argumentsBundle.remove("action")
            }
        }
    }

    /**
     * Used when the Primary tab runs empty and the next stop is General. It shows the auto-moving
     * layout in the empty-state container, waits 4000 ms, reports the end of the wait to the view
     * model and then redirects. The job runs in the fragment's lifecycleScope, so it is cancelled
     * only when the fragment is destroyed or a later state cancels it.
     */
    private fun configureEmptyPrimaryStackMovingNow(navigationStatus: InboxEmptyNavigationUseCase.Status) {
        val emptyAutoMovingLayout = mRootView.emptyState
        val autoMovingLayout =
            Scene.getSceneForLayout(emptyAutoMovingLayout, R.layout.layout_auto_moving_to_general, requireContext())
        TransitionManager.go(autoMovingLayout) // This creates the scene and adds the contents in it

        autoRedirectionJob = lifecycleScope.launch {
            delay(4000)
            viewModel.onAutoRedirectForEmptyStateComplete()
            onRedirection(navigationStatus)
        }
    }

    /**
     * The Primary-to-General case gets its own screen. Every other status, and any stack opened
     * without an L2 tab, uses the generic moving-now screen.
     */
    private fun configureEmptyStackAutoRedirection(navigateToStatus: InboxEmptyNavigationUseCase.Status) {
        if (l2Tab != null) {
            if (l2Tab == InboxReceivedL2Tabs.PRIMARY && navigateToStatus == InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_GENERAL) {
                configureEmptyPrimaryStackMovingNow(navigateToStatus)
            } else {
                configureEmptyStackMovingNow(navigateToStatus)
            }
        } else {
            configureEmptyStackMovingNow(navigateToStatus)
        }
    }

    /**
     * Generic empty-stack screen that shows a heading, a "Moving to ..." line and an animated
     * tick, then redirects after a delay. Example: NAVIGATE_TO_REQUESTED with phase 2 on shows the
     * "responded to all your connects" text and "Moving to other Requests", and redirects after
     * 4000 ms. With phase 2 off it shows the received-requests text and "Moving to Requests", and
     * waits 6000 ms.
     */
    private fun configureEmptyStackMovingNow(navigationStatus: InboxEmptyNavigationUseCase.Status) {
        val emptyFilterLayout = mRootView.emptyState
        val emptyFilterLayoutScene =
            Scene.getSceneForLayout(emptyFilterLayout, R.layout.layout_stack_empty_moving_now, requireContext())
        TransitionManager.go(emptyFilterLayoutScene) // This creates the scene and adds the contents in it

        val mainLayout =
            emptyFilterLayoutScene.sceneRoot.findViewById<ConstraintLayout>(R.id.constRoot)
        val emptyText = emptyFilterLayoutScene.sceneRoot
            .findViewById<TextView>(R.id.txtAllHaveBeenViewed)
        val movingNowText = emptyFilterLayoutScene.sceneRoot.findViewById<TextView>(R.id.txtCheckoutNext)
        mainLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        val imgTickVector = emptyFilterLayoutScene.sceneRoot.findViewById<ImageView>(R.id.imgTick)
        emptyText.text = getString(R.string.you_have_viewed_all_received_requests)

        // Statuses without a heading here, such as filtered-out or matches, hide the heading and
        // keep only the moving-now line.
        emptyText.visibility = when (navigationStatus) {
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED,
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> {
                if (isInboxEndStatePhase2Enabled()) {
                    emptyText.text = getString(R.string.you_have_responded_to_all_your_connects)
                } else {
                    emptyText.text = getString(R.string.you_have_responded_to_all_your_received_requests)
                }
                View.VISIBLE
            }
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_GENERAL -> {
                emptyText.text =
                    getString(R.string.you_have_responded_to_all_your_received_primary_connects)
                View.VISIBLE
            }
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_PRIMARY -> {
                emptyText.text =
                    getString(R.string.you_have_responded_to_all_your_received_general_connects)
                View.VISIBLE
            }
            else -> View.GONE
        }

        // Statuses not listed get an empty line. NAVIGATE_TO_FILTERED_OUT has a line here, but
        // onRedirection does nothing for it.
        val movingNowTextString = when (navigationStatus) {
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> "Moving to Accepted Matches"
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> if (isInboxEndStatePhase2Enabled()) "Moving to other Requests" else "Moving to Requests"
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_GENERAL -> "Moving to General Connects"
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_PRIMARY -> "Moving to Primary Connects"
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_FILTERED_OUT -> "Moving to Filtered Out Requests"
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES -> "Moving to My Matches"
            else -> ""
        }
        movingNowText.text = movingNowTextString

        // The tick in this layout has to be an Animatable drawable, because it is cast and started
        // as an animation.
        imgTickVector?.apply {
            (drawable as Animatable).start()
        }

        autoRedirectionJob = lifecycleScope.launch {
            // Phase 2 shortens the wait before redirecting from 6 seconds to 4.
            val delayTime = if (isInboxEndStatePhase2Enabled()) 4000L else 6000L
            delay(delayTime)
            viewModel.onAutoRedirectForEmptyStateComplete()
            onRedirection(navigationStatus)
        }
    }

    /**
     * Header used when both phases are off. It has a filter button that asks the view model to
     * open filters and a switcher button that hands over to the parent's list view. createBalloon
     * later anchors to this switcher.
     */
    private fun configureHeaderView() {
        headerScene = Scene.getSceneForLayout(mRootView.headerContainer, R.layout.layout_stack_filter_bar, requireContext())
        headerScene.enter()

        val filterButton = headerScene.sceneRoot.findViewById<Button>(R.id.btn_filters)
        filterButton.setOnClickListener { view ->
            viewModel.setAction(StackInboxViewModel.Actions.OpenFilterAction)
        }

        val switcherButton = headerScene.sceneRoot.findViewById<Button>(R.id.btn_switcher)
        switcherButton.setOnClickListener { view ->
            switchToListing()
        }
    }

    /**
     * Phase 1 header: the filter control is an ImageView and there is no switcher button.
     */
    private fun configureHeaderViewV2() {
        headerScene = Scene.getSceneForLayout(mRootView.headerContainer, R.layout.layout_stack_filter_bar_v2, requireContext())
        headerScene.enter()

        val filterButton = headerScene.sceneRoot.findViewById<ImageView>(R.id.btn_filters)
        filterButton.setOnClickListener { view ->
            viewModel.setAction(StackInboxViewModel.Actions.OpenFilterAction)
        }
    }

    /**
     * Phase 2 takes priority and hides the header container entirely. Phase 1 uses the V2 bar, and
     * otherwise the original bar is used.
     */
    private fun configureNewHeadingWithFilter() {
        if (isInboxEndStatePhase2Enabled()) {
            mRootView.headerContainer.visibility = View.GONE
        } else if (isInboxEndStatePhase1Enabled()) {
            configureHeaderViewV2()
        } else {
            configureHeaderView()
        }
    }

    /**
     * Static screen for a refine that has no results. The hero text comes from the refine type,
     * and the CTA runs the callback inside a lifecycleScope coroutine. No redirect is scheduled.
     */
    private fun configureRefineEmptyStack(
        refineType: StackInboxViewModel.RefineType,
        onClickAllRequest: () -> Unit,
    ) {
        val refineEmptyView = mRootView.emptyState
        val autoMovingLayout =
            Scene.getSceneForLayout(refineEmptyView, R.layout.layout_stack_refine_empty_filter, requireContext())
        TransitionManager.go(autoMovingLayout) // This creates the scene and adds the contents in it

        val heroText = autoMovingLayout.sceneRoot.findViewById<TextView>(R.id.txtAllHaveBeenViewed)
        val ctaButton = autoMovingLayout.sceneRoot.findViewById<TextView>(R.id.txtCheckoutNext)
        heroText.text = refineType.toEmptyRefineStackHeroText()
        ctaButton.setOnClickListener {
            lifecycleScope.launch {
                onClickAllRequest()
            }
        }
    }

    /**
     * Shown when a refine has been fully swiped through. It shows a per-refine heading and a
     * "fetching remaining" line, starts the tick animation, then calls onTimeOut after 4000 ms
     * with phase 2 on or 5000 ms otherwise. The job is not stored, so cancelling
     * autoRedirectionJob does not stop it.
     */
    private fun configureRefineEmptyStackMovingNow(
        refineType: StackInboxViewModel.RefineType,
        onTimeOut: () -> Unit,
    ) {
        val refineEmptyView = mRootView.emptyState
        val autoMovingLayout =
            Scene.getSceneForLayout(
                refineEmptyView,
                R.layout.layout_stack_refine_empty_moving_now,
                requireContext()
            )
        TransitionManager.go(autoMovingLayout)

        val heroText = autoMovingLayout.sceneRoot.findViewById<TextView>(R.id.txtAllHaveBeenViewed)
        val ctaButton = autoMovingLayout.sceneRoot.findViewById<TextView>(R.id.txtCheckoutNext)
        // All five localized strings are built first, each picking the "connects" or "requests"
        // wording by phase 2. The `when` then picks one. The all and blue_tick types fall into
        // else and get an empty heading.
        heroText.text = refineType.run {
            val premium: String =
                if (isInboxEndStatePhase2Enabled()) getString(R.string.viewed_all_connects_from_premium_members)
                else getString(R.string.viewed_all_requests_from_premium_members)
            val online: String =
                if (isInboxEndStatePhase2Enabled()) getString(R.string.viewed_all_connects_from_online_members)
                else getString(R.string.viewed_all_requests_from_online_members)
            val verified: String =
                if (isInboxEndStatePhase2Enabled()) getString(R.string.viewed_all_connects_from_phone_verified_members)
                else getString(R.string.viewed_all_requests_from_phone_verified_members)
            val withPhoto: String =
                if (isInboxEndStatePhase2Enabled()) getString(R.string.viewed_all_connects_from_with_photos_members)
                else getString(R.string.viewed_all_requests_from_with_photos_members)
            val relevant: String =
                if (isInboxEndStatePhase2Enabled()) getString(R.string.viewed_all_most_relevant_connects)
                else getString(R.string.viewed_all_most_relevant_requests)

            when (this) {
                StackInboxViewModel.RefineType.premium -> premium
                StackInboxViewModel.RefineType.online -> online
                StackInboxViewModel.RefineType.phone_verfied -> verified
                StackInboxViewModel.RefineType.preferred -> relevant
                StackInboxViewModel.RefineType.with_photo -> withPhoto
                StackInboxViewModel.RefineType.super_connect -> "You’ve viewed all \nSuper Connect Requests"
                StackInboxViewModel.RefineType.filtered -> "You’ve viewed all Requests from \nFiltered Out Members"
                else -> ""
            }
        }
        ctaButton.text = if (isInboxEndStatePhase2Enabled()) getString(R.string.fetching_your_remaining_connects) else getString(R.string.fetching_your_remaining_requests)
        val imgAllyDoneAnimated = autoMovingLayout.sceneRoot.findViewById<ImageView>(R.id.imgTick)
        (imgAllyDoneAnimated.drawable as Animatable).start()
        lifecycleScope.launch {
            val delayTime = if (isInboxEndStatePhase2Enabled()) 4000L else 5000L
            delay(delayTime)
            onTimeOut()
        }
    }

    /**
     * Nested "data" bundle from the arguments, read once. Changes made through it, such as the key
     * removals in checkArgumentsForData, land in the same bundle the arguments hold.
     */
    private val dataBundle: Bundle? by lazy {
        arguments?.getBundle("data")
    }

    /**
     * Null when the fragment was opened without an L2 tab name, and many branches treat that as
     * the plain received stack. A name that is not an InboxReceivedL2Tabs constant makes valueOf
     * throw on first read.
     */
    private val l2Tab by lazy {
        arguments?.getString("inbox_l2_tab_name")?.let(InboxReceivedL2Tabs::valueOf)
    }

    /**
     * Read once from the "data" bundle. It blocks the bulk-accept screen in showBelveVanLayer and
     * triggers checkAndApplyAlneLix.
     */
    private val isPendingSuperInterest by lazy {
        arguments?.getBundle("data")?.getBoolean("is_pending_super_interest", false) ?: false
    }

    /**
     * Tooltip pointing at the switcher button. It needs the header from configureHeaderView, since
     * only that layout has btn_switcher. The arrow sits at 87.5% of the balloon's width and points
     * up. The balloon closes on an outside touch or its close button.
     */
    @SuppressLint("Range")
    private fun createBalloon() {
        val target = headerScene.sceneRoot.findViewById<Button>(R.id.btn_switcher)
        val balloonDefs = Balloon.Builder(target.context)
            .setArrowPosition(0.875f)
            .setLayout(R.layout.tooltip_text_with_cross)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowTopPadding(4)
            .setArrowDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tooltip_arrow))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.verification_popup_background))
            .setDismissWhenTouchOutside(true)

        val popup = balloonDefs.build()
        val balloonTextView = popup.getContentView().findViewById<TextView>(R.id.txt_message)
        balloonTextView?.text = "Tap to respond in list view."

        val balloonCrossButton = popup.getContentView().findViewById<ImageButton>(R.id.btn_close)
        balloonCrossButton?.setOnClickListener {
            popup.dismiss()
        }
        popup.showAlignBottom(target)
    }

    /**
     * Mirror of acceptClicked that swipes left. It does not touch the bulk-accept counter.
     */
    internal fun declineClicked(profileId: String) {
        if (isProfileOnTop(profileId)) {
            val settings = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(660)
                .setInterpolator(LinearInterpolator())
                .build()
            manager.setSwipeAnimationSetting(settings)
            mRootView.cardStackView.swipe()
        }
    }

    /**
     * With the decline-alert bucket anything but B, the decline is sent at once. With B, the
     * profile is loaded first. When DeclineAlertUsecase says so, the alert dialog is shown and
     * DeclineAlertDialog.EVENT_LOC is appended to the event location before the decline is sent.
     */
    internal fun declineProfile(profileId: ListItem, eventLocationInbox: String) {
        if (profileId is ProfileId) {
            var updatedEventLocation = getEventLocation(eventLocationInbox)
            if (declineAlertFamilyInc != ExperimentBucket.B) {
                performDecline(profileId, updatedEventLocation)
            } else {
                val liveDataProfile =
                    profileDecorator.observeProfile(profileId.id, DECORATOR.INBOX)
                // The observer removes itself on the first emission, so exactly one decline is
                // sent for each call even if the profile LiveData emits again. Each call has its
                // own observer, which removes itself; the latest one is also kept in the field.
                val profileObserver = object : Observer<Profile> {
                    override fun onChanged(profile: Profile) {
                        liveDataProfile.removeObserver(this)
                        val declineAlertUseCase = DeclineAlertUsecase(preferenceHelper)
                        if (declineAlertUseCase.shouldShowDeclineAlert(profile)) {
                            showDeclineAlert(profileId, profile)
                            updatedEventLocation += DeclineAlertDialog.EVENT_LOC
                        }
                        performDecline(profileId, updatedEventLocation)
                    }
                }
                observer = profileObserver
                liveDataProfile.observeForever(profileObserver)
            }
        }
    }

    /**
     * Keeps the low 16 bits of the request code, because a fragment's request code can come back
     * with extra bits set above them. Example: 67560 is 65536 + 2024, and 0xFFFF and 67560 gives
     * 2024.
     */
    private fun decodeRequestCode(requestCode: Int): Int {
        return 0xFFFF and requestCode
    }

    /**
     * Spinner shown while the next page loads. It is turned off again when a list arrives or the
     * stack empties.
     */
    private fun enableLoaderBetweenPages(isEnabled: Boolean) {
        mRootView.loaderBetweenPages.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    private fun getEventLocation(eventLocationInbox: String): String {
        return if (isEventFromProfile) {
            "inbox-interest_stack_profile"
        } else {
            eventLocationInbox
        }
    }

    /**
     * Phase 1 opens the V2 sheet, which also gets the L2 Primary flag, a switch-to-list callback
     * and a filter-click tracking call. Otherwise the older sheet opens. In both cases the chosen
     * filter is turned into a RefineType and sent to the view model as RefineAndSort together with
     * the sort, then tracked.
     */
    private fun getFilterDialog(viewState: StackInboxViewState.ShowFiltersAndSort): BottomSheetDialogFragment {
        return if (isInboxEndStatePhase1Enabled()) {
            trackFilterClick()
            InboxReceivedRefineDialogFragmentV2.newInstance(
                viewState.total,
                viewState.filteredOut,
                viewState.defaultSelection.toFilter(),
                viewState.defaultSort,
                true,
                isL2PrimaryTab()
            ).apply {
                setFilterSortCallback { filter, sort ->
                    viewModel.setAction(StackInboxViewModel.Actions.RefineAndSort(filter.toRefineType(), sort))
                    sortScreenTracking.track(InboxFilterAndSortKibanaTracking.ContextOf.Stack, sort, filter)
                }
                setSwitchToListCallback {
                    inboxEndStateTracking(InboxEndStateTracking.Events.INBOX_END_STATE_RECEIVED_SWITCHED_TO_LIST)
                    switchToListing()
                }
            }
        } else {
            InboxReceivedRefineDialogFragment.newInstance(
                viewState.total,
                viewState.filteredOut,
                viewState.defaultSelection.toFilter(),
                viewState.defaultSort
            ).apply {
                setFilterSortCallback { filter, sort ->
                    viewModel.setAction(StackInboxViewModel.Actions.RefineAndSort(filter.toRefineType(), sort))
                    sortScreenTracking.track(InboxFilterAndSortKibanaTracking.ContextOf.Stack, sort, filter)
                }
            }
        }
    }

    /**
     * Header title for each refine type. handleCountChange adds the count in brackets, so online
     * with count 12 reads "Members online now (12)".
     */
    private fun getRefineTitle(refine: StackInboxViewModel.RefineType): String {
        return when (refine) {
            StackInboxViewModel.RefineType.premium -> "Premium Requests"
            StackInboxViewModel.RefineType.online -> "Members online now"
            StackInboxViewModel.RefineType.phone_verfied -> "Phone verified Members"
            StackInboxViewModel.RefineType.preferred -> "Most relevant Requests"
            StackInboxViewModel.RefineType.with_photo -> "Members with Photos"
            StackInboxViewModel.RefineType.all -> "All Requests"
            StackInboxViewModel.RefineType.super_connect -> "Super Connects"
            StackInboxViewModel.RefineType.filtered -> "Filtered out Requests"
            StackInboxViewModel.RefineType.blue_tick -> "Blue Tick Members"
        }
    }

    /**
     * Opens the payment flow from an accept CTA, with "quickresponse_accept" as the fixed flow
     * source and the caller's source kept in the event journey.
     */
    internal fun gotoPaymentsPage(context: Context, source: String) {
        val eventJourney = EventJourney(
            source,
            "quickresponse_accept",
            sourceName = source
        )
        paymentsFlowLauncher.launch(
            context,
            "quickresponse_accept",
            PaymentUtils.getPaymentReferralModel(eventJourney)
        )
    }

    /**
     * isFromSwipe is passed on as the decline-alert referrer flag, which adds EVENT_LOC to the
     * opened screen's "evt_ref".
     */
    internal fun gotoProfileDetailsV2(profileId: ListItem, isFromSwipe: Boolean = false) {
        if (profileId is ProfileId) {
            openProfileDetailSOA(profileId, isFromSwipe)
        }
    }

    /**
     * Used when both phases are off, with the Button-based header. It sets the title and count,
     * shows the refine indicator and enables or disables the filter button.
     */
    private fun handleCountChange(it: StackInboxViewState.CountChangeState) {
        val textHeadingView =
            headerScene.sceneRoot.findViewById<TextView>(R.id.tv_heading)
        textHeadingView.text = "${getRefineTitle(it.type)} (${it.count})"
        val imageView =
            headerScene.sceneRoot.findViewById<View>(R.id.img_filter_indicator)
        imageView.visibility = if (it.showRefineIndicator) View.VISIBLE else View.GONE
        val filterButton = headerScene.sceneRoot.findViewById<Button>(R.id.btn_filters)
        filterButton.isEnabled = it.enableFilterButton
    }

    /**
     * Phase 1 version: on top of the enabled state, it swaps the filter icon between its normal
     * and disabled drawables.
     */
    private fun handleCountChangeV2(it: StackInboxViewState.CountChangeState) {
        val textHeadingView =
            headerScene.sceneRoot.findViewById<TextView>(R.id.tv_heading)
        textHeadingView.text = "${getRefineTitle(it.type)} (${it.count})"
        val imageView =
            headerScene.sceneRoot.findViewById<View>(R.id.img_filter_indicator)
        imageView.visibility = if (it.showRefineIndicator) View.VISIBLE else View.GONE
        if (it.enableFilterButton) {
            headerScene.sceneRoot.findViewById<ImageView>(R.id.btn_filters).isEnabled = true
            headerScene.sceneRoot.findViewById<ImageView>(R.id.btn_filters)
                .setImageResource(R.drawable.ic_filter)
        } else {
            headerScene.sceneRoot.findViewById<ImageView>(R.id.btn_filters).isEnabled = false
            headerScene.sceneRoot.findViewById<ImageView>(R.id.btn_filters)
                .setImageResource(R.drawable.ic_filter_disabled)
        }
    }

    /**
     * Phase 2 version: the header belongs to the L2 screen, so the count is mapped together with
     * the tab and sent to the shared L2 view model. Nothing happens when there is no L2 tab.
     */
    private fun handleCountChangeV3(it: StackInboxViewState.CountChangeState) {
        l2Tab?.run {
            receivedL2ViewModel.handleAction(
                InboxReceivedL2Action.ActionUpdateHeaderStateChange(
                    HeaderStateMapper.fromCountState(it, this)
                )
            )
        }
    }


    private fun hideCardStack() {
        mRootView.cardStackView.visibility = View.GONE
    }

    private fun hideHeading() {
        mRootView.headerContainer.visibility = View.GONE
    }

    private fun hideHeadingShimmer() {
        mRootView.shimmerGroup3Filter.visibility = View.GONE
    }

    private fun hideStackShimmer() {
        mRootView.stackShimmer.root.visibility = View.GONE
    }

    /**
     * Wrapper that sends an end-state event through the injected tracker.
     */
    private fun inboxEndStateTracking(events: InboxEndStateTracking.Events) {
        inboxEndStateTracking.trackEvent(events)
    }

    override fun getScreenID(): SCREEN = SCREEN.PROFILE_QR

    /**
     * Shows three cards stacked from the top, each 8 units lower and scaled by 0.92. A card is
     * swiped once dragged past 20% of the threshold distance and tilts up to 60 degrees. Only
     * horizontal swipes count, and dragging stays off until onLoadProfileState switches horizontal
     * scrolling on.
     */
    private fun initializeLayoutManager() {
        manager = CardStackLayoutManager(requireContext(), stackInboxAdapterV3)
        manager.setStackFrom(StackFrom.Top)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8.0F)
        manager.setScaleInterval(0.92f)
        manager.setSwipeThreshold(0.2f)
        manager.setMaxDegree(60.0f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(false)
        manager.setCanScrollVertical(false)
    }

    private fun isBelveVanRedesignedEnabled(): Boolean {
        return redesignedBelveVanExperiment == ExperimentBucket.B
    }


    private fun isInboxEndStatePhase1Enabled(): Boolean {
        return inboxEndStatePhase1 == ExperimentBucket.B
    }

    private fun isInboxEndStatePhase2Enabled(): Boolean {
        return inboxEndStatePhase2 == ExperimentBucket.B
    }

    /**
     * False when there is no L2 tab.
     */
    private fun isL2PrimaryTab(): Boolean {
        return l2Tab?.let { it == InboxReceivedL2Tabs.PRIMARY } ?: false
    }

    /**
     * The first check returns false when the top index has passed the end of the list; for
     * example, after all 5 cards are swiped the top is 5 and the size is 5. Otherwise the top item
     * must be a ProfileId with the same id.
     */
    private fun isProfileOnTop(profileId: String): Boolean {
        val topPosition = topPosition
        val size = stackInboxAdapterV3.currentList.size
        if (topPosition >= size) {
            return false
        }
        val topProfile = stackInboxAdapterV3.currentList[topPosition]
        return size > 0 && topPosition < size && topProfile is ProfileId && topProfile.id == profileId
    }

    /**
     * Adapter index of the card at the top of the stack, read live from the manager.
     */
    override val topPosition: Int
        get() = manager.topPosition

    /**
     * Guards indexing currentList at the top position, such as the app rating launch after an
     * accept.
     */
    internal fun isValidTopPosition(): Boolean {
        val topPosition = topPosition
        return topPosition < stackInboxAdapterV3.currentList.size
    }

    /**
     * The tap is ignored when the fragment is detached. Otherwise it tracks the tap and shows a
     * tooltip above the badge. Its first CTA opens the government ID disclaimer sheet and its
     * second starts the blue tick flow; both carry the InboxProfileStackCard entry point and are
     * tracked.
     */
    internal fun onBlueTickBadgeClick(
        anchorView: View,
        blueTickVerificationProofs: List<String>?,
    ) {
        if (!isAdded) return
        blueTickVerificationFlowTracker.track(
            BlueTickEntryPoint.InboxProfileStackCard,
            "blue_tick_icon_tapped",
            ""
        )
        BalloonUtils.getBlueTickVerifiedProfileBalloon(
            requireContext(),
            blueTickVerificationProofs.orEmpty(),
            {
                val entryPoint = BlueTickEntryPoint.InboxProfileStackCard
                blueTickVerificationFlowTracker.track(
                    entryPoint,
                    "tool_tip_gov_id_tapped",
                    ""
                )
                BlueTickGovtIdDisclaimerBottomSheet().apply {
                    arguments = Bundle().apply {
                        putSerializable("entry_point", entryPoint)
                    }
                }
                    .show(
                        childFragmentManager,
                        "BlueTickGovtIdDisclaimerBottomSheet"
                    )
            },
            {
                val entryPoint = BlueTickEntryPoint.InboxProfileStackCard
                blueTickVerificationFlowTracker.track(
                    entryPoint,
                    "get_blue_tick_tapped",
                    ""
                )
                startActivity(Intent(requireActivity(), BlueTickFlowActivity::class.java).apply {
                    putExtra("entry_point", entryPoint)
                })
            }
        ).showAlignTop(anchorView)
    }

    /**
     * Picks and enters the header for the active phase, then fades in the heading shimmer, which
     * does nothing under phase 2.
     */
    private fun loadHeadingView() {
        configureNewHeadingWithFilter()
        showHeadingShimmer()
    }

    /**
     * Shows the alternate container with the filtered-out loader layout.
     * removeSceneForFilteroutSection hides it once a list or an empty state arrives.
     */
    private fun loadSceneForFilteroutSectionStartV2() {
        mRootView.stackAlternateContainer.visibility = View.VISIBLE
        mFilteroutLoaderScene =
            Scene.getSceneForLayout(mRootView.stackAlternateContainer, R.layout.layout_qr_filterout_loader_v2, requireContext())
        mFilteroutLoaderScene?.enter()
    }

    private fun makeEmptyStateGone() {
        mRootView.emptyState.visibility = View.GONE
    }

    private fun makeEmptyStateVisible() {
        mRootView.emptyState.visibility = View.VISIBLE
    }

    private fun makeHeaderAndCrossVisible() {
        mRootView.headerContainer.visibility = View.VISIBLE
    }

    private fun makeShimmerGone() {
        mRootView.shimmerContainer.visibility = View.GONE
    }

    /**
     * Switches off the adapter's own accept/decline handling before running the block, so a swipe
     * made in code does not send a second request.
     */
    private fun noAPICallFromAdapter(block: () -> Unit) {
        stackInboxAdapterV3.setEnableAcceptDeclineFunction(false)
        block()
    }

    /**
     * Records the profile type and whether this is the filtered-out stack, clears the loader and
     * empty screens, and allows dragging. An empty list changes nothing else. Otherwise a copy of
     * the list is submitted, the first load reports the position, the page loader hides, the stack
     * shows, tracing stops and the bulk-accept layer is shown.
     */
    private fun onLoadProfileState(it: StackInboxViewState.LoadProfileState) {
        val size: Int? = it.count
        mCurrentProfileTypeConstant = it.profileTypeConstants
        mFilterOutStack =
            ProfileTypeConstants.received_filtered_out == it.profileTypeConstants
        removeSceneForFilteroutSection()
        makeEmptyStateGone()
        manager.setCanScrollHorizontal(true)
        if (it.list.isNotEmpty()) {
            lifecycleScope.launch {
                stackInboxAdapterV3.submitList(it.list.toList())
                if (canSetCountFirstTime()) {
                    sendCurrentStackPosition()
                }
                enableLoaderBetweenPages(false)
                showCardStack()
                stopTracking()
                checkAndShowBelveVanLayer()
            }
        }
    }

    /**
     * Maps an empty-stack status to a move. General and Primary go through the L2 view model,
     * Accepted refreshes when bulk accepts happened, Requested and Matches go up to the parent or
     * activity. Any other status, such as filtered out, stays on this screen.
     */
    internal fun onRedirection(navigationStatus: InboxEmptyNavigationUseCase.Status) {
        when (navigationStatus) {
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_GENERAL -> redirectToGeneral()
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_PRIMARY -> redirectToPrimary()
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> {
                if (bulkAcceptedCount > 0) {
                    redirectToAndRefreshScreen(AppConstants.REQUEST_SUB_TABS.ACCEPTED)
                } else {
                    redirectTo(AppConstants.REQUEST_SUB_TABS.ACCEPTED)
                }
            }
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> redirectTo(AppConstants.REQUEST_SUB_TABS.REQUEST)
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES -> redirectToMatches()
            else -> {}
        }
    }

    /**
     * Adapter callback for a new top card. The position is sent 1-based, so top index 0 is
     * reported as 1.
     */
    internal fun onTopPositionChangedInStack(
        topPosition: Int,
        currentList: List<ListItem>,
    ) {
        viewModel.setCurrentPosition(topPosition + 1)
    }

    /**
     * Single dispatcher for every view state. States not matched below are ignored.
     */
    internal fun onViewStateChanged(it: StackInboxViewState) {
        val className = it.javaClass.simpleName
        when (it) {
            is StackInboxViewState.LoadProfileState -> {
                onLoadProfileState(it)
            }
            is StackInboxViewState.NetworkErrorState -> {
                makeShimmerGone()
            }
            is StackInboxViewState.ErrorState -> {
                makeShimmerGone()
            }
            // After an accept, the profile-screen flag is cleared and the accept is tracked. When
            // the top index still points into the list, the app rating prompt gets that top item
            // and this stack's event journey. The context is expected to be an AppCompatActivity.
            StackInboxViewState.ActionAcceptState -> {
                isEventFromProfile = false
                trackQRProject("accept")
                if (isValidTopPosition()) {
                    appRatingLauncher.launch(
                        (context as AppCompatActivity).supportFragmentManager,
                        stackInboxAdapterV3.currentList[topPosition].toString(),
                        provideEventJourney()
                    )
                }
            }
            StackInboxViewState.ActionDeclineState -> {
                isEventFromProfile = false
                trackQRProject("decline")
            }

            is StackInboxViewState.EmptyProfileList -> {
                // Static empty screen with a CTA that runs the same redirect as the timed screens.
                // The heading and subtitle depend on the L2 tab and the next status. Example: on
                // the General tab moving to Primary, the heading reads "no pending general
                // connects" and the subtitle comes from getEmptyRefinedStackTextPair. Under phase
                // 2, any pending auto-redirect is cancelled so the user chooses.
                removeSceneForFilteroutSection()
                val context = requireContext()
                val emptyFilterView = mRootView.emptyState
                val navigationStatus = it.navigateToStatus
                val l2Tabs = l2Tab
                val autoMovingLayout = Scene.getSceneForLayout(
                    emptyFilterView,
                    R.layout.layout_stack_empty_filter_case,
                    context
                )
                TransitionManager.go(autoMovingLayout) // This creates the scene and adds the contents in it

                val txtAllHaveBeenViewed =
                    autoMovingLayout.sceneRoot.findViewById<TextView>(R.id.txtAllHaveBeenViewed)
                val movingNowText =
                    autoMovingLayout.sceneRoot.findViewById<TextView>(R.id.txtCheckoutNext)
                val moveToFilter = autoMovingLayout.sceneRoot.findViewById<TextView>(R.id.btnGotoNext)
                val filteredOutContext =
                    autoMovingLayout.sceneRoot.findViewById<TextView>(R.id.txtFilteredOutContext)

                val emptyRefinedStackTextPair = navigationStatus.getEmptyRefinedStackTextPair(
                    context,
                    l2Tabs
                )
                val subTitleMessage = emptyRefinedStackTextPair.first
                val ctaMessage = emptyRefinedStackTextPair.second
                if (l2Tabs != null) {
                    // From Primary to General, the moving-now line is hidden and the filtered-out
                    // context text is shown instead.
                    if (l2Tabs == InboxReceivedL2Tabs.PRIMARY && navigationStatus == InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_GENERAL) {
                        txtAllHaveBeenViewed?.text = context.getString(R.string.no_pending_primary_connects)
                        filteredOutContext?.visibility = View.VISIBLE
                        movingNowText?.visibility = View.GONE
                    } else if (l2Tabs == InboxReceivedL2Tabs.GENERAL && navigationStatus == InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_PRIMARY) {
                        txtAllHaveBeenViewed?.text = context.getString(R.string.no_pending_general_connects)
                        movingNowText?.visibility = View.VISIBLE
                        movingNowText?.text = subTitleMessage
                    } else if (l2Tabs == InboxReceivedL2Tabs.GENERAL && navigationStatus == InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED) {
                        txtAllHaveBeenViewed?.text = context.getString(R.string.no_pending_connects)
                        movingNowText?.visibility = View.VISIBLE
                        movingNowText?.text = context.getString(R.string.you_have_responded_to_all_your_connects)
                        movingNowText?.text = subTitleMessage
                    } else {
                        txtAllHaveBeenViewed?.text = context.getString(R.string.no_pending_connects)
                        movingNowText?.visibility = View.VISIBLE
                        movingNowText?.text = subTitleMessage
                    }
                } else {
                    txtAllHaveBeenViewed?.text = context.getString(R.string.no_pending_requests)
                    movingNowText?.visibility = View.VISIBLE
                    movingNowText?.text = subTitleMessage
                }
                moveToFilter?.text = ctaMessage
                moveToFilter?.setOnClickListener {
                    onRedirection(navigationStatus)
                }
                makeEmptyStateVisible()
                if (isInboxEndStatePhase2Enabled()) {
                    autoRedirectionJob?.cancel()
                }
            }
            // A page is loading: only the loader between pages is shown, and the cards stay as
            // they are.
            StackInboxViewState.LoadingState -> {
                enableLoaderBetweenPages(true)
            }

            is StackInboxViewState.EmptyProfileListNow -> {
                enableLoaderBetweenPages(false)
                configureEmptyStackAutoRedirection(it.navigateToStatus)
                makeEmptyStateVisible()
                if (mFilterOutStack) {
                    trackFilteredoutInQRProject("swiped_all_filtered_out_invitations")
                } else {
                    trackFilteredoutInQRProject("swiped_invitations")
                }
            }
            // The regular stack is done and filtered-out profiles are being checked.
            // setUpCardStack builds a new adapter and layout manager, the loader scene covers the
            // stack, and the flag is set so later tracking counts this as the filtered-out stack.
            StackInboxViewState.CheckingFilteredOut -> {
                setUpCardStack()
                loadSceneForFilteroutSectionStartV2()
                mFilterOutStack = true
                trackFilteredoutInQRProject("loading_filtered_out")
            }
            is StackInboxViewState.CountChangeState -> {
                if (isInboxEndStatePhase2Enabled()) {
                    handleCountChangeV3(it)
                } else if (isInboxEndStatePhase1Enabled()) {
                    handleCountChangeV2(it)
                } else {
                    handleCountChange(it)
                }
            }
            is StackInboxViewState.ExhaustedRefineCase -> {
                hideCardStack()
                configureRefineEmptyStackMovingNow(refineType = it.refineType) {
                    stackInboxAdapterV3.reset()
                    viewModel.setAction(StackInboxViewModel.Actions.CancelRefineAction)
                }
                makeEmptyStateVisible()
            }
            // Full loading look: shimmers for the stack and the heading, with no empty screen.
            StackInboxViewState.ShowShimmer -> {
                showStackShimmer()
                showHeadingShimmer()
                makeEmptyStateGone()
            }
            StackInboxViewState.HideHeader -> {
                hideHeading()
            }
            StackInboxViewState.ShowHeader -> {
                makeHeaderAndCrossVisible()
            }
            // The first content is ready, so this is where a pending notification action is run
            // and the blue tick coach mark may appear.
            StackInboxViewState.HideShimmer -> {
                hideStackShimmer()
                hideHeadingShimmer()
                if (newInvitationNotificationRedirectionCase.shouldCheckArguments()) {
                    checkArgumentsForData()
                }
                showBlueTickFilterCoachMark()
            }
            StackInboxViewState.ShowStackDemo -> {
                animateCoach()
            }
            StackInboxViewState.ShowTooltipForSwitcher -> {
                // The switcher tooltip is shown only on the first pager page, while visible and
                // resumed, and only with the header layout that has btn_switcher, which is used
                // when phases 1 and 2 are off.
                if (getCurrentPosition() == 0 && isVisible && isResumed && !isInboxEndStatePhase1Enabled() && !isInboxEndStatePhase2Enabled()) {
                    createBalloon()
                    viewModel.setAction(StackInboxViewModel.Actions.ShownTooltipForSwitcher)
                }
            }
            is StackInboxViewState.EmptyRefineCase -> {
                removeSceneForFilteroutSection()
                makeEmptyStateVisible()
                hideCardStack()
                configureRefineEmptyStack(it.refineType) {
                    removeSceneForFilteroutSection()
                    viewModel.setAction(StackInboxViewModel.Actions.CancelRefineAction)

                }
            }
            is StackInboxViewState.ShowFilters -> {
                showFilterDialog(it.defaultSelection, it.availableFilterTypes)
            }
            is StackInboxViewState.ShowFiltersAndSort -> {
                getFilterDialog(it).show(childFragmentManager, "refine_sort_bottomsheet")
            }
            else -> {}
        }
    }

    /**
     * Opens the profile screen for one static profile with the current stack's profile type.
     * Request code 2024 is what onActivityResult matches after decoding. With the referrer flag
     * set, "evt_ref" becomes "inbox-interest_stack" followed by DeclineAlertDialog.EVENT_LOC.
     */
    internal fun openProfileDetailSOA(
        profileId: ProfileId,
        addReferrerForAlertDecline: Boolean
    ) {
        val intent = profileDetailsIntentHandler.create()
        intent.putExtra("profile_type", mCurrentProfileTypeConstant.name)
        intent.putExtra("static", true)
        intent.putExtra("profiles", arrayListOf(profileId.id))
        intent.putExtra("profile_id", profileId.id)
        intent.putExtra("typeOfReturnFromAlbumScreen", 2036)
        intent.putExtra(
            "evt_ref",
            "inbox-interest_stack${if (addReferrerForAlertDecline) DeclineAlertDialog.EVENT_LOC else ""}"
        )
        startActivityForResult(
            intent,
            2024,
            null,
            false
        )
    }

    /**
     * "ACCEPT" is delayed, then either swipes and accepts the top card or accepts without a swipe.
     * "VIEW_PROFILE" opens the profile screen. Any other action is ignored.
     */
    private fun performActionFromNotification(profileId: String, actionToBePerformed: String) {
        if (actionToBePerformed == "ACCEPT") {
            lifecycleScope.launch {
                // The accept is sent two seconds later, on lifecycleScope, so it is dropped if the
                // fragment goes away first. The card is swiped only when it is this profile.
                delay(2000)
                if (isProfileOnTop(profileId)) {
                    // The swipe runs with the adapter's accept switched off, and the request is
                    // sent once here.
                    noAPICallFromAdapter { acceptClicked(profileId) }
                    viewModel.acceptProfile(
                        IStackInbox.InputsForProfileActionV2(
                            profileId,
                            "",
                            getEventLocation("inbox-interest_stack_swipe"),
                            "inbox-interest_stack"
                        )
                    )
                } else {
                    // The profile is not the top card, so the accept is sent without a swipe,
                    // through the same path the adapter uses.
                    acceptProfile(ProfileId(profileId), "inbox-interest_stack_swipe")
                }
            }
        } else if (actionToBePerformed == "VIEW_PROFILE") {
            gotoProfileDetailsV2(ProfileId(profileId))
        }
    }

    /**
     * Sends a decline with the given location. The second input is always an empty string.
     */
    private fun performDecline(
        profileId: ProfileId,
        updatedEventLocation: String
    ) {
        viewModel.declineProfile(
            IStackInbox.InputsForProfileActionV2(
                profileId.id,
                "",
                updatedEventLocation,
                "inbox-interest_stack"
            )
        )
    }

    /**
     * Moves from Primary to General by sending Close to the shared L2 view model.
     * redirectToPrimary sends Retry the same way.
     */
    private fun redirectToGeneral() {
        receivedL2ViewModel.handleAction(InboxReceivedL2Action.Close)
    }

    private fun redirectToPrimary() {
        receivedL2ViewModel.handleAction(InboxReceivedL2Action.Retry)
    }

    /**
     * Does nothing unless the alternate container is visible, so calling it repeatedly is
     * harmless.
     */
    private fun removeSceneForFilteroutSection() {
        if (mRootView.stackAlternateContainer.visibility == View.VISIBLE) {
            mFilteroutLoaderScene?.exit()
            mRootView.stackAlternateContainer.visibility = View.GONE
        }
    }

    /**
     * Sends the raw top index. The first load calls this once, and later moves go through
     * onTopPositionChangedInStack.
     */
    private fun sendCurrentStackPosition() {
        viewModel.setCurrentPosition(manager.topPosition)
    }

    /**
     * Builds the adapter with this fragment's callbacks, where the two profile-open callbacks
     * differ only in the swipe flag. It then creates the layout manager, attaches both to the
     * stack view and sets the default swipe done in code: left, 200 ms, accelerating. Phase 1
     * whitens the background. Phase 2 removes margins, gives the stack full width with 16 px
     * vertical padding and narrows the shimmer to 95%.
     */
    private fun setUpCardStack() {
        val activityAppCompat = requireActivity() as AppCompatActivity
        stackInboxAdapterV3 = StackInboxAdapterV3(
            this::onTopPositionChangedInStack,
            { profileId -> gotoProfileDetailsV2(profileId) },
            { profileId -> gotoProfileDetailsV2(profileId, true) },
            this::onBlueTickBadgeClick,
            this::declineProfile,
            this::acceptProfile,
            this::gotoPaymentsPage,
            this::declineClicked,
            this,
            this,
            activityAppCompat,
            this, profileDecorator
        )
        initializeLayoutManager()

        val view = mRootView.cardStackView
        view.setLayoutManager(manager)
        view.setAdapter(stackInboxAdapterV3)

        val settings = SwipeAnimationSetting.Builder()
            .setDirection(Direction.Left)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .build()
        manager.setSwipeAnimationSetting(settings)

        if (isInboxEndStatePhase1Enabled()) {
            val shimmerBg = mRootView.stackBackground
            shimmerBg.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white_2
                )
            )
        }

        if (isInboxEndStatePhase2Enabled()) {
            val hintLayout = mRootView.stackContainer
            (hintLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
                matchConstraintPercentWidth = 1f
            }.also { hintLayout.layoutParams = it }
            mRootView.stackContainer.setPadding(0, 16.pixels(), 0, 16.pixels())

            val shimmerLayout = mRootView.stackShimmer.root
            (shimmerLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintPercentWidth = 0.95f
            }.also { shimmerLayout.layoutParams = it }

            val refineLayout = mRootView.emptyState
            (refineLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
            }.also { refineLayout.layoutParams = it }

            val movingToGeneralLayout = mRootView.stackAlternateContainer
            (movingToGeneralLayout.layoutParams as FrameLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
            }.also { movingToGeneralLayout.layoutParams = it }
        }
    }

    private fun setUpShimmerStackView() {}

    /**
     * Waits until resumed plus 600 ms. The coach mark then shows only if the blue tick bucket is
     * B, verification details exist, the mark was never shown before, phase 2 is off, the filter
     * button is enabled and the fragment is still added. Because the flag is stored, it appears at
     * most once for as long as that storage keeps it.
     */
    private fun showBlueTickFilterCoachMark() {
        lifecycleScope.launchWhenResumed {
            delay(600)
            if (blueTickExperiment == ExperimentBucket.B &&
                preferenceHelper.blueTickVerificationDetails !is BlueTickVerificationDetails.NoOpVerificationDetails &&
                !blueTickLocalStorage.isFilterCoachMarkShown() &&
                !isInboxEndStatePhase2Enabled() &&
                headerScene.sceneRoot.findViewById<View>(R.id.btn_filters).isEnabled &&
                isAdded
            ) {
                val entryPoint = BlueTickEntryPoint.InboxReceivedFilter
                blueTickVerificationFlowTracker.track(
                    entryPoint,
                    "coach_mark_shown",
                    ""
                )
                BalloonUtils.getBlueTickFilterBalloon(
                    requireContext(),
                    blueTickVerificationFlowTracker,
                    entryPoint
                ).showAlignBottom(headerScene.sceneRoot.findViewById<View>(R.id.btn_filters))
                blueTickLocalStorage.setFilterCoachMarkShown(true)
            }
        }
    }

    private fun showCardStack() {
        mRootView.cardStackView.visibility = View.VISIBLE
    }

    /**
     * The alert lists family income first under the "money" key, then up to two items from the
     * "matchingDatav2" section. With five matching items, the list holds three entries. Its
     * profile callback opens the profile with the decline-alert referrer.
     */
    private fun showDeclineAlert(
        displayId: ListItem,
        profile: Profile
    ) {
        val listOfItems = mutableListOf(
            SectionData(
                false,
                null,
                null,
                profile.family?.income,
                "money"
            )
        )
        profile.sections.firstOrNull { section -> section.section == "matchingDatav2" }?.data?.take(2)?.let { matchingData ->
            listOfItems.addAll(matchingData)
        }
        DeclineAlertDialog(
            activity as FragmentActivity,
            profile.id,
            profile.basic.firstName,
            listOfItems,
            displayId as ProfileId,
            { profileId -> gotoProfileDetailsV2(profileId, true) },
            preferenceHelper
        ).show()
    }

    /**
     * Older refine sheet. A pick sends Refine to the view model and tracks that type. Opening and
     * dismissing are tracked as stack events.
     */
    private fun showFilterDialog(
        selectedRefineType: StackInboxViewModel.RefineType,
        availableFilterTypes: List<StackInboxViewModel.RefineType>,
    ) {
        val sheet =
            InboxRefineBottomSheet.newInstance(selectedRefineType.name, availableFilterTypes)
        sheet.setFilterCallback {
            viewModel.setAction(StackInboxViewModel.Actions.Refine(it))
            filterTracking.trackEvent(it.toTrackingEvent())
        }
        sheet.setDismissCallback {
            filterTracking.trackEvent(InboxReceivedFiltersTracking.Events.dismissed_stack)
        }
        filterTracking.trackEvent(InboxReceivedFiltersTracking.Events.opened_stack)
        sheet.show(childFragmentManager, "refine_bottomsheet")
    }

    /**
     * Skipped under phase 2 and when already visible. The visibility is set directly at the end,
     * and the fade listener sets it again when the animation starts.
     */
    private fun showHeadingShimmer() {
        if (isInboxEndStatePhase2Enabled()) return
        val shimmerView = mRootView.shimmerGroup3Filter
        val isVisible = shimmerView.visibility == View.VISIBLE
        if (isVisible) return
        val animator = mRootView.shimmerGroup3Filter.applyFadeInAnimation(300)
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                mRootView.shimmerGroup3Filter.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })

        mRootView.shimmerGroup3Filter.visibility = View.VISIBLE
    }

    /**
     * Fades in the stack shimmer over 300 ms unless it is already visible.
     */
    private fun showStackShimmer() {
        val isVisible = mRootView.stackShimmer.root.visibility == View.VISIBLE
        if (isVisible) return
        val animator = mRootView.stackShimmer.root.applyFadeInAnimation(300)
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                mRootView.stackShimmer.root.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        animator?.start()
    }

    /**
     * Starts or restarts loading for the current L2 tab, which is null outside the L2 screen.
     */
    internal fun startStack() {
        viewModel.start(l2Tab)
    }

    /**
     * Must run after setUpCardStack, since it uses the adapter and manager. View states are
     * collected in the view's lifecycle scope, so collection stops with the view. Events from the
     * shared L2 view model restart the stack only while resumed.
     */
    private fun subscribe() {
        viewModel.setExternalEventListener(this)
        mRootView.cardStackView.setAdapter(stackInboxAdapterV3)
        acceptedListManager?.linkWithCardStackLayoutManager(manager)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subscribeToStackViewState().collect { viewState ->
                onViewStateChanged(viewState)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            receivedL2ViewModel.events.collect {
                startStack()
            }
        }
    }

    /**
     * Has an effect only when the parent fragment can switch to the list view.
     */
    private fun switchToListing() {
        val parent = parentFragment
        if (parent is ICanSwitchToInboxQR) {
            parent.switchToListing()
        }
    }

    /**
     * Replays the choice made on the profile screen as a swipe: 1 means accept, anything else
     * means decline. The profile flag makes the sent request use the profile-screen location, and
     * the adapter's own request is switched off first.
     */
    private fun takeAppropriateAction(actionTaken: Int, profileId: String?) {
        isEventFromProfile = true
        noAPICallFromAdapter {
            if (actionTaken == 1) {
                acceptClicked(profileId.orEmpty())
            } else {
                declineClicked(profileId.orEmpty())
            }
        }
    }

    /**
     * Under phase 2 the click is tracked per L2 tab, and nothing is tracked without a tab.
     * Otherwise a single stack event is used.
     */
    private fun trackFilterClick() {
        if (isInboxEndStatePhase2Enabled()) {
            when (l2Tab) {
                InboxReceivedL2Tabs.PRIMARY ->
                    inboxEndStateTracking(InboxEndStateTracking.Events.INBOX_END_STATE_RECEIVED_PRIMARY_STACK_FILTER_CLICKED)
                InboxReceivedL2Tabs.GENERAL ->
                    inboxEndStateTracking(InboxEndStateTracking.Events.INBOX_END_STATE_RECEIVED_GENERAL_STACK_FILTER_CLICKED)
                else -> {}
            }
        } else {
            inboxEndStateTracking(InboxEndStateTracking.Events.INBOX_END_STATE_RECEIVED_STACK_FILTER_CLICKED)
        }
    }

    private fun trackFilteredoutInQRProject(event: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.filtered_out_in_qr,
                event,
            )
        )
    }

    private fun trackQRProject(event: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.qr_rat,
                event,
            )
        )
    }

    /**
     * The counter only moves once a bulk accept has set it. Example: 0 stays 0 and nothing is
     * shown, while 3 becomes 4 and the layer text updates.
     */
    private fun updateAcceptedCounter() {
        if (bulkAcceptedCount < 1) return
        bulkAcceptedCount++
        if (isBelveVanRedesignedEnabled()) {
            updateRedesignedCounterText(mRootView, bulkAcceptedCount)
        } else {
            updateCounterText(mRootView, bulkAcceptedCount)
        }
    }

    /**
     * Order matters: the card stack must exist before loadHeadingView and subscribe run in
     * onViewCreated. The header starts hidden until a ShowHeader state.
     */
    fun initialize() {
        acceptedListManager?.setup(viewModel.isCurrentUserPremium())
        setUpCardStack()
        setUpShimmerStackView()
        hideHeading()
    }

    /**
     * Handles only the profile screen's result, code 2024. A cancel with "block" or "report" sends
     * BlockedAction after one second. Result code 254 replays the accept or decline made there
     * after 500 ms, once the stack is back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (decodeRequestCode(requestCode) == 2024) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    val profileAction = data?.getStringExtra("inbox_profile_action")
                    if (profileAction == "block" ||
                        profileAction == "report"
                    ) {
                        lifecycleScope.launch {
                            delay(1000)
                            viewModel.setAction(StackInboxViewModel.Actions.BlockedAction)
                        }
                    }
                }

                254 -> {
                    val profileAction = data?.getIntExtra("inbox_response_action", -1)
                    val profileId = data?.getStringExtra("profile_id")
                    profileAction?.let { actionTaken ->
                        lifecycleScope.launch {
                            delay(500)
                            takeAppropriateAction(actionTaken, profileId)
                        }
                    }
                }
            }
        }
    }

    /**
     * The host activity becomes the accepted-list manager only when it implements the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IAcceptedBottomSheetManager) {
            acceptedListManager = context
        }
    }

    /**
     * Tracing starts before super.onCreate. The view model is set up and started here, before any
     * view exists, with the filtered-out setting, any notification profiles and a pending super
     * interest refine. View states are collected later, in subscribe.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        startTracking()
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(StackInboxViewModel::class.java)
        val arguments = arguments
        if (arguments != null) {
            val allow = arguments.getBoolean(
                ARGUMENT_ALLOW_FILTEREDOUT_PROFILE, false
            )
            viewModel.allowFilterOutProfiles(allow)
        }
        if (newInvitationNotificationRedirectionCase.isRedirectionEnabled()) {
            dataBundle?.run {
                getStringArrayList("profiles")?.let { profileList ->
                    viewModel.setProfilesFromNotification(profileList)
                }
            }
        }
        startStack()
        checkAndApplyAlneLix()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root.
        mRootView =
            StackInboxFragmentBinding.inflate(inflater)
        return mRootView.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mFilterOutStack = false
    }

    /**
     * Sets up the stack before the header and the state subscription, since both rely on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        loadHeadingView()
        subscribe()
    }

    /**
     * This stack's event journey, copied with "inbox-interest_stack" as its first value.
     */
    override fun provideEventJourney(): EventJourney {
        return this.getEventJourney().copy("inbox-interest_stack")
    }

    /**
     * Navigation goes to the parent fragment when it implements IExtNavigationManager, else to the
     * activity. When neither does, nothing happens. The two methods below follow the same rule.
     */
    override fun redirectTo(subTab: AppConstants.REQUEST_SUB_TABS) {
        parentFragment.let {
            if (it is IExtNavigationManager) {
                it.redirectTo(subTab)
            } else {
                (activity as? IExtNavigationManager)?.redirectTo(subTab)
            }
        }
    }

    override fun redirectToAndRefreshScreen(subTab: AppConstants.REQUEST_SUB_TABS) {
        parentFragment.let {
            if (it is IExtNavigationManager) {
                it.redirectToAndRefreshScreen(subTab)
            } else {
                (activity as? IExtNavigationManager)?.redirectToAndRefreshScreen(subTab)
            }
        }
    }

    override fun redirectToMatches() {
        parentFragment.let {
            if (it is IExtNavigationManager) {
                it.redirectToMatches()
            } else {
                (activity as? IExtNavigationManager)?.redirectToMatches()
            }
        }
    }

    /**
     * The hosting activity launches the free-accept celebration with the given details.
     */
    override fun showAcceptCelebrationFree(input: ProfileDetails) {
        CelebrationLauncher.launch(activity as Activity, ShowFreeCalroNo(input))
    }

    /**
     * Waits 400 ms, then opens the bulk-accept screen with a slide-in animation. This happens only
     * on pager page 0 and when no super interest is pending. Its result comes back through
     * belveVanLauncher.
     */
    override fun showBelveVanLayer() {
        lifecycleScope.launch {
            delay(400)
            if (!isPendingSuperInterest && getCurrentPosition() == 0) {
                val intent = Intent(requireContext(), BelveVanActivity::class.java)
                val options: ActivityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(
                    requireContext(), R.anim.slide_in_right_default,
                    android.R.anim.fade_out
                )
                belveVanLauncher.launch(intent, options)
            }
        }
    }

    /**
     * Tracks a sort applied to the super connect refine, using the by_super_connect filter.
     */
    override fun trackRefineAlneLix(sort: Sort) {
        sortScreenTracking.track(
            InboxFilterAndSortKibanaTracking.ContextOf.Stack,
            sort, InboxReceivedRefineSortingViewModel.Filter.by_super_connect
        )
    }

    companion object {
        const val IS_FROM_INBOX_LIST = "is_from_inbox_list"
        const val COLLAPSE_ALBUM = "collapses_album"
        /**
         * Read in onCreate to tell the view model whether filtered-out profiles may be shown. It
         * defaults to false.
         */
        const val ARGUMENT_ALLOW_FILTEREDOUT_PROFILE = "argument_allow_filteredout_profile"
    }
}
