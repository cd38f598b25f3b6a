/*
 * Shows one member's full profile as a vertical list and drives the call-to-action bar and bottom
 * CTA strip beneath it. Launch arguments are read once from a Parcelable; onViewCreated then asks
 * the page view model to load the profile, and render/onEvent feed its states and events back to
 * the adapter and views. CTA buttons go through a CtaManager built in onViewCreated. User actions
 * come in through the ActionStateListener, ProfileActionCallbacks and ProfileInteractionListener
 * overrides. Depending on launch flags, results go to the parent fragment as
 * IProfileItemToListCoordinator or to a host activity implementing ProfileSwipeListener. Many
 * members read binding or viewLifecycleOwner, so they may only run between onCreateView and
 * onDestroyView.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.LaunchRequestState
import app.profile.state2.ProfileState
import profile.details.adapter.ProfileDetailsAdapter as ProfilePageAdapter
import admanager.AdManager
import adbanner.AdBannerUseCase as AdBannerUsecase
import adtracking.AdBannerTracking
import app.tracking2.EventJourney as EventTrackingData
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animator.ViewAnimatorBuilder as ViewAnimations
import astro.AstroLauncher
import callbacks.ProfileActionCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.metrics.Trace
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.feature.matches.SimilarProfileListener
import com.zalvara.android.feature.matches.SimilarProfilesController
import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile.detail.ProfileSwipeListener
import com.zalvara.android.feature.profile.photo_album.v2.AlbumActivity
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ScreenUtils
import com.zalvara.android.utils.UserActionUtils
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.callToAction.domain.tracker.model.ObviTroEvents
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.uxcam.UXCam
import app.compliments.ComplimentRequestData
import counter.BottomCounterAnimator
import app.cta.state.ProfileState as CtaEvent
import ctalisteners.CtaActionListener
import ui.cta.CtaFlowView as CtaManager
import app.dr.cta.DRCtaViewManager as RenvaNiaCtaManager
import app.dr.cta.ProfileCtaViewManager as DefaultCtaManager
import ctaresult.ActionInfo as CtaRequest
import ctaresult.CtaResultListener
import databinding.ItemProfileDetailPageBinding
import deeplink.DeepLinkOpener
import app.di3.InjectorHolder
import com.zalvara.android.utils.AppCoroutineDispatchers
import app.tracking.EventTracker
import familydetails.FamilyDetailsActivityIntentSelector
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2.View as StateEventView
import gesture.ScrollGestureListener
import app.extensions.DpConverter
import helpers.IntentExtras
import helpers.ReportMisuseExtras
import inbox.InboxProfileTypes
import javax.inject.Inject
import javax.inject.Provider
import app.tracking2.EventJourney
import meta.MetaKey2 as ProfileTrackingInfo
import journeymapper.EventJourneyMapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import launchers.ProfileActionLauncher
import listeners.ProfileInteractionListener
import malepa.MalePaStatusRequest
import malepa.MalePaStatusUsecase
import messages.ActionMessage
import messages.ActionMessageView
import navigation.ScreenSource
import app.feature.nudge.NudgeOnBoardingCoordinator
import app.feature.nudge.NudgeLaunchData as NudgeOnBoardingParams
import pageevents.ProfileCommand
import app.tallelix.ReportProfileAction as ProfileUpdate
import payments.PaymentsFlowLauncher
import perf.PerformanceTraces
import contextual.photo.ContextualPhotoLauncher
import profileflow.ProfileFlowHelper
import profilepage.IProfileItemToListCoordinator
import profile.action.ProfileCardContract as ProfilePageViewModel
import profile.action.ProfileDetailItemViewModel as ProfilePageViewModelImpl
import com.zalvara.android.feature.profile.detail.sections.IProfileTrack
import app.mappers.toDetailProfileType
import obvitro.presenter.ObviTroContract.CtaAction2 as ObviTroAction
import result.ApiResult as RequestResult
import result.Success as SuccessResult
import profileactions.ProfileDetailViewModel
import profileactions.SimilarProfileState
import trackingprefs.TrackingPreference
import app.jalsalin.JalsaLinLauncher as ConnectGatingUpgradeLayerLauncher
import numberverification.NumberVerificationIntentHandler
import viewholders.ProfileHeaderViewHolder
import viewmodel.ViewModelFactory as GenericViewModelFactory

class ProfileDetailsFragment : BaseFragment<ItemProfileDetailPageBinding>(),
    StateEventView<ProfilePageViewModel.State, ProfilePageViewModel.Event>, ProfileActionCallbacks,
    ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>, ProfileInteractionListener,
    SimilarProfileListener {

    /**
     * Supplies fresh ProfilePageViewModelImpl instances to the factory behind pageStateStore. It
     * must be injected before pageStateStore is first read, which is why onCreate injects before
     * building the connector.
     */
    @Inject
    lateinit var viewModelProvider: Provider<ProfilePageViewModelImpl>

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    @Inject
    lateinit var jalsaLinUpgradeLayerLauncher: ConnectGatingUpgradeLayerLauncher

    @Inject
    lateinit var profileFlowHelper: ProfileFlowHelper

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator

    @Inject
    lateinit var iAstroLauncher: AstroLauncher

    @Inject
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher

    @Inject
    lateinit var adBannerTracking: AdBannerTracking

    @Inject
    lateinit var iProfileTrack: IProfileTrack

    @Inject
    lateinit var adBannerUsecase: AdBannerUsecase

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var numberVerificationIntentHandler: NumberVerificationIntentHandler

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var familyDetailsActivityIntentSelector: FamilyDetailsActivityIntentSelector

    @Inject
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusUsecase

    /**
     * Read in onCreate by logExperimentBucket, so injection has to happen before that call.
     */
    @Inject
    lateinit var complimentsExperiment: ExperimentBucket

    /**
     * Factory used only for profileViewModel, which holds the similar-profile check state for the
     * connect flow.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var trackingPreference: TrackingPreference

    var visibilityCheck: (() -> Boolean)? = null

    /**
     * Typed as the contract but created as the implementation through viewModelProvider. It is
     * scoped to this fragment, so it survives view recreation while this fragment instance lives.
     */
    private val pageStateStore: ProfilePageViewModel by viewModels<ProfilePageViewModelImpl> {
        GenericViewModelFactory { viewModelProvider.get() }
    }
    /**
     * Created with LazyThreadSafetyMode.NONE, so it must be first read from the main thread, as
     * the scroll and touch callbacks here do.
     */
    private val tabsHelper: TabsAndBottomHelperSingleton by lazy(LazyThreadSafetyMode.NONE) {
        TabsAndBottomHelperSingleton.getInstance()
    }

    /**
     * Reads the params that newInstance stored under PARAM_LAUNCH_PARAMS, using the typed
     * getParcelable overload from API 33 and the untyped overload plus a cast below that. The !!
     * throws if the fragment was created without newInstance. The cast fails for any
     * LaunchInParams other than ForProfileId. Because the object is kept after the first read, the
     * later clearing of actionToBeTaken and launchAstro sticks for the rest of this fragment's
     * life.
     */
    @Suppress("DEPRECATION")
    private val launchParams: Companion.LaunchInParams.ForProfileId by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(
                PARAM_LAUNCH_PARAMS, Companion.LaunchInParams.ForProfileId::class.java
            )!!
        } else {
            requireArguments().getParcelable<Parcelable>(PARAM_LAUNCH_PARAMS)!! as Companion.LaunchInParams.ForProfileId
        }
    }

    /**
     * Passed into either CtaManager implementation from createCtaManager. This fragment only hands
     * it over and neither sends to it nor receives from it.
     */
    private val ctaEventChannel = Channel<CtaEvent>()

    /**
     * Given to the CTA manager, which reports CTA outcomes through it. Returning true means the
     * state was consumed, and false lets the caller treat it as unhandled. A LaunchRequestState
     * still returns true when the fragment has no context and nothing is launched.
     */
    private val actionStateListener = object : ActionStateListener<ProfileState> {
        override fun onActionStateReceived(state: ProfileState): Boolean {
            when (state) {
                is ChatScreenState -> {
                    lifecycleScope.launch(appCoroutineDispatchers.main) {
                        onActionStateReceivedInternal(state)
                    }
                    return true
                }

                is LaunchRequestState -> {
                    // The launch callback receives a profile id and continues into
                    // onOnboardingNudgeDone, which repeats the connect flow for that id.
                    context?.let { ctx ->
                        ProfileActionLauncher.launch(ctx, profileId, state.request) {
                            onOnboardingNudgeDone(it)
                        }
                    }
                    return true
                }

                else -> return false
            }
        }
    }

    /**
     * All three result launchers are registered as property initialisers because the Activity
     * Result API requires registration before the fragment is created. Despite its callback name,
     * this one receives the report-misuse screen's result.
     */
    private val reportMisuseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onFilesSelected(it) }

    private val albumLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onAlbumActivityResult(it) }

    private val profileActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onProfileActivityResult(it) }

    /**
     * Needs requireActivity(), so it must not be touched before the fragment is attached. Its
     * first use is attachTo in onCreateView, and onDestroyView releases it.
     */
    private val matchesActionHandler: SimilarProfilesController by lazy(LazyThreadSafetyMode.NONE) {
        SimilarProfilesController(
            requireActivity(), this@ProfileDetailsFragment, true,
            paymentsFlowLauncher, jalsaLinUpgradeLayerLauncher
        )
    }
    private val profileViewModel: ProfileDetailViewModel by viewModels { viewModelFactory }
    /**
     * The same four statuses as the first branch of updateRelationshipVisibility. ProfilePageState
     * uses them to pick the 20 dp list bottom padding instead of 130 dp.
     */
    private val relationshipStatuses by lazy {
        arrayOf(
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY
        )
    }

    private val profileId: String get() = launchParams.profileId.id
    /**
     * Started in onAttach. It is stopped when render first sees either a loaded ProfilePageState
     * or ErrorLoadingProfileDetail.
     */
    private var loadTrace: Trace? = null
    private lateinit var profilePageAdapter: ProfilePageAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Recreated in every onCreateView, so a new view never sees events meant for an older adapter.
     * The adapter receives it with nulls filtered out, so the null sent in onDestroyView reaches
     * no item as an event.
     */
    private lateinit var eventStreamForProfileCard: MutableSharedFlow<ProfilePageViewModel.Event?>
    /**
     * Null before onViewCreated and after onDestroyView. Every use goes through ?. so CTA
     * dispatches outside that window are dropped.
     */
    private var ctaManager: CtaManager? = null
    private var isScrolling = false
    /**
     * Set when a scroll hides the bottom CTA. The next onScrolled that sees the header, on the
     * non-counter path, first re-shows the default CTA and then clears the flag.
     */
    private var bottomCtaPending = false
    /**
     * Reset to null in each onResume and rebuilt on the first touch after that.
     */
    private var scrollGestureDetector: GestureDetector? = null

    override fun getLayoutId(): Int = R.layout.item_profile_detail_page

    /**
     * Starting the trace at attach time means the measured load time includes view creation and
     * the first fetch.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadTrace = PerformanceTraces.start("full_profile_view-LoadTime")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because the next line reads pageStateStore, whose factory
        // calls the injected viewModelProvider.
        InjectorHolder.getComponent().inject(this)
        // Built here without connect(). The instance that connects render and onEvent to
        // pageStateStore is created in onViewCreated with the view lifecycle scope.
        FlowVMConnector2(this, pageStateStore)
        logExperimentBucket()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        trackingPreference = TrackingPreference.getInstance(requireContext())
        // Built before the adapter because the adapter takes this flow as its event source,
        // together with the view lifecycle scope.
        eventStreamForProfileCard = MutableSharedFlow()
        profilePageAdapter = ProfilePageAdapter(
            this, eventStreamForProfileCard.asSharedFlow().filterNotNull(), launchParams.profileTypeConstants,
            launchParams.eventJourney, adBannerTracking, adBannerUsecase,
            paymentsFlowLauncher, iPreferenceHelper, iProfileTrack, viewLifecycleOwner.lifecycleScope
        )
        // Inflates under ZalvaraTheme regardless of the host activity's theme.
        return super.onCreateView(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    requireContext(), R.style.ZalvaraTheme
                )
            ),
            container, savedInstanceState
        ).also {
            // Runs after super.onCreateView returns, because it reads binding.root.
            matchesActionHandler.attachTo(binding.root)
        }
    }

    override fun onDestroyView() {
        // The order here matters. The null emission and CTA teardown come before
        // super.onDestroyView so they still run while binding and the view scope are alive.
        eventStreamForProfileCard.tryEmit(null)
        ctaManager?.finishFlow()
        // Clearing the reference turns later ctaManager?.dispatchAction calls, such as from a
        // pending coroutine, into no-ops.
        ctaManager = null
        matchesActionHandler.release()
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        // A fresh distance holder and a null detector on every resume mean direction tracking
        // restarts from zero after the page returns to the foreground.
        val lastDistanceY = Ref.FloatRef()
        scrollGestureDetector = null
        // Installed in onResume, not onViewCreated, so the touch handler is replaced on every
        // resume together with the reset state above.
        binding.profilePageView.setOnTouchListener { view, event ->
            onBottomTouch(lastDistanceY, view, event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linearLayoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)

        // Lets descendants of the list that look up a view-tree lifecycle owner find this
        // fragment's view lifecycle.
        binding.profilePageView.setViewTreeLifecycleOwner(viewLifecycleOwner)
        // Must run after binding exists and before the first state renders, because render
        // dispatches pending actions through ctaManager.
        setupCtaManager(profileId, launchParams.eventJourney)

        binding.profilePageView.layoutManager = linearLayoutManager
        binding.profilePageView.adapter = profilePageAdapter
        // The placeholder starts visible unless the profile type is daily_recommendations. Loading
        // with data, a loaded page, an error or a hidden profile all hide it again.
        binding.placeholder.isVisible = launchParams.profileTypeConstants != ProfileTypeConstants.daily_recommendations
        // With no item animator, the full list replacement done by setItems on every render does
        // not play change animations.
        binding.profilePageView.itemAnimator = null

        // Asks the page view model to load this profile. The same action is sent again after
        // performAction and after any returning child activity, which makes the page reload.
        pageStateStore.add(
            ProfilePageViewModel.Action.StartForProfileId(
                launchParams.profileId, launchParams.profileTypeConstants,
                requireNotNull(launchParams.eventJourney), launchParams.locationNearMeData
            )
        )

        binding.profilePageView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs once, when the listener object is constructed. It sets the starting position of
            // the bottom CTA for isAldaTix pages not opened from a DR swipe: the counter slide-up
            // when the male PA status is CAN_SHOW_COUNTER, otherwise the default show.
            init {
                if (isAldaTix && !launchParams.isFromDrSwipe) {
                    if (malePaStatusUsecase.getStatus(MalePaStatusRequest) == MalePaStatus.CAN_SHOW_COUNTER) {
                        BottomCounterAnimator.slideUp(binding.linearBottomCta)
                    } else {
                        tabsHelper.showBottomCTAUpDefault(binding.linearBottomCta)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With an empty list this returns NO_POSITION. The lookup below then returns null,
                // which is not a header holder, so an empty list counts as scrolled away from the
                // header.
                val visiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                // Once the first visible row is no longer the header, and the page is not in its
                // error state, the scroll-to-top button fades in and the bottom CTA hides.
                // Scrolling back to the header, or being in the error state, reverses both.
                if (binding.profilePageView.findViewHolderForAdapterPosition(visiblePosition) !is ProfileHeaderViewHolder &&
                    pageStateStore.state.value !is ProfilePageViewModel.State.ErrorLoadingProfileDetail
                ) {
                    if (binding.scrollToTopBtn.isGone) {
                        ViewAnimations.animate(binding.scrollToTopBtn).fadeIn().duration(200L)
                            .onStart { binding.scrollToTopBtn.isVisible = true }.start()
                    }
                    if (isAldaTix && !launchParams.isFromDrSwipe) {
                        if (malePaStatusUsecase.getStatus(MalePaStatusRequest) == MalePaStatus.CAN_SHOW_COUNTER) {
                            BottomCounterAnimator.slideDown(binding.linearBottomCta)
                        } else {
                            tabsHelper.hideBottomBarWithAnimationDr(binding.linearBottomCta)
                        }
                    }
                } else {
                    // The status is read again on every scroll callback rather than cached, so a
                    // change of counter eligibility takes effect on the next scroll.
                    if (isAldaTix && !launchParams.isFromDrSwipe) {
                        if (malePaStatusUsecase.getStatus(MalePaStatusRequest) == MalePaStatus.CAN_SHOW_COUNTER) {
                            BottomCounterAnimator.restore(binding.linearBottomCta)
                        } else {
                            // A hide recorded by onVerticalScroll is first undone with the default
                            // show, then the DR show animation runs.
                            if (bottomCtaPending) {
                                tabsHelper.showBottomCTAUpDefault(binding.linearBottomCta)
                                bottomCtaPending = false
                            }
                            tabsHelper.showBottomBarWithAnimationDr(binding.linearBottomCta)
                        }
                    }
                    binding.scrollToTopBtn.isVisible = false
                }
            }
        })

        // Connects this fragment as the state/event view of pageStateStore on the view lifecycle
        // scope. From then on render and onEvent are called for its output.
        FlowVMConnector2(this, pageStateStore).connect(viewLifecycleOwner.lifecycleScope)
        binding.scrollToTopBtn.setOnClickListener { scrollToTopOnClick(it) }
        matchesActionHandler.setListener(this)
        // The male PA status stream is collected only for isAldaTix pages.
        if (isAldaTix) startProfileLoading()
    }

    /**
     * The order is: mark the page as opened, build the manager, style the bar, bind the view, keep
     * the reference, start it for this profile, send its first request, then attach listeners.
     * Both listeners move their work onto the main dispatcher inside the view lifecycle scope, so
     * callbacks stop when the view is destroyed.
     */
    private fun setupCtaManager(profileId: String, eventJourney: EventJourney) {
        profileViewModel.setProfilePageOpened(true)
        val manager = createCtaManager()
        // Here the shadow is made INVISIBLE for isAldaTix pages. updateRelationshipVisibility may
        // later set it to GONE or VISIBLE once the relationship status is known.
        setCtaBackground(isAldaTix)
        binding.ctaView.setupWithManager(manager)
        ctaManager = manager
        manager.start(profileId, eventJourney)
        manager.dispatchInitialRequest()
        manager.addActionListener(object : CtaActionListener {
            override fun onAction(action: CtaAction) {
                viewLifecycleOwner.lifecycleScope.launch(manager.appCoroutineDispatchers.main) {
                    onCtaAction(action, profileId)
                }
            }
        })
        // Attached through the field rather than the local, which works only because ctaManager
        // was assigned above.
        ctaManager?.setActionResultListener(false, object : CtaResultListener {
            override fun onResult(result: RequestResult<CtaRequest>) {
                viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.main) {
                    onCtaResult(result, profileId)
                }
            }
        })
    }

    /**
     * The two implementations take the listener and channel in different argument orders. Both use
     * viewLifecycleOwner.lifecycleScope, so this can only be called once the view exists.
     */
    private fun createCtaManager(): CtaManager {
        return if (isAldaTix) {
            RenvaNiaCtaManager(
                requireContext(), viewLifecycleOwner.lifecycleScope, actionStateListener, ctaEventChannel
            )
        } else {
            DefaultCtaManager(
                requireContext(), viewLifecycleOwner.lifecycleScope, ctaEventChannel, actionStateListener
            )
        }
    }

    private suspend fun onCtaAction(action: CtaAction, profileId: String) {}

    private suspend fun onCtaResult(result: RequestResult<CtaRequest>, profileId: String) {}

    /**
     * A transparent background with a hidden top shadow when true, white with a visible shadow
     * when false. The caller passes isAldaTix.
     */
    private fun setCtaBackground(isVisible: Boolean) {
        if (isVisible) {
            binding.ctaView.background = ColorDrawable(Color.TRANSPARENT)
            binding.viewShadowTopCta.visibility = View.INVISIBLE
        } else {
            binding.viewShadowTopCta.visibility = View.VISIBLE
            binding.ctaView.background = ColorDrawable(Color.WHITE)
        }
    }

    /**
     * Collected on the fragment's lifecycleScope, so the collection outlives view recreation. Only
     * CAN_SHOW_COUNTER values get past the filter.
     */
    private fun startProfileLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            malePaStatusUsecase.observeStatus()
                .filter { it == MalePaStatus.CAN_SHOW_COUNTER }
                .collect { onMalePaStatusChanged(it) }
        }
    }

    private fun onMalePaStatusChanged(status: MalePaStatus) {
    }

    /**
     * True only for the daily_recommendations profile type. It gates the bottom CTA animations,
     * the CTA manager choice and the parent notification on connect.
     */
    private val isAldaTix: Boolean
        get() = launchParams.profileTypeConstants == ProfileTypeConstants.daily_recommendations

    override fun render(state: ProfilePageViewModel.State) {
        renderState(state)
    }

    /**
     * Each state sets loader, placeholder, CTA strip and adapter contents itself, so the views do
     * not depend on which state came before.
     */
    private fun renderState(state: ProfilePageViewModel.State) {
        when (state) {
            is ProfilePageViewModel.State.HiddenProfile -> {
                binding.loader.isVisible = false
                binding.placeholder.isVisible = false
                binding.linearBottomCta.isVisible = false
            }

            is ProfilePageViewModel.State.Loading -> {
                binding.linearBottomCta.isVisible = false
                // Loading may already carry the first page. When both the details and the sections
                // are present, the list is shown at once with the CTA strip. If either is null,
                // only the loader appears.
                val itemsOfFirstPage = state.profileDetails
                val sections = state.sections
                if (itemsOfFirstPage != null && sections != null) {
                    profilePageAdapter.setItems(listOf(itemsOfFirstPage) + sections)
                    binding.scrollToTopBtn.text = itemsOfFirstPage.profile.basicInfo.displayName
                    binding.linearBottomCta.isVisible = true
                    updateRelationshipVisibility(itemsOfFirstPage.profile.relationship.status)
                    binding.placeholder.isVisible = false
                } else {
                    binding.loader.isVisible = true
                }
            }

            is ProfilePageViewModel.State.ProfilePageState -> {
                // The load trace ends at the first loaded page. Later re-renders call stop again
                // on the same trace.
                loadTrace?.stop()
                // Contacted statuses get 20 dp of bottom padding. All others get 130 dp, which is
                // applied only if the current padding differs, so repeated renders do not trigger
                // another layout pass.
                if (state.profileDetails.profile.relationship.status in relationshipStatuses) {
                    val paddingInDp = 20
                    val paddingInPx = DpConverter.dpToPx(paddingInDp)
                    binding.profilePageView.setPadding(
                        binding.profilePageView.paddingLeft, binding.profilePageView.paddingTop,
                        binding.profilePageView.paddingRight, paddingInPx
                    )
                } else {
                    val defaultBottomPadding = 130
                    val bottomPadding = DpConverter.dpToPx(defaultBottomPadding)
                    if (binding.profilePageView.paddingBottom != bottomPadding) {
                        binding.profilePageView.setPadding(
                            binding.profilePageView.paddingLeft, binding.profilePageView.paddingTop,
                            binding.profilePageView.paddingRight, bottomPadding
                        )
                    }
                }
                updateRelationshipVisibility(state.profileDetails.profile.relationship.status)
                profilePageAdapter.setItems(listOf(state.profileDetails) + state.sections)
                binding.loader.isVisible = false
                binding.placeholder.isVisible = false
                // The strip's visibility follows the loaded profile's shouldHideCta flag,
                // overriding the visible state set during Loading.
                binding.linearBottomCta.isVisible = !state.profileDetails.shouldHideCta
                binding.scrollToTopBtn.text = state.profileDetails.profile.basicInfo.displayName

                // A pending launch action is read and then cleared before it is dispatched, so a
                // later ProfilePageState does not dispatch it again. Each ObviTroEvents value maps
                // to one CTA action. Any other value is dropped after clearing.
                if (launchParams.actionToBeTaken != null) {
                    val performAction = launchParams.actionToBeTaken
                    launchParams.actionToBeTaken = null
                    when (performAction) {
                        ObviTroEvents.Connect -> {
                            ctaManager?.dispatchAction(ObviTroAction.AutoConnect(true))
                        }

                        ObviTroEvents.Accept -> {
                            ctaManager?.dispatchAction(ObviTroAction.AcceptAction)
                        }

                        ObviTroEvents.Remind -> {
                            ctaManager?.dispatchAction(ObviTroAction.ResponseAction.RemindResponse)
                        }

                        ObviTroEvents.Cancel -> {
                            ctaManager?.dispatchAction(ObviTroAction.ResponseAction.CancelResponse)
                        }

                        ObviTroEvents.Decline -> {
                            ctaManager?.dispatchAction(ObviTroAction.ResponseAction.DeclineResponse)
                        }

                        ObviTroEvents.ViewContact -> {
                            ctaManager?.dispatchAction(ObviTroAction.ViewContactAction)
                        }

                        ObviTroEvents.WriteMessage -> {
                            ctaManager?.dispatchAction(ObviTroAction.WriteMessageAction)
                        }

                        ObviTroEvents.CallConsultant -> {
                            ctaManager?.dispatchAction(ObviTroAction.CallConsultantAction)
                        }

                        else -> {}
                    }
                }

                // Cleared before launching, so the astro screen opens only on the first loaded
                // render. It goes through onActionStateReceived with the loaded profile's id and
                // the notification tracking event.
                if (launchParams.launchAstro) {
                    launchParams.launchAstro = false
                    onActionStateReceived(
                        ProfileAction.LaunchAstroAction(
                            state.profileDetails.profile.id,
                            AstroRevampTrackingEvents.NOTIFICATION_ASTRO_MAIN_NAVIGATION
                        )
                    )
                }

                // Hands the loaded profile to the parent list once, as soon as this page is resumed
                lifecycleScope.launch(appCoroutineDispatchers.main) {
                    withResumed {
                        parentCoordinator?.onProfileLoaded(state.profileDetails.profile)
                        cancel()
                    }
                }
            }

            is ProfilePageViewModel.State.ErrorLoadingProfileDetail -> {
                loadTrace?.stop()
                binding.scrollToTopBtn.isVisible = false
                binding.linearBottomCta.isVisible = false
                binding.loader.isVisible = false
                binding.placeholder.isVisible = false
                // The error state itself becomes the adapter's only item, so the adapter must be
                // able to draw it.
                profilePageAdapter.setItems(listOf(state))
                binding.profilePageView.setPadding(
                    binding.profilePageView.paddingLeft, binding.profilePageView.paddingTop,
                    binding.profilePageView.paddingRight, DpConverter.dpToPx(0)
                )
                // Waits until the view lifecycle is at least RESUMED before dispatching, so an
                // error that arrives in the background acts only when the page is shown again.
                viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.main) {
                    withResumed {
                        ctaManager?.dispatchAction(ObviTroAction.ViewContactAction)
                    }
                }
            }

            ProfilePageViewModel.State.Idle -> {}
        }
    }

    /**
     * Both contacted and not-contacted groups hide the CTA top shadow on isAldaTix pages and show
     * it elsewhere. Every other status shows it regardless of page type.
     */
    private fun updateRelationshipVisibility(state: RelationshipStatus) {
        when (state) {
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY -> {
                binding.viewShadowTopCta.visibility = if (isAldaTix) View.GONE else View.VISIBLE
            }

            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED -> {
                binding.viewShadowTopCta.visibility = if (isAldaTix) View.GONE else View.VISIBLE
            }

            else -> {
                binding.viewShadowTopCta.visibility = View.VISIBLE
            }
        }
    }

    override fun onSuccess() {}
    override fun onError() {}

    override fun onPageHidden() {}

    override fun onPageShown() {}

    /**
     * Ignored unless the fragment is visible. performAction runs first, then the parent is told
     * for the listed actions. CONNECT notifies the parent only for similar-profile or isAldaTix
     * pages. The other listed actions notify the parent on every page. The other actions build the
     * request from launchParams' id and use the passed id only for tracking.
     */
    override fun onActionRequested(actions: ACTIONS, profileId: String) {
        if (isVisible) {
            viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.main) {
                performAction(actions, profileId)
                when (actions) {
                    ACTIONS.CONNECT -> {
                        if (launchParams.isFromSimilarProfile || isAldaTix) {
                            parentCoordinator?.onCtaRequested(
                                SuccessResult(CtaRequest(profileId, CtaAction.CONNECT)),
                                ProfileTrackingInfo(profileId, launchParams.eventJourney)
                            )
                        }
                    }

                    ACTIONS.CANCEL -> {
                        parentCoordinator?.onCtaRequested(
                            SuccessResult(CtaRequest(launchParams.profileId.id, CtaAction.CANCEL)),
                            ProfileTrackingInfo(profileId, launchParams.eventJourney)
                        )
                    }

                    ACTIONS.REMIND -> {
                        parentCoordinator?.onCtaRequested(
                            SuccessResult(CtaRequest(launchParams.profileId.id, CtaAction.REMIND)),
                            ProfileTrackingInfo(profileId, launchParams.eventJourney)
                        )
                    }

                    ACTIONS.ACCEPT -> {
                        parentCoordinator?.onCtaRequested(
                            SuccessResult(CtaRequest(launchParams.profileId.id, CtaAction.ACCEPT)),
                            ProfileTrackingInfo(profileId, launchParams.eventJourney)
                        )
                    }

                    ACTIONS.DECLINE -> {
                        parentCoordinator?.onCtaRequested(
                            SuccessResult(CtaRequest(launchParams.profileId.id, CtaAction.DECLINE)),
                            ProfileTrackingInfo(profileId, launchParams.eventJourney)
                        )
                    }

                    ACTIONS.DELETE -> {
                        parentCoordinator?.onCtaRequested(
                            SuccessResult(CtaRequest(launchParams.profileId.id, CtaAction.DELETE)),
                            ProfileTrackingInfo(profileId, launchParams.eventJourney)
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Tells the parent list directly, without running performAction or the similar-profile check.
     */
    override fun onConnectClicked() {
        parentCoordinator?.onCtaRequested(
            SuccessResult(CtaRequest(launchParams.profileId.id, CtaAction.CONNECT)),
            ProfileTrackingInfo(profileId, launchParams.eventJourney)
        )
    }

    /**
     * Matches-stack launches and QR-stack launches hand the action to the host activity and stop.
     * Every other launch reloads the profile, then applies the per-action follow-up below.
     */
    override fun performAction(actions: ACTIONS, profileId: String) {
        if (launchParams.isFromGalneRio) {
            handleGalneRioAction(actions, profileId)
            return
        }
        if (launchParams.isFromQRStack) {
            handleInboxAction(actions, profileId)
            return
        }
        pageStateStore.add(
            ProfilePageViewModel.Action.StartForProfileId(
                launchParams.profileId, launchParams.profileTypeConstants,
                launchParams.eventJourney, launchParams.locationNearMeData
            )
        )
        when (actions) {
            ACTIONS.CONNECT -> {
                // For a visible page that is neither from similar profiles nor isAldaTix, the
                // parent is told about a connect only after the similar-profile check answers
                // NotAvailable. An Available answer opens the similar-profile list instead.
                if (isVisible && !launchParams.isFromSimilarProfile && !isAldaTix) {
                    profileViewModel.checkSimilarProfiles(profileId)
                    profileViewModel.similarProfileState.observe(
                        viewLifecycleOwner,
                        object : Observer<SimilarProfileState?> {
                            override fun onChanged(value: SimilarProfileState?) {
                                // The observer detaches itself at the first non-null value, so a
                                // null value delivered on registration keeps it waiting. Both
                                // outcomes reset the state afterwards so the next connect starts
                                // clean.
                                if (value != null) {
                                    profileViewModel.similarProfileState.removeObserver(this)
                                }
                                if (value is SimilarProfileState.Available) {
                                    requestSimilarProfiles(value.input)
                                    profileViewModel.resetSimilarProfileState()
                                } else if (value == SimilarProfileState.NotAvailable) {
                                    parentCoordinator?.onCtaRequested(
                                        SuccessResult(CtaRequest(launchParams.profileId.id, CtaAction.CONNECT)),
                                        ProfileTrackingInfo(profileId, launchParams.eventJourney)
                                    )
                                    profileViewModel.resetSimilarProfileState()
                                }
                            }
                        }
                    )
                } else if (launchParams.isFromSimilarProfile) {
                    // Similar-profile launches record the new CTA state in the database and skip
                    // the similar-profile check.
                    UserActionUtils.updateCtaNewActionStateToDb(profileId)
                }
            }

            ACTIONS.SUPER_CONNECT -> {
                if (launchParams.isFromSimilarProfile) {
                    UserActionUtils.updateCtaNewActionStateToDb(profileId)
                }
            }

            // Shows the app-rating flow after an accept, but only while attached to an activity.
            ACTIONS.ACCEPT -> {
                if (activity != null) {
                    appRatingLauncher.launch(
                        requireActivity().supportFragmentManager, profileId, getEventJourney()
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Converts the launch journey into the tracking form used by the payment, astro, nudge and
     * rating launchers.
     */
    private fun getEventJourney(): EventTrackingData {
        return EventJourneyMapper.toTracking(launchParams.eventJourney)
    }

    /**
     * Public entry point. It closes any similar-profile list, shows the DR bottom bar, clears the
     * "profile_scroll" tracking mark and marks scrolling as stopped.
     */
    fun onScrollStopped(position: Int) {
        resetSimilarProfiles()
        tabsHelper.showBottomBarWithAnimationDr(binding.linearBottomCta)
        trackingPreference.reset("profile_scroll")
        isScrolling = false
    }

    /**
     * The same connect path as onActionRequested(CONNECT), used when onboarding finishes. It does
     * nothing if the fragment is not visible at that moment.
     */
    private fun connectAfterOnboarding(profileId: String) {
        if (isVisible) {
            viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.main) {
                performAction(ACTIONS.CONNECT, profileId)
                if (launchParams.isFromSimilarProfile || isAldaTix) {
                    parentCoordinator?.onCtaRequested(
                        SuccessResult(CtaRequest(profileId, CtaAction.CONNECT)),
                        ProfileTrackingInfo(profileId, launchParams.eventJourney)
                    )
                }
            }
        }
    }

    /**
     * Sends the enum's name as the event, with caching off, tagged with this profile and the
     * launch journey.
     */
    private fun trackEvent(event: TrackableEvent) {
        pageStateStore.add(
            ProfilePageViewModel.Action.TrackAction(
                event.name, profileId, false, launchParams.eventJourney
            )
        )
    }

    private fun trackEventWithCache(event: String, cache: Boolean = false) {
        pageStateStore.add(
            ProfilePageViewModel.Action.TrackAction(
                event, profileId, cache, launchParams.eventJourney
            )
        )
    }

    private fun trackProfileScrollOnce() {
        if (trackingPreference.isTracked("profile_scroll", profileId)) return
        trackingPreference.reset("profile_scroll")
        trackEventWithCache("profile_scroll")
        onActionStateReceived(
            ProfileAction.OnboardingNudgeAction(profileId, "profile_scroll", launchParams.eventJourney)
        )
        trackingPreference.markTracked("profile_scroll", profileId)
    }

    /**
     * Only bucket B logs a UXCam event. The tagged string carries the bucket name.
     */
    private fun logExperimentBucket() {
        if (complimentsExperiment == ExperimentBucket.B) {
            UXCam.logEvent("CA001446 - ${ExperimentBucket.B}")
        }
    }

    /**
     * An empty list closes the similar-profile UI instead of showing it.
     */
    fun showSimilarProfiles(similarList: List<MiniProfileData>, position: Int) {
        if (similarList.isNotEmpty()) {
            matchesActionHandler.showMatches(similarList, position)
        } else {
            matchesActionHandler.reset(true)
        }
    }

    private fun resetSimilarProfiles() {
        matchesActionHandler.reset(true)
    }

    private fun requestSimilarProfiles(input: SimilarProfileInput) {
        matchesActionHandler.loadSimilarProfiles(input)
    }

    /**
     * Routes every ProfileAction subtype. Adding a subtype needs a new branch here. The result is
     * true for every input, so callers always see the action as handled.
     */
    override fun onActionStateReceived(profilePageAction: ProfileAction): Boolean {
        val eventJourney = getEventJourney()
        when (profilePageAction) {
            is ProfileAction.SectionAction -> {
                // Matches on the action's string. A null or unknown string does nothing.
                // "addHoroscope", "photoRequest", "addFamily" and "phoneRequest" open activities
                // through profileActivityLauncher, so returning from them reloads the profile.
                when (profilePageAction.actionType) {
                    "addHoroscope" -> {
                        trackEventWithCache("horoscope_view")
                        trackEvent(TrackableEvent.profile_view_add_astro_details)
                        val intent = Intent(context, AddHoroscopeDetailActivity::class.java)
                        intent.putExtra("FROM_PROFILE", true)
                        profileActivityLauncher.launch(intent)
                    }

                    "section_about_expanded" -> {
                        trackEventWithCache("profile_about_me")
                    }

                    "photoRequest" -> {
                        trackEvent(TrackableEvent.profile_view_photos_upload_by_request)
                        // The event reference and location go to the photo upload screen as
                        // extras.
                        val extras = bundleOf(
                            "evt_ref" to eventJourney.evtRef,
                            "evt_loc" to eventJourney.evtLoc
                        )
                        val intent = Intent(requireContext(), MemberPhotoActivity::class.java)
                        intent.putExtras(extras)
                        profileActivityLauncher.launch(intent)
                    }

                    "addFamily" -> {
                        trackEvent(TrackableEvent.profile_view_add_family_details)
                        val intent = familyDetailsActivityIntentSelector.getIntent(
                            requireContext(), FamilyDetailsReferrer.GamificationScreen
                        )
                        intent.putExtras(bundleOf("FROM_PROFILE" to true))
                        profileActivityLauncher.launch(intent)
                    }

                    "upgrade" -> {
                        // Button taps also pass a payment referral model built from the journey
                        // and the button text. Other taps launch with only the bundle and journey,
                        // and a null bundle becomes an empty map.
                        if (profilePageAction.isButton) {
                            paymentsFlowLauncher.launch(
                                requireContext(), profilePageAction.bundle ?: emptyMap(),
                                eventJourney,
                                PaymentUtils.Companion.getPaymentReferralModel(eventJourney, profilePageAction.viewText)
                            )
                        } else {
                            paymentsFlowLauncher.launch(
                                requireContext(), profilePageAction.bundle ?: emptyMap(),
                                eventJourney
                            )
                        }
                    }

                    "ppReached" -> {
                        trackEventWithCache("profile_view_to_bottom")
                    }

                    "phoneRequest" -> {
                        trackEvent(TrackableEvent.profile_view_phone_upload_by_request)
                        val intent = numberVerificationIntentHandler.createIntent()
                        intent.putExtras(bundleOf("number_verification_reg_type" to 1002))
                        profileActivityLauncher.launch(intent)
                    }

                    "viewContact" -> {
                        ctaManager?.dispatchAction(ObviTroAction.ViewContactAction)
                    }

                    "phoneAndPhotoRequest" -> {
                        // The choice is handled by onPhotoOrPhoneRequestChoice, which feeds the
                        // chosen item back into this method as another SectionAction.
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setItems(R.array.profile_page_request_photo_phone_array) { dialogInterface, i ->
                            onPhotoOrPhoneRequestChoice(dialogInterface, i)
                        }
                        builder.show()
                    }
                }
            }

            is ProfileAction.UiAction -> {
                // Forwards the wrapped view model action unchanged.
                pageStateStore.add(profilePageAction.action)
            }

            is ProfileAction.LaunchAstroAction -> {
                // Skipped when detached from an activity, since the launcher needs the activity's
                // fragment manager.
                if (activity != null) {
                    val fragmentManager = requireActivity().supportFragmentManager
                    iAstroLauncher.launch(
                        getEventJourney(), profilePageAction.profileId, profilePageAction.trackingEvents,
                        this, fragmentManager
                    )
                }
            }

            is ProfileAction.ProfileCardRelationshipAction -> {
                ctaManager?.dispatchAction(profilePageAction.optionItem)
            }

            is ProfileAction.OnboardingNudgeAction -> {
                // The nudge params use this fragment's profileId, but the connect that follows
                // uses the action's profileId.
                if (activity != null) {
                    val fragmentManager = requireActivity().supportFragmentManager
                    val params = NudgeOnBoardingParams(
                        profileId, profilePageAction.nudgePrefKey,
                        launchParams.profileTypeConstants.toDetailProfileType(),
                        ScreenType.FullProfileView, eventJourney
                    )
                    nudgeOnBoardingLauncher.showNudge(fragmentManager, params, requireActivity(), {
                        connectAfterOnboarding(profilePageAction.profileId)
                    })
                }
            }

            is ProfileAction.AlneLixAnimationComplete -> {
                // On matches-stack launches, the super connect reaches the host activity only now,
                // because performAction deferred it until the animation completed. Other launches
                // pass it to the parent list with the display name.
                if (launchParams.isFromGalneRio) {
                    handleGalneRioAction(ACTIONS.SUPER_CONNECT, profilePageAction.profileId, true)
                } else {
                    parentCoordinator?.onCtaRequested(
                        SuccessResult(
                            CtaRequest(
                                profilePageAction.profileId, CtaAction.SUPER_CONNECT, profilePageAction.displayName
                            )
                        ),
                        ProfileTrackingInfo(profileId, launchParams.eventJourney)
                    )
                }
            }

            is ProfileAction.ComplimentAnimationComplete -> {
                // As with super connect, but a default compliment outside the matches stack
                // notifies nobody.
                if (launchParams.isFromGalneRio) {
                    handleGalneRioAction(ACTIONS.COMPLIMENT, profilePageAction.profileId, true)
                } else if (!profilePageAction.isDefaultCompliment) {
                    parentCoordinator?.onCtaRequested(
                        SuccessResult(
                            CtaRequest(
                                profilePageAction.profileId, CtaAction.COMPLIMENT, profilePageAction.memberName
                            )
                        ),
                        ProfileTrackingInfo(profileId, launchParams.eventJourney)
                    )
                }
            }

            is ProfileAction.ComplimentSelectedAction -> {
                ctaManager?.dispatchAction(
                    ObviTroAction.SendCompliment(profilePageAction.reactionModel)
                )
            }
        }
        return true
    }

    private suspend fun onActionStateReceivedInternal(state: ChatScreenState) {}

    /**
     * The lookup runs inside cdProfile. post delays the margin change until after the next layout
     * pass, when the tutorial view's visibility is settled.
     */
    override fun onSimilarProfileTutorialShown() {
        val view = binding.cdProfile.findViewById<View>(R.id.SimilarProfile_rl_parent_tutorial)
        view?.post { adjustCardBottomMargin(view) }
    }

    /**
     * Card events go to the parent list. Commands are checked in a fixed order, and each
     * recognised one returns early. Unrecognised commands and all other events are forwarded to
     * the adapter's stream. Because that stream has no replay, events sent while the adapter has
     * no collector are dropped.
     */
    override fun onEvent(event: ProfilePageViewModel.Event) {
        when (event) {
            is ProfilePageViewModel.Event.ProfileCardEvent -> {
                parentCoordinator?.onProfileCardEvent(
                    event.type, event.data, ProfileTrackingInfo(profileId, launchParams.eventJourney)
                )
            }

            is ProfilePageViewModel.Event.Command -> {
                val actionType = event.command
                if (actionType is ProfileCommand.ReportMisuse) {
                    openReportMisuse(actionType)
                    return
                }
                // The message shows for 520 on daily_recommendations pages and 300 on others. From
                // chat the screen then goes back. Otherwise a block or report is passed on to the
                // inbox stack or the matches stack, depending on launch flags.
                if (actionType is ProfileCommand.ShowActionMessage) {
                    ActionMessageView.show(
                        requireContext(),
                        ActionMessage(actionType.message, actionType.action),
                        if (launchParams.profileTypeConstants == ProfileTypeConstants.daily_recommendations) 520 else 300
                    )
                    if (isFromChat()) {
                        activity?.onBackPressed()
                        return
                    }
                    if (actionType.action == "block" || actionType.action == "report") {
                        if (launchParams.isFromQRStack && InboxProfileTypes.isInboxType(launchParams.profileTypeConstants)) {
                            sendInboxAction(actionType.action)
                        } else if (launchParams.isFromGalneRio) {
                            sendMatchesAction(actionType.action)
                        }
                    }
                    return
                }
                if (actionType is ProfileCommand.ShowAlert) {
                    showAlertPopup(actionType.title, actionType.message)
                    return
                }
                if (actionType is ProfileCommand.OpenDeepLink) {
                    DeepLinkOpener.open(requireContext(), actionType.link)
                    return
                }
                if (actionType is ProfileCommand.OpenAlbum) {
                    openAlbum(actionType.images, actionType.profileId, actionType.gender)
                    return
                }

                // Emitted on the fragment's lifecycleScope, not the view's, so the send is not
                // cancelled when the view is torn down.
                lifecycleScope.launch(appCoroutineDispatchers.main) {
                    eventStreamForProfileCard.emit(event)
                }
            }

            else -> {
                lifecycleScope.launch(appCoroutineDispatchers.main) {
                    eventStreamForProfileCard.emit(event)
                }
            }
        }
    }

    /**
     * The report form's result comes back to onFilesSelected.
     */
    private fun openReportMisuse(mailReport: ProfileCommand.ReportMisuse) {
        val intent = Intent(context, ReportMisuseActivity::class.java)
        intent.putExtras(ReportMisuseExtras.toBundle(mailReport.data))
        reportMisuseLauncher.launch(intent)
    }

    /**
     * The album is told where it was opened from: the matches-swipe flag for matches-stack
     * launches, otherwise the inbox flag for QR-stack or inbox profile types. It also gets the
     * tracking reference, location and tab name, with an empty string when there is no tab.
     */
    private fun openAlbum(images: List<String>, profileId: String, gender: String) {
        val intent = Intent(binding.root.context, AlbumActivity::class.java).apply {
            putExtra("Image_array", images.toTypedArray())
            putExtra("event_loc", "photo-profile")
            putExtra("profileId", profileId)
            putExtra("gender", gender)
            putExtra("tabSelectedCount", 0)
            putExtra("collapses_album", launchParams.isFromGalneRio || launchParams.isFromQRStack)
            if (launchParams.isFromGalneRio) {
                putExtra("is_from_matches_swipe", true)
            } else if (launchParams.isFromQRStack || InboxProfileTypes.isInboxType(launchParams.profileTypeConstants)) {
                putExtra("is_from_inbox_list", true)
            }
            putExtra("collapses_album", true)
            putExtra("profile_type", launchParams.profileTypeConstants.toString())
            putExtra("evt_ref", getEventJourney().evtRef)
            putExtra("evt_loc", getEventJourney().evtLoc)
            putExtra("tab_name", getEventJourney().tab?.value ?: "")
        }
        // Opens the album with a scale-in/fade-in enter animation and the system fade-out exit
        // animation.
        albumLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(), R.anim.animate_scale_in_fade_in, android.R.anim.fade_out
            )
        )
    }

    /**
     * Reads the album result as string extras. An empty map or a blank profile id is ignored. A
     * named action is replayed through onActionRequested. With no action, the album_view
     * onboarding nudge is shown instead.
     */
    private fun onAlbumActivityResult(result: ActivityResult) {
        val extrasInResult = IntentExtras.toStringMap(result.data)
        if (extrasInResult.isNotEmpty()) {
            val actionPerformed = extrasInResult["action_performed_in_album"]
            val profileIdString = extrasInResult["profile_id"] ?: ""

            if (!profileIdString.isBlank()) {
                if (actionPerformed != null) {
                    // ACTIONS.valueOf throws IllegalArgumentException for a name that is not in
                    // the enum. It is caught here and reported to Crashlytics, so a bad album
                    // result does not crash the page.
                    try {
                        onActionRequested(ACTIONS.valueOf(actionPerformed), profileIdString)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    onActionStateReceived(
                        ProfileAction.OnboardingNudgeAction(profileIdString, "album_view", launchParams.eventJourney)
                    )
                }
            }
        }
    }

    /**
     * Only inbox profile types respond. ACCEPT and DECLINE go to the host as their enum ordinal,
     * so reordering ACTIONS changes the value sent. Every other action is ignored.
     */
    private fun handleInboxAction(actions: ACTIONS, profileId: String) {
        if (InboxProfileTypes.isInboxType(launchParams.profileTypeConstants)) {
            when (actions) {
                ACTIONS.ACCEPT, ACTIONS.DECLINE ->
                    sendInboxResponse(this, profileId, actions.ordinal)

                else -> {}
            }
        }
    }

    /**
     * CONNECT, ACCEPT and DECLINE reach the host at once. SUPER_CONNECT and COMPLIMENT are sent
     * only when isAnimationCompleted is true. performAction passes false for them, and the
     * animation-complete actions later pass true.
     */
    private fun handleGalneRioAction(actions: ACTIONS, profileId: String, isAnimationCompleted: Boolean = false) {
        when (actions) {
            ACTIONS.CONNECT, ACTIONS.ACCEPT, ACTIONS.DECLINE ->
                sendGalneRioAction(this, actions, profileId)

            ACTIONS.SUPER_CONNECT, ACTIONS.COMPLIMENT -> {
                if (isAnimationCompleted) {
                    sendGalneRioAction(this, actions, profileId)
                }
            }

            else -> {}
        }
    }

    /**
     * Nothing happens if the host activity does not implement ProfileSwipeListener. Otherwise it
     * receives the response action and profile id, with 254 as the second argument.
     */
    private fun sendInboxResponse(fragment: ProfileDetailsFragment, profileId: String, responseAction: Int) {
        if (fragment.activity is ProfileSwipeListener) {
            val parentActivity = fragment.activity as ProfileSwipeListener
            val bundle = Bundle()
            bundle.putInt("inbox_response_action", responseAction)
            bundle.putString("profile_id", profileId)
            parentActivity.onSwipeAction(bundle, 254)
        }
    }

    /**
     * Sends the action's enum name and the profile id under the matches-stack key. Nothing happens
     * if the host is not a ProfileSwipeListener.
     */
    private fun sendGalneRioAction(fragment: ProfileDetailsFragment, actions: ACTIONS, profileId: String) {
        if (fragment.activity is ProfileSwipeListener) {
            val parentActivity = fragment.activity as ProfileSwipeListener
            val bundle = Bundle()
            bundle.putString("my_matches_stack_action", actions.name)
            bundle.putString("profile_id", profileId)
            parentActivity.onSwipeAction(bundle)
        }
    }

    /**
     * Returns the profile from a Loading state that carries details, or from a loaded page. Any
     * other state throws IllegalStateException, so callers must run only after data has arrived.
     */
    private fun getCurrentProfile(): ProfileListItem {
        val state = pageStateStore.state.value
        if (state is ProfilePageViewModel.State.Loading) {
            val items = state.profileDetails
            return items?.profile ?: throw IllegalStateException("Invalid state: no access to profile data ")
        }
        if (state is ProfilePageViewModel.State.ProfilePageState) return state.profileDetails.profile
        throw IllegalStateException("Invalid state: no access to profile data ")
    }

    /**
     * Sends the block/report string to the host with 0 as the second argument. Unlike the matches
     * variant, no profile id is added.
     */
    private fun sendInboxAction(profileAction: String) {
        if (activity is ProfileSwipeListener) {
            val parentActivity = activity as ProfileSwipeListener
            val bundle = Bundle()
            bundle.putString("inbox_profile_action", profileAction)
            parentActivity.onSwipeAction(bundle, 0)
        }
    }

    /**
     * Uses this fragment's profileId, not one taken from the command.
     */
    private fun sendMatchesAction(profileAction: String) {
        if (activity is ProfileSwipeListener) {
            val parentActivity = activity as ProfileSwipeListener
            val bundle = Bundle()
            bundle.putString("my_matches_stack_action", profileAction)
            bundle.putString("profile_id", profileId)
            parentActivity.onSwipeAction(bundle)
        }
    }

    /**
     * Ignores the result content and reloads the profile, so edits made in the horoscope, photo,
     * family or phone screens appear on return.
     */
    private fun onProfileActivityResult(result: ActivityResult) {
        pageStateStore.add(
            ProfilePageViewModel.Action.StartForProfileId(
                launchParams.profileId, launchParams.profileTypeConstants,
                launchParams.eventJourney, launchParams.locationNearMeData
            )
        )
    }

    /**
     * Runs only when the report screen returns extras. The selected file paths are copied if
     * present, and the report is submitted for the current profile. getCurrentProfile throws if
     * the page has no profile data at that point.
     */
    private fun onFilesSelected(result: ActivityResult) {
        val extras = IntentExtras.toStringMap(result.data)

        if (extras.isNotEmpty()) {
            val newImagesPath = ArrayList<String>()
            if (result.data?.getStringArrayListExtra("files_path") != null) {
                for (path in result.data!!.getStringArrayListExtra("files_path")!!) {
                    newImagesPath.add(path)
                }
            }

            val profile = getCurrentProfile()
            val data = ProfileUpdate.SubmitReportProfile(
                profile.id, extras, newImagesPath
            )
            pageStateStore.add(ProfilePageViewModel.Action.ProfileCardAction(profile, data))
        }
    }

    /**
     * Index 0 re-enters as a photo request and index 1 as a phone request. Any other index does
     * nothing.
     */
    private fun onPhotoOrPhoneRequestChoice(dialog: DialogInterface, which: Int) {
        if (which == 0) {
            onActionStateReceived(ProfileAction.SectionAction("photoRequest", null, false, ""))
        } else if (which == 1) {
            onActionStateReceived(ProfileAction.SectionAction("phoneRequest", null, false, ""))
        }
    }

    private fun showAlertPopup(title: String, msg: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
            .setMessage(msg)
            .setPositiveButton("OK", null)
            .show()
    }

    private fun onOnboardingNudgeDone(profileId: String) {
        connectAfterOnboarding(profileId)
    }

    private fun scrollToTopOnClick(view: View) {
        binding.profilePageView.smoothScrollToPosition(0)
    }

    /**
     * The detector is created on the first touch after onResume and reused after that, so only
     * that first call's listener is wired in. Returning false leaves the touch unconsumed, so the
     * RecyclerView still scrolls normally.
     */
    private fun onBottomTouch(
        lastDistanceY: Ref.FloatRef, view: View, event: MotionEvent?
    ): Boolean {
        val onGestureListener = ScrollGestureListener { distanceY ->
            onVerticalScroll(lastDistanceY, distanceY)
        }
        val gestureDetectorCompat = scrollGestureDetector
            ?: GestureDetector(getView()?.context, onGestureListener).also { scrollGestureDetector = it }
        event?.let { gestureDetectorCompat.onTouchEvent(it) }
        return false
    }

    // Shows or hides the bottom CTA on daily recommendations when the swipe direction flips
    private fun onVerticalScroll(lastDistanceY: Ref.FloatRef, distanceY: Float) {
        if (isAldaTix && !launchParams.isFromDrSwipe) {
            // Acts only when the sign of distanceY flips against the previous reading. For
            // example, a previous 12f then -5f shows the CTA, while a previous -3f then 8f hides
            // it and sets bottomCtaPending. A previous value of 0 counts as no direction, so the
            // first gesture after resume never toggles anything.
            if ((distanceY < 0 && lastDistanceY.element > 0) || (distanceY > 0 && lastDistanceY.element < 0)) {
                if (malePaStatusUsecase.getStatus(MalePaStatusRequest) == MalePaStatus.CAN_SHOW_COUNTER) {
                    if (distanceY < 0) {
                        BottomCounterAnimator.slideUp(binding.linearBottomCta)
                    } else {
                        bottomCtaPending = true
                        BottomCounterAnimator.slideDown(binding.linearBottomCta)
                    }
                } else {
                    if (distanceY < 0) {
                        tabsHelper.showBottomBarWithAnimationDr(binding.linearBottomCta)
                    } else {
                        bottomCtaPending = true
                        tabsHelper.hideBottomBarWithAnimationDr(binding.linearBottomCta)
                    }
                }
            }
        }
        // Updated on every call, even when the gate above is false, so the next flip is always
        // compared with the latest gesture.
        lastDistanceY.element = distanceY
    }

    /**
     * Applied only while the fragment is visible and the tutorial view is not visible. It pulls
     * the profile card 20 dp down into the space below it through a negative bottom margin.
     */
    private fun adjustCardBottomMargin(view: View) {
        if (isVisible && !view.isVisible) {
            val marginLayoutParams = binding.cdProfile.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = ScreenUtils.dpToPx(-20f)
            binding.cdProfile.layoutParams = marginLayoutParams
        }
    }

    /**
     * Any state other than SCROLL_STATE_IDLE counts as scrolling.
     */
    fun setScrollState(state: Int) {
        isScrolling = state != RecyclerView.SCROLL_STATE_IDLE
    }

    /**
     * Returns null when there is no parent fragment. A parent that does not implement
     * IProfileItemToListCoordinator makes require throw IllegalArgumentException. Every call site
     * uses ?. so pages shown without a parent list skip those notifications.
     */
    private val parentCoordinator: IProfileItemToListCoordinator?
        get() {
            if (parentFragment != null) {
                val parent = requireNotNull(parentFragment) {
                    "${ProfileDetailsFragment::class.simpleName} is not attached to the correct parent Fragment."
                }
                require(parent is IProfileItemToListCoordinator) {
                    "${parent::class.simpleName} should implement IProfileItemToListCoordinator to work properly."
                }
                return parent
            }
            return null
        }

    /**
     * True when ScreenSource reports "chat" for this fragment. ShowActionMessage then goes back
     * instead of passing the block/report on.
     */
    private fun isFromChat(): Boolean = ScreenSource.of(this) == "chat"

    companion object {
        private const val PARAM_LAUNCH_PARAMS = "params"

        /**
         * The only way shown to create the fragment with arguments. launchParams reads them back
         * as ForProfileId and throws if they are absent.
         */
        fun newInstance(params: LaunchInParams): ProfileDetailsFragment {
            return ProfileDetailsFragment().apply {
                arguments = bundleOf(PARAM_LAUNCH_PARAMS to params)
            }
        }

        /**
         * Actions raised by list items and other UI, all routed through onActionStateReceived. The
         * subtypes carry only plain data, and the handling lives in that method.
         */
        sealed interface ProfileAction {
            data class ComplimentAnimationComplete(
                val profileId: String,
                val memberName: String,
                val isDefaultCompliment: Boolean
            ) : ProfileAction

            data class LaunchAstroAction(
                val profileId: String,
                val trackingEvents: AstroRevampTrackingEvents
            ) : ProfileAction

            data class ComplimentSelectedAction(
                val reactionModel: ComplimentRequestData
            ) : ProfileAction

            data class ProfileCardRelationshipAction(
                val optionItem: ObviTroAction.ResponseAction
            ) : ProfileAction

            /**
             * actionType selects the branch, bundle feeds the payment launcher, and isButton with
             * viewText decides whether a payment referral model is added.
             */
            data class SectionAction(
                val actionType: String?,
                val bundle: Map<String, String>?,
                val isButton: Boolean,
                val viewText: String
            ) : ProfileAction

            data class AlneLixAnimationComplete(
                val profileId: String,
                val displayName: String
            ) : ProfileAction

            data class OnboardingNudgeAction(
                val profileId: String,
                val nudgePrefKey: String,
                val eventJourney: EventJourney
            ) : ProfileAction

            /**
             * An inline wrapper that lets view model actions share the ProfileAction route without
             * an extra allocation in most uses.
             */
            @JvmInline
            value class UiAction(val action: ProfilePageViewModel.Action) : ProfileAction
        }

        /**
         * Parcelable so it can travel in the fragment arguments. Every implementation must expose
         * the profile type and event journey read in onCreateView.
         */
        sealed interface LaunchInParams : Parcelable {
            val profileTypeConstants: ProfileTypeConstants
            val eventJourney: EventJourney

            /**
             * actionToBeTaken and launchAstro are var because the first loaded render clears them.
             * The isFrom flags pick where actions go: matches-stack and QR-stack launches report
             * to the host activity, similar-profile launches skip the similar-profile check, and
             * DR-swipe launches turn off the bottom CTA animations.
             */
            @Parcelize
            data class ForProfileId(
                val profileId: ProfileId,
                override val profileTypeConstants: ProfileTypeConstants,
                override val eventJourney: EventJourney,
                var actionToBeTaken: ObviTroEvents? = null,
                var launchAstro: Boolean = false,
                val isFromSimilarProfile: Boolean = false,
                val locationNearMeData: LocationNearMeData? = null,
                val isFromGalneRio: Boolean = false,
                val isFromQRStack: Boolean = false,
                val isFromDrSwipe: Boolean = false
            ) : LaunchInParams
        }
    }
}
