/*
 * Shows profiles and banners as a horizontally swiped card stack and connects it to
 * GalneRioViewModel: states arrive through setState, and card actions go back through
 * viewModel.onAction with the top card's position. onCreate starts the performance trace and
 * injects dependencies; onViewCreated builds the adapter, then the layout manager, then connects
 * the view model. Each Loaded list passes through onListUpdate, which may filter it while the
 * fragment is stopped and may insert a live banner, then schedules reporting of the surfaced card.
 * Most callbacks go to parentFragment only when it implements the matching interface. Programmatic
 * swipes and rewinds put an animation setting on the manager before calling swipe or
 * smoothScrollToPosition.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.profile.state2.ProfileUpgradeState
import adbanner.AdBanner
import ads.banner.createAdBannerDelegate
import adtracking.AdBannerTracking
import adtracking.AdBannerTrackingHelper
import adbanner.AdBannerUseCase
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import astro.AstroCtaAction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.inbox.stack.adapter.ICanProvideTopPosition
import com.zalvara.android.feature.matches.revamp.ITrackable
import com.zalvara.android.feature.matches.revamp.MatchesListBannerHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.StackAction
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.NamedPerfTrace
import com.evvitix.helpers.performance_tracking.PerfTrace
import com.evvitix.helpers.view.connector.FlowVMConnector
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.internal.CardStackState
import databinding.FragmentMatchesStackComponentBinding
import app.di3.InjectorHolder
import app.ui.model.ListItem
import app.tracking2.EventJourney
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livebanner.ShaadiLiveBannerItem
import payment.launch.PaymentLauncher
import premiumdata.PremiumExhaustedData
import premiumexhausted.PremiumExhaustedListener
import app.matches.adapters.ProfileClickListener
import profile.source.ProfileRepository
import profiletype.ProfileTypeFragmentDelegate
import app.matches.effects.RollBackEvent
import app.matches.effects.RollBackToStartEvent
import shaadilive.ZalvaraLiveBannerType
import shaadilivefragment.ZalvaraLiveBannerFragment
import stackadapter.MatchesStackAdapter
import app.matches.stack2.CardStateProvider
import stackcomponent.IAcceptBannerSurfacedListener
import stackcomponent.ICanShowEmptyState
import stackcomponent.IConnectBannerSurfacedListener
import stackcomponent.IStackLoadedListener
import app.matches.stack2.OverlayListener
import app.matches.stack2.ProfileAction
import app.matches.stack2.RefreshListener
import app.matches.stack2.ScrollListener
import app.matches.stack2.ViewHolderProvider
import app.matches.stack.GalneRioAdapterDelegate
import stackdelegates.GalneRioAdapterDelegates
import app.state2.StateEventListener
import stackbanner.Banner
import stackviewmodel.BottomSheetRequested
import stackviewmodel.ConnectBanner
import stackviewmodel.Empty
import stackviewmodel.Hidden
import stackviewmodel.Loaded
import stackviewmodel.GalneRioAction
import stackviewmodel.GalneRioEvent
import stackviewmodel.GalneRioState
import stackviewmodel.GalneRioViewModel
import stackviewmodel.Visible
import swipecontainer.ConnectAcceptListener
import swipecontainer.EventJourneyProvider
import swipecontainer.ICanChangeBottomSheetVisibility
import swipecontainer.ICanOpenAlbumView
import swipecontainer.RollBackListener
import swipecontainer.SwipeListener
import swipecallbacks.ChildActions
import timedaction.TimedAction

/**
 * Implements the listener interfaces so the adapter, its delegates and the host can call back
 * here; each call is sent on to the view model, to the top card's view holder, or to
 * parentFragment.
 */
class GalneRioComponentFragment : FirebasePerformanceBaseFragmentDatabinding<FragmentMatchesStackComponentBinding>(),
    StateEventListener<GalneRioState, GalneRioEvent>, ICanProvideTopPosition, EventJourneyProvider,
    ViewHolderProvider, CardStateProvider, ConnectAcceptListener, ScrollListener, OverlayListener, RollBackListener,
    ActionStateListener<ProfileState>, ProfileClickListener, ITrackable, RefreshListener, SwipeListener,
    PerfTrace, PremiumExhaustedListener, ChildActions {

    override val TAG: String = "GalneRioComponentFr"

    //region Injected Properties
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    //endregion

    //region Properties
    val viewModel: GalneRioViewModel by viewModels { viewModelFactory }
    /**
     * Assigned only in setupAdapter during onViewCreated; getTopItem, onCardChanged, onListUpdate
     * and onRollBack read it, so they must not run before the view is set up.
     */
    private lateinit var galneRioAdapter: MatchesStackAdapter

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var adBannerTracking: AdBannerTracking

    @Inject
    lateinit var adBannerTrackingHelper: AdBannerTrackingHelper

    @Inject
    lateinit var adBannerUseCase: AdBannerUseCase

    /**
     * Only bucket B sends the "shown" tracking event when an ad banner card comes on top in
     * onCardChanged.
     */
    @Inject
    lateinit var adBannerViewExperiment: ExperimentBucket

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    /**
     * Bucket B adds the top padding, becomes the Boolean flag given to the card delegate, and is
     * one of the two conditions for inserting the live banner; the adapter receives the bucket
     * itself.
     */
    @Inject
    lateinit var isUnifyingMatchesParadigmExpApplied: ExperimentBucket

    /**
     * Created in initializeLayoutManager; topPosition, getViewHolder, getCardState and every
     * programmatic swipe or rewind go through it.
     */
    private lateinit var manager: CardStackLayoutManager
    /**
     * Read once, when createGalneRioDelegate builds the card delegate, so setAstroCtaAction must
     * be called before onViewCreated for the value to reach the cards.
     */
    private var astroCtaAction: AstroCtaAction? = null

    // Live banner experiment flag and banner insertion helper
    @Inject
    lateinit var zalvaraLiveExperiment: ExperimentBucket
    /**
     * Used only in onListUpdate, and only when both the live experiment and the unifying
     * experiment are in bucket B.
     */
    @Inject
    lateinit var bannerInsertionHelper: MatchesListBannerHelper

    /**
     * Set by onSwipeStarted and by scheduleTracking after it reports; cleared by onSwipeCancelled
     * and onSwipeSettled. While it is true, scheduled tracking is skipped, so a settled card is
     * reported at most once before the next settle or cancel.
     */
    private var isSwipeInProgress: Boolean = false
    /**
     * One-shot: once set, notifyStackLoaded never notifies the parent again for this fragment
     * instance.
     */
    private var isStackLoadedNotified = false
    /**
     * Follows onStart and onStop; onListUpdate uses it to decide whether an incoming list must
     * bring new items before it replaces the stack.
     */
    private var isStopped = false
    /**
     * Started in onCreate and stopped when a list update finishes or arrives empty, or through
     * addAttributeAndStop.
     */
    private val perfTrace = NamedPerfTrace(
        "matches_stack"
    )
    //endregion

    //region Public Methods
    fun getTopItem(): ListItem =
        galneRioAdapter.items[topPosition]

    /**
     * Hidden and Visible only toggle the empty-state view. Loaded goes through onListUpdate. Empty
     * and BottomSheetRequested reach the parent only if it implements the matching interface;
     * otherwise they do nothing, like any other state.
     */
    override fun setState(state: GalneRioState) {
        when (state) {
            is Hidden -> {
                binding.emptyState.root.visibility = View.GONE
            }
            is Visible -> {
                binding.emptyState.root.visibility = View.VISIBLE
            }
            is Loaded -> {
                onListUpdate(state.items)
            }
            is Empty -> {
                if (parentFragment is ICanShowEmptyState) {
                    (parentFragment as ICanShowEmptyState).showEmptyState()
                }
            }
            is BottomSheetRequested -> {
                if (parentFragment is ICanChangeBottomSheetVisibility) {
                    (parentFragment as ICanChangeBottomSheetVisibility).changeBottomSheetVisibility()
                }
            }
            else -> Unit
        }
    }

    fun setAstroCtaAction(astroCtaAction: AstroCtaAction?) {
        this.astroCtaAction = astroCtaAction
    }

    /**
     * Returns null when no view holder is laid out at the top position, for example on an empty
     * stack; callers test the type with is, which is false for null.
     */
    override fun getViewHolder(): RecyclerView.ViewHolder? =
        binding.cardStackView.findViewHolderForAdapterPosition(manager.topPosition)

    override fun addAttributeAndStop(value: String) {
        perfTrace.addAttributeAndStop(value)
    }

    /**
     * Waits 100 ms, then swipes the top card right with a linear animation lasting 1000 ms. The
     * setting is placed on the manager before swipe() because the swipe uses whatever setting the
     * manager holds, and it stays there until another call replaces it.
     */
    override fun onRefresh() {
        lifecycleScope.launch {
            delay(100L)
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(1000)
                .setInterpolator(LinearInterpolator())
                .build()
            manager.setSwipeAnimationSetting(setting)
            binding.cardStackView.swipe()
        }

    }

    /**
     * Exposes the manager's internal stack state, so it needs the manager to be initialized.
     */
    override fun getCardState(): CardStackState = manager.cardStackState

    /**
     * Falls back to a new EventJourney when the parent is not ITrackable or returns null.
     */
    override fun getEventJourney(): EventJourney =
        (parentFragment as? ITrackable)?.getEventJourney() ?: EventJourney()

    /**
     * ProfileTypeConstants.matches is returned only when the parent is not ITrackable; an
     * ITrackable parent's value, null included, is passed through.
     */
    override fun getProfileType(): ProfileTypeConstants? =
        if (parentFragment is ITrackable) (parentFragment as ITrackable).getProfileType() else ProfileTypeConstants.matches

    override fun getScreenID(): SCREEN? =
        (parentFragment as? ITrackable)?.getScreenID()

    override fun getTabID(): TAB? =
        (parentFragment as? ITrackable)?.getTabID()

    /**
     * Index into galneRioAdapter.items of the card on top; card actions and the view-holder lookup
     * both use it.
     */
    override val topPosition: Int get() {
        return manager.topPosition
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_matches_stack_component
    //endregion

    override fun onBindingReleased() {}

    /**
     * Sends only the top position, so which profile is connected depends on the adapter's list at
     * the moment of the call.
     */
    override fun onConnect() {
        viewModel.onAction(GalneRioAction.ActionTaken(manager.topPosition, StackAction.Connect))
    }

    /**
     * Reaches only the top card's view holder, and only if it implements OverlayListener;
     * otherwise the overlay change is dropped.
     */
    override fun onOverlayChanged(overlay: Overlay) {
        val viewHolder = getViewHolder()
        if (viewHolder is OverlayListener) {
            viewHolder.onOverlayChanged(overlay)
        }
    }

    /**
     * Same routing as onOverlayChanged: only a top view holder that implements
     * PremiumExhaustedListener receives the data.
     */
    override fun onPremiumExhausted(premiumExhaustedData: PremiumExhaustedData) {
        val viewHolder = getViewHolder()
        if (viewHolder is PremiumExhaustedListener) {
            viewHolder.onPremiumExhausted(premiumExhaustedData)
        }
    }

    /**
     * Returns true, meaning the state was handled, only for ProfileUpgradeState, which opens the
     * payment flow with the state's data or an empty map when that data is null.
     */
    override fun onActionStateReceived(state: ProfileState): Boolean {
        return if (state is ProfileUpgradeState) {
            paymentsFlowLauncher.launch(
                requireContext(),
                state.data ?: emptyMap(),
                getEventJourney()
            )
            true
        } else {
            false
        }
    }

    /**
     * The trace starts before super.onCreate, so creation of the base is measured. Injection
     * follows, and it must finish before onViewCreated, because the viewModels factory and the
     * adapter setup read the injected fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        startTracking()
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onStart() {
        super.onStart()
        isStopped = false
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView must run before connectViewModel, because setState uses binding and
        // galneRioAdapter, which exist only after setup.
        setupView()
        connectViewModel()
    }

    /**
     * Sends ScreenVisible only when the fragment becomes visible once it is at least STARTED and a
     * profile type is known; an earlier hint sends nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        "$TAG setUserVisibleHint: $isVisibleToUser"
        if (isVisibleToUser && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            getProfileType()?.let { profileType ->
                viewModel.onAction(GalneRioAction.ScreenVisible(profileType))
            }
        }
    }

    /**
     * Like onConnect, this identifies the card by the top position only.
     */
    override fun onAcceptClicked() {
        viewModel.onAction(GalneRioAction.ActionTaken(manager.topPosition, StackAction.Accept))
    }

    /**
     * True when this fragment is added, visible and marked as visible to the user.
     */
    private fun isCardStackVisible(): Boolean =
        isAdded && isVisible && userVisibleHint

    /**
     * [ProfileClickListener] implementation that forwards the profile click
     * to the parent fragment when it is a [ProfileClickListener].
     */
    override fun openProfile(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventJourney?,
        scrollToPrefs: Boolean,
    ) {
        (parentFragment as? ProfileClickListener)?.openProfile(
            profileCard,
            profileId,
            adapterPosition,
            profileType,
            eventJourney,
            scrollToPrefs,
        )
    }

    /**
     * Notifies at most once, and only while the stack is visible; if the first load happens while
     * hidden, a later load can still notify. The call made on the parent is onDataCleared.
     */
    private fun notifyStackLoaded() {
        TAG
        if (!isStackLoadedNotified && isCardStackVisible()) {
            isStackLoadedNotified = true
            if (parentFragment is IStackLoadedListener) {
                (parentFragment as IStackLoadedListener).onDataCleared()
            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().injectGalneRioComponentFragment(this)
    }

    /**
     * Collection runs in the view lifecycle's scope, so setState and onEvent calls end when the
     * view is destroyed.
     */
    private fun connectViewModel() {
        FlowVMConnector(this, viewModel).connect(viewLifecycleOwner.lifecycleScope, FlowVMConnector.LaunchWhen.STARTED)
    }

    /**
     * Same as onRefresh, but with an 800 ms decelerating animation; triggered by the
     * AnimateSwipeRight event.
     */
    private fun animateSwipeRight() {
        lifecycleScope.launch {
            delay(100L)
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(800)
                .setInterpolator(DecelerateInterpolator())
                .build()
            manager.setSwipeAnimationSetting(setting)
            binding.cardStackView.swipe()
        }
    }

    /**
     * Given to the ad banner delegate as its right-swipe callback, so the view model records the
     * ad swipe at the current top position.
     */
    fun onAdRightSwipe() {
        viewModel.onAction(GalneRioAction.ActionTaken(manager.topPosition, StackAction.AdRightSwipe))
    }

    /** No card is left on the stack: the host shows its empty state, as for an empty list. */
    override fun onCardsExhausted() {
        (parentFragment as? ICanShowEmptyState)?.showEmptyState()
    }

    /**
     * Swipes the top card left after 100 ms with a linear 1000 ms animation; both
     * scrollEndCallback and cardsExhaustedCallback lead here.
     */
    override fun onScrollEnd() {
        lifecycleScope.launch {
            delay(100L)
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(1000)
                .setInterpolator(LinearInterpolator())
                .build()
            manager.setSwipeAnimationSetting(setting)
            binding.cardStackView.swipe()
        }
    }

    /**
     * Each delegate renders its own item type. The ad banner delegate receives its click event
     * name and the onAdRightSwipe callback. The profile-type cast throws if getProfileType returns
     * null, and requireContext needs the fragment to be attached.
     */
    private fun createDelegates(): List<AdapterDelegate<List<ListItem>>> {
        return listOf(
            createGalneRioDelegate(),
            GalneRioAdapterDelegates.createBannerDelegate(bannerSurfacedCallback, scrollEndCallback),
            GalneRioAdapterDelegates.createAcceptBannerDelegate(acceptBannerSurfacedCallback, cardsExhaustedCallback),
            GalneRioAdapterDelegates.createPlaceholderDelegate(),
            createAdBannerDelegate(
                requireContext(),
                adBannerTracking,
                "my_matches_swipe_advertisment_banner_clicked",
                adBannerUseCase,
                { onAdRightSwipe() },
                paymentsFlowLauncher,
                iPreferenceHelper
            ),
            ProfileTypeFragmentDelegate.create(getProfileType() as ProfileTypeConstants, childFragmentManager)
        )
    }

    /**
     * The activity cast throws when the fragment is detached. The event journey is passed as a
     * lambda, so it is read each time it is used. The final cast to
     * AdapterDelegate<List<ListItem>> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createGalneRioDelegate(): AdapterDelegate<List<ListItem>> {
        val activity = activity as Activity
        val profileProfileTypeChanged: (() -> EventJourney) = { getEventJourney() }
        val profileType = getProfileType() as ProfileTypeConstants
        val isMatchesParadigmUnifying = isUnifyingMatchesParadigmExpApplied == ExperimentBucket.B

        return GalneRioAdapterDelegate(
            activity,
            profileProfileTypeChanged,
            profileType,
            this,
            this,
            isMatchesParadigmUnifying
        ).apply {
            onCardActionListener = cardActionCallback
            openAlbumViewListener = openAlbumViewCallback
            astroCtaAction = this@GalneRioComponentFragment.astroCtaAction
        } as AdapterDelegate<List<ListItem>>
    }

    /**
     * These callbacks are built with the fragment but look up parentFragment only when they run,
     * so they always reach the current parent.
     */
    private val cardActionCallback: (ProfileAction) -> Unit =
        { (parentFragment as? ICanProcessCardActions)?.onCardAction(it) }
    private val bannerSurfacedCallback: (ConnectBanner) -> Unit =
        { (parentFragment as? IConnectBannerSurfacedListener)?.onBannerTapped(it) }
    private val scrollEndCallback: () -> Unit =
        { onScrollEnd() }
    private val acceptBannerSurfacedCallback: (Banner) -> Unit =
        { (parentFragment as? IAcceptBannerSurfacedListener)?.onBannerClicked(it) }
    /**
     * Animates a left swipe, exactly as scrollEndCallback does.
     */
    private val cardsExhaustedCallback: () -> Unit =
        { onScrollEnd() }
    private val openAlbumViewCallback: (profileCardPosition: Bundle) -> Unit =
        { (parentFragment as? ICanOpenAlbumView)?.openAlbum(it) }

    /**
     * The adapter gets the delegates plus this fragment for three listener roles. Its listeners
     * report swiped positions, send right and left profile ids and ad banner clicks to the parent,
     * and route live banner clicks to a child fragment.
     */
    private fun setupAdapter() {
        galneRioAdapter = MatchesStackAdapter(
            createDelegates(),
            this,
            this,
            this,
            isUnifyingMatchesParadigmExpApplied,
        ).apply {

            // onCardChanged runs first and reports the card that now comes on top; then the view
            // model receives the swiped position together with the current item count.
            setPositionSwipedListener { position ->
                onCardChanged(position)
                viewModel.onAction(GalneRioAction.CardSwiped(position, galneRioAdapter.items.size))
            }

            setProfileRightListener { profileId ->
                if (parentFragment is ICanProcessCardActions) {
                    (parentFragment as ICanProcessCardActions).onPositiveAction(profileId)
                }
            }

            setAddBannerListener { banner ->
                if (parentFragment is ICanProcessCardActions) {
                    (parentFragment as ICanProcessCardActions).onAdBannerClick(banner)
                }
            }

            setProfileLeftListener { profileId ->
                if (parentFragment is ICanProcessCardActions) {
                    (parentFragment as ICanProcessCardActions).onNegativeAction(profileId)
                }
            }

            setAcceptedBannerListener(acceptBannerSurfacedCallback)

            setUpgradePitchListener(bannerSurfacedCallback)

            // Looks up the child fragment tagged with the profile type's value; only a
            // ZalvaraLiveBannerFragment receives the click, and any other child or a missing one
            // ignores it.
            setLiveBannerListener { _, _ ->
                childFragmentManager.findFragmentByTag(getProfileType()?.value)?.let { profileTypeFragment ->
                    if (profileTypeFragment is ZalvaraLiveBannerFragment) {
                        profileTypeFragment.onZalvaraLiveBannerClicked()
                    }
                }
            }
        }
    }

    /**
     * Adds an 8dp top padding to the stack container when the unified
     * matches experiment is in bucket B.
     */
    private fun applyTopPadding() {
        if (isUnifyingMatchesParadigmExpApplied == ExperimentBucket.B) {
            // toDp(8) is truncated to Int; outside bucket B the padding stays as the layout
            // defines it.
            binding.stackContainer.updatePadding(
                top = requireContext().toDp(8).toInt()
            )
        }
    }

    /**
     * Two cards are visible, with the next one offset by 8 and scaled to 0.92. A drag past 0.2 of
     * the view counts as a swipe, cards tilt at most 60 degrees, and only left and right swipes
     * are allowed.
     */
    private fun initializeLayoutManager() {
        manager = CardStackLayoutManager(requireContext(), galneRioAdapter)
        manager.setStackFrom(StackFrom.None)
        manager.setVisibleCount(2)
        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.92f)
        manager.setSwipeThreshold(0.2f)
        manager.setMaxDegree(60.0f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollVertical(false)
    }

    /**
     * The adapter must exist first because the layout manager's constructor takes it; the manager
     * and adapter are then attached to the view, and the padding is applied.
     */
    private fun setupView() {
        setupAdapter()
        initializeLayoutManager()
        binding.cardStackView.apply {
            layoutManager = manager
            adapter = galneRioAdapter
            applyTopPadding()
        }
    }

    /**
     * The top view holder is looked up only after 50 ms, once the rewind scroll has been
     * requested; if none is found, or it is not an OverlayListener, no undo overlay is shown.
     */
    private fun showUndoOverlay() {
        lifecycleScope.launch {
            delay(50L)
            val viewHolder = getViewHolder()
            if (viewHolder is OverlayListener) {
                viewHolder.onOverlayChanged(Overlay.Undo)
            }
        }
    }

    /**
     * Reports the surfaced top card after [defaultWaitTimeBeforeTracking] ms,
     * unless a swipe is in progress or the stack is not visible.
     */
    private fun scheduleTracking(defaultWaitTimeBeforeTracking: Long = 500L) {
        // The delay runs in the fragment's lifecycleScope, so it is cancelled only when the
        // fragment is destroyed, not when its view is.
        lifecycleScope.launch {
            delay(defaultWaitTimeBeforeTracking)
            if (!isSwipeInProgress && isCardStackVisible()) {
                isSwipeInProgress = true
                // Passing -1 makes onCardChanged handle index 0, the first item in the list; for
                // example, with 5 items, -1 + 1 = 0 < 5, so items[0] is reported.
                onCardChanged(-1)
            }
        }
    }

    override fun onSwipeCancelled() {
        isSwipeInProgress = false
    }

    override fun onSwipeStarted() {
        isSwipeInProgress = true
    }

    /**
     * After a settle, tracking is scheduled with a 100 ms wait instead of the default 500 ms.
     */
    override fun onSwipeSettled() {
        isSwipeInProgress = false
        scheduleTracking(100L)
    }

    /**
     * Positive rewinds from the right, Negative and Report from the left, and any other action
     * keeps the builder's default direction. The target position is found by equality in the
     * adapter's list, and the scroll waits 150 ms after the rewind setting is applied.
     */
    override fun onRollBack(rollBackEvent: RollBackEvent) {
        lifecycleScope.launch {
            val setting = RewindAnimationSetting.Builder()
                .setDuration(Duration.Normal.duration)

            when (rollBackEvent.undoMessage.action) {
                PendingAction.Positive -> {
                    setting.setDirection(Direction.Right)

                }
                PendingAction.Negative,
                PendingAction.Report -> {
                    setting.setDirection(Direction.Left)
                }
                else -> {
                }
            }
            manager.setRewindAnimationSetting(setting.build())
            val itemPosition = galneRioAdapter.items.indexOf(rollBackEvent.undoMessage.item)
            delay(150L)
            binding.cardStackView.smoothScrollToPosition(itemPosition)
            if (rollBackEvent.showOverlay) {
                showUndoOverlay()
            }
        }
    }

    /**
     * Same direction choice and timing as onRollBack, but the stack always rewinds to position 0.
     */
    override fun onRollBackToStart(rollBackToStartEvent: RollBackToStartEvent) {
        lifecycleScope.launch {
            val setting = RewindAnimationSetting.Builder()
                .setDuration(Duration.Normal.duration)

            when (rollBackToStartEvent.undoMessage.action) {
                PendingAction.Positive -> {
                    setting.setDirection(Direction.Right)

                }
                PendingAction.Negative,
                PendingAction.Report -> {
                    setting.setDirection(Direction.Left)
                }
                else -> {
                }
            }
            manager.setRewindAnimationSetting(setting.build())
            delay(150L)
            binding.cardStackView.smoothScrollToPosition(0)
            if (rollBackToStartEvent.showOverlay) {
                showUndoOverlay()
            }
        }
    }

    /**
     * A reload (a refine applied) shows the listing from its first card: the container's refresh swipes the top card
     * away first (onRefresh, after 100 ms), so the stack goes back to its start once that swipe is under way.
     */
    override fun onReloadRequested() {
        lifecycleScope.launch {
            delay(250L)
            binding.cardStackView.scrollToPosition(0)
        }
    }

    /** The stack's cards stay: the container asks for a clear once they have loaded (notifyStackLoaded). */
    override fun onClearRequested() = Unit

    override fun onResetRequested() = Unit

    //region Event Handlers
    private fun onCardChanged(position: Int) {
        // position + 1 is the card that comes on top after the card at position leaves. For
        // example, swiping position 2 in a 3-item list gives 3 < 3, false, so nothing is reported.
        if (position + 1 < galneRioAdapter.items.size) {
            val topItem = galneRioAdapter.items[position + 1]
            when (topItem) {
                is ProfileId -> {
                    if (parentFragment is IProfileSurfacedListener) {
                        (parentFragment as IProfileSurfacedListener).onProfileSurfaced(topItem)
                    }
                }
                is Banner -> {
                    if (parentFragment is IAcceptBannerSurfacedListener) {
                        (parentFragment as IAcceptBannerSurfacedListener).onBannerClosed(topItem)
                    }
                }
                is ConnectBanner -> {
                    if (parentFragment is IConnectBannerSurfacedListener) {
                        (parentFragment as IConnectBannerSurfacedListener).onBannerDismissed(topItem)
                    }
                }
                is ShaadiLiveBannerItem -> {
                    // Launched in lifecycleScope, so the timed action continues even if the card
                    // is swiped by other means.
                    lifecycleScope.launch {
                        // Moves on to the next card and then enables horizontal scrolling again
                        val scrollToNextCard = object : TimedAction(3000L) {
                            override suspend fun perform() {
                                delay(150L)
                                binding.cardStackView.scrollToPosition(manager.topPosition + 1)
                                manager.setCanScrollHorizontal(true)
                                binding.cardStackView.setLayoutManager(manager)
                            }
                        }
                        // Horizontal scrolling is switched off, and the manager is set on the view
                        // again, before the timed action starts; perform() later turns it back on
                        // the same way.
                        manager.setCanScrollHorizontal(false)
                        binding.cardStackView.setLayoutManager(manager)
                        scrollToNextCard.execute()
                    }
                }
                is AdBanner.BannerItem -> {
                    // Only bucket B reports the ad banner as shown, with the tracking data taken
                    // from the item.
                    if (adBannerViewExperiment == ExperimentBucket.B) {
                        adBannerTrackingHelper.trackEvent("my_matches_swipe_advertisment_banner_shown", topItem.trackingData)
                    }
                }
            }
        }
    }

    private fun onListUpdate(values: List<ListItem>) {
        TAG
        "onListUpdate: IsStopped=$isStopped"
        lifecycleScope.launch {
            TAG
            "onListUpdate: Stack: ${galneRioAdapter.items.size}"
            binding.cardStackView.invalidate()
            // While stopped, the list replaces the stack only when it brings something new. With a
            // stack of [a, b], an incoming [a, b] filters to empty and leaves the stack unchanged,
            // while [a, c] keeps c, so the whole [a, c] is used.
            val currentList = if (isStopped) {
                val diffSet = withContext(Dispatchers.Default) {
                    // While stopped, the list replaces the stack only when it brings new items
                    values.filterNot {
                        galneRioAdapter.items.contains(it)
                    }.let { if (it.isEmpty()) it else values }
                }
                diffSet
            } else {
                values
            }

            // An empty result stops the trace and leaves the adapter untouched, so an empty Loaded
            // state never clears cards that are already shown.
            if (currentList.isEmpty()) {
                stopTracking()
                return@launch
            }
            // The live banner is inserted only when both the live experiment and the unifying
            // experiment are in bucket B; otherwise the list is used as it is.
            val finalList = if (zalvaraLiveExperiment == ExperimentBucket.B && isUnifyingMatchesParadigmExpApplied == ExperimentBucket.B) {
                bannerInsertionHelper.maybeInsertZalvaraLiveBanner(currentList, ZalvaraLiveBannerType.Banner)
            } else {
                currentList
            }
            // The new items replace the stack; the surfaced card is reported after the default 500
            // ms wait unless a swipe is in progress.
            galneRioAdapter.setItems(finalList)
            scheduleTracking()
            if (values.isNotEmpty()) {
                notifyStackLoaded()
            }
            TAG
            "Top: ${topPosition}"
            // Ends the trace that onCreate started, once the first non-empty list has been set.
            stopTracking()
        }
    }
    //endregion

    override fun startTracking() {
        perfTrace.startTracking()
    }

    override fun stopTracking() {
        perfTrace.stopTracking()
    }

    /**
     * Only AnimateSwipeRight is handled; every other event is ignored.
     */
    override fun onEvent(event: GalneRioEvent) {
        if (event == GalneRioEvent.AnimateSwipeRight) {
            animateSwipeRight()
        }
    }

    /**
     * The container that hosts this stack. Nothing is kept: once added, the container is this
     * fragment's parentFragment, which every callback above reaches.
     */
    fun setParentListener(@Suppress("UNUSED_PARAMETER") listener: Fragment) = Unit
}
