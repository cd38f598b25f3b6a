/*
 * Fills the matches, listing, swipe-stack, call-to-action and email-verification screens of the
 * app's graph, and leaves every CoreInjector, FeatureInjector and ScreenInjector member it does
 * not override to the CoreGraph, FeatureGraph and ScreenGraph it builds over the same AppScope.
 * Most inject methods set the target's fields, directly or through its MembersInjector, from scope
 * objects, from lazy single instances this graph holds, or from objects made new on each call.
 * Screens that ask for view models share one ViewModelProvider.Factory, which looks the class up
 * in a map of constructors and falls back to the scope's factory. Experiment inputs are bucket A,
 * except those read through synced(), which asks the scope's saved experiments.
 */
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
import app.di.preference.AllowDigitalIdVerificationProvider
import app.stoppage.StoppageStatusProvider
import emailverification.EmailVerificationAllowed
import profile.verification.VerificationStateResolver
import viewconfig.GetViewConfigStatus
import invitation.NewInvitationNotificationRedirectionUseCase
import malepa.PrefsMalePaStatusUsecase
import profiletype.ProfileTypeTitleMapper
import verifiedmember.BecomeVerifiedMemberLayerLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking
import journeycompat.EventJourneyCompat
import app.matches.ui.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants as KmmProfileType
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.MoreMatchesListingContainerFragment
import com.zalvara.android.feature.matches_listing.presentation.MatchesListingActivity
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
import com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivityMembersInjector
import com.zalvara.android.feature.matches.revamp.MatchesActivity2MembersInjector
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
import com.zalvara.android.feature.matches.revamp.MatchesFragment2MembersInjector
import com.zalvara.android.feature.matches.revamp.MatchesListBannerHelper
import com.zalvara.android.feature.matches.revamp.PromoteMyProfileEligibility
import com.zalvara.android.feature.matches.revamp.data.BannerRepo
import com.zalvara.android.feature.complete_your_profile.CompleteYourProfileHelper
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking
import adtracking.AdBannerTrackingHelper
import ads.AdTracker
import app.jalsalin.JalsaLinLauncherImpl
import contextual.photo.ContextualPhotoLauncher
import contextualphoto.ContextualPhotoViewModel
import eventdispatch.EventDispatcher
import experiments.ExperimentChecker
import listtracking.MatchesListTracking
import liveeligibility.ZalvaraLiveBannerEligibility
import observable.ObservableValue
import profile.share.FeatureToggle
import profiledetail.IntentFactory
import rensato.MalePaStatusUsecase as RensaToIntentFactory
import app.profile.listing.MoreMatchesViewModel
import app.matches.minicard.ProfileTypeFinder
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesContainerViewModel
import predictor.SwipeActionPredictor
import refine.RefineIntentHandler
import swipeconfig.SwipeConfig
import undo.UndoUsecase
import stackviewmodel.GalneRioViewModel
import connectedlist.StackConnectedListViewModel
import notifications.NotificationListDelegateHelper
import viewmodel.ViewModelFactory
import com.zalvara.android.feature.matches.revamp.MatchesListViewModel
import com.zalvara.android.data.models.ProfilePagerLogic
import app.matches.demo.MatchesDemoController
import app.profile.listing.GatingBannerFilter
import broadcast.GlobalBroadcastBackport
import calrono.CalroNoUseCase
import campaign.CampaignSelector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import pager.PagerShouldLoadChecker
import profile.engagement.ProfileListBannerRepository
import profileactions.ProfileActionMessages
import profiledetailstate.ProfileDetailViewModel as ProfileDetailStateViewModel
import regtracking.RegOptionalDetailsTracking
import separator.MatchesListSeparatorUseCase
import swipeparadigm.MyMatchesSwipeParadigmCase
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.feature.relationship.connect.PremiumConnectSheetPresenter
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import draftlayer.ShouldLaunchFree2FreeDraft
import malepatracking.MalePaTracker
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking
import app.di.factory.CallToActionModule
import contactaccess.ContactAccessUseCase
import app.matches.demo.AccountEligibilityUseCaseImpl
import app.matches.effects.ScreenFactory
import app.zaltenix.swipe.SwipeMatchesViewModelFactory
import com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.fragment.SwipeDRContainerFragment
import com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.viewmodel.SwipeDRContainerViewModel
import viewtracking.ViewTracker
import app.profilesearch.SearchByProfileIdApi
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchContainerActivity
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * The app graph's part for MatchesComponent.
 */
class MatchesGraph(private val scope: AppScope) :
    MatchesComponent,
    CoreInjector by CoreGraph(scope),
    FeatureInjector by FeatureGraph(scope),
    ScreenInjector by ScreenGraph(scope) {

    /**
     * Built on the first getSharedDependency() call from the main Retrofit of InjectorHolder's
     * injector, then returned to every later caller.
     */
    private val batchApi by lazy { InjectorHolder.injector.getMainRetrofit().create(BatchApi::class.java) }
    /**
     * One session for the life of this graph: every SwitcherViewModel the map builds gets it, and
     * getSwitcherSession() returns it, so they all see the same switcher state.
     */
    private val switcherSessionSingleton by lazy { SwitcherSessionSingleton() }
    /**
     * Kept as one instance so each getAnalyticsTracker() call returns the same redirection state.
     */
    private val redirectionStateManager by lazy { RedirectionStateManager() }
    /**
     * A getter, so the cast runs at each read; if scope.preferenceHelper is not an
     * AppPreferenceHelper, each read throws ClassCastException.
     */
    private val appPrefs get() = scope.preferenceHelper as AppPreferenceHelper
    /**
     * Made once and reused by every tracking wrapper below that takes projectTracking, such as the
     * tab, onboarding and search trackers.
     */
    private val projectTracking by lazy { ProjectTracking(scope.preferenceHelper) }
    /**
     * Made once and shared the same way; TrueViewTracking, SwitcherKibanaTracking and
     * CrossPlatformProjectTracking all wrap this one instance.
     */
    private val kafkaTracker by lazy { SnowPlowKafkaTracker(scope.preferenceHelper) }
    /**
     * One repository for the three email view models in the map, so they share whatever state it
     * holds; the header lambda reads scope.soaHeaders each time the API asks, and authSession
     * fills two parameters.
     */
    private val emailVerificationRepository by lazy {
        EmailVerificationRepository(
            EmailVerificationApiImpl(scope.apiGateway, { scope.soaHeaders }, DefaultApiDomains, scope.authSession, scope.authSession),
            scope.preferenceHelper,
        )
    }
    /** Each location the near-me layer captures becomes the one the near-me listing is based on. */
    private val locationCaptureListener = object : LocationCaptureListener {
        // Only the update's latitude and longitude are stored, and each call overwrites the
        // capture config saved by the previous one.
        override fun updateStatus(update: LocationUpdate) = scope.preferenceHelper.setLocationCaptureConfig(
            LocationCapturePreference(LocationCapturePreference.NearMeBasedLocation(update.location.latitude, update.location.longitude))
        )
    }
    /**
     * One tracker, shared by MatchesSwitcherFragment and MatchesRedesignedActivity.
     */
    private val blueTickFlowTracking by lazy { BlueTickFlowTracking(scope.eventTracker) }
    /**
     * One status use case over the preferences, handed to the stack card, the tab container and
     * the CTA views.
     */
    private val malePaStatusUsecase by lazy { PrefsMalePaStatusUsecase(scope.preferenceHelper) }
    /**
     * Persistent preferences paired with an in-memory store, so values in the in-memory half last
     * only as long as this graph; one instance is shared by the fragments, the redesigned activity
     * and the swipe stack view model.
     */
    private val blueTickLocalStorage by lazy {
        OnboardingPreferences(PrefsKeyValueStore(scope.application), InMemoryKeyValueStore())
    }

    /** The matches experiments are not among the synced ones, so their members are in bucket A. */
    private val bucket = ExperimentBucket.A
    /**
     * Returns the same bucket on each get().
     */
    private val buckets = Provider { bucket }

    /** A matches experiment synced from the experiment service at sign-in (ExperimentSyncer.MATCHES_EXPERIMENTS); A until then. */
    private fun synced(experiment: String) = Provider { scope.experimentSave.getBucket(experiment) ?: ExperimentBucket.A }

    /** The new-invitation redirection is such an experiment too: its control, off. */
    private val newInvitationRedirection = object : NewInvitationNotificationRedirectionUseCase {
        // Returning false keeps the new-invitation redirection off for the tab list, the container
        // fragment and the switcher stack, which all share this object.
        override fun isEnabled() = false
    }
    /**
     * Built once and shared by ProfileListContainerFragment and the switcher's
     * InboxTabPositionUseCase, so both see the same tab order.
     */
    private val tabListBuilder by lazy {
        // The arguments are positional: after the mapper, preferences, preference util and
        // redirection come three plain buckets, then providers, three of which are synced()
        // providers that re-read the saved experiment on each get(), so those slots can follow a
        // sync that lands after this builder is made.
        TabListBuilder(
            ProfileTypeTitleMapper(), appPrefs, PreferenceUtilFactory.providePreferenceUtil(ProvidersModule(), scope.context), newInvitationRedirection,
            bucket, bucket, bucket, buckets, buckets, buckets, synced("moreMatchesListingKmm"), buckets, synced("acceptGating"), buckets, synced("unifyingMatchesParadigm"),
        )
    }

    /** The matches screens' view models, by class; any other class comes from the app's factory. */
    private val viewModels: Map<Class<out ViewModel>, () -> ViewModel> by lazy {
        // The map is built once, but each entry is a lambda, so every create() call builds a new
        // view model; asking for SwitcherViewModel twice gives two view models over the one shared
        // switcher session.
        mapOf(
            ProfileListViewModel::class.java to { ProfileListViewModel(scope.profileCounts) },
            MatchesSwitcherViewModel::class.java to { MatchesSwitcherViewModel() },
            Reg2StepViewModel::class.java to { Reg2StepViewModel() },
            NearMePrimingViewModel::class.java to {
                // The header Provider converts the current scope.soaHeaders at each get() instead
                // of capturing them here.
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
            MatchesListViewModel::class.java to { matchesListViewModel() },
            app.matches.ui.MatchesListViewModel::class.java to { matchesListingViewModel() },
            CampaignSelector::class.java to { CampaignSelector() },
            ProfileDetailStateViewModel::class.java to { ProfileDetailStateViewModel() },
            SwitcherViewModel::class.java to { SwitcherViewModel(SwitcherKibanaTracking(kafkaTracker, projectTracking), switcherSessionSingleton) },
            SwipeDRContainerViewModel::class.java to { swipeDRContainerViewModel() },
            RenvaNiaViewModel::class.java to {
                // Built from the daily-recommendations repository, the profile detail repository
                // getter below and the lazily made eligibility checker.
                RenvaNiaViewModel(
                    RenvaNiaUseCase(scope.drRepo, profileDetailRepository), scope.preferenceHelper, DrAddonUsecase(),
                    scope.propVisibilityStore, alneLixEligibility, complimentsFacade,
                )
            },
        )
    }
    // Waiting for their classes (other parts of the app): each answers notWired until it is in the build.
    private val countRepository: CountRepository get() = scope.homeCounts
    /**
     * A getter that re-reads scope.profileDetailRepository at each access.
     */
    private val profileDetailRepository: ProfileDetailRepository get() = scope.profileDetailRepository
    /**
     * Lazy, so the checker over scope.alneLixUseCase is made once on first use and shared by every
     * RenvaNiaViewModel.
     */
    private val alneLixEligibility: AlneLixOnBoardingEligibility by lazy { app.alnelix.domain.AlneLixEligibilityChecker(scope.alneLixUseCase) }
    private val complimentsFacade: ComplimentsFacade get() = scope.complimentsFacade
    /** Nothing in the app sends a "listings changed" event yet, so the listings reload on their own only. */
    private val globalBroadcast = object : GlobalBroadcastBackport {
        // emptyFlow() completes at once without emitting, so a collector of events() finishes
        // immediately and triggers nothing.
        override fun events(): Flow<Unit> = emptyFlow()
    }
    /**
     * A new view model and new helper objects on each call; the arguments are positional, and
     * bucket and buckets put the demo, swipe paradigm and gating banner behaviour in bucket A.
     */
    private fun matchesListViewModel() = MatchesListViewModel(
        ProfilePagerLogic(scope.profileDetailRepository, scope.profileListRepository), PagerShouldLoadChecker(),
        CalroNoUseCase(scope.calroNoRepository),
        scope.profileOptionsUseCase, ProfileActionMessages(), AppRatingLauncher(scope.preferenceHelper),
        scope.preferenceHelper, notWiredInstance("profilerepo.ProfileListRepository"),
        GatingBannerFilter(scope.preferenceHelper, scope.appCoroutineDispatchers, buckets), scope.appCoroutineDispatchers, globalBroadcast,
        MatchesDemoController(scope.preferenceHelper, AccountEligibilityUseCaseImpl(), bucket),
        MyMatchesSwipeParadigmCase(SwipeParadigmCase(bucket)), MatchesListSeparatorUseCase(), scope.propVisibilityStore,
        NudgeOnBoardingCoordinator(NudgeOnboardingPresenter(scope.preferenceHelper, nudgeRepository)), RegOptionalDetailsTracking(scope.eventTracker), buckets,
        ProfileListBannerRepository(),
    )

    /** The daily recommendations stack's view model: today's recommendations, swiped or acted on from their cards. */
    private fun swipeDRContainerViewModel() = SwipeMatchesViewModelFactory.newInstance(
        SwipeActionPredictor(), scope.profileDetailRepository, UndoUsecase(), recentProfileStore, scope.eventTracker,
        TrueViewTracking(kafkaTracker), object : ScreenFactory { override fun newInstance() = scope.obviTroViewModel },
        scope.profileOptionsUseCase, scope.profileCounts, RenvaNiaUseCase(scope.drRepo, profileDetailRepository),
        MatchesDemoController(scope.preferenceHelper, AccountEligibilityUseCaseImpl(), bucket), ViewTracker(scope.eventTracker),
        scope.drRepo, countRepository, scope.preferenceHelper, scope.alneLixUseCase, scope.propVisibilityStore,
    )

    /**
     * Lookup is by exact Class object, so a subclass of a mapped view model finds no entry and
     * goes to the scope's factory.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        // The cast to T cannot be checked at runtime and holds only while each map lambda builds
        // an instance of the class it is keyed by; an unmapped class such as
        // SwipeMatchesContainerViewModel goes to scope.viewModelFactory.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModels[modelClass]?.invoke() as T? ?: scope.viewModelFactory.create(modelClass)
    }
    /**
     * The activity gets the shared factory, so its view models come from the map or the scope's
     * fallback.
     */
    override fun injectMatchesActivity(matches: MatchesActivity2) {
        MatchesActivity2MembersInjector.injectViewModelFactory(matches, viewModelFactory)
        // A new rating launcher over the preferences on each injection.
        MatchesActivity2MembersInjector.injectAppRating(matches, AppRatingLauncher(scope.preferenceHelper))
    }
    /** The premium carousel's card: the profile through the profile decorator, its relationship actions as the stack card's. */
    override fun injectPremiumCarouselCardView(premiumCarouselCardView: PremiumCarouselCardView) {
        // with makes the card the receiver, so the bare names on the left are the card's own
        // properties.
        with(premiumCarouselCardView) {
            // The card's view model is a PageRepo over the scope's profile decorator, the same
            // decorator the stack's component fragment and connected-list card are given.
            viewModel = carousel.PageRepo(scope.profileDecorator)
            relationshipViewModel = scope.obviTroViewModel
            trueViewTracking = TrueViewTracking(kafkaTracker)
            snowPlowBatchTracker = SnowPlowBatchTracker(scope.preferenceHelper)
            paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
            preferenceHelper = appPrefs
            repo = scope.relationshipRepository
            // Bucket A puts this card in the view-contact experiment's A arm.
            viewContactOnCarouselExperiment = bucket
            // A new ContactAccessUseCase per card, over the member and relationship repositories.
            focUsecase = ContactAccessUseCase(scope.memberRepository, scope.relationshipRepository)
        }
    }
    /** The swipe stack's card: the profile card's view model (the profile page's) under the stack's card actions. */
    override fun injectStackProfileCardView(stackProfileCardView: StackProfileCardView) {
        // Several fields take bucket A directly; the album selectors and launcher are new for each
        // card.
        with(stackProfileCardView) {
            astroRevampExperiment = bucket
            blueTickExperiment = bucket
            albumGamificationFragmentSelector = albumgamification.AlbumGamificationFragmentSelector()
            photoAlbumPremiumisationFragmentSelector = albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector()
            photoAlbumPremiumisingV2Launcher = albumpremiumisingv2.PhotoAlbumPremiumisingV2Launcher()
            // Each card gets a fresh profile card view model from the lazily built
            // ProfileDetailGraph, wrapped with the preferences.
            viewModel = cardviewmodel.CardViewModel(profileCards.profileCardViewModel(), scope.preferenceHelper)
            // An empty object, so every FocUseCase call on it runs the interface's default
            // members.
            focUsecase = object : foc.FocUseCase {}
            // The qualifier is needed because the card has its own malePaStatusUsecase; without it
            // the line would assign the card's field to itself.
            malePaStatusUsecase = this@MatchesGraph.malePaStatusUsecase
            // A new coordinator and presenter per card, both over the nudgeRepository getter.
            nudgeOnBoardingLauncher = NudgeOnBoardingCoordinator(NudgeOnboardingPresenter(scope.preferenceHelper, nudgeRepository))
            iAstroLauncher = scope.astroLauncher
            blueTickVerificationFlowTracker = scope.blueTickDisclaimerConfig
            unifyingMatchesParadigm = bucket
            relationshipViewModel = scope.obviTroViewModel
            preferenceHelper = appPrefs
            paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        }
    }
    /** The profile cards' view models, as the profile page's graph builds them. */
    private val profileCards by lazy { ProfileDetailGraph(scope) }
    /** More Matches' most-preferred toggle: it reloads the matches under the filter (and the listing's, in the KMM listing experiment). */
    override fun injectMoreMatchesToggleActivity(moreMatchesToggleActivity: MoreMatchesToggleActivity) {
        // Runs in the activity's with block, so the left-hand names are the activity's properties.
        with(moreMatchesToggleActivity) {
            // Each view model this factory builds is a CampaignSelector over a new list store on
            // the scope's profile list repository.
            viewModelFactory = ViewModelFactory { morematches.CampaignSelector(app.engagement.profile.ProfileListStoreImpl(scope.profileListRepository)) }
            // Each get() builds a new listing view model through matchesListingViewModel().
            viewModelProvider = Provider { matchesListingViewModel() }
            mostPreferredToggle = scope.mostPreferredToggle
            // The same toggle object fills both the toggle and trigger slots, so the activity
            // reads and triggers one shared object.
            mostPreferredToggleTrigger = scope.mostPreferredToggle
            // get() runs once here, so the bucket is fixed at injection; a sync that lands later
            // reaches this activity only when it is injected again.
            matchesListingKmmExperiment = synced("moreMatchesListingKmm").get()
            pageRepo = scope.pageRepository
        }
    }
    /**
     * Each setter on MatchesFragment2MembersInjector runs in turn, and the fragment keeps whatever
     * object each call hands it.
     */
    override fun injectMatchesFragment2(matchesFragment2: MatchesFragment2) {
        // Read once and used for the intent factory, the PA status use case and the preference
        // util below.
        val context = scope.context
        MatchesFragment2MembersInjector.injectPreferenceHelper(matchesFragment2, scope.preferenceHelper)
        MatchesFragment2MembersInjector.injectNotificationList(matchesFragment2, IntentFactory(context))
        // With bucket A, the eligibility check runs in the experiment's A arm.
        MatchesFragment2MembersInjector.injectPromoteMyProfileEligibility(matchesFragment2, PromoteMyProfileEligibility(scope.preferenceHelper, bucket))
        MatchesFragment2MembersInjector.injectPaStatusUsecase(matchesFragment2, RensaToIntentFactory(context))
        // The three experiment-bucket slots all receive bucket A, so no arm differs between them.
        MatchesFragment2MembersInjector.injectFirstExperimentBucket(matchesFragment2, bucket)
        MatchesFragment2MembersInjector.injectSecondExperimentBucket(matchesFragment2, bucket)
        MatchesFragment2MembersInjector.injectThirdExperimentBucket(matchesFragment2, bucket)
        MatchesFragment2MembersInjector.injectProfileTypeTitleMapper(matchesFragment2, ProfileTypeTitleMapper())
        MatchesFragment2MembersInjector.injectEventTracker(matchesFragment2, scope.eventTracker)
        MatchesFragment2MembersInjector.injectTrueViewTracking(matchesFragment2, TrueViewTracking(kafkaTracker))
        MatchesFragment2MembersInjector.injectPropVisibilityStore(matchesFragment2, scope.propVisibilityStore)
        // The same shared view-model factory as the activities, so the fragment's mapped view
        // models are built the same way.
        MatchesFragment2MembersInjector.injectViewModelFactory(matchesFragment2, viewModelFactory)
        // A new batch tracker over the preferences on each injection.
        MatchesFragment2MembersInjector.injectViewedUnviewedBatchTracking(matchesFragment2, ViewedUnviewedBatchTracking(SnowPlowBatchTracker(scope.preferenceHelper)))
        MatchesFragment2MembersInjector.injectAdTracker(matchesFragment2, AdTracker())
        MatchesFragment2MembersInjector.injectAdConfig(matchesFragment2, AdBannerTrackingHelper(scope.adBannerTracking))
        MatchesFragment2MembersInjector.injectAdvanceSearchTracking(matchesFragment2, AdvanceSearchByCriteriaTracking(projectTracking, kafkaTracker))
        MatchesFragment2MembersInjector.injectAppExecutors(matchesFragment2, scope.payments.appExecutors)
        // Premium status is read once here: a premium member gets PREMIUM, anyone else FREE, and
        // the tag stays until the fragment is injected again.
        MatchesFragment2MembersInjector.injectMatchesListBannerHelper(matchesFragment2, MatchesListBannerHelper(
            if (scope.preferenceHelper.isMemberPremium()) MembershipTagEnum.PREMIUM else MembershipTagEnum.FREE,
            scope.preferenceHelper, buckets, zalvaraLiveBannerEligibility,
        ))
        MatchesFragment2MembersInjector.injectBannerRepo(matchesFragment2, BannerRepo())
        // The one shared onboarding storage, so flags in its in-memory half are seen by the other
        // screens this graph fills.
        MatchesFragment2MembersInjector.injectBlueTickLocalStorage(matchesFragment2, blueTickLocalStorage)
        MatchesFragment2MembersInjector.injectBlueTickDisclaimerConfig(matchesFragment2, scope.blueTickDisclaimerConfig)
        // The graph's single refresh value, so every fragment injected here observes and posts to
        // the same one.
        MatchesFragment2MembersInjector.injectBooleanLiveData(matchesFragment2, matchesRefreshEvents)
        // Likewise the single nudge-state value (shown, option), shared across injections.
        MatchesFragment2MembersInjector.injectPairLiveData(matchesFragment2, matchesNudgeState)
        MatchesFragment2MembersInjector.injectCompleteYourProfileHelper(matchesFragment2, CompleteYourProfileHelper(scope.preferenceHelper))
        MatchesFragment2MembersInjector.injectJalsaLinLauncher(matchesFragment2, JalsaLinLauncherImpl())
        MatchesFragment2MembersInjector.injectContextualPhotoLauncher(matchesFragment2, ContextualPhotoLauncher(ContextualPhotoViewModel(scope.memberRepository)))
        MatchesFragment2MembersInjector.injectCrossPlatformProjectTracking(matchesFragment2, CrossPlatformProjectTracking(kafkaTracker))
        MatchesFragment2MembersInjector.injectExperimentBucketProvider(matchesFragment2, buckets)
        MatchesFragment2MembersInjector.injectPageRepository(matchesFragment2, scope.pageRepository)
        MatchesFragment2MembersInjector.injectKeyValueStore(matchesFragment2, PrefsKeyValueStore(scope.application))
        // With bucket A, adsToggle answers false, so the fragment's content flag is off.
        MatchesFragment2MembersInjector.injectContentFlag(matchesFragment2, adsToggle)
        MatchesFragment2MembersInjector.injectCardVisibility(matchesFragment2, ExperimentChecker(bucket))
        MatchesFragment2MembersInjector.injectFlagSource(matchesFragment2, EventDispatcher(scope.eventTracker))
        // Another new coordinator over the nudge repository getter.
        MatchesFragment2MembersInjector.injectNudgeOnBoardingCoordinator(matchesFragment2, NudgeOnBoardingCoordinator(NudgeOnboardingPresenter(scope.preferenceHelper, nudgeRepository)))
        MatchesFragment2MembersInjector.injectMatchesOnBoardingTracking(matchesFragment2, MatchesOnBoardingTracking(projectTracking, kafkaTracker))
        MatchesFragment2MembersInjector.injectPaymentLauncher(matchesFragment2, scope.payments.paymentsFlowLauncher)
        MatchesFragment2MembersInjector.injectPagingHelper(matchesFragment2, MatchesListTracking(scope.eventTracker))
        // A new ProvidersModule and preference util per injection, built the same way as
        // tabListBuilder's.
        MatchesFragment2MembersInjector.injectPreferenceUtil(matchesFragment2, PreferenceUtilFactory.providePreferenceUtil(ProvidersModule(), context))
    }
    /**
     * Sets nothing on the tab layout.
     */
    override fun injectMatchesCustomTabLayout(matchesCustomTabView: MatchesCustomTabLayout) = Unit
    /**
     * All fields are assigned inside with, so the left-hand names belong to the fragment.
     */
    override fun injectNearMePrimingLayerFragment(nearMePrimingLayerFragment: NearMePrimingLayerFragment) {
        with(nearMePrimingLayerFragment) {
            preferenceHelper = scope.preferenceHelper
            zalvaraLocationTracker = MatchesAnalytics(scope.eventTracker)
            // The graph's listener, so each location this layer captures is written to the
            // preferences.
            updateLocationCaptureStatus = locationCaptureListener
            // Capture is always allowed here, whatever state the app is in.
            allowCapture = NearMeCaptureAllowed(isCaptureAllowed = true)
            // Qualified because the fragment has its own viewModelFactory; the shared factory
            // builds NearMePrimingViewModel from the map.
            viewModelFactory = this@MatchesGraph.viewModelFactory
            locationTracking = LocationBasedNearMeTracking(scope.eventTracker)
        }
    }
    /**
     * Sets nothing on the near-me fragment.
     */
    override fun injectNearMeMatchesFragment(nearMeMatchesFragment: NearMeMatchesFragment) = Unit
    override fun injectLocationPermissionDeniedFragment(locationPermissionDeniedFragment: LocationPermissionDeniedBottomSheetDialogFragment) {
        locationPermissionDeniedFragment.iPreferenceHelper = scope.preferenceHelper
        // A new tracker over the event tracker on each injection.
        locationPermissionDeniedFragment.locationTracking = LocationBasedNearMeTracking(scope.eventTracker)
    }
    /**
     * Inside with, the this@MatchesGraph qualifiers below pick the graph's objects over the
     * fragment's fields of the same name.
     */
    override fun injectProfileListContainerFragment(profileListContainerFragment: ProfileListContainerFragment) {
        with(profileListContainerFragment) {
            // The shared tab builder, so the tab order here matches the switcher's
            // InboxTabPositionUseCase.
            tabBasedFragments = tabListBuilder
            malePaStatusUsecase = this@MatchesGraph.malePaStatusUsecase
            iPreferenceHelper = scope.preferenceHelper
            locationTracking = LocationBasedNearMeTracking(scope.eventTracker)
            // One use case tracking both inbox and matches tabs, over the shared projectTracking
            // and kafkaTracker.
            tabTrackingUseCase = TabTracking(InboxTabTracking(projectTracking, kafkaTracker), MatchesTabTracking(projectTracking, kafkaTracker))
            newInvitationRedirectionUseCase = newInvitationRedirection
            // These five experiment slots all take bucket A.
            blueTickExperiment = bucket
            unifyingMatchesExperiment = bucket
            inboxEndStatePhase1 = bucket
            zalvaraLiveStoppageStopInbox = bucket
            experimentBucket = bucket
            viewModelFactory = this@MatchesGraph.viewModelFactory
            // A new launcher over a digital-id tracker on the preferences.
            becomeVerifiedMemberLayerLauncher = BecomeVerifiedMemberLayerLauncher(app.digitalid.DigitalIdVerificationTracker(scope.preferenceHelper))
            emailVerifiedMemberLayerLauncher = EmailVerificationLayerLauncher()
            // No file holds the email gate: the view config's dock alone asks for the email layer.
            launchDockLayer = DockLayerProvider(VerificationStateResolver(scope.preferenceHelper, { EmailVerificationAllowed },
                StoppageStatusProvider(AllowDigitalIdVerificationProvider(scope.preferenceHelper), GetViewConfigStatus(scope.preferenceHelper))))
            blueTickLocalStorage = this@MatchesGraph.blueTickLocalStorage
            inboxEndStateTracking = InboxEndStateTracking(projectTracking, kafkaTracker)
        }
    }
    /**
     * Sets nothing on the second tab layout.
     */
    override fun injectMatchesCustomTabLayout2(matchesCustomTabView2: MatchesCustomTabLayout2) = Unit
    /**
     * This and the three nudge sheet injections below set nothing on their targets.
     */
    override fun injectWelcomeLayerFragment(welcomeLayerBottomSheetDialogFragment: WelcomeLayerBottomSheetDialogFragment) = Unit
    override fun injectContextualNudgeFragment(contextualNudgeBottomSheetDialogFragment: ContextualNudgeBottomSheetDialogFragment) = Unit
    override fun injectThirdNudgeWithPhotoFragment(thirdNudgeWithPhotoBottomSheetDialogFragment: ThirdNudgeWithPhotoBottomSheetDialogFragment) = Unit
    override fun injectThirdNudgeWithoutPhotoFragment(thirdNudgeWithoutPhotoBottomSheetDialogFragment: ThirdNudgeWithoutPhotoBottomSheetDialogFragment) = Unit
    /**
     * The first call creates the lazy Retrofit service; later calls return the same instance.
     */
    override fun getSharedDependency(): BatchApi = batchApi
    /**
     * Sets nothing on the view holder.
     */
    override fun injectProfileCardViewHolder(profileCardViewHolder: PremiumCarouselAdapterDelegate.CarouselViewHolder) = Unit
    override fun injectPremiumCarouselAdapterDelegate(premiumCarousalAdapterDelegate2: ProfileCarouselAdapter) {
        // A new EventJourneyCompat over the composite tracker per adapter.
        premiumCarousalAdapterDelegate2.eventJourneyCompat = EventJourneyCompat(scope.compositeTracker)
    }
    /** The received tab's switcher (ScreenInjector's member, filled here where the tab list and the session are). */
    override fun inject(fragment: SwitcherListingStackFragment) {
        // The shared factory, whose map builds SwitcherViewModel over the graph's one switcher
        // session.
        fragment.viewModelFactory = viewModelFactory
        // Built over the same tabListBuilder as the container fragment, so the positions it gives
        // match that fragment's tabs.
        fragment.inboxTabPositionUseCase = InboxTabPositionUseCase(tabListBuilder)
        fragment.newInvitationNotificationRedirectionCase = newInvitationRedirection
        // Bucket A for the inbox end-state phase 2 slot.
        fragment.inboxEndStatePhase2 = bucket
    }
    override fun injectMatchesSwitcherFragment(matchesSwitcherFragment: MatchesSwitcherFragment) {
        matchesSwitcherFragment.viewModelFactory = viewModelFactory
        // Takes the plain SwipeParadigmCase over bucket A, where the listing view models take it
        // wrapped in MyMatchesSwipeParadigmCase.
        matchesSwitcherFragment.myMatchesSwipeParadigmCase = SwipeParadigmCase(bucket)
        matchesSwitcherFragment.matchesListingKmmExperiment = bucket
        // The graph's single blue-tick flow tracker, also given to the redesigned activity.
        matchesSwitcherFragment.blueTickVerificationFlowTracker = blueTickFlowTracking
    }
    override fun injectJalsaLinUpgradeLayer(jalsaLinUpgradeLayer: JalsaLinUpgradeLayer) = Unit
    override fun injectMatchesRedesignedActivity(matchesRedesignedActivity: MatchesRedesignedActivity) {
        // The shared factory and a new rating launcher, as for MatchesActivity2.
        MatchesRedesignedActivityMembersInjector.injectViewModelFactory(matchesRedesignedActivity, viewModelFactory)
        MatchesRedesignedActivityMembersInjector.injectAppRating(matchesRedesignedActivity, AppRatingLauncher(scope.preferenceHelper))
        MatchesRedesignedActivityMembersInjector.injectAdvanceSearchTracking(matchesRedesignedActivity, AdvanceSearchByCriteriaTracking(projectTracking, kafkaTracker))
        // The shared onboarding storage fills the user-interaction storage slot.
        MatchesRedesignedActivityMembersInjector.injectUserInteractionsLocalStorage(matchesRedesignedActivity, blueTickLocalStorage)
        MatchesRedesignedActivityMembersInjector.injectBlueTickDisclaimerConfig(matchesRedesignedActivity, blueTickFlowTracking)
        MatchesRedesignedActivityMembersInjector.injectPreferenceHelper(matchesRedesignedActivity, scope.preferenceHelper)
    }
    override fun injectStackProfileCardViewHolder(stackProfileCardViewHolder: GalneRioAdapterDelegate.GalneRioViewHolder) {
        // The holder reads profiles from the scope's profile detail repository.
        stackProfileCardViewHolder.repo = scope.profileDetailRepository
    }
    override fun injectGalneRioComponentFragment(galneRioComponentFragment: GalneRioComponentFragment) {
        // Inside with, so the names on the left are the fragment's fields.
        with(galneRioComponentFragment) {
            // This fragment gets its own factory, whose lambda builds a new GalneRioViewModel over
            // the profile detail repository each time it runs.
            viewModelFactory = ViewModelFactory { GalneRioViewModel(scope.profileDetailRepository) }
            profileRepository = scope.profileDecorator
            paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
            adBannerTracking = scope.adBannerTracking
            adBannerTrackingHelper = AdBannerTrackingHelper(scope.adBannerTracking)
            adBannerUseCase = scope.adBannerUseCase
            adBannerViewExperiment = bucket
            iPreferenceHelper = scope.preferenceHelper
            // The unifying-paradigm bucket is resolved once at injection, from the synced
            // experiment and the preferences.
            isUnifyingMatchesParadigmExpApplied = app.di5.ExperimentsModule.resolveExperimentBucket(synced("unifyingMatchesParadigm"), scope.preferenceHelper)
            zalvaraLiveExperiment = bucket
            // Built as in MatchesFragment2, with the membership tag read once here.
            bannerInsertionHelper = MatchesListBannerHelper(
                if (scope.preferenceHelper.isMemberPremium()) MembershipTagEnum.PREMIUM else MembershipTagEnum.FREE,
                scope.preferenceHelper, buckets, zalvaraLiveBannerEligibility,
            )
        }
    }
    /**
     * Sets nothing on the onboarding fragment.
     */
    override fun injectSwipeMatchesOnboardingFragment(swipeMatchesOnboardingFragment: SwipeMatchesOnboardingFragment) = Unit
    override fun injectSwipeMatchesContainerFragment(swipeMatchesContainerFragment: SwipeMatchesContainerFragment) {
        // Inside with, so the left-hand names belong to the fragment.
        with(swipeMatchesContainerFragment) {
            profileDetailsIntentHandler = scope.profileDetailsIntentHandler
            // Each createIntent() builds a new intent factory over the scope context and returns
            // its intent.
            refineIntentHandler = object : RefineIntentHandler {
                override fun createIntent() = RensaToIntentFactory(scope.context).createIntent()
            }
            blueTickVerificationFlowTracker = scope.blueTickDisclaimerConfig
            preferenceHelper = scope.preferenceHelper
            // A default SwipeConfig, new per injection.
            swipeConfig = SwipeConfig()
            adBannerUseCase = scope.adBannerUseCase
            adBannerTracking = scope.adBannerTracking
            // The stack's view model comes from this lambda instead of the shared map, with the
            // shared onboarding storage and recent profile store.
            viewModelFactory = ViewModelFactory {
                SwipeMatchesContainerViewModel(
                    SwipeActionPredictor(), scope.profileDetailRepository, UndoUsecase(),
                    Provider { scope.obviTroViewModel.also { vm -> activity?.let { app.relationship.cta.ObviTroView(it, vm, appPrefs.getGender(), null) } } }, scope.eventTracker, blueTickLocalStorage,
                    scope.propVisibilityStore, recentProfileStore, scope.pageRepository,
                )
            }
            eventJourneyFactory = scope.compositeTracker
            paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
            // A new nudge coordinator over the repository getter.
            nudgeOnBoardingLauncher = NudgeOnBoardingCoordinator(NudgeOnboardingPresenter(scope.preferenceHelper, nudgeRepository))
            iMatchesOnBoardingTracking = MatchesOnBoardingTracking(projectTracking, kafkaTracker)
            blueTickExperiment = bucket
            iContextualLayerLauncher = ContextualLayerLauncher()
            jalsaLinUpgradeLayerLauncher = JalsaLinLauncherImpl()
            // Bucket A for the unifying listing slot.
            isUnifyingListingExperimentApplied = bucket
            snowPlowBatchTracker = SnowPlowBatchTracker(scope.preferenceHelper)
        }
    }
    override fun injectSwipeDRContainerFragment(swipeDRContainerFragment: SwipeDRContainerFragment) {
        // The shared factory's map holds SwipeDRContainerViewModel, built by
        // swipeDRContainerViewModel() each time it is asked for.
        swipeDRContainerFragment.viewModelFactory = viewModelFactory
        swipeDRContainerFragment.profileDetailsIntentHandler = scope.profileDetailsIntentHandler
        swipeDRContainerFragment.eventJourneyFactory = scope.compositeTracker
    }
    /** The Search tab's screen: the search service's search by profile id, and the profile page it opens. */
    override fun inject(advanceSearchContainerActivity: AdvanceSearchContainerActivity) {
        // A new Retrofit service on the search Retrofit for each injection.
        advanceSearchContainerActivity.searchByProfileIdApi = scope.searchRetrofit.create(SearchByProfileIdApi::class.java)
        advanceSearchContainerActivity.sessionHeaders = scope.sessionHeaders
        advanceSearchContainerActivity.preferenceHelper = scope.preferenceHelper
        advanceSearchContainerActivity.profileDetailsIntentHandler = scope.profileDetailsIntentHandler
    }
    override fun injectStackConnectedListBottomsheet(stackConnectedListBottomsheet: StackConnectedListBottomsheet) {
        // The sheet's view model reads the same scope.recentProfileStore the swipe stack view
        // models are given.
        stackConnectedListBottomsheet.viewModelFactory = ViewModelFactory { StackConnectedListViewModel(recentProfileStore, scope.profileDetailRepository) }
        // A new helper per sheet.
        stackConnectedListBottomsheet.helper = NotificationListDelegateHelper()
    }
    override fun injectStackConnectedListCard(stackConnectedListCard: StackConnectedListCard) {
        // The card is given the scope's profile decorator.
        stackConnectedListCard.profileRepository = scope.profileDecorator
    }
    /**
     * Returns the single session every SwitcherViewModel shares.
     */
    override fun getSwitcherSession(): SwitcherSessionSingleton = switcherSessionSingleton
    override fun getAnalyticsTracker(): RedirectionStateManager = redirectionStateManager
    /**
     * Each get() reads scope.nudgeRepository at that moment.
     */
    override fun presenterProvider(): Provider<NudgeRepository> = Provider { scope.nudgeRepository }
    /**
     * A getter, so every coordinator built in this graph reads the scope's repository afresh.
     */
    private val nudgeRepository: NudgeRepository get() = scope.nudgeRepository
    /** The profiles connected to from the stack, listed by its connected-list sheet. */
    private val recentProfileStore get() = scope.recentProfileStore
    /** The live event banner shows in its experiment's bucket B, as the listings' banner helper says. */
    private val zalvaraLiveBannerEligibility: ZalvaraLiveBannerEligibility get() = listingBanners
    /** Ads in the matches listing: an experiment, off in bucket A. */
    private val adsToggle = object : FeatureToggle {
        // bucket is A, so this always answers false; with bucket B it would answer true both for
        // MatchesFragment2's content flag and for the listing banner helper, which calls it
        // through adsToggle::isEnabled.
        override fun isEnabled() = bucket == ExperimentBucket.B
    }
    /** The matches tab's refresh signal and nudge state (shown, option), shared by the listing fragments. */
    private val matchesRefreshEvents = ObservableValue<Boolean>()
    /**
     * Both values are created with the graph, not lazily, so the first fragment and every later
     * one get the same instances.
     */
    private val matchesNudgeState = ObservableValue<kotlin.Pair<Boolean, Int>>()
    override fun inject(drRedesignFragment: DRRedesignFragment) {
        // Inside with, so the left-hand names belong to the fragment.
        with(drRedesignFragment) {
            appExecutors = scope.payments.appExecutors
            complimentsExperiment = bucket
            blueTickExperiment = bucket
            aldaTixTracking = AldaTixTracking(scope.eventTracker)
            iMatchesOnBoardingTracking = MatchesOnBoardingTracking(projectTracking, kafkaTracker)
            iContextualLayerLauncher = ContextualLayerLauncher()
            drRepo = scope.drRepo
            profileListCountRepo = scope.profileCounts
            // PanelItemsMapper fills the matches tab position slot.
            matchesTabPositionUseCase = PanelItemsMapper()
            // Qualified to pick the graph's shared factory over the fragment's field of the same
            // name; countRepository below is qualified the same way.
            viewModelFactory = this@MatchesGraph.viewModelFactory
            trackerManager = scope.eventTracker
            countRepository = this@MatchesGraph.countRepository
            nudgeOnBoardingLauncher = NudgeOnBoardingCoordinator(NudgeOnboardingPresenter(scope.preferenceHelper, nudgeRepository))
        }
    }
    override fun inject(adapter: MatchesListingAdapter) {
        // A new journey wrapper over the composite tracker per adapter.
        adapter.eventJourneyCompat = EventJourneyCompat(scope.compositeTracker)
        adapter.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
    }
    override fun inject(adapter: MoreMatchesAdapter) {
        // Gender is read once here, so the placeholder keeps it for the adapter's life.
        adapter.loaderPlaceHolderDelegate = LoaderPlaceholderDelegate(scope.preferenceHelper.getGender())
        adapter.eventJourneyCompat = EventJourneyCompat(scope.compositeTracker)
        adapter.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        // Provider of bucket A for the enhanced gating experiment.
        adapter.enhancedRVGatedExperiment = buckets
        adapter.appPreferenceHelper = scope.preferenceHelper
    }
    /** A carousel of the KMM more-matches listing: the first profiles of one listing, its title and count, and See All. */
    override fun inject(viewHolder: MoreMatchesCarouselViewHolder) {
        // Each get() builds a new profile pager with new modules, a new engagement repository and
        // paging state, but the listing decorator, tab status use case and recent-visitors gate
        // are the graph's lazy single instances.
        viewHolder.moreMatchesCarouselViewModel = Provider {
            app.di4.ProfileModule().provideProfilePager(scope.coroutineDispatchers, app.di4.ProvideEngagementRepositoryFactory.provideEngagementRepository(app.di4.RepositoryModule(), scope.profileListRepository),
                app.di4.ProvidePagingStateFactory.providePagingState(app.di4.RepositoryModule()), matchesListDecorator, tabStatusUseCase, scope.eventTracker, services.ContextServiceImpl(scope.context),
                recentVisitorsEnhancement)
        }
        viewHolder.eventJourneyCompat = EventJourneyCompat(scope.compositeTracker)
        // The same gate the pager above receives.
        viewHolder.iRecentVisitorsEnhancementEnabledProvider = recentVisitorsEnhancement
        viewHolder.trackingManager = scope.eventTracker
    }
    /**
     * The KMM more-matches listing (the Matches tab's More Matches under experiment "moreMatchesListingKmm" B, synced
     * at sign-in): a carousel per listing that holds profiles.
     */
    override fun inject(fragment: MoreMatchesListingContainerFragment) {
        // Each get() builds a new search repository with new modules; it gets the empty broadcast
        // and shares the graph's listing decorator and recent-visitors gate.
        fragment.viewModelProvider = Provider {
            app.di4.ProvideSearchRepositoryFactory.provideSearchRepository(app.di4.ProfileModule(), scope.coroutineDispatchers, globalBroadcast,
                app.di4.ProvideEngagementRepositoryFactory.provideEngagementRepository(app.di4.RepositoryModule(), scope.profileListRepository), recentVisitorsEnhancement, matchesListDecorator)
        }
        fragment.eventJourneyFactory = scope.compositeTracker
        fragment.iPreferenceHelper = scope.preferenceHelper
        fragment.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        fragment.trackerManager = scope.eventTracker
    }
    /** The listing of one profile type that a carousel's See All opens; its single-commerce content is re-read on its return. */
    override fun inject(activity: MatchesListingActivity) {
        // The activity's factory slot takes the graph's tabStatusUseCase, the same instance the
        // carousels use.
        activity.viewModelFactory = tabStatusUseCase
        activity.eventJourneyFactory = scope.compositeTracker
        // A new refresher per activity.
        activity.refreshSingleCommerce = commerce.SingleCommerceRefresher()
    }
    /** The listing of one profile type (MatchesListingFragment): its profiles from the listings' repository, decorated as the carousels are. */
    private fun matchesListingViewModel() = app.di4.HomeSessionComponentFactory.provideHomeSessionComponent(app.di4.RepositoryModule(),
        scope.coroutineDispatchers, globalBroadcast, profileCards.profileOptionUseCases(),
        app.engagement.profile.ProfileListStoreImpl(scope.profileListRepository), matchesListDecorator, app.engagement.profile.PagingState(),
        MyMatchesSwipeParadigmCase(SwipeParadigmCase(bucket)), MatchesDemoController(scope.preferenceHelper, AccountEligibilityUseCaseImpl(), bucket),
        listingSession, ProfileActionMessages(), relationship.RelationshipRepositoryImpl(scope.engagementDatabase.profileDetailsDao),
        onboarding.OnBoardingEventsStore(PrefsKeyValueStore(scope.application)), app.tracking2.ServiceConfig(), scope.eventTracker,
        services.ContextServiceImpl(scope.context), tabStatusUseCase, recentVisitorsEnhancement, nearMeStore, scope.pageRepository,
    )
    override fun inject(fragment: com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment) {
        // The preferences fill the fragment's profile data slot.
        fragment.profileData = scope.preferenceHelper
        fragment.blueTickVerificationFlowTracker = scope.blueTickDisclaimerConfig
        // A new balloon policy over the preferences serves as the blue-tick prefs.
        fragment.blueTickPrefs = SwitchBackBalloonPolicy(scope.preferenceHelper)
        fragment.matchesAnalytics = MatchesAnalytics(scope.eventTracker)
        // The shared factory; its map entry for app.matches.ui.MatchesListViewModel builds through
        // matchesListingViewModel().
        fragment.viewModelFactory = viewModelFactory
        fragment.recentVisitorsEnhancement = recentVisitorsEnhancement
        fragment.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        fragment.pageRepository = scope.pageRepository
    }
    /**
     * Built once from bucket A and the preferences and shared by the carousels, the container
     * fragment, the listing fragment and the listing view models.
     */
    private val recentVisitorsEnhancement by lazy { app.di4.ProvideExperimentGateFactory.provideExperimentGate(app.di4.ProfileModule(), bucket, scope.preferenceHelper) }
    /**
     * Built once: ProfileListModule's use case over the profile list counts, with a type-name
     * mapper over a new ProfileTypeTitleMapper.
     */
    private val tabStatusUseCase by lazy {
        app.di4.ProfileListModule().run { provideProfileTabStatusUseCase(scope.profileListCountRepo, provideProfileTypeNameMapper(ProfileTypeTitleMapper())) }
    }
    /**
     * The listings' banners, each inserter in its place, asking the listings' banner helper (search.ListingBannerHelper).
     * No file gives a complete-your-profile card.
     */
    private val matchesListDecorator by lazy {
        // Reading listingBanners here makes its lazy value, and so the live experiment read,
        // happen on the decorator's first use.
        val helper = listingBanners
        // One AppModule shared by every factory call inside this decorator.
        val module = app.di4.AppModule()
        // The arguments are positional, one per inserter slot; the gating inserter's end-of-list
        // provider always says false, and the list inserter always gives null.
        app.di4.ProvideCoreServiceFactory.provideCoreService(module,
            app.di4.ProvideCardFactory.provideCard(module, scope.pageRepository, scope.profileListBannerRepository),
            app.profile.listbanner.RecommendationBannerInserter(helper, scope.memberRepository, scope.profileListBannerRepository),
            app.di4.ProvideProfileCardFactory.provideProfileCard(module, helper, listingSession), app.profile.listbanner.MatchesBannerInserter(helper),
            app.di4.ProvideNotificationFactory.provideNotification(module, app.di4.RepositoryFactory.provideRepositoryComponent(module, helper),
                scope.pageRepository, nearMeStore),
            app.profile.listbanner.GatingBannerInserter(scope.profileListBannerRepository, matchlist.EndOfListDataProvider { false }),
            profilebanner.ListBannerInserter { null },
            app.di4.ProvideCacheFactory.provideCache(module, app.di4.ProvideEngagementRepositoryFactory.provideEngagementRepository(app.di4.RepositoryModule(), scope.profileListRepository)),
            app.di4.ProvideProfileActionFactory.provideProfileAction(module, helper, app.tracking2.ServiceConfig()),
        )
    }
    /**
     * The live experiment is read through get() once, on first use, so its bucket is fixed for
     * this graph; the ads check is passed as a function reference, so the helper asks adsToggle
     * each time.
     */
    private val listingBanners by lazy { search.ListingBannerHelper(synced(HistoryGraph.ZALVARA_LIVE_EXPERIMENT).get(), adsToggle::isEnabled, scope.mostPreferredToggle) }
    /** The listings' session flags (a dismissed live banner), kept for the run. */
    private val listingSession = app.storage.InMemoryKeyValueStore()
    /**
     * Built once over persistent preferences; the decorator's notification inserter and the
     * listing view models share it.
     */
    private val nearMeStore by lazy { app.di4.ProvideProfileLookupFactory.provideProfileLookup(app.di4.AppModule(), PrefsKeyValueStore(scope.application)) }
    override fun inject(viewHolder: MoreMatchesViewHolder) {
        // Each get() builds a new MoreMatchesViewModel.
        viewHolder.moreMatchViewModel = Provider {
            MoreMatchesViewModel(scope.profileDetailRepository, PagerShouldLoadChecker(), ProfileTypeTitleMapper(), scope.eventTracker)
        }
        // A new launcher and view model over the member repository per holder.
        viewHolder.contextualPhotoLauncher = ContextualPhotoLauncher(ContextualPhotoViewModel(scope.memberRepository))
        viewHolder.typeFinder = ProfileTypeFinder()
        viewHolder.enhancedRVGatedExperiment = buckets
        viewHolder.appPreferenceHelper = scope.preferenceHelper
        viewHolder.eventJourneyCompat = EventJourneyCompat(scope.compositeTracker)
    }
    override fun inject(item: SyvoDexItem) {
        // The scope's shared relationship view model.
        item.relationshipViewModel = scope.obviTroViewModel
        item.preferenceHelper = scope.preferenceHelper
        // An empty FocUseCase, so its calls run the interface's defaults.
        item.appConfig = object : foc.FocUseCase {}
        item.repo = scope.profileDetailRepository
        item.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
    }
    override fun inject(model: MultiMoreMatchesModel) {
        // The type finder, coordinator, launcher, journey wrapper and tracking wrapper below are
        // new for each injection.
        model.repo = scope.profileDetailRepository
        model.typeFinder = ProfileTypeFinder()
        model.nudgeOnBoardingLauncher = NudgeOnBoardingCoordinator(NudgeOnboardingPresenter(scope.preferenceHelper, nudgeRepository))
        model.profileDetailsIntentHandler = scope.profileDetailsIntentHandler
        model.appRatingLauncher = AppRatingLauncher(scope.preferenceHelper)
        model.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        model.eventJourneyCompat = EventJourneyCompat(scope.compositeTracker)
        // The cast getter, so this throws if the preferences are not an AppPreferenceHelper.
        model.preferenceHelper = appPrefs
        model.trueViewTracking = TrueViewTracking(kafkaTracker)
    }
    /**
     * The call-to-action bar of a profile (ProfileCtaViewManager is a CtaFlowView): its states follow the profile's
     * relationship as the engagement database stores it; an action moves the stored status first (ProfileStatusSyncer)
     * and goes to the request service (RequestCtaActionHandler); a refused one is put back to the profile service's
     * status. The connected profiles' store and phone verification wait for their classes.
     */
    override fun inject(view: CtaFlowView) {
        // One DAO read once and handed to the status sync, the flows, the relationship repository
        // and the view, so they all read and write the same engagement rows.
        val profileDao = scope.engagementDatabase.profileDetailsDao
        // One adapter shared by the flows and both profile factories below.
        val alneLix = profile.adapters.AlneLixPolicyAdapter(scope.alneLixUseCase)
        // The same decider goes to the chat code factory and to view.allowMalePa.
        val decider = app.profile.permission.MalePaPermissionDecider(malePaStatusUsecase)
        // statusSync goes both into the flows and into the request action handler, so both move
        // the stored status through one object.
        val statusSync = app.di.factory.NotificationFactory.provide(profile.contact.EngagementContactRepository(profileDao), scope.relationshipRepository)
        // One coordinator shared by the flows and RequestCtaActionHandler, so a refused action is
        // put back through the same instance the flows hold.
        val rollbackCoordinator = rollback.ProfileRollbackCoordinator(scope.profileListRepository)
        // The arguments are positional and must follow the factory's parameter order.
        val flows = app.di.factory.CallToActionUseCaseFactory.provide(scope.coroutineDispatchers, scope.relationshipRepository,
            app.di.factory.PremiumMessageProviderFactory.provide(com.zalvara.android.data.preference.PremiumMessageProvider(scope.preferenceHelper)),
            app.di.factory.ChatCodeFactory.provide(decider, pastatus.MalePaStatusUsecase()), app.di.factory.ConfigFactory.provide(scope.bravoZaRepository),
            scope.calroNoRepository, alneLix, app.di.factory.DraftSettingsFactory.provide(scope.draftSettings), statusSync,
            rollbackCoordinator, app.cta.RequestCtaActionHandler(scope.relationshipRepository, rollbackCoordinator, statusSync),
            app.di.factory.ReminderFactory.provide(), scope.eventTracker, profileDao, profile.adapters.DefaultProfileTypePolicy())
        // The view's factory wraps the profile factory, which takes the flows built above and a
        // new relationship repository over the same DAO.
        view.viewModelFactory = app.di.factory.ConsentRepositoryFactory.provide(scope.coroutineDispatchers, app.di.factory.ProfileFactory.provide(
            app.di.factory.ProfileEngagementFactory.provide(), scope.coroutineDispatchers, alneLix, relationship.RelationshipRepositoryImpl(profileDao),
            app.di.factory.ProfileListFactory.provide(scope.memberRepository, alneLix, app.di.factory.SessionFactory.provide(),
                profile.adapters.DefaultProfileTypePolicy()), flows, scope.profileListRepository, ProfileActionMessages()))
        view.prefs = scope.preferenceHelper
        view.profileDao = profileDao
        // Every view gets the same premium pitch type.
        view.premiumPitchType = PremiumPitchType.PREMIUM_PITCH_NEW_1
        // A new draft manager over the scope's draft settings per view.
        view.premiumConnectViewManager = PremiumConnectSheetPresenter(app.connect.ConnectDraftManager(scope.draftSettings), scope.appCoroutineDispatchers)
        view.allowMalePa = decider
        // A new intent handler over the scope context per view.
        view.numberVerificationIntentHandler = numberverification.MobileNumberVerificationIntentHandler(scope.context)
        view.alneLixUseCase = scope.alneLixUseCase
        view.compliementUsecase = complimentsFacade
        view.jalsaLinUpgradeLayerLauncher = JalsaLinLauncherImpl()
        view.contextualLayerLauncher = ContextualLayerLauncher()
        view.snowPlowBatchTracker = SnowPlowBatchTracker(scope.preferenceHelper)
        view.alneLixTracking = AlneLixTracking(projectTracking, kafkaTracker)
        view.shouldLauncherFree2FreeLayer = ShouldLaunchFree2FreeDraft(scope.payments.free2FreeDrafts, scope.preferenceHelper)
        view.tracker = scope.eventTracker
        view.malePaTracker = MalePaTracker(scope.eventTracker)
        view.whatsappCtaExperimentTracking = WhatsappCtaExperimentTracking(scope.eventTracker)
        // scope.coroutineDispatchers, whereas the premium sheet presenter above takes
        // appCoroutineDispatchers.
        view.appCoroutineDispatchers = scope.coroutineDispatchers
        view.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        // The listing card's CTA row (internal to its package, so it comes through this overload).
        if (view is profile.cta.ProfileCardCtaViewManager) {
            // After the is-check the view is smart-cast, so these two fields are set only for
            // listing card CTA rows and skipped for every other CtaFlowView.
            view.focUsecase = ContactAccessUseCase(scope.memberRepository, scope.relationshipRepository)
            view.malePaStatusUsecase = malePaStatusUsecase
        }
    }
    override fun inject(view: ProfileCtaViewManager) {
        // Overloads are picked by the argument's static type: a call with a ProfileCtaViewManager
        // lands here and sets only these two fields, not the CtaFlowView ones above.
        view.focUsecase = ContactAccessUseCase(scope.memberRepository, scope.relationshipRepository)
        view.malePaStatusUsecase = malePaStatusUsecase
    }
    /** The more-matches carousels' card (their KMM listing experiment, off in bucket A). */
    override fun inject(view: CarouselProfileCardView) {
        view.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        // A new photo status view model per card, over the scope's profile details API.
        view.viewModel = profile.photostatus.PhotoStatusViewModel(scope.coroutineDispatchers, scope.profileDetailsApi, app.usecase.PhotoStatusUseCaseImpl())
    }
    override fun inject(view: MatchesPremiumCarouselProfileCardView): Unit = notWired("inject(MatchesPremiumCarouselProfileCardView)")
    override fun inject(view: MiniProfileCardView) {
        // A new upgrade view model per card.
        view.viewModel = app.profile.state2.PremiumUpgradeViewModel()
        view.repo = scope.relationshipRepository
        view.relationshipViewModel = scope.obviTroViewModel
        // Cast directly, so a preference helper of another type throws here.
        view.preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        view.focUsecase = object : foc.FocUseCase {}
        // Bucket A written here directly, not read from the graph's bucket field.
        view.viewContactOnCarouselExperiment = ExperimentBucket.A
    }
    override fun inject(view: Reg2StepView) {
        // The shared factory builds Reg2StepViewModel from the map.
        view.viewModelFactory = viewModelFactory
    }
    override fun injectConfirmEmailCtaView(view: DrConfirmEmailCtaView) {
        // The shared factory; the three email views' view models all come from the map over the
        // one email verification repository.
        view.viewModelFactory = viewModelFactory
    }
    override fun inject(view: LayerConfirmEmailCtaView) {
        view.viewModelFactory = viewModelFactory
    }
    override fun inject(view: UpdateEmailCtaView) {
        view.viewModelFactory = viewModelFactory
    }
    override fun inject(sheet: NewPremiumPitch3) {
        // The scope's payments launcher.
        sheet.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
    }
    override fun injectPrivacySettingsBottomSheet(sheet: AstroPrivacySettingsBottomSheet) {
        // A new astro settings tracker per sheet.
        sheet.iAstroSettingsTracking = AstroSettingsTracking(scope.eventTracker)
    }
}
