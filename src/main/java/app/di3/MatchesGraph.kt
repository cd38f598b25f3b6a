package app.di3

import tracking.AstroSettingsTracking
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference
import id0.MatchesAnalytics
import location.LocationCaptureListener
import location.LocationUpdate
import md0.EventListingUiState as NearMeCaptureAllowed
import nearme.NearMePrimingLayerApi
import nearme.NearMePrimingViewModel
import nearme.SwitchBackBalloonPolicy
import app.emailverification.EmailVerificationApiImpl
import app.emailverification.EmailVerificationRepository
import appsupport.DefaultApiDomains
import confirmemail.DrConfirmEmailViewModel
import confirmemail.EventListingUiState as ConfirmEmailCtaViewModel
import updateemail.BatchApi as UpdateEmailCtaViewModel
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking
import app.profile.listing.LoaderPlaceholderDelegate
import com.zalvara.android.data.preference.getGender
import reg2step.MalePaStatusUsecase as Reg2StepViewModel
import bluetick.BlueTickFlowTracking
import swipeparadigm.SwipeParadigmCase
import switcher.MatchesSwitcherViewModel
import app.emailverification.EmailVerificationLayerLauncher
import app.matches.adapters.TabListBuilder
import app.storage.InMemoryKeyValueStore
import app.storage.PrefsKeyValueStore
import app.tracking.tab.InboxTabTracking
import app.tracking.tab.MatchesTabTracking
import app.tracking.tab.TabTracking
import app.onboarding.prefs.OnboardingPreferences
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import docklayer.DockLayerProvider
import invitation.NewInvitationNotificationRedirectionUseCase
import malepa.PrefsMalePaStatusUsecase
import profiletype.ProfileTypeTitleMapper
import verifiedmember.BecomeVerifiedMemberLayerLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking
import journeycompat.EventJourneyCompat
import profilelist.ProfileListViewModel
import app.di5.MatchesComponent
import app.dr.cta.ProfileCtaViewManager
import app.inbox.redirection.RedirectionStateManager
import app.matches.adapters.ProfileCarouselAdapter
import app.matches.carousel.MatchesListingAdapter
import app.matches.carousel.MoreMatchesCarouselViewHolder
import app.matches.minicard.MoreMatchesViewHolder
import app.matches.stack.GalneRioAdapterDelegate
import app.nudge.intrigued.NudgeRepository
import app.profile.listing.MoreMatchesAdapter
import app.syvodex.SyvoDexItem
import batch.BatchApi
import com.zalvara.android.feature.astro_settings_v2.ui.AstroPrivacySettingsBottomSheet
import com.zalvara.android.feature.connect_gating.presentation.JalsaLinUpgradeLayer
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel
import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView
import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton
import com.zalvara.android.feature.inbox.received.switcher.SwitcherKibanaTracking
import com.zalvara.android.feature.inbox.received.switcher.SwitcherListingStackFragment
import com.zalvara.android.feature.inbox.received.switcher.SwitcherViewModel
import inboxtabs.InboxTabPositionUseCase
import com.zalvara.android.feature.matches.premium.card.PremiumCarouselCardView
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivity
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout2
import com.zalvara.android.feature.matches.revamp.nearme.LocationPermissionDeniedBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import com.zalvara.android.feature.matches.revamp.nearme.NearMePrimingLayerFragment
import com.zalvara.android.feature.matches.revamp.onboarding.WelcomeLayerBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ContextualNudgeBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ThirdNudgeWithPhotoBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ThirdNudgeWithoutPhotoBottomSheetDialogFragment
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch3
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.views.CarouselProfileCardView
import com.zalvara.android.feature.matches_listing.presentation.views.MatchesPremiumCarouselProfileCardView
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.GalneRioComponentFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.card.StackConnectedListCard
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.StackConnectedListBottomsheet
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment.SwipeMatchesOnboardingFragment
import com.zalvara.android.feature.profile.card.MiniProfileCardView
import com.zalvara.android.feature.registration.presentation.reg2_step.view.Reg2StepView
import com.zalvara.android.feature.search.more_matches.MoreMatchesToggleActivity
import core.CoreInjector
import feature.FeatureInjector
import javax.inject.Provider
import premium.carousel.PremiumCarouselAdapterDelegate
import screens.ScreenInjector
import ui.cta.CtaFlowView
import addons.DrAddonUsecase
import app.aldatix.AldaTixTracking
import app.alnelix.domain.AlneLixOnBoardingEligibility
import app.feature.nudge.NudgeOnBoardingCoordinator
import app.feature.nudge.NudgeOnboardingPresenter
import app.zaltenix.chat.PanelItemsMapper
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaUseCase
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaViewModel
import compliments.visibility.ComplimentsFacade
import contextuallayer.ContextualLayerLauncher
import count.CountRepository
import onboarding.MatchesOnBoardingTracking
import profiledetail.ProfileDetailRepository

/**
 * The app graph's part for MatchesComponent.
 */
class MatchesGraph(private val scope: AppScope) :
    MatchesComponent,
    CoreInjector by CoreGraph(scope),
    FeatureInjector by FeatureGraph(scope),
    ScreenInjector by ScreenGraph(scope) {

    private val batchApi by lazy { InjectorHolder.injector.getMainRetrofit().create(BatchApi::class.java) }
    private val switcherSessionSingleton by lazy { SwitcherSessionSingleton() }
    private val redirectionStateManager by lazy { RedirectionStateManager() }
    private val appPrefs get() = scope.preferenceHelper as AppPreferenceHelper
    private val projectTracking by lazy { ProjectTracking(scope.preferenceHelper) }
    private val kafkaTracker by lazy { SnowPlowKafkaTracker(scope.preferenceHelper) }
    private val emailVerificationRepository by lazy {
        EmailVerificationRepository(
            EmailVerificationApiImpl(scope.apiGateway, { scope.soaHeaders }, DefaultApiDomains, scope.authSession, scope.authSession),
            scope.preferenceHelper,
        )
    }
    /** Each location the near-me layer captures becomes the one the near-me listing is based on. */
    private val locationCaptureListener = object : LocationCaptureListener {
        override fun updateStatus(update: LocationUpdate) = scope.preferenceHelper.setLocationCaptureConfig(
            LocationCapturePreference(LocationCapturePreference.NearMeBasedLocation(update.location.latitude, update.location.longitude))
        )
    }
    private val blueTickFlowTracking by lazy { BlueTickFlowTracking(scope.eventTracker) }
    private val malePaStatusUsecase by lazy { PrefsMalePaStatusUsecase(scope.preferenceHelper) }
    private val blueTickLocalStorage by lazy {
        OnboardingPreferences(PrefsKeyValueStore(scope.application), InMemoryKeyValueStore())
    }

    /** The matches experiments are not among the synced ones, so their members are in bucket A. */
    private val bucket = ExperimentBucket.A
    private val buckets = Provider { bucket }

    /** The new-invitation redirection is such an experiment too: its control, off. */
    private val newInvitationRedirection = object : NewInvitationNotificationRedirectionUseCase {
        override fun isEnabled() = false
    }
    private val tabListBuilder by lazy {
        TabListBuilder(
            ProfileTypeTitleMapper(), appPrefs, ProvidersModule().providePreferenceUtil(scope.context), newInvitationRedirection,
            bucket, bucket, bucket, buckets, buckets, buckets, buckets, buckets, buckets, buckets, buckets,
        )
    }

    /** The matches screens' view models, by class; any other class comes from the app's factory. */
    private val viewModels: Map<Class<out ViewModel>, () -> ViewModel> by lazy {
        mapOf(
            ProfileListViewModel::class.java to { ProfileListViewModel(scope.profileCounts) },
            MatchesSwitcherViewModel::class.java to { MatchesSwitcherViewModel() },
            Reg2StepViewModel::class.java to { Reg2StepViewModel() },
            NearMePrimingViewModel::class.java to {
                NearMePrimingViewModel(
                    SwitchBackBalloonPolicy(scope.preferenceHelper),
                    NearMePrimingLayerApi(scope.mainRetrofit, Provider { scope.soaHeaders.toHeaders() }),
                    scope.preferenceHelper,
                    scope.appCoroutineDispatchers,
                )
            },
            DrConfirmEmailViewModel::class.java to { DrConfirmEmailViewModel(emailVerificationRepository, scope.appCoroutineDispatchers) },
            ConfirmEmailCtaViewModel::class.java to { ConfirmEmailCtaViewModel(emailVerificationRepository, scope.appCoroutineDispatchers) },
            UpdateEmailCtaViewModel::class.java to { UpdateEmailCtaViewModel(emailVerificationRepository, scope.appCoroutineDispatchers) },
            SwitcherViewModel::class.java to { SwitcherViewModel(SwitcherKibanaTracking(kafkaTracker, projectTracking), switcherSessionSingleton) },
            RenvaNiaViewModel::class.java to {
                RenvaNiaViewModel(
                    RenvaNiaUseCase(scope.drRepo, profileDetailRepository), scope.preferenceHelper, DrAddonUsecase(),
                    scope.propVisibilityStore, alneLixEligibility, complimentsFacade,
                )
            },
        )
    }
    // Waiting for their classes (other parts of the app): each answers notWired until it is in the build.
    private val countRepository: CountRepository get() = notWired("count.CountRepository (CountRepositoryImpl)")
    private val profileDetailRepository: ProfileDetailRepository get() = scope.profileDetailRepository
    private val alneLixEligibility: AlneLixOnBoardingEligibility get() = notWired("AlneLixOnBoardingEligibility (AlneLixEligibilityChecker)")
    private val complimentsFacade: ComplimentsFacade get() = scope.complimentsFacade

    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModels[modelClass]?.invoke() as T? ?: scope.viewModelFactory.create(modelClass)
    }
    override fun injectMatchesActivity(matches: MatchesActivity2) {
        matches.viewModelFactory = viewModelFactory
        matches.appRatingLauncher = AppRatingLauncher(scope.preferenceHelper)
    }
    override fun injectPremiumCarouselCardView(premiumCarouselCardView: PremiumCarouselCardView): Unit = notWired("injectPremiumCarouselCardView(PremiumCarouselCardView)")
    override fun injectStackProfileCardView(stackProfileCardView: StackProfileCardView): Unit = notWired("injectStackProfileCardView(StackProfileCardView)")
    override fun injectMoreMatchesToggleActivity(moreMatchesToggleActivity: MoreMatchesToggleActivity): Unit = notWired("injectMoreMatchesToggleActivity(MoreMatchesToggleActivity)")
    override fun injectMatchesFragment2(matchesFragment2: MatchesFragment2): Unit = notWired("injectMatchesFragment2(MatchesFragment2)")
    override fun injectMatchesCustomTabLayout(matchesCustomTabView: MatchesCustomTabLayout) = Unit
    override fun injectNearMePrimingLayerFragment(nearMePrimingLayerFragment: NearMePrimingLayerFragment) {
        with(nearMePrimingLayerFragment) {
            preferenceHelper = scope.preferenceHelper
            zalvaraLocationTracker = MatchesAnalytics(scope.eventTracker)
            updateLocationCaptureStatus = locationCaptureListener
            allowCapture = NearMeCaptureAllowed(isCaptureAllowed = true)
            viewModelFactory = this@MatchesGraph.viewModelFactory
            locationTracking = LocationBasedNearMeTracking(scope.eventTracker)
        }
    }
    override fun injectNearMeMatchesFragment(nearMeMatchesFragment: NearMeMatchesFragment) = Unit
    override fun injectLocationPermissionDeniedFragment(locationPermissionDeniedFragment: LocationPermissionDeniedBottomSheetDialogFragment) {
        locationPermissionDeniedFragment.iPreferenceHelper = scope.preferenceHelper
        locationPermissionDeniedFragment.locationTracking = LocationBasedNearMeTracking(scope.eventTracker)
    }
    override fun injectProfileListContainerFragment(profileListContainerFragment: ProfileListContainerFragment) {
        with(profileListContainerFragment) {
            tabBasedFragments = tabListBuilder
            malePaStatusUsecase = this@MatchesGraph.malePaStatusUsecase
            iPreferenceHelper = scope.preferenceHelper
            locationTracking = LocationBasedNearMeTracking(scope.eventTracker)
            tabTrackingUseCase = TabTracking(InboxTabTracking(projectTracking, kafkaTracker), MatchesTabTracking(projectTracking, kafkaTracker))
            newInvitationRedirectionUseCase = newInvitationRedirection
            blueTickExperiment = bucket
            unifyingMatchesExperiment = bucket
            inboxEndStatePhase1 = bucket
            zalvaraLiveStoppageStopInbox = bucket
            experimentBucket = bucket
            viewModelFactory = this@MatchesGraph.viewModelFactory
            becomeVerifiedMemberLayerLauncher = BecomeVerifiedMemberLayerLauncher()
            emailVerifiedMemberLayerLauncher = EmailVerificationLayerLauncher()
            launchDockLayer = DockLayerProvider(scope.preferenceHelper)
            blueTickLocalStorage = this@MatchesGraph.blueTickLocalStorage
            inboxEndStateTracking = InboxEndStateTracking(projectTracking, kafkaTracker)
        }
    }
    override fun injectMatchesCustomTabLayout2(matchesCustomTabView2: MatchesCustomTabLayout2) = Unit
    override fun injectWelcomeLayerFragment(welcomeLayerBottomSheetDialogFragment: WelcomeLayerBottomSheetDialogFragment) = Unit
    override fun injectContextualNudgeFragment(contextualNudgeBottomSheetDialogFragment: ContextualNudgeBottomSheetDialogFragment) = Unit
    override fun injectThirdNudgeWithPhotoFragment(thirdNudgeWithPhotoBottomSheetDialogFragment: ThirdNudgeWithPhotoBottomSheetDialogFragment) = Unit
    override fun injectThirdNudgeWithoutPhotoFragment(thirdNudgeWithoutPhotoBottomSheetDialogFragment: ThirdNudgeWithoutPhotoBottomSheetDialogFragment) = Unit
    override fun getSharedDependency(): BatchApi = batchApi
    override fun injectProfileCardViewHolder(profileCardViewHolder: PremiumCarouselAdapterDelegate.CarouselViewHolder) = Unit
    override fun injectPremiumCarouselAdapterDelegate(premiumCarousalAdapterDelegate2: ProfileCarouselAdapter) {
        premiumCarousalAdapterDelegate2.eventJourneyCompat = EventJourneyCompat(scope.compositeTracker)
    }
    /** The received tab's switcher (ScreenInjector's member, filled here where the tab list and the session are). */
    override fun inject(fragment: SwitcherListingStackFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.inboxTabPositionUseCase = InboxTabPositionUseCase(tabListBuilder)
        fragment.newInvitationNotificationRedirectionCase = newInvitationRedirection
        fragment.inboxEndStatePhase2 = bucket
    }
    override fun injectMatchesSwitcherFragment(matchesSwitcherFragment: MatchesSwitcherFragment) {
        matchesSwitcherFragment.viewModelFactory = viewModelFactory
        matchesSwitcherFragment.myMatchesSwipeParadigmCase = SwipeParadigmCase(bucket)
        matchesSwitcherFragment.matchesListingKmmExperiment = bucket
        matchesSwitcherFragment.blueTickVerificationFlowTracker = blueTickFlowTracking
    }
    override fun injectJalsaLinUpgradeLayer(jalsaLinUpgradeLayer: JalsaLinUpgradeLayer) = Unit
    override fun injectMatchesRedesignedActivity(matchesRedesignedActivity: MatchesRedesignedActivity) {
        matchesRedesignedActivity.viewModelFactory = viewModelFactory
        matchesRedesignedActivity.appRatingLauncher = AppRatingLauncher(scope.preferenceHelper)
        matchesRedesignedActivity.advanceSearchByCriteriaTracking = AdvanceSearchByCriteriaTracking(projectTracking, kafkaTracker)
        matchesRedesignedActivity.blueTickLocalStorage = blueTickLocalStorage
        matchesRedesignedActivity.blueTickVerificationFlowTracker = blueTickFlowTracking
        matchesRedesignedActivity.preferenceHelper = scope.preferenceHelper
    }
    override fun injectStackProfileCardViewHolder(stackProfileCardViewHolder: GalneRioAdapterDelegate.GalneRioViewHolder): Unit = notWired("injectStackProfileCardViewHolder(GalneRioAdapterDelegate.GalneRioViewHolder)")
    override fun injectGalneRioComponentFragment(galneRioComponentFragment: GalneRioComponentFragment): Unit = notWired("injectGalneRioComponentFragment(GalneRioComponentFragment)")
    override fun injectSwipeMatchesOnboardingFragment(swipeMatchesOnboardingFragment: SwipeMatchesOnboardingFragment) = Unit
    override fun injectSwipeMatchesContainerFragment(swipeMatchesContainerFragment: SwipeMatchesContainerFragment): Unit = notWired("injectSwipeMatchesContainerFragment(SwipeMatchesContainerFragment)")
    override fun injectStackConnectedListBottomsheet(stackConnectedListBottomsheet: StackConnectedListBottomsheet): Unit = notWired("injectStackConnectedListBottomsheet(StackConnectedListBottomsheet)")
    override fun injectStackConnectedListCard(stackConnectedListCard: StackConnectedListCard): Unit = notWired("injectStackConnectedListCard(StackConnectedListCard)")
    override fun getSwitcherSession(): SwitcherSessionSingleton = switcherSessionSingleton
    override fun getAnalyticsTracker(): RedirectionStateManager = redirectionStateManager
    override fun presenterProvider(): Provider<NudgeRepository> = Provider { notWired("NudgeRepository (NudgeOnboardingIntriguedPresenter)") }
    override fun inject(drRedesignFragment: DRRedesignFragment) {
        with(drRedesignFragment) {
            appExecutors = scope.payments.appExecutors
            complimentsExperiment = bucket
            blueTickExperiment = bucket
            aldaTixTracking = AldaTixTracking(scope.eventTracker)
            iMatchesOnBoardingTracking = MatchesOnBoardingTracking(projectTracking, kafkaTracker)
            iContextualLayerLauncher = ContextualLayerLauncher()
            drRepo = scope.drRepo
            profileListCountRepo = scope.profileCounts
            matchesTabPositionUseCase = PanelItemsMapper()
            viewModelFactory = this@MatchesGraph.viewModelFactory
            trackerManager = scope.eventTracker
            countRepository = this@MatchesGraph.countRepository
            nudgeOnBoardingLauncher = NudgeOnBoardingCoordinator(NudgeOnboardingPresenter(scope.preferenceHelper, presenterProvider().get()))
        }
    }
    override fun inject(adapter: MatchesListingAdapter) {
        adapter.eventJourneyCompat = EventJourneyCompat(scope.compositeTracker)
        adapter.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
    }
    override fun inject(adapter: MoreMatchesAdapter) {
        adapter.loaderPlaceHolderDelegate = LoaderPlaceholderDelegate(scope.preferenceHelper.getGender())
        adapter.eventJourneyCompat = EventJourneyCompat(scope.compositeTracker)
        adapter.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        adapter.enhancedRVGatedExperiment = buckets
        adapter.appPreferenceHelper = scope.preferenceHelper
    }
    override fun inject(viewHolder: MoreMatchesCarouselViewHolder): Unit = notWired("inject(MoreMatchesCarouselViewHolder)")
    override fun inject(viewHolder: MoreMatchesViewHolder): Unit = notWired("inject(MoreMatchesViewHolder)")
    override fun inject(item: SyvoDexItem): Unit = notWired("inject(SyvoDexItem)")
    override fun inject(model: MultiMoreMatchesModel): Unit = notWired("inject(MultiMoreMatchesModel)")
    override fun inject(view: CtaFlowView): Unit = notWired("inject(CtaFlowView)")
    override fun inject(view: ProfileCtaViewManager): Unit = notWired("inject(ProfileCtaViewManager)")
    override fun inject(view: CarouselProfileCardView): Unit = notWired("inject(CarouselProfileCardView)")
    override fun inject(view: MatchesPremiumCarouselProfileCardView): Unit = notWired("inject(MatchesPremiumCarouselProfileCardView)")
    override fun inject(view: MiniProfileCardView) {
        view.viewModel = app.profile.state2.PremiumUpgradeViewModel()
        view.repo = scope.relationshipRepository
        view.relationshipViewModel = scope.obviTroViewModel
        view.preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        view.focUsecase = object : foc.FocUseCase {}
        view.viewContactOnCarouselExperiment = ExperimentBucket.A
    }
    override fun inject(view: Reg2StepView) {
        view.viewModelFactory = viewModelFactory
    }
    override fun injectConfirmEmailCtaView(view: DrConfirmEmailCtaView) {
        view.viewModelFactory = viewModelFactory
    }
    override fun inject(view: LayerConfirmEmailCtaView) {
        view.viewModelFactory = viewModelFactory
    }
    override fun inject(view: UpdateEmailCtaView) {
        view.viewModelFactory = viewModelFactory
    }
    override fun inject(sheet: NewPremiumPitch3) {
        sheet.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
    }
    override fun injectPrivacySettingsBottomSheet(sheet: AstroPrivacySettingsBottomSheet) {
        sheet.iAstroSettingsTracking = AstroSettingsTracking(scope.eventTracker)
    }
}
