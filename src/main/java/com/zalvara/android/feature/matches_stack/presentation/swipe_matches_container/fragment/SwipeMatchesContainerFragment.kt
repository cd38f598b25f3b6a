/*
 * Hosts a swipeable profile stack screen. It places the stack component, a connected-list bottom
 * sheet and an onboarding overlay as child fragments, and turns taps, card actions, banner
 * callbacks and activity results into actions sent to SwipeMatchesContainerViewModel. The view
 * model answers through FlowVMConnector: states reach onFilterStateChanged and one-off UiEvents
 * reach onEvent. Most events are passed on to child fragments by checking which listener
 * interfaces each child implements. Dependencies are injected and the profile type is read in
 * onCreate, before onViewCreated sets up the sheet, adds the stack child and connects the view
 * model. Results from the profile, album, refine and report screens come back through
 * onActivityResult and are routed to the view model by request code.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.astro_profile_compatibility.listener.IShowBlueTickFilter
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.matches.revamp.MatchesScreenHelper
import com.zalvara.android.feature.matches.revamp.TabProvider
import com.zalvara.android.feature.matches.revamp.TrackableScreen
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.GalneRioComponentFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.ProfileSurfaceListener
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.ICanProcessCardActions
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.ICanSwitchBetweenMatchesListingAndStack
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.StackConnectedListBottomsheet
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction.Actions.SurfacedUpgradePitch.PitchType as SurfacedPitchType
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction.Actions.UpgradePitchClicked.PitchType as UpgradePitchType
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesContainerViewModel
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.UndoActionType
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment.SwipeMatchesOnboardingFragment
import com.zalvara.android.feature.paywalling.PaywallingBottomSheet
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.evvitix.helpers.fragment.BaseFragment
import com.evvitix.helpers.view.connector.FlowVMConnector
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import adclick.AdTracker
import adtracking.AdBannerTracking
import adbanner.AdBannerUseCase
import adbanner.AdBanner
import astrolistener.BlueTickFilterHost
import bluetick.BlueTickDisclaimerConfig
import bottomsheet.BottomSheetChild
import bottomsheet.BottomSheetSlideListener
import app.jalsalin.JalsaLinLauncher
import contextuallayer.ContextualLayerLauncher
import cooldown.ConnectCooldownTracker
import com.zalvara.android.utils.extensions.toAnyMap
import ctatracking.deeplink
import databinding.JustJoinedDialogBinding
import databinding.SwipeMatchesContainerBinding
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import app.zaltenix.chat.MainView
import app.zaltenix.chat.MatchesPreferencesSheet
import identity.ItemIdentifier
import banner.CompositeTracker
import app.callbacks3.CompletionListener
import app.feature.nudge.NudgeLaunchData
import app.feature.nudge.NudgeOnBoardingCoordinator
import onboarding.MatchesOnBoardingTracking
import payment.launch.PaymentLauncher
import pitch.PitchStateListener
import app.matches.adapters.ProfileClickListener
import profiledetail.ProfileDetailsIntentHandler
import refine.RefineIntentHandler
import reportmisuse.ReportMisuseResult
import stackbanner.Banner
import stackbanner.BannerItem
import app.matches.stack2.ActionListener
import app.matches.stack2.BannerListener
import app.matches.stack2.DataClearListener
import app.matches.stack2.OverlayListener
import app.matches.stack2.RefreshListener
import stackcard.StackCardActions
import stackcard.StackEventsListener
import stackcard.StackRefreshable
import app.callbacks.ActionCallback
import swipecallbacks.ActionTypeMapper
import swipecallbacks.ChildActions
import swipecallbacks.ChildLayerListener
import swipecallbacks.ChildProfileProvider
import swipecallbacks.MatchesTabHost
import swipecallbacks.RollbackListener
import swipecallbacks.TabRefreshable
import swipeconfig.SwipeConfig
import swipecontainer.ActionFailedEvent
import swipecontainer.ClearChildrenEvent
import swipecontainer.ClearStackEvent
import app.matches.effects.ConnectGatedLayer
import app.matches.effects.ContextualLayerEvent
import swipecontainer.DismissSnackbar
import app.matches.effects.ErrorEvent
import swipecontainer.FilterIndicatorHidden
import swipecontainer.FilterIndicatorShown
import swipecontainer.NoResults
import swipecontainer.OpenMatchesPreferences
import app.matches.effects.OpenPaymentPageEvent
import swipecontainer.PitchStateChanged
import app.matches.effects.RefineSearchEvent
import swipecontainer.ReloadChildrenEvent
import swipecontainer.ReloadStackEvent
import app.matches.effects.ReportMisuseWizardEvent
import swipecontainer.ResetChildrenEvent
import swipecontainer.ResultsAvailable
import app.matches.effects.RollBackEvent
import app.matches.effects.RollBackToStartEvent
import swipecontainer.ShowBlueTickFilterEvent
import app.matches.effects.ShowCardOverlay
import swipecontainer.ShowConnectCooldown
import app.matches.effects.ShowJustJoinUpgradeToConnect
import app.matches.effects.ShowNoOpEffect
import swipecontainer.ShowOnboardingEvent
import app.matches.effects.ShowPaywallingLayer
import app.matches.effects.ShowProfileActionSnackBar
import swipecontainer.ShowSwitcherTooltipEvent
import swipecontainer.ShowTabValuePropPitch
import swipecontainer.ShowValuePropPitch
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesState
import swipecontainer.SwitchToListingEvent
import app.matches.effects.UiEvent
import app.valueprop.ValuePropBalloon
import viewconnector.IStateEventListener
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements many callback interfaces so that its child fragments and launched screens can call
 * back into one place. Nearly every callback ends in viewModel.dispatchAction, and the view
 * model's replies come back through onFilterStateChanged and onEvent.
 */
class SwipeMatchesContainerFragment :
    BaseFragment<SwipeMatchesContainerBinding>(),
    IStateEventListener<SwipeMatchesState, UiEvent>,
    ICanProcessCardActions,
    BottomSheetSlideListener,
    TrackableScreen,
    MatchesTabHost,
    ProfileClickListener,
    ProfileSurfaceListener,
    BannerListener,
    StackEventsListener,
    ChildLayerListener,
    DataClearListener,
    ActionListener,
    ActionCallback,
    CompletionListener,
    BlueTickFilterHost {

    override val TAG = "SwipeMatchesContainerFragment"

    companion object

    /**
     * Builds the intent that openProfile fills with profile extras and launches under request code
     * 2026.
     */
    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    /**
     * Builds the refine-search intent launched by openSearchResults under request code 122.
     */
    @Inject
    lateinit var refineIntentHandler: RefineIntentHandler

    /**
     * Records blue-tick events, both when the coach mark is shown and when a refine result reports
     * the blue-tick filter as applied.
     */
    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickDisclaimerConfig

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var swipeConfig: SwipeConfig

    /**
     * Set true in onAttach and false in onDetach. onUserInteraction returns early while it is
     * false, so a late call from a child does not touch binding or the child fragment manager of a
     * detached fragment.
     */
    private var isAttached: Boolean = false

    /**
     * Passed to AdTracker.onBannerClick together with the tracking, payment and preference objects
     * when an ad banner is clicked.
     */
    @Inject
    lateinit var adBannerUseCase: AdBannerUseCase

    /**
     * Assigned only inside readProfileTypeArgument, and only when arguments is non-null. The
     * fragment must therefore be created with arguments, or the first read through getProfileType
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var stackProfileType: ProfileTypeConstants

    override fun getProfileType(): ProfileTypeConstants = stackProfileType

    @Inject
    lateinit var adBannerTracking: AdBannerTracking

    /**
     * Read lazily by the viewModels delegate below, so viewModel must not be touched before
     * injectDependencies has run in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Builds the EventJourney from a blank journey plus the profile type, screen, tab and argument
     * extras. getEventJourney calls it on every read.
     */
    @Inject
    lateinit var eventJourneyFactory: CompositeTracker

    /**
     * Used by launchPayments for OpenPaymentPageEvent and also handed to AdTracker when an ad
     * banner is clicked.
     */
    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    /**
     * Its nudge is reset after every Connect card action. It shows a nudge when the profile or
     * album screen returns a result other than OK with a non-blank profile_id.
     */
    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator

    /**
     * Forwarded to ValuePropBalloon.showValueProp when the tab value-prop pitch is shown.
     */
    @Inject
    lateinit var iMatchesOnBoardingTracking: MatchesOnBoardingTracking

    /**
     * Only bucket B enables the blue-tick "filter applied" balloon after a refine result.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    /**
     * Created on first access with the injected factory and scoped to this fragment, so children
     * that reach it through this fragment share one instance.
     */
    val viewModel: SwipeMatchesContainerViewModel by viewModels { viewModelFactory }

    override fun getScreenID(): SCREEN? =
         SCREEN.STACKED

    override fun getTabID(): TAB? =
         TAB.MATCHES

    /**
     * Rebuilt from arguments on every read, and null when the fragment has no arguments. It feeds
     * each EventJourney build.
     */
    private val extras: Map<String, Any?>? get() = arguments?.toAnyMap()

    /**
     * Builds a new journey on every call, so launchPayments, trackConnectBlocked and the paywall
     * referral each get a fresh object. It falls back to a bare EventJourney only when screenID is
     * null.
     */
    override fun getEventJourney(): EventJourney =
         screenID?.let {
            eventJourneyFactory.buildEventJourney(EventJourney(), profileType, it, tabID, extras)
        } ?: EventJourney()

    /**
     * Shows the contextual layer for ContextualLayerEvent inside the host activity's fragment
     * manager.
     */
    @Inject
    lateinit var iContextualLayerLauncher: ContextualLayerLauncher

    /**
     * Shows the connect-gated upgrade layer for ConnectGatedLayer. Its dismissal callback
     * dispatches JalsaLinLayerDismissed.
     */
    @Inject
    lateinit var jalsaLinUpgradeLayerLauncher: JalsaLinLauncher

    /**
     * Assigned in setupBottomSheet during onViewCreated. openProfile and collapseBottomSheet read
     * it, so they are only valid after the view has been created.
     */
    lateinit var mBehviour: BottomSheetBehavior<ConstraintLayout>

    /**
     * In bucket B the filter bar is hidden, and the blue-tick coach mark is delegated to a parent
     * that implements IShowBlueTickFilter.
     */
    @Inject
    lateinit var isUnifyingListingExperimentApplied: ExperimentBucket

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated, so every @Inject field and the view model
        // factory are ready when the views are set up.
        injectDependencies()
        // A missing profile_type argument falls back to ProfileTypeConstants.matches. A name that
        // matches no constant makes valueOf throw IllegalArgumentException.
        readProfileTypeArgument()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.injectSwipeMatchesContainerFragment(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_swipe_matches_container

    /**
     * Holds the last snackbar shown so that dismissSnackbar and the next showUndoSnackbar can
     * remove it.
     */
    private var undoSnackbar: Snackbar? = null

    /**
     * Any earlier undo snackbar is dismissed first, so at most one is tracked. It is indefinite
     * and stays until DismissSnackbar or the next snackbar. Accept gets no undo action. Connect
     * and AlneLix get Undo, and AlneLix also gets a blue background.
     */
    private fun showUndoSnackbar(colSnackbar: View, actionTypeForUndo: UndoActionType) {
        dismissSnackbar()
        undoSnackbar = null

        // Used as an expression with no else branch, so the when must cover every UndoActionType
        // and fails to compile until a new value is handled here.
        val messageRes = when (actionTypeForUndo) {
            UndoActionType.Accept -> R.string.stack_accept_snackbar_message
            UndoActionType.Connect -> R.string.stack_connect_snackbar_message
            UndoActionType.AlneLix -> R.string.stack_super_connect_snackbar_message
        }

        val snackbar = Snackbar.make(
            colSnackbar,
            messageRes,
            Snackbar.LENGTH_INDEFINITE
        )
        // The Connect and AlneLix branches both dispatch the argument-less Undo action; they
        // differ only in the AlneLix background colour.
        if (actionTypeForUndo == UndoActionType.Connect) {
            snackbar.setAction(R.string.undo) {
                // Undo the task
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.Undo)
            }

            // As an ARGB colour int, -1 is 0xFFFFFFFF, opaque white.
            snackbar.setActionTextColor(-1)
        } else if (actionTypeForUndo == UndoActionType.AlneLix) {
            snackbar.setAction(R.string.undo) {
                // Undo the task
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.Undo)
            }

            snackbar.setActionTextColor(-1)
            snackbar.view.setBackgroundColor(requireContext().getColor(R.color.blue_26))
        }
        // The message TextView is found by id inside the snackbar layout and restyled with
        // Text_14_White_Medium. letterSpacing is in ems, so 0.02f adds two hundredths of the text
        // size between letters.
        val view = snackbar.view.findViewById(com.cometchat.pro.R.id.snackbar_text) as TextView
        TextViewCompat.setTextAppearance(view, R.style.Text_14_White_Medium)
        view.letterSpacing = 0.02f
        // Stored before show() so that a DismissSnackbar state arriving at any later point reaches
        // this instance.
        undoSnackbar = snackbar
        snackbar.show()
    }

    /**
     * Does nothing when no snackbar has been shown. It leaves the reference set, and
     * showUndoSnackbar clears it afterwards.
     */
    private fun dismissSnackbar() {
        undoSnackbar?.dismiss()
    }

    private fun showAlertPopup(title: String, message: String) {
        // Skipped entirely when the fragment has no context. The only button just closes the
        // dialog.
        context?.let {
            androidx.appcompat.app.AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show()
        }
    }

    /**
     * Tells the view model that a child cleared its stack data; the view model decides what state
     * follows.
     */
    override fun onDataCleared() {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.StackDataCleared)
    }

    override fun onStackExhausted() {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.StackExhausted)
    }

    /**
     * Shows the no-results view, disables the filter button and binds the pitch text for the
     * current profile type. ResultsAvailable later reverses the first two of these steps.
     */
    override fun onActionTriggered() {
        binding.noResultsView.root.isVisible = true
        binding.filterBar.btnFilters.isEnabled = false
        bindBottomPitch(profileType)
    }

    /**
     * Handles the view model's state stream. Only the listed states change the UI; any other state
     * is ignored.
     */
    override fun onFilterStateChanged(state: SwipeMatchesState) {
        when (state) {
            FilterIndicatorHidden -> {
                binding.filterBar.imgFilterIndicator.isVisible = false
            }
            FilterIndicatorShown -> {
                binding.filterBar.imgFilterIndicator.isVisible = true
            }
            // Reuses onActionTriggered for the empty view, then keeps the connected-list sheet
            // visible so the user can still reach it.
            NoResults -> {
                onActionTriggered()
                binding.connectedListSheet.root.isVisible = true
            }
            DismissSnackbar -> {
                dismissSnackbar()
            }
            is ShowProfileActionSnackBar -> {
                showUndoSnackbar(binding.colSnackbar, state.actionTypeForUndo)
            }
            // Hides the empty view and re-enables filters, undoing what NoResults set. The sheet
            // stays visible in both cases.
            ResultsAvailable -> {
                binding.noResultsView.root.isVisible = false
                binding.connectedListSheet.root.isVisible = true
                binding.filterBar.btnFilters.isEnabled = true
            }
            else -> Unit
        }
    }

    override fun showStackContent() {
        binding.connectedListSheet.root.isVisible = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    /**
     * Clearing this flag is what lets later bottom sheet drags through; until then every drag is
     * snapped back to collapsed.
     */
    override fun complete() {
        isFragmentVisible = false
    }

    override fun onUserInteraction() {
        if (!isAttached) {
            return
        }
        // Any interaction removes the onboarding overlay and drops the filter balloon, so neither
        // stays over the stack once the user starts swiping.
        hideOnboarding()
        filterBalloon?.let {
            it.dismiss()
            filterBalloon = null
        }
    }

    /**
     * replace, not add, so a recreated view gets one stack child in stackContainer. The parent
     * listener is set on the new instance before the commit.
     */
    private fun addGalneRioFragment() {
        childFragmentManager
            .beginTransaction()
            .replace(binding.stackContainer.id, GalneRioComponentFragment().apply { setParentListener(this@SwipeMatchesContainerFragment) })
            .commit()
    }

    /**
     * Onboarding finished: the overlay is removed and the view model is told first. The children
     * are then resumed so the stack continues where it stopped.
     */
    override fun onComplete() {
        hideOnboarding()
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.OnboardingCompleted)
        notifyChildrenResumed()
    }

    /**
     * Reaches only direct children of this fragment; fragments nested deeper are not notified.
     */
    private fun notifyChildrenResumed() {
        childFragmentManager.fragments.forEach {
            if (it is TabRefreshable) {
                it.onResumeTab()
            }
        }
    }

    private fun notifyChildrenVisible() {
        childFragmentManager.fragments.forEach {
            if (it is TabRefreshable) {
                it.onVisibleTab()
            }
        }
    }

    private fun notifyChildrenRefresh() {
        childFragmentManager.fragments.forEach {
            if (it is RefreshListener) {
                it.onRefresh()
            }
        }
    }

    private fun notifyParentRefresh() {
        // Goes two levels up, to the parent's parent. requireParentFragment throws if this
        // fragment has no parent; a grandparent that is not a RefreshListener is skipped without
        // error.
        val parentListener = requireParentFragment().parentFragment as? RefreshListener
        parentListener?.onRefresh()
    }

    /**
     * The first child implementing ChildProfileProvider decides the answer, even if it returns
     * null. With no such child the result is null.
     */
    private fun findCurrentProfile(): ItemIdentifier? {
        childFragmentManager.fragments.forEach {
            if (it is ChildProfileProvider) {
                return it.currentProfile()
            }
        }
        return null
    }

    override fun onDetach() {
        super.onDetach()
        isAttached = false
    }

    override fun onDestroy() {
        // Runs on every destroy, including recreation after a configuration change, and is
        // dispatched before super.onDestroy.
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.Destroyed)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sheet setup comes first because it assigns mBehviour and fills the sheet container. The
        // stack child follows, and the view model is connected last, once both exist.
        setupBottomSheet()
        addGalneRioFragment()
        connectViewModel()
    }

    private fun connectViewModel() {
        // Collection is tied to viewLifecycleScope, so it is cancelled when the view is destroyed
        // and a recreated view connects again.
        FlowVMConnector(this, viewModel).connect(viewLifecycleOwner.lifecycleScope, FlowVMConnector.LaunchWhen.CREATED)
    }

    /**
     * Routes each one-off event by type. Events that are not listed fall through to else and are
     * ignored.
     */
    override fun onEvent(event: UiEvent) {
        when (event) {
            is RefineSearchEvent -> {
                // Passes false for isFromListing because the search starts from the stack and not
                // from the listing.
                openSearchResults(event.searchKey, event.profileType, false)
            }
            OpenMatchesPreferences -> {
                MatchesPreferencesSheet(requireContext()).show(false)
            }
            ShowNoOpEffect -> {
                // Nothing to do
            }
            // If the parent does not implement the switcher interface, the event is silently
            // dropped.
            SwitchToListingEvent -> {
                if (parentFragment is ICanSwitchBetweenMatchesListingAndStack) {
                    (parentFragment as ICanSwitchBetweenMatchesListingAndStack).execute()
                }
            }
            is RollBackEvent -> {
                // Runs 100 ms later on the fragment's lifecycleScope, not the view's, so it is
                // cancelled only when the fragment itself is destroyed.
                lifecycleScope.launch {
                    delay(100)
                    // Pass the rollback event to the child fragments.
                    childFragmentManager.fragments.forEach {
                        if (it is RollbackListener) {
                            it.onRollBack(event)
                        }
                    }
                }
            }
            is RollBackToStartEvent -> {
                // Same delayed fan-out as RollBackEvent, but children receive onRollBackToStart.
                lifecycleScope.launch {
                    delay(100)
                    // Pass the rollback event to the child fragments.
                    childFragmentManager.fragments.forEach {
                        if (it is RollbackListener) {
                            it.onRollBackToStart(event)
                        }
                    }
                }
            }
            // Reset, reload and clear requests go only to children implementing ChildActions;
            // stack clear and stack reload go only to StackRefreshable children.
            ResetChildrenEvent -> {
                childFragmentManager.fragments.forEach {
                    if (it is ChildActions) {
                        it.onResetRequested()
                    }
                }
            }
            ClearStackEvent -> {
                childFragmentManager.fragments.forEach {
                    if (it is StackRefreshable) {
                        it.onStackCleared()
                    }
                }
            }
            ReloadStackEvent -> {
                childFragmentManager.fragments.forEach {
                    if (it is StackRefreshable) {
                        it.reloadStack()
                    }
                }
            }
            ReloadChildrenEvent -> {
                childFragmentManager.fragments.forEach {
                    if (it is ChildActions) {
                        it.onReloadRequested()
                    }
                }
            }
            ClearChildrenEvent -> {
                childFragmentManager.fragments.forEach {
                    if (it is ChildActions) {
                        it.onClearRequested()
                    }
                }
            }
            is ShowJustJoinUpgradeToConnect -> {
                showJustJoinedDialog(event)
            }
            is ShowCardOverlay -> {
                // The overlay value is passed unchanged to every child that implements
                // OverlayListener.
                childFragmentManager.fragments.forEach {
                    if (it is OverlayListener) {
                        it.onOverlayChanged(event.overlay)
                    }
                }
            }
            is ReportMisuseWizardEvent -> openReportMisuse(event.data)
            ShowOnboardingEvent -> {
                // The overlay is added first, then children are told they are visible, so they can
                // refresh with the overlay already in place.
                showOnboarding()
                notifyChildrenVisible()
            }
            ShowSwitcherTooltipEvent -> {
                // Balloon arrow positions are ratios of the balloon's width, so 0.875f puts the
                // arrow near its right end, under the switcher button.
                showTooltip(binding.filterBar.btnSwitcher, "Tap to Switch to List View", 0.875f)
            }
            is OpenPaymentPageEvent -> {
                launchPayments(event.profileId)
            }
            is ErrorEvent -> {
                // A null message falls back to a generic text, while the header or title from the
                // event is always used.
                showAlertPopup(event.header, event.message ?: "Something went wrong! Please try again later.")
            }
            is ActionFailedEvent -> {
                showAlertPopup(event.title, event.message ?: "Something went wrong! Please try again later.")
            }
            is ShowValuePropPitch -> {
                // PitchShown is dispatched even if the context is gone and no balloon appears.
                // Dismissing the balloon sends ValuePropPitchDismissed.
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.PitchShown)
                context?.let {
                    ValuePropBalloon.showWelcomeLayer(it) {
                        // Dismiss the value prop pitch
                        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.ValuePropPitchDismissed)
                    }
                }
            }
            is ShowTabValuePropPitch -> {
                // Copied to a local val so the is-check smart-casts it; the parentFragment
                // property itself could not be smart-cast.
                val parentFragment = parentFragment
                if (parentFragment != null) {
                    if (parentFragment is TabProvider) {
                        val tab = parentFragment.getTab()
                        // Only tabs at position 1 or 3 show the pitch. For any other tab, or a
                        // null tab, neither PitchShown nor the balloon happens.
                        if (tab != null && (tab.position == 3 || tab.position == 1)) {
                            val profileType = profileType
                            viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.PitchShown)
                            ValuePropBalloon.showValueProp(
                                requireContext(),
                                profileType,
                                tab.view,
                                iMatchesOnBoardingTracking
                            ) {
                                // Dismiss the value prop pitch
                                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.TabValuePropPitchDismissed)
                            }
                        }
                    }
                }
            }
            is ShowPaywallingLayer -> {
                // The countdown comes from the event, and the referral model is built with the
                // "viewplan" source.
                val paywallingBottomSheet = PaywallingBottomSheet().apply {
                    setTimerCount(event.paywall_time_left)
                    setPaymentReferralModel(PaymentUtils.getPaymentReferralModel(eventJourney, "viewplan"))
                }
                (context as AppCompatActivity)
                    .supportFragmentManager
                    .beginTransaction()
                    .add(paywallingBottomSheet, PaywallingBottomSheet::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
            is ContextualLayerEvent -> {
                // Show Contextual Layer
                iContextualLayerLauncher.show(
                    event.profileName,
                    event.profileImageURL,
                    (context as AppCompatActivity).supportFragmentManager,
                    androidx.core.app.NotificationManagerCompat.from(context as AppCompatActivity)
                )
            }
            ShowBlueTickFilterEvent -> {
                // Bucket B hides this fragment's filter bar, so the coach mark is delegated to the
                // parent. Without an IShowBlueTickFilter parent, nothing is shown.
                if (isUnifyingListingExperimentApplied == ExperimentBucket.B) {
                    if (parentFragment is IShowBlueTickFilter) {
                        (parentFragment as IShowBlueTickFilter).showBlueTickCoachMark()
                    }
                } else {
                    showBlueTickCoachMark()
                }
            }
            is PitchStateChanged -> {
                // Update UI for pitch view state
                childFragmentManager.fragments.forEach {
                    // The pitch state is passed to every child that implements PitchStateListener.
                    if (it is PitchStateListener) {
                        it.onPitchStateChanged(event.pitchState)
                    }
                }
            }
            is ShowConnectCooldown -> {
                // Cool down
                context?.let {
                    // Skipped when the fragment has no context; otherwise the cooldown is shown
                    // with the event's profile id and a fresh journey.
                    ConnectCooldownTracker.showCooldown(it, event.profileId, eventJourney)
                }
            }
            is ConnectGatedLayer -> {
                // Connect gating upgrade layer
                jalsaLinUpgradeLayerLauncher.attemptLaunchLayer(
                    event.profileImageURL,
                    event.profileName,
                    (context as AppCompatActivity).supportFragmentManager
                ) {
                    // Runs when the gated layer is dismissed, letting the view model track that
                    // the layer is gone.
                    viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.JalsaLinLayerDismissed)
                }
            }
            else -> Unit
        }
    }

    /**
     * A tapped banner item is reported as a surfaced connect pitch, while a closed banner is
     * reported as a surfaced accept pitch.
     */
    override fun onBannerTapped(banner: BannerItem) {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.SurfacedUpgradePitch(SurfacedPitchType.connect_pitch))
    }

    /**
     * Clicks go through showBanner, which reports an accept-pitch upgrade click.
     */
    override fun onBannerClicked(banner: Banner) = showBanner(banner)

    override fun onBannerClosed(banner: Banner) {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.SurfacedUpgradePitch(SurfacedPitchType.accept_pitch))
    }

    /**
     * Only the profile id reaches the view model; the position arguments are not forwarded.
     */
    override fun performPositiveAction(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.PositiveActionClicked(profileId))
    }

    override fun showBanner(banner: Banner) {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.UpgradePitchClicked(UpgradePitchType.accept_pitch))
    }

    override fun performNegativeAction(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.NegativeActionClicked(profileId))
    }

    /**
     * Maps each card action to its matching view model action. Connect is the only case that also
     * resets the onboarding nudge. ViewProfile takes its id from the profile object, and other
     * action types are ignored.
     */
    override fun onCardAction(stackCardActions: StackCardActions, position: Int, positionWithoutAddOn: Int) {
        when (stackCardActions) {
            is StackCardActions.Connect -> {
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.ConnectClicked(stackCardActions.profileId))
                nudgeOnBoardingLauncher.resetNudgeIfNeeded()
            }
            is StackCardActions.AlneLix -> {
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.AlneLixClicked(stackCardActions.profileId, stackCardActions.message)
                )
            }
            is StackCardActions.Accept -> {
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.AcceptClicked(stackCardActions.profileId))
            }
            is StackCardActions.Decline -> {
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.DeclineClicked(stackCardActions.reason, stackCardActions.profileId)
                )
            }
            is StackCardActions.Skip -> {
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.SkipClicked(stackCardActions.profileId))
            }
            is StackCardActions.Chat -> {
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.ChatClicked(stackCardActions.profileId))
            }
            is StackCardActions.Shortlist -> {
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.ShortlistClicked(stackCardActions.profileId))
            }
            is StackCardActions.ViewProfile -> {
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.ViewProfileClicked(stackCardActions.profile.id)
                )
            }
            is StackCardActions.Block -> {
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.BlockClicked(stackCardActions.profileId))
            }
            is StackCardActions.Report -> {
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.ReportClicked(stackCardActions.profileId))
            }
            else -> Unit
        }
    }

    private fun readProfileTypeArgument() {
        arguments?.let {
            // For example, the argument "recently_joined" gives
            // ProfileTypeConstants.recently_joined, provided that constant exists; a missing
            // argument gives matches.
            stackProfileType = it.getString("profile_type")?.let { profileTypeName ->
                ProfileTypeConstants.valueOf(
                    profileTypeName
                )
            }
                ?: ProfileTypeConstants.matches
        }
    }

    private fun setupBottomSheet() {
        // Only outside bucket B do the filter, options and switcher buttons get listeners; in
        // bucket B the bar is gone and has no handlers.
        if (isUnifyingListingExperimentApplied == ExperimentBucket.B) {
            // The filter bar is hidden in this experiment bucket
            binding.filterBar.root.visibility = View.GONE
        } else {
            with(binding.filterBar) {
                // Set up listeners for the filter bar
                btnFilters.setOnClickListener {
                    viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.FilterClicked)
                }
                btnOptions.setOnClickListener {
                    viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.OptionsClicked)
                }
                btnSwitcher.setOnClickListener {
                    viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.SwitchViewClicked)
                }
            }
        }
        // Fills the sheet's container with the connected-list content as a child fragment,
        // replacing any earlier instance.
        childFragmentManager.beginTransaction()
            .replace(binding.connectedListSheet.sheetContainer.id, StackConnectedListBottomsheet.create())
            .commit()
        mBehviour = BottomSheetBehavior.from(binding.connectedListSheet.bottomSheet)
        // The sheet always starts collapsed.
        mBehviour.state = BottomSheetBehavior.STATE_COLLAPSED
        mBehviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            /**
             * Called when the bottom sheet changes its state.
             *
             * @param bottomSheet The bottom sheet view.
             * @param newState    The new state. This will be one of [BottomSheetBehavior.STATE_DRAGGING],
             * [BottomSheetBehavior.STATE_SETTLING], [BottomSheetBehavior.STATE_EXPANDED],
             * [BottomSheetBehavior.STATE_COLLAPSED], [BottomSheetBehavior.STATE_HIDDEN], or
             * [BottomSheetBehavior.STATE_HALF_EXPANDED].
             */
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // While isFragmentVisible is true, any drag is cancelled by snapping the sheet
                // back to collapsed, and children never see the DRAGGING state. It starts true and
                // only complete() sets it to false; nothing here sets it back.
                if (newState == BottomSheetBehavior.STATE_DRAGGING && isFragmentVisible) {
                    mBehviour.state = BottomSheetBehavior.STATE_COLLAPSED
                    return
                }
                // Notify the bottom sheet change to the child fragments
                childFragmentManager.fragments.forEach {
                    if (it is BottomSheetChild) {
                        it.onSheetStateChanged(newState)
                    }
                }
                // Only settled states are reported. For example, a drag that ends open goes
                // DRAGGING, SETTLING, EXPANDED, and only the last step dispatches
                // BottomSheetStateChanged(true).
                if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewModel.dispatchAction(
                        ISwipeMatchesContainerAction.Actions.BottomSheetStateChanged(
                            newState == BottomSheetBehavior.STATE_EXPANDED
                        )
                    )
                }
            }

            /**
             * Called when the bottom sheet is being dragged.
             *
             * @param bottomSheet The bottom sheet view.
             * @param slideOffset The new offset of this bottom sheet within its range, from 0 to 1
             * when it is moving upward, and from 0 to -1 when it moving downward.
             */
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Slide callbacks can arrive after the fragment is removed; returning early avoids
                // touching childFragmentManager then.
                if (!isAdded) {
                    return
                }
                try {
                    // Notify the slide change to the child fragments
                    childFragmentManager.fragments.forEach {
                        if (it is BottomSheetChild) {
                            it.onSlide(slideOffset)
                        }
                    }
                } catch (e: IllegalStateException) {
                    // An IllegalStateException while passing slide events to children is recorded
                    // and swallowed, so the slide itself carries on.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        })
    }

    /**
     * A dismissed banner item is reported as a connect-pitch upgrade click.
     */
    override fun onBannerDismissed(banner: BannerItem) {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.UpgradePitchClicked(UpgradePitchType.connect_pitch))
    }

    override fun onAdBannerClicked(banner: AdBanner.Data) {
        // The clicked flag is set on AdTracker before the banner data is copied field by field
        // into AdvertisementBannerContent and sent with a fixed event name.
        AdTracker.setBannerClicked(true)
        val content = AdvertisementBannerContent(
            banner.id,
            banner.imageUrl,
            banner.title,
            banner.subtitle,
            banner.type,
            banner.ctaText,
            banner.redirectUrl,
            banner.source,
            banner.position
        )
        AdTracker.onBannerClick(
            requireContext(),
            "my_matches_swipe_advertisment_banner_clicked",
            content,
            adBannerTracking,
            adBannerUseCase,
            paymentsFlowLauncher,
            AppPreferenceHelper.getInstance(requireContext())
        )
    }

    override fun openProfile(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventJourney?,
        scrollToPrefs: Boolean,
    ) {
        // Reports whether the sheet was expanded at the moment of the tap, read from the current
        // behaviour state.
        viewModel.dispatchAction(
            ISwipeMatchesContainerAction.Actions.ProfileOpened(ProfileId(profileId), mBehviour.state == BottomSheetBehavior.STATE_EXPANDED)
        )

        val intent = profileDetailsIntentHandler.createIntent()

        // The detail screen gets a one-item profile list and static=true, plus the flag marking
        // the swipe screen as its origin.
        val bundle = Bundle()
        bundle.putString("profile_type", profileType.toString())
        with(bundle) {
            putString("profile_id", profileId)
            putStringArrayList(
                "profiles",
                arrayListOf(profileId)
            )
            putBoolean("static", true)
            putBoolean("is_from_matches_swipe", true)
        }
        intent.putExtras(bundle)
        com.zalvara.android.feature.matches.BaseFragment.putEventJourney(intent, this.eventJourney)

        // Scene-transition options come from the host activity and are passed with the launch.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())

        // Request code 2026 is shared with openAlbum; both results are handled in the same 2026
        // branch of onActivityResult.
        startActivityForResult(intent, 2026, options.toBundle())
    }

    /**
     * Behaves the same as the filter button.
     */
    fun onOverlayTapped() {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.FilterClicked)
    }

    /**
     * Needs mBehviour, so it only works after onViewCreated has run setupBottomSheet.
     */
    override fun collapseBottomSheet() {
        mBehviour.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The given bundle is copied first, then the swipe flag and journey are added, so those two
     * override any keys of the same name in the bundle.
     */
    override fun openAlbum(bundle: Bundle) {
        val intent = Intent(context, AlbumActivity::class.java)
        intent.putExtras(bundle)

        intent.putExtra("is_from_matches_swipe", true)

        com.zalvara.android.feature.matches.BaseFragment.putEventJourney(intent, eventJourney)
        startActivityForResult(intent, 2026)
    }

    private fun openSearchResults(
        searchKey: String?,
        profileType: ProfileTypeConstants,
        isFromListing: Boolean
    ) {
        // A rapid second tap is ignored. A null or empty search key launches nothing and leaves
        // the refine-pending flag untouched.
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }
        if (!TextUtils.isEmpty(searchKey)) {
            // The refine-pending flag is raised before the refine screen launches under request
            // code 122.
            RensaToScreensActivity.setRefinePending(true)
            val intent = refineIntentHandler.createIntent()
            val b = Bundle()
            b.putString("pg_searchresults_id", searchKey)
            b.putString("profile_type", profileType.toString())
            b.putBoolean("is_list_view_applied", isFromListing)
            intent.putExtras(b)
            startActivityForResult(intent, 122)
        }
    }

    private fun launchPayments(profileId: String) {
        // Uses a fresh journey's source and referral model together with the profile id from the
        // event.
        paymentsFlowLauncher.launch(
            requireContext(),
            eventJourney.source,
            PaymentUtils.getPaymentReferralModel(eventJourney),
            profileId
        )
    }

    private fun hideOnboarding() {
        // Hide layout
        try {
            binding.swipeMatchesOnboardingPlaceholder.isVisible = false
        } catch (npe: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(npe)
        }
        try {
            // Remove fragment safely
            childFragmentManager.fragments.forEach {
                if (it is SwipeMatchesOnboardingFragment) {
                    childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun showOnboarding() {
        // add, not replace: each call puts one more onboarding child into the placeholder before
        // it is made visible.
        childFragmentManager.beginTransaction()
            .add(binding.swipeMatchesOnboardingPlaceholder.id, SwipeMatchesOnboardingFragment.newInstance(profileType))
            .commitAllowingStateLoss()
        binding.swipeMatchesOnboardingPlaceholder.isVisible = true
    }

    private fun openReportMisuse(state: Map<String, String>) {
        val intent = Intent(context, ReportMisuseActivity::class.java)
        // Every map entry becomes a String extra. The launch uses request code 111, whose result
        // is read back in onActivityResult.
        for (key in state.keys) {
            intent.putExtra(key, state[key])
        }
        startActivityForResult(intent, 111)
    }

    override fun onProfileSurfaced(profile: ProfileId, position: Int) {
        // The position is dropped; only the surfaced profile id is reported.
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.ProfileSurfaced(profile))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A report result is submitted only if its extracted state is non-empty and the current
        // child profile is a ProfileId; otherwise it is ignored.
        if (requestCode == 111) {
            val state = ReportMisuseResult.extractState(data)
            val filesPath = data?.getStringArrayListExtra("files_path")
            if (state.isNotEmpty()) {
                val profile = findCurrentProfile()
                if (profile != null && profile is ProfileId) {
                    viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.ReportMisuseSubmitted(profile, state, filesPath))
                }
            }
        } else if (requestCode == 2026) {
            val stackAction = data?.getStringExtra("my_matches_stack_action")
            // -1 is Activity.RESULT_OK. The action extra must name an ACTIONS constant: an unknown
            // name throws in valueOf, is recorded, and nothing is dispatched. A missing profile_id
            // becomes an empty ProfileId.
            if (resultCode == -1) {
                if (stackAction != null) {
                    try {
                        val type = ActionTypeMapper.map(ACTIONS.valueOf(stackAction))
                        val profileId = ProfileId(data?.getStringExtra("profile_id") ?: "")
                        viewModel.dispatchAction(
                            ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction(type, profileId, findCurrentProfile())
                        )
                    } catch (e: IllegalArgumentException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } else {
                // Any other result code with a non-blank profile_id shows the album nudge. Its
                // callback reloads the first child that implements StackRefreshable.
                val profileId = data?.getStringExtra("profile_id") ?: ""
                if (!profileId.isBlank()) {
                    nudgeOnBoardingLauncher.showNudge(
                        childFragmentManager,
                        NudgeLaunchData(profileId, "album_view", profileType, ScreenType.Listing, eventJourney),
                        this,
                        {
                            (childFragmentManager.fragments.firstOrNull { it is StackRefreshable } as? StackRefreshable)?.reloadStack()
                        }
                    )
                }
            }
        } else if (requestCode == 122) {
            // The 233 and 123 checks are independent. A 123 result records the applied filters and
            // refreshes both the children and the grandparent.
            if (resultCode == 233) {
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.SwitchViewClicked)
            }
            if (resultCode == 123) {
                viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.FiltersApplied)
                notifyChildrenRefresh()
                notifyParentRefresh()
            }
            // This check runs whatever the result code was. It needs bucket B, a true
            // is_blue_tick_applied extra, and the fragment still added.
            if (blueTickExperiment == ExperimentBucket.B &&
                data != null && data.hasExtra("is_blue_tick_applied") &&
                data.getBooleanExtra("is_blue_tick_applied", false) && isAdded
            ) {
                blueTickVerificationFlowTracker.trackEvent(BlueTickEntryPoint.MatchesFilter, "filter_applied_matches", "")
                val blueTickFilterAppliedBalloon = BalloonUtils.getBlueTickFilterAppliedBalloon(requireContext())
                // The balloon is placed under the filter bar, moved down by 58 dp converted to
                // pixels.
                blueTickFilterAppliedBalloon.showAlignBottom(binding.filterBar.root, 0, binding.root.dpToPx(58f))
            }
        } else if (requestCode == 123) {
            // Request code 123 is handled only as a view switch; no launch with that code appears
            // here.
            viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.SwitchViewClicked)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isAdded) {
            return
        }
        // ScreenVisible is sent only when the fragment is visible and at least STARTED, so a hint
        // set before start is not tracked.
        if (isVisibleToUser && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.ScreenVisible(profileType, eventJourney))
            // The callback is a lambda, so it builds a new journey each time the view model calls
            // it, not when it is registered.
            viewModel.setOnDismissCallback { eventJourney }
        }
        // Notify the visibility change to the child fragments
        childFragmentManager.fragments.find {
            it is GalneRioComponentFragment
        }?.setUserVisibleHint(isVisibleToUser)
    }

    private fun showBlueTickCoachMark() {
        // Returns early once the fragment is removed, because the balloon needs requireContext and
        // the filter button view.
        if (!isAdded) {
            return
        }
        blueTickVerificationFlowTracker.trackEvent(BlueTickEntryPoint.MatchesFilter, "coach_mark_shown", "")
        // The arrow is aligned to the anchor at its middle (0.5f), under the filter button.
        BalloonUtils.getBlueTickFilterBalloon(
            requireContext(),
            blueTickVerificationFlowTracker,
            arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR,
            arrowPosition = 0.5f
        ).showAlignBottom(binding.filterBar.btnFilters)
    }

    private fun bindBottomPitch(profileType: ProfileTypeConstants) {
        // For the matches type this clears the shared first-no-recommendation flag, and it stays
        // cleared for the rest of the process.
        if (profileType == ProfileTypeConstants.matches && AppConstants.ISFIRSTNORECOMMENDATION) {
            AppConstants.ISFIRSTNORECOMMENDATION = false
        }

        val noResultData = MatchesScreenHelper.getNoResultData(
            requireContext(),
            profileType
        )

        val messageText = noResultData.getHeadingText()
        val ctaText = noResultData.getActionText()

        binding.noResultsView.txtMessage.text = messageText
        binding.noResultsView.btnAction.text = ctaText

        // The button switches sub-tab through the host activity, which must be a MainView.
        // recently_joined goes to MY_MATCHES; matches and any other type go to MORE_MATCHES.
        binding.noResultsView.btnAction.setOnClickListener {
            when (profileType) {
                ProfileTypeConstants.matches -> {
                    ((activity as MainView?)!!).selectSubTab(AppConstants.SUBTAB.MORE_MATCHES)
                }
                ProfileTypeConstants.recently_joined -> {
                    ((activity as MainView?)!!).selectSubTab(AppConstants.SUBTAB.MY_MATCHES)
                }
                else -> {
                    ((activity as MainView?)!!).selectSubTab(AppConstants.SUBTAB.MORE_MATCHES)
                }
            }
        }
    }

    @SuppressLint("Range")
    private fun showTooltip(anchorView: View, text: String, arroPosition: Float): Balloon {
        // Touching outside does not close the balloon. It closes itself after 1500 ms, or sooner
        // through its close button, and the arrow size is 20 pixels.
        val balloon = Balloon.Builder(anchorView.context)
            .setArrowPosition(arroPosition)
            .setLayout(R.layout.tooltip_text_with_cross)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_tooltip_arrow
                )
            )
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.verification_popup_background
                )
            )
            .setArrowSize(20)
            .setDismissWhenTouchOutside(false)
            .setAutoDismissDuration(1500L)
            .build()
        // Both lookups are null-safe, so a layout without these ids still shows the balloon, just
        // without text or a close handler.
        val content =
            balloon.getContentView().findViewById<TextView>(R.id.txt_message)
        content?.text = text
        val btn = balloon.getContentView()
            .findViewById<ImageButton>(R.id.btn_close)
        btn?.setOnClickListener {
            balloon.dismiss()
        }
        balloon.showAlignBottom(anchorView)
        return balloon
    }

    /**
     * Dismissed and cleared in onUserInteraction whenever the user touches the stack.
     */
    private var filterBalloon: Balloon? = null
    /**
     * This starts true, which blocks sheet dragging until complete() runs.
     */
    private var isFragmentVisible: Boolean = true

    /**
     * Shows a full-screen dialog with no title bar. Upgrade sends a just_join upgrade click with
     * the event id. Close and Later both send DismissJustJoinedDialog. Tapping outside closes the
     * dialog without dispatching anything.
     */
    private fun showJustJoinedDialog(event: ShowJustJoinUpgradeToConnect) {
        val dialog = AppCompatDialog(requireContext(), R.style.FullScreenDialog)
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        val dialogBinding = JustJoinedDialogBinding.inflate(dialog.layoutInflater)
        dialogBinding.imgProfile.loadCircularImageOfProfile(event.profileIcon.imageUrl)

        dialogBinding.btnUpgrade.setOnClickListener {
            viewModel.dispatchAction(
                ISwipeMatchesContainerAction.Actions.UpgradePitchClicked(
                    UpgradePitchType.just_join,
                    event.id,
                ),
            )
            dialog.dismiss()
        }

        dialogBinding.btnClose.setOnClickListener {
            viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.DismissJustJoinedDialog)
            dialog.dismiss()
        }

        dialogBinding.btnLater.setOnClickListener {
            viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.DismissJustJoinedDialog)
            dialog.dismiss()
        }

        dialogBinding.txtHeading.text = getString(
            R.string.just_joined_heading_premium,
            event.profileIcon.displayName,
        )

        dialog.setContentView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        // The blocked connect is tracked as soon as the dialog is shown, whichever button the user
        // later picks.
        trackConnectBlocked(
            event.id.id,
            eventJourney,
        )
    }

    private fun trackConnectBlocked(
        profileId: String,
        eventJourney: EventJourney,
    ) {
        // The stored member id must be non-null here; the !! below throws otherwise.
        val memberId = AppPreferenceHelper.getInstance(requireContext()).memberId
        val journeyName = eventJourney.journeyName
        // Sends one cta_blocked_tracking event with the member id, the target profile id, the
        // "connect_clicked" action and the journey name.
        snowPlowBatchTracker.track(
            Schema.cta_blocked_tracking,
            deeplink(
                memberId!!,
                profileId,
                "connect_clicked",
                "9.80.1",
                "native-android",
                journeyName,
            ).build(),
        )
    }

    /**
     * Injected in onCreate along with the other fields, although it is declared last; only
     * trackConnectBlocked uses it.
     */
    @Inject
    lateinit var snowPlowBatchTracker: SnowPlowBatchTracker
}
