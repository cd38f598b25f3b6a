/*
 * Fills the fields of the profile area's activities, fragments, card views, view holders and
 * sheets from AppScope, with one inject overload per type; several overloads set nothing. The
 * class's own shared state is the lazily built compliment storage, astro interactor and option
 * repository plus the single rvGating object, while the photo-launcher and nudge-coordinator
 * getters build new objects on every read. Subclass overloads call their base overload through a
 * cast before adding their own fields. Card views get view models from profileCardViewModel, and
 * the profile page gets its actions from profileActionHandler.
 */
package app.di3

import complimenttracking.ComplimentTracking
import com.zalvara.android.feature.matches.revamp.BaseActivityMembersInjector
import com.zalvara.android.feature.matches.MatchesInjector
import com.evvitix.helpers.performance_tracking.PerformanceTrackingInjector
import app.matches.adapters.MatchesMainAdapterDelegate2
import app.matches.adapters.PremiumCarouselLoadMoreDelegate
import app.matches.adapters.ProfileCardDelegate2
import app.matches.minicard.MiniProfileCardDelegate
import app.profile.cards.ProfileCardPresenter
import app.profile.delegates.IxbeNorWithProfileDelegate
import app.profile.dialogs.ProfileDetailDialog
import com.zalvara.android.broadcast.relationshipAction.RelationshipActionReceiver
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroFragment
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroPlacesSelection
import com.zalvara.android.feature.coach_mark.ZalvaraCoachMark
import com.zalvara.android.feature.compliments.presentation.ComplimentsOnboardingBottomSheet
import com.zalvara.android.feature.compliments.presentation.ComplimentsPersonalNoteBottomsheet
import com.zalvara.android.feature.compliments.presentation.ComplimentsPremiumProposalBottomSheet
import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment
import com.zalvara.android.feature.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet
import com.zalvara.android.feature.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet
import com.zalvara.android.feature.free2free.Free2FreeChooseDraftBottomSheet
import com.zalvara.android.feature.horoscope.AstroDetailFragment
import com.zalvara.android.feature.inbox.stack.StackInboxFragment
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.more.MoreMatchesFragment
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.notification.NotificationsFragment
import com.zalvara.android.feature.photo.profile_album.FullScreenImageActivity
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment2
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.ProfileDetailFragment2
import com.zalvara.android.feature.profile.detail.RVGatingProfileDetailFragment
import com.zalvara.android.feature.profile.pager.ProfileDetailPagerFragment2
import com.zalvara.android.feature.profile.pager.message.DRProfileDetailFragment2
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.feature.profile.photo_album.v2.AlbumFragment
import com.zalvara.android.feature.profile_details.DRFragment
import com.zalvara.android.feature.profile_details.DRNoMoreProfilesFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.RVGatingProfileDetailFragmentNew
import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.feature.report_misuse.presentation.fragment.ReportMisuseProfileNewFragment
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import profile.detail.di.ProfileDetailInjector
import app.aldatix.AldaTixTracking
import foc.FocUseCase
import app.storage.ComplimentLocalStorageImpl
import app.storage.PrefsKeyValueStore
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import connection.ConnectionTypes
import javax.inject.Provider
import belvevan.BelveVanTracking
import app.inbox.storage.LocalStorageImpl
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2ViewModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking
import com.zalvara.android.feature.inbox.stack.StackInboxFragment_MembersInjector
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import invitation.NewInvitationNotificationRedirectionUseCase
import albumgamification.AlbumGamificationFragmentSelector
import albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector
import albumpremiumisingv2.PhotoAlbumPremiumisingV2Launcher
import albumpremiumisation.AlbumPremiumisationTracker
import app.family.preferences.FamilyDetailsPreferences
import app.jalsalin.JalsaLinLauncherImpl
import app.tracking2.ServiceConfig
import com.zalvara.android.data.models.relationship.DateProvider
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.profile.PendingAction
import contextual.photo.ContextualPhotoLauncher
import contextualphoto.ContextualPhotoViewModel
import familydetails.FamilyDetailsHelper
import malepa.PrefsMalePaStatusUsecase
import profile.tracking.ProfileTrackerImpl
import profilepreview.ProfilePreviewTracking
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import storage.ComplimentLocalStorage
import admanager.AdManager
import analytics.TrackingManager
import app.feature.nudge.NudgeOnBoardingCoordinator
import app.feature.nudge.NudgeOnboardingPresenter
import app.nudge.intrigued.NudgeRepository
import com.zalvara.kmm.engagement.profile.profileAldaTix.RenvaNiaViewModel
import compliment.ui.GenderSheetStore
import compliments.visibility.ComplimentsFacade
import contextuallayer.ContextualLayerLauncher
import familydetails.FamilyDetailsActivityIntentSelector
import onboarding.MatchesOnBoardingTracking
import profileflow.ProfileFlowHelper
import profilelist.ProfileDetailsListViewModel
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import albumgamification.AlbumGamificationCase
import app.album.AlbumPremiumisationGate
import appmetrics.MetricValuesImpl
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.main.postLaunchSetup.model.PhotoAlbumGamificationType
import com.zalvara.android.utils.stringloader.StringLoader

/**
 * The app graph's part for ProfileDetailInjector.
 */
class ProfileDetailGraph(private val scope: AppScope) :
    ProfileDetailInjector {
    /**
     * Built on the first read, after which every ReactButton gets this same storage over the
     * application's preferences; Kotlin's default lazy is synchronized, so concurrent first reads
     * still build it only once.
     */
    private val complimentLocalStorage: ComplimentLocalStorage by lazy { ComplimentLocalStorageImpl(PrefsKeyValueStore(scope.application)) }
    /**
     * A custom getter, not a stored value: each read builds a new launcher and
     * ContextualPhotoViewModel, so each screen that takes it (the profile fragments,
     * AlbumFragment, AlbumActivity) holds its own instance.
     */
    private val contextualPhotoLauncher get() = ContextualPhotoLauncher(ContextualPhotoViewModel(scope.memberRepository))
    // Waiting for their classes (other parts of the app): each answers notWired until it is in the build.
    private val complimentsFacade: ComplimentsFacade get() = scope.complimentsFacade
    /**
     * Rebuilt on every read as well: each screen or card gets its own coordinator and presenter
     * over the shared preferenceHelper and nudgeRepository, so no onboarding state is kept in this
     * graph.
     */
    private val nudgeOnBoardingCoordinator get() = NudgeOnBoardingCoordinator(NudgeOnboardingPresenter(scope.preferenceHelper, scope.nudgeRepository))
    /** The pages of the recent visitors listing are the RV gated ones (the RV decorator). */
    private val rvGating = object : rvgating.ProfileTypeDao {
        // Only recent_visitors is gated: shouldApply(recent_visitors) returns true and any other
        // ProfileTypeConstants value returns false. This one object is shared by
        // ProfileDetailPagerFragment2 and every BaseProfileDetailFragment2 injection.
        override fun shouldApply(profileType: ProfileTypeConstants) = profileType == ProfileTypeConstants.recent_visitors
    }

    /**
     * The astro launcher and the view-model factory are the scope's shared instances; the commerce
     * refresher, tracking, pending action and rating launcher are built for this activity.
     */
    override fun inject(profileDetailActivity3: ProfileDetailActivity3) {
        profileDetailActivity3.iAstroLauncher = scope.astroLauncher
        profileDetailActivity3.refreshSingleCommerce = commerce.SingleCommerceRefresher()
        profileDetailActivity3.iProfilePreviewTracking = ProfilePreviewTracking(scope.eventTracker)
        profileDetailActivity3.viewModelFactory = scope.viewModelFactory
        // getBucket returns null when the store has nothing under "profileDetailsKmm", and the
        // elvis then falls back to A. This is the only experiment in this file read from a store;
        // the others pass ExperimentBucket.A.
        profileDetailActivity3.profileDetailsKmm = scope.experimentSave.getBucket("profileDetailsKmm") ?: ExperimentBucket.A
        // Each injection gets a new PendingAction over its own ServiceConfig.
        profileDetailActivity3.pendingAction = PendingAction(ServiceConfig())
        profileDetailActivity3.appRatingLauncher = AppRatingLauncher(scope.preferenceHelper)
    }
    override fun inject(drFragment: DRFragment) {
        drFragment.valuePropUseCase = scope.propVisibilityStore
        // Both trackers are new for each injection and built over the same preferenceHelper that
        // the fragment also receives directly.
        drFragment.iMatchesOnBoardingTracking = MatchesOnBoardingTracking(ProjectTracking(scope.preferenceHelper), SnowPlowKafkaTracker(scope.preferenceHelper))
        drFragment.preferenceHelper = scope.preferenceHelper
        drFragment.iContextualLayerLauncher = ContextualLayerLauncher()
        drFragment.drRepo = scope.drRepo
        drFragment.trackerManager = scope.eventTracker
        // A Provider, so no view model exists until the fragment calls get(); each call builds a
        // new RenvaNiaViewModel over the shared prop-visibility store and preferences.
        drFragment.drViewModelProvider = Provider { RenvaNiaViewModel(scope.coroutineDispatchers, scope.propVisibilityStore, scope.preferenceHelper) }
    }
    override fun inject(drFragment: DRNoMoreProfilesFragment) {
        // The fragment's only field: a new AldaTixTracking over the shared event tracker.
        drFragment.aldaTixTracking = AldaTixTracking(scope.eventTracker)
    }
    /** The DR pager (BaseDRPagerFragment2); its view model (ProfilePagerViewModel) comes from the app's view model factory. */
    override fun inject(drPagerRedesignFragmentFragment: DRRedesignPagerFragment) {
        drPagerRedesignFragmentFragment.viewModelFactory = scope.viewModelFactory
        drPagerRedesignFragmentFragment.tracker = scope.eventTracker
        // The cast requires scope.preferenceHelper to be an AppPreferenceHelper at runtime; any
        // other implementation throws ClassCastException during injection. The same holds for
        // every "as AppPreferenceHelper" below.
        drPagerRedesignFragmentFragment.preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        drPagerRedesignFragmentFragment.appRatingLauncher = AppRatingLauncher(scope.preferenceHelper)
        // TrueViewTracking wraps a new SnowPlowKafkaTracker built for this fragment alone.
        drPagerRedesignFragmentFragment.trueViewTracking = TrueViewTracking(SnowPlowKafkaTracker(scope.preferenceHelper))
        drPagerRedesignFragmentFragment.nudgeOnBoardingLauncher = nudgeOnBoardingCoordinator
    }
    /** Its view model (ProfilePagerViewModel) comes from the app's view model factory (profileViewModels). */
    override fun inject(profileDetailPagerFragment2: ProfileDetailPagerFragment2) {
        profileDetailPagerFragment2.viewModelFactory = scope.viewModelFactory
        // The shared rvGating object, so this pager and the profile fragments gate exactly the
        // same profile types.
        profileDetailPagerFragment2.shouldApplyRvGating = rvGating
        profileDetailPagerFragment2.profileDetailsCardRevamp = ExperimentBucket.A
    }
    override fun inject(profileCardPresenter: ProfileCardPresenter) {
        profileCardPresenter.iPreferenceHelper = scope.preferenceHelper
        profileCardPresenter.nudgeOnBoardingCoordinator = nudgeOnBoardingCoordinator
        profileCardPresenter.albumGamificationFragmentSelector = AlbumGamificationFragmentSelector()
        profileCardPresenter.photoAlbumPremiumisationFragmentSelector = PhotoAlbumPremiumisationFragmentSelector()
        profileCardPresenter.photoAlbumPremiumisingV2Launcher = PhotoAlbumPremiumisingV2Launcher()
        profileCardPresenter.blueTickVerificationFlowTracker = scope.blueTickDisclaimerConfig
        // The blue-tick experiment is pinned to A; the verification flow tracker is the scope's
        // disclaimer config object.
        profileCardPresenter.blueTickExperiment = ExperimentBucket.A
        profileCardPresenter.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        profileCardPresenter.bannerTracker = scope.compositeTracker
    }
    override fun inject(viewContactDialogFragment2: ViewContactDialogFragment2) {
        viewContactDialogFragment2.viewModelFactory = scope.viewModelFactory
        viewContactDialogFragment2.tracker = scope.eventTracker
        // The Provider keeps no state and yields bucket A whenever the dialog calls get().
        viewContactDialogFragment2.kmmDRExperimentBucket = Provider { ExperimentBucket.A }
    }
    /**
     * Sets nothing: the overload only satisfies ProfileDetailInjector, and calling it leaves the
     * dialog's fields untouched. The other "= Unit" overloads below behave the same way.
     */
    override fun inject(viewContactDialogFragment: ViewContactDialogFragment)= Unit
    override fun inject(fragment: ProfileDetailFragment2) {
        // The cast selects the BaseProfileDetailFragment2 overload. Without it, overload
        // resolution would pick this same method and recurse without end. Base fields are set
        // first, so a field that is also assigned below ends up with the later value.
        inject(fragment as BaseProfileDetailFragment2)
        fragment.appRating = AppRatingLauncher(scope.preferenceHelper)
        fragment.contextualPhotoLauncher = contextualPhotoLauncher
        fragment.complimentsExperiment = ExperimentBucket.A
    }
    override fun inject(baseProfileDetailFragment2: BaseProfileDetailFragment2) {
        // A new handler for each injection, bound to the scope's context.
        baseProfileDetailFragment2.numberVerificationIntentHandler = numberverification.MobileNumberVerificationIntentHandler(scope.context)
        baseProfileDetailFragment2.relationshipViewModel = scope.obviTroViewModel
        // The module receives a new ProfileTrackerImpl and returns the tracker the fragment keeps.
        // BaseDRFragment2 and ProfileDetailsFragment repeat the same call, so each gets its own
        // tracker.
        baseProfileDetailFragment2.iProfileTrack = scope.profileDetailModule.provideTrackProfileId(ProfileTrackerImpl(scope.eventTracker))
        baseProfileDetailFragment2.adBannerTracking = scope.adBannerTracking
        baseProfileDetailFragment2.adBannerUseCase = scope.adBannerUseCase
        baseProfileDetailFragment2.adBannerInsertionHelper = adbanner.AdBannerInsertionHelper()
        baseProfileDetailFragment2.adBannerTrackingHelper = adtracking.AdBannerTrackingHelper(scope.adBannerTracking)
        baseProfileDetailFragment2.familyDetailsActivityIntentSelector = FamilyDetailsActivityIntentSelector()
        // The compliment experiment use case is constructed with a fixed bucket A.
        baseProfileDetailFragment2.complimentExperiment = app.compliments.experiment.ComplimentExperimentUsecaseImpl(ExperimentBucket.A)
        baseProfileDetailFragment2.iAstroLauncher = scope.astroLauncher
        baseProfileDetailFragment2.nudgeOnBoardingLauncher = nudgeOnBoardingCoordinator
        baseProfileDetailFragment2.shouldApplyRvGating = rvGating
        baseProfileDetailFragment2.profileDetailsCardRevamp = ExperimentBucket.A
        baseProfileDetailFragment2.familyDetailsCardRevamp = ExperimentBucket.A
        baseProfileDetailFragment2.familyDetailsPreferences = FamilyDetailsPreferences()
        baseProfileDetailFragment2.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        baseProfileDetailFragment2.iJalsaLinUpgradeLayerLauncher = JalsaLinLauncherImpl()
        baseProfileDetailFragment2.viewModelFactory = scope.viewModelFactory
        baseProfileDetailFragment2.preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        // An anonymous FocUseCase that overrides nothing, so every call uses the interface's
        // default methods; a new object is made for each injection.
        baseProfileDetailFragment2.focUsecase = object : FocUseCase {}
        baseProfileDetailFragment2.malePaStatusUsecase = PrefsMalePaStatusUsecase(scope.preferenceHelper)
        baseProfileDetailFragment2.familyDetailsHelper = FamilyDetailsHelper()
    }
    override fun inject(baseDRFragment2: BaseDRFragment2) {
        // BaseDRFragment2 is wired separately from BaseProfileDetailFragment2, even where the
        // field names match, so a change to one method's wiring has to be checked against the
        // other.
        baseDRFragment2.numberVerificationIntentHandler = numberverification.MobileNumberVerificationIntentHandler(scope.context)
        baseDRFragment2.focUsecase = object : FocUseCase {}
        baseDRFragment2.malePaStatusUsecase = PrefsMalePaStatusUsecase(scope.preferenceHelper)
        baseDRFragment2.iProfileTrack = scope.profileDetailModule.provideTrackProfileId(ProfileTrackerImpl(scope.eventTracker))
        baseDRFragment2.preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        baseDRFragment2.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        baseDRFragment2.drProfileCardRedesignPart1 = ExperimentBucket.A
        baseDRFragment2.familyDetailsHelper = FamilyDetailsHelper()
        baseDRFragment2.familyDetailsCardRevamp = ExperimentBucket.A
        baseDRFragment2.familyDetailsPreferences = FamilyDetailsPreferences()
        baseDRFragment2.viewModelFactory = scope.viewModelFactory
        baseDRFragment2.iAstroLauncher = scope.astroLauncher
        baseDRFragment2.relationshipViewModel = scope.obviTroViewModel
        baseDRFragment2.nudgeOnBoardingLauncher = nudgeOnBoardingCoordinator
        baseDRFragment2.familyDetailsActivityIntentSelector = FamilyDetailsActivityIntentSelector()
        baseDRFragment2.complimentExperiment = app.compliments.experiment.ComplimentExperimentUsecaseImpl(ExperimentBucket.A)
        // profileService is set only here, from scope.profileApi.
        baseDRFragment2.profileService = scope.profileApi
    }
    override fun inject(profileCardViewHolder: ProfileCardDelegate2.ProfileCardViewHolder) {
        // Both card view holders receive the scope's profile-detail repository.
        profileCardViewHolder.repo = scope.profileDetailRepository
    }
    override fun inject(profileCardViewHolder: MiniProfileCardDelegate.MiniProfileCardViewHolder) {
        profileCardViewHolder.repo = scope.profileDetailRepository
    }
    override fun inject(loadMoreViewHolder: PremiumCarouselLoadMoreDelegate.LoadMoreViewHolder) {
        // The load-more holder gets the scope's page repository, the same object the profile pager
        // view model and the list fragment's AldaTix view model receive.
        loadMoreViewHolder.pageRepo = scope.pageRepository
    }
    override fun inject(sendSmsBottomSheet: SendSmsBottomSheet) {
        sendSmsBottomSheet.preferenceHelper = scope.preferenceHelper
        // The two Provider lambdas put off reading mainRetrofit and building the headers until the
        // factory asks for them; get() asks for one SendSMSAPI now, for this sheet.
        sendSmsBottomSheet.sendSMSAPI = com.zalvara.android.data.network.soa_api.sms.SendSMSAPI_Factory.create(
            Provider { scope.mainRetrofit }, Provider { scope.soaHeaders.toHeaders() }).get()
    }
    override fun inject(astroDetailFragment: AstroDetailFragment) {
        // A new AstroDetailsApi over the shared apiGateway for each injection; memberLogin is the
        // signed-in login as the scope returns it at injection time.
        astroDetailFragment.astroDetailsApi = astro.remote.AstroDetailsApi(scope.apiGateway)
        astroDetailFragment.memberLogin = scope.signedInLogin
    }
    /**
     * Built once, when AstroFragment or AstroPlacesSelection is first injected, then reused. It
     * combines a compatibility repo, a ProfileDetailApi created by Retrofit and Dispatchers.IO.
     */
    private val astroCompatibility by lazy {
        com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityInteractorFactory.newInstance(scope.preferenceHelper,
            com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepoFactory.newInstance(
                scope.mainRetrofit, scope.sessionHeaders, scope.preferenceHelper),
            scope.mainRetrofit.create(profiledetail.ProfileDetailApi::class.java), kotlinx.coroutines.Dispatchers.IO)
    }
    /**
     * Both astro screens receive the one lazily built interactor instance.
     */
    override fun inject(astroFragment: AstroFragment) { astroFragment.gateway = astroCompatibility }
    override fun inject(astroPlacesSelection: AstroPlacesSelection) { astroPlacesSelection.gateway = astroCompatibility }
    override fun inject(astroContainerBottomsheet: AstroContainerBottomsheet)= Unit
    override fun inject(baseActivity: BaseActivity) {
        // BaseActivity's fields are set through BaseActivityMembersInjector's static methods
        // instead of direct assignment; the composite tracker serves as the event journey factory.
        BaseActivityMembersInjector.injectTrackerManager(baseActivity, scope.eventTracker)
        BaseActivityMembersInjector.injectRepo(baseActivity, scope.notificationRepository)
        BaseActivityMembersInjector.injectEventJourneyFactory(baseActivity, scope.compositeTracker)
    }
    override fun inject(baseFragment: BaseFragment) {
        // BaseFragment's fields come from two injector helpers; fileAccessFeature fills the
        // screenshot backport.
        PerformanceTrackingInjector.injectIScreenshotBackport(baseFragment, scope.fileAccessFeature)
        MatchesInjector.injectEventJourneyFactory(baseFragment, scope.compositeTracker)
        MatchesInjector.injectMeetTracker(baseFragment, scope.meetTracker)
        MatchesInjector.injectMeetTrackerVOIP(baseFragment, scope.voipMeetTracker)
    }
    /**
     * The received stack.
     */
    override fun inject(baseFragment: StackInboxFragment) {
        // project and kafka are built once for each injection and shared: every tracker made by
        // the Providers below, and the fragment's own project and kafka fields, use these two
        // instances.
        val project = ProjectTracking(scope.preferenceHelper)
        val kafka = SnowPlowKafkaTracker(scope.preferenceHelper)
        // One Provider that always answers bucket A, passed in five experiment positions.
        val bucket = Provider { ExperimentBucket.A }
        // Arguments are positional and must follow the create parameter order exactly. The five
        // bucket entries are interchangeable in type, so a swap would compile but fill the wrong
        // field. Providers that construct objects build a new one on each get(). The invitation
        // redirection use case is an object whose isEnabled always returns false.
        StackInboxFragment_MembersInjector.create(
            Provider { scope.fileAccessFeature }, Provider { scope.compositeTracker }, Provider { scope.meetTracker },
            Provider { scope.voipMeetTracker }, Provider { scope.viewModelFactory }, Provider { AppRatingLauncher(scope.preferenceHelper) },
            Provider { InboxFilterAndSortKibanaTracking(kafka, project) }, Provider { project }, Provider { kafka },
            Provider { scope.profileDetailsIntentHandler }, Provider { InboxReceivedFiltersTracking(project, kafka) },
            Provider { object : NewInvitationNotificationRedirectionUseCase { override fun isEnabled() = false } }, bucket, bucket,
            Provider { InboxEndStateTracking(project, kafka) }, Provider {
                // Built on each get(), with a new LocalStorageImpl over the context and the
                // repository that stackInboxRepo returns for the scope.
                InboxReceivedL2ViewModel(scope.coroutineDispatchers, LocalStorageImpl(scope.context), stackInboxRepo(scope)) },
            Provider { scope.blueTickLocalStorage }, bucket, Provider { scope.preferenceHelper }, Provider { scope.blueTickDisclaimerConfig },
            Provider { BelveVanTracking(project, kafka) }, bucket, Provider { scope.profileDecorator }, Provider { scope.payments.paymentsFlowLauncher }, bucket,
        ).injectMembers(baseFragment)
    }
    override fun inject(dialog: ProfileDetailDialog)= Unit
    /** The profile page's revamped card; its view model has no @Inject and nothing else sets it. */
    override fun inject(profileDetailsCardView2: com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardView2) {
        // profileCardViewModel() builds a new view model for this card; the other card views do
        // the same, so no two cards share one.
        profileDetailsCardView2.viewModel = profileCardViewModel()
        profileDetailsCardView2.photoAlbumPremiumisationFragmentSelector = PhotoAlbumPremiumisationFragmentSelector()
        profileDetailsCardView2.photoAlbumPremiumisingV2Launcher = PhotoAlbumPremiumisingV2Launcher()
        profileDetailsCardView2.albumGamificationFragmentSelector = AlbumGamificationFragmentSelector()
        profileDetailsCardView2.astroRevampExperiment = ExperimentBucket.A
        profileDetailsCardView2.nudgeOnBoardingLauncher = nudgeOnBoardingCoordinator
        profileDetailsCardView2.iAstroLauncher = scope.astroLauncher
        profileDetailsCardView2.relationshipViewModel = scope.obviTroViewModel
        profileDetailsCardView2.preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        profileDetailsCardView2.repo = scope.relationshipRepository
        profileDetailsCardView2.focUsecase = object : FocUseCase {}
        profileDetailsCardView2.blueTickExperiment = ExperimentBucket.A
        profileDetailsCardView2.blueTickVerificationFlowTracker = scope.blueTickDisclaimerConfig
    }
    override fun inject(profileDetailsCardViewRevamped: com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardViewRevamped)= Unit
    /** The listings' profile card (profile_card2, ProfileCardDelegate2). */
    override fun inject(profileCardView2: com.zalvara.android.feature.profile.card.v2.ProfileCardView2) {
        // with makes profileCardView2 the implicit receiver, so bare names resolve to its
        // properties first. A card property named scope, or named like a graph member such as
        // nudgeOnBoardingCoordinator, would shadow the graph's value inside this block.
        with(profileCardView2) {
            repo = scope.relationshipRepository
            viewModel = profileCardViewModel()
            focUsecase = object : FocUseCase {}
            preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
            paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
            malePaStatusUsecase = PrefsMalePaStatusUsecase(scope.preferenceHelper)
            nudgeOnBoardingLauncher = nudgeOnBoardingCoordinator
            blueTickExperiment = ExperimentBucket.A
            profileCardPersonalityTagsTracking =
                com.zalvara.android.feature.profile.card.v2.tracking.ProfileCardPersonalityTagsTracking(scope.eventTracker)
            blueTickVerificationFlowTracker = scope.blueTickDisclaimerConfig
            albumGamificationFragmentSelector = AlbumGamificationFragmentSelector()
            photoAlbumPremiumisationFragmentSelector = PhotoAlbumPremiumisationFragmentSelector()
            relationshipViewModel = scope.obviTroViewModel
            alneLixUsecase = scope.alneLixUseCase
            photoAlbumPremiumisingV2Launcher = PhotoAlbumPremiumisingV2Launcher()
            astroRevampExperiment = ExperimentBucket.A
            iAstroLauncher = scope.astroLauncher
        }
    }
    override fun inject(ixbeNorWithProfileViewHolder: IxbeNorWithProfileDelegate.IxbeNorWithProfileViewHolder) {
        ixbeNorWithProfileViewHolder.analytics = object : FocUseCase {}
        ixbeNorWithProfileViewHolder.preferenceHelper = scope.preferenceHelper
    }
    /** The profile page's card (profile_detail). */
    override fun inject(profileDetailsDrCardView2: com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2) {
        profileDetailsDrCardView2.viewModel = profileCardViewModel()
        profileDetailsDrCardView2.relationshipViewModel = scope.obviTroViewModel
        profileDetailsDrCardView2.preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        profileDetailsDrCardView2.repo = scope.relationshipRepository
        profileDetailsDrCardView2.focUsecase = object : FocUseCase {}
        profileDetailsDrCardView2.nudgeOnBoardingLauncher = nudgeOnBoardingCoordinator
        profileDetailsDrCardView2.albumGamificationFragmentSelector = AlbumGamificationFragmentSelector()
        profileDetailsDrCardView2.photoAlbumPremiumisingV2Launcher = PhotoAlbumPremiumisingV2Launcher()
        profileDetailsDrCardView2.photoAlbumPremiumisationFragmentSelector = PhotoAlbumPremiumisationFragmentSelector()
    }
    /** The daily recommendation's card. Photo requests (ProfilePhotoStatusRepository) wait for their class. */
    override fun inject(profileDetailsDrCardView3: com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView3) {
        profileDetailsDrCardView3.preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        profileDetailsDrCardView3.viewModel = profileCardViewModel()
        profileDetailsDrCardView3.relationshipViewModel = scope.obviTroViewModel
        profileDetailsDrCardView3.repo = scope.relationshipRepository
        profileDetailsDrCardView3.nudgeOnBoardingLauncher = nudgeOnBoardingCoordinator
        profileDetailsDrCardView3.albumGamificationFragmentSelector = AlbumGamificationFragmentSelector()
        profileDetailsDrCardView3.photoAlbumPremiumisationFragmentSelector = PhotoAlbumPremiumisationFragmentSelector()
        profileDetailsDrCardView3.iAstroLauncher = scope.astroLauncher
        profileDetailsDrCardView3.photoAlbumPremiumisingV2Launcher = PhotoAlbumPremiumisingV2Launcher()
        profileDetailsDrCardView3.astroRevampExperiment = ExperimentBucket.A
        profileDetailsDrCardView3.focUsecase = object : FocUseCase {}
        profileDetailsDrCardView3.blueTickExperiment = ExperimentBucket.A
        profileDetailsDrCardView3.blueTickVerificationFlowTracker = scope.blueTickDisclaimerConfig
    }
    /** A card's profile actions; the album gamification screen opens for the photo upload kind of gamification. */
    internal fun profileCardViewModel() = app.profile.state2.ProfileCardViewModel(
        photorequest.PhotoRequestUseCase(scope.photoStatusRepository), scope.profileOptionsUseCase,
        StringLoader(scope.application), MetricValuesImpl, scope.eventTracker, PreferenceUtil.getInstance(scope.application),
        object : AlbumGamificationCase {
            // Checked on every isEnabled call, not at construction, so a later preference change
            // is seen: PHOTO_UPLOAD gives true and any other gamification type gives false. Each
            // profileCardViewModel call builds a new view model with a new photo-request use case,
            // string loader and gates, while the scope's repositories, trackers and preferences
            // are shared. Arguments are positional, and the two bucket A values near the end share
            // a type, so swapping them would compile silently.
            override fun isEnabled() = scope.preferenceHelper.photoAlbumGamificationType == PhotoAlbumGamificationType.PHOTO_UPLOAD
        },
        AlbumPremiumisationGate(scope.preferenceHelper, ExperimentBucket.A), scope.recentProfileStore, scope.preferenceHelper,
        scope.alneLixUseCase, profile.adapters.DefaultProfileTypePolicy(), scope.profileOptionRepository,
        scope.profileDetailModule.provideShareProfileTracking(profile.share.ShareProfileTracking(scope.eventTracker)), ExperimentBucket.A, ExperimentBucket.A, complimentsFacade)
    override fun inject(albumFragment: AlbumFragment) {
        albumFragment.nudgeOnBoardingLauncher = nudgeOnBoardingCoordinator
        albumFragment.viewModelFactory = scope.viewModelFactory
        albumFragment.appCoroutineDispatchers = scope.coroutineDispatchers
        albumFragment.contextualPhotoLauncher = contextualPhotoLauncher
        albumFragment.eventJourneyFactory = scope.compositeTracker
        albumFragment.preferenceHelper = scope.preferenceHelper
        // The module wraps a new DateProvider; AlbumActivity gets its own through the same call.
        albumFragment.dateProvider = scope.profileDetailModule.provideDateProvider(DateProvider())
        albumFragment.albumPremiumisationTracking = AlbumPremiumisationTracker(scope.eventTracker)
    }
    override fun inject(drProfileDetailFragment2: DRProfileDetailFragment2) {
        inject(drProfileDetailFragment2 as BaseDRFragment2)
        drProfileDetailFragment2.contextualPhotoLauncher = contextualPhotoLauncher
    }
    override fun inject(notificationsFragment: NotificationsFragment)= Unit
    /** The album screen (h): the album fragment's members (inject(AlbumFragment)), its relationship view model, super connect and compliments. */
    override fun inject(albumActivity: AlbumActivity) {
        albumActivity.preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        albumActivity.relationshipViewModel = scope.obviTroViewModel
        albumActivity.focUsecase = object : FocUseCase {}
        albumActivity.alneLixUseCase = scope.alneLixUseCase
        // The compliment use case is the facade read through the graph's getter, the same source
        // the card view models use.
        albumActivity.complimentUsecase = complimentsFacade
        albumActivity.dateProvider = scope.profileDetailModule.provideDateProvider(DateProvider())
        albumActivity.albumPremiumisationTracking = AlbumPremiumisationTracker(scope.eventTracker)
        albumActivity.nudgeOnBoardingLauncher = nudgeOnBoardingCoordinator
        albumActivity.contextualPhotoLauncher = contextualPhotoLauncher
        albumActivity.viewModelFactory = scope.viewModelFactory
    }
    override fun inject(fullScreenImageActivity: FullScreenImageActivity)= Unit
    /**
     * The profile pages' pager; its list view model pages the engagement listings. The listings' gating banners (GatingBannerInserter's
     * end-of-list provider) wait for their classes.
     */
    override fun inject(profileDetailsListFragment: ProfileDetailsListFragment) {
        // The composite tracker doubles as this fragment's event journey factory, as it does for
        // BaseActivity and AlbumFragment.
        profileDetailsListFragment.eventJourneyFactory = scope.compositeTracker
        profileDetailsListFragment.trackingManager = TrackingManager(scope.eventTracker)
        // appExecutors is taken from the payment objects in scope.payments.
        profileDetailsListFragment.appExecutors = scope.payments.appExecutors
        // A new ProfileDetailsListViewModel for each get(), each with its own TrueViewTracking and
        // SnowPlowKafkaTracker.
        profileDetailsListFragment.viewModelProvider = Provider {
            ProfileDetailsListViewModel(scope.coroutineDispatchers, TrueViewTracking(SnowPlowKafkaTracker(scope.preferenceHelper)))
        }
        profileDetailsListFragment.appRatingLauncher = AppRatingLauncher(scope.preferenceHelper)
        // Each get() builds a new AldaTixViewModel, with fresh RepositoryModule and AppModule
        // instances passed to the provider helpers. The broadcast port's events() is an empty flow
        // that completes at once, so the view model receives nothing from it.
        profileDetailsListFragment.aldaTixViewModelProvider = Provider {
            profile.action.AldaTixViewModel(object : broadcast.GlobalBroadcastBackport {
                override fun events(): kotlinx.coroutines.flow.Flow<Unit> = kotlinx.coroutines.flow.emptyFlow()
            }, app.di4.ProvideEngagementRepositoryFactory.provideEngagementRepository(app.di4.RepositoryModule(), scope.profileListRepository), scope.profileListRepository,
                app.di4.ProvidePagingStateFactory.providePagingState(app.di4.RepositoryModule()),
                scope.pageRepository, scope.profileListBannerRepository, app.alnelix.domain.AlneLixEligibilityChecker(scope.alneLixUseCase),
                member.PreferenceMemberEntryPort(scope.preferenceHelper), scope.eventTracker, app.profile.listbanner.GatingBannerInserter(scope.profileListBannerRepository,
                    app.di4.ExperimentBucketFactory.provideExperimentBucket(app.di4.AppModule(),
                        com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A) /* s: the accepted list's gating is an experiment, off (bucket A) */),
                complimentsFacade, scope.coroutineDispatchers)
        }
        profileDetailsListFragment.appCoroutineDispatchers = scope.appCoroutineDispatchers
        // drRepo also serves as the DR-viewed provider, as it serves DRFragment's drRepo.
        profileDetailsListFragment.iDrViewedProvider = scope.drRepo
    }
    override fun inject(zalvaraCoachMark: ZalvaraCoachMark)= Unit
    override fun inject(moreMatchesFragment: MoreMatchesFragment) {
        moreMatchesFragment.profileDetailsIntentHandler = scope.profileDetailsIntentHandler
    }
    override fun inject(relationshipActionReceiver: RelationshipActionReceiver) = Unit
    /**
     * Only the base profile fragment's fields: the cast picks the BaseProfileDetailFragment2
     * overload, and nothing specific to this subclass is set.
     */
    override fun inject(RVGatingProfileDetailFragment: RVGatingProfileDetailFragment) = inject(RVGatingProfileDetailFragment as BaseProfileDetailFragment2)
    override fun inject(reportMisuseActivity: ReportMisuseActivity)= Unit
    override fun inject(reportMisuseProfileNewFragment: ReportMisuseProfileNewFragment)= Unit
    override fun inject(itemDelegate: MatchesMainAdapterDelegate2)= Unit
    override fun inject(RVGatingProfileDetailFragmentNew: RVGatingProfileDetailFragmentNew) {
        // Only preferences and the payments launcher are set. This overload does not pass through
        // the base profile fragment injection.
        RVGatingProfileDetailFragmentNew.preferenceHelper = scope.preferenceHelper
        RVGatingProfileDetailFragmentNew.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
    }
    /** The profile page: its view model reads the profile from the engagement profile details source. */
    override fun inject(fragment: ProfileDetailsFragment) {
        fragment.numberVerificationIntentHandler = numberverification.MobileNumberVerificationIntentHandler(scope.context)
        // Each get() builds a new item view model, and with it a new action handler from
        // profileActionHandler(), so view models never share a handler.
        fragment.viewModelProvider = Provider {
            profile.action.ProfileDetailItemViewModel(scope.coroutineDispatchers, scope.profileDetailsApi, app.usecase.PhotoStatusUseCaseImpl(),
                app.usecase.AlneLixTagVisibilityUseCaseImpl(profile.adapters.AlneLixPolicyAdapter(scope.alneLixUseCase)), profileActionHandler(),
                scope.eventTracker, complimentsFacade)
        }
        fragment.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        fragment.jalsaLinUpgradeLayerLauncher = JalsaLinLauncherImpl()
        fragment.profileFlowHelper = ProfileFlowHelper()
        fragment.adManager = AdManager()
        fragment.eventTracker = scope.eventTracker
        fragment.nudgeOnBoardingLauncher = nudgeOnBoardingCoordinator
        fragment.iAstroLauncher = scope.astroLauncher
        fragment.contextualPhotoLauncher = contextualPhotoLauncher
        fragment.adBannerTracking = scope.adBannerTracking
        fragment.iProfileTrack = scope.profileDetailModule.provideTrackProfileId(ProfileTrackerImpl(scope.eventTracker))
        fragment.adBannerUsecase = scope.adBannerUseCase
        fragment.iPreferenceHelper = scope.preferenceHelper
        fragment.appRatingLauncher = AppRatingLauncher(scope.preferenceHelper)
        fragment.familyDetailsActivityIntentSelector = FamilyDetailsActivityIntentSelector()
        fragment.appCoroutineDispatchers = scope.appCoroutineDispatchers
        fragment.malePaStatusUsecase = PrefsMalePaStatusUsecase(scope.preferenceHelper)
        // Compliments experiment pinned to A, as in ProfileDetailFragment2.
        fragment.complimentsExperiment = ExperimentBucket.A
        fragment.viewModelFactory = scope.viewModelFactory
    }
    /**
     * A profile page's actions; a profile is shared, and its menu options (shortlist, block ...) run, through the profile option
     * service; a shortlist is kept in the preferences. The options follow the profile's relationship as the engagement database
     * stores it. A report's photos are compressed and uploaded first (reportFileUploads).
     */
    private fun profileActionHandler(): profile.action.ProfileActionHandler {
        // One gate instance is passed in two constructor positions, so both parameters of the
        // handler read the same gate.
        val albumGate = AlbumPremiumisationGate(scope.preferenceHelper, ExperimentBucket.A)
        // Arguments are positional, and each call builds a new handler. ShareProfileRepositoryImpl
        // reads optionRepository, which builds the lazy repository here if profileOptionUseCases
        // has not already done so. Relationships come from a repository over the engagement
        // database's profile-details DAO.
        return profile.action.ProfileActionHandler(engagement.profileoption.CtaOptionsFactory, photorequest.PhotoRequestUseCase(scope.photoStatusRepository),
            app.profile.label.ProfileLabelProvider(scope.application), profile.share.ProfileEligibilityChecker(scope.memberRepository),
            profile.share.ShareProfileRepositoryImpl(optionRepository, scope.memberRepository),
            profile.adapters.BlueTickEligibilityPolicy(Provider { ExperimentBucket.A }, scope.preferenceHelper),
            profileOptionUseCases(), scope.memberRepository,
            profile.adapters.ConnectedProfileSyncer(scope.recentProfileStore, scope.profileDetailsApi, scope.payments.appExecutors, scope.profileDao),
            profileactions.ProfileActionMessages(), relationship.RelationshipRepositoryImpl(scope.engagementDatabase.profileDetailsDao), scope.coroutineDispatchers, albumGate,
            scope.eventTracker, albumGate)
    }
    private val optionRepository by lazy {
        // Lazy, so the option repository is built once and shared by profile sharing and
        // profileOptionUseCases; its headers lambda reads scope.soaHeaders on every call instead
        // of capturing them once. profileOptionUseCases builds a new selection use case on each
        // call, with new RepositoryModule instances and a new misuse-file uploader from
        // reportFileUploads, whose header and memberId lambdas are also read when called.
        com.zalvara.android.repo.profile.option.ProfileOptionRepository(scope.apiGateway, { scope.soaHeaders }, appsupport.DefaultApiDomains, scope.preferenceHelper)
    }
    /** The profile options (shortlist, block, report ...) through the profile option service; the matches listing's too. */
    internal fun profileOptionUseCases() = scope.engagementModule.provideProfileOptionSelectionUseCase(optionRepository,
            app.di4.PreferenceUtilProviderFactory.provideUtilComponent(app.di4.RepositoryModule(),
                com.zalvara.android.data.preference.PreferenceUtil.getInstance(scope.application)),
            engagement.profileoption.OptionBasedProfileRemovalCondition(), scope.homeCounts,
            app.di4.LocalRepositoryFactory.provideLocalRepository(app.di4.RepositoryModule(), scope.profileListRepository), scope.eventTracker,
            scope.engagementModule.provideReportMisuseFileUploader(scope.preferenceHelper, reportFileUploads(scope)),
            scope.coroutineDispatchers, scope.profileListCountRepo, scope.memberPhotoApi, filepath.ImageFilePathMaker(scope.application))
    override fun inject(free2freeChooseDraftBottomSheet: Free2FreeChooseDraftBottomSheet) {
        free2freeChooseDraftBottomSheet.viewModelFactory = scope.viewModelFactory
        free2freeChooseDraftBottomSheet.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
    }
    override fun inject(viewContactUpdatedCommBottomSheet: FOCViewContactUpdatedCommBottomSheet)= Unit
    override fun inject(focViewContactConnectUpdatedCommBottomSheet: FOCViewContactConnectUpdatedCommBottomSheet)= Unit
    override fun injectPremiumProposalSheet(sheet: ComplimentsPremiumProposalBottomSheet) {
        sheet.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        // ComplimentTracking is created for each sheet over the shared event tracker.
        sheet.complimentTracking = ComplimentTracking(scope.eventTracker)
    }
    override fun injectOnboardingSheet(sheet: ComplimentsOnboardingBottomSheet) {
        // The Provider builds a new GenderSheetStore on each get(), over the compliments facade
        // read at that moment.
        sheet.viewModelProvider = Provider { GenderSheetStore(complimentsFacade, scope.memberRepository, scope.coroutineDispatchers) }
        sheet.complimentTracking = ComplimentTracking(scope.eventTracker)
    }
    override fun injectPersonalNoteSheet(sheet: ComplimentsPersonalNoteBottomsheet) = Unit
    override fun injectReactButton(button: ReactButton) {
        // Every ReactButton receives the same lazily built compliment storage, so all buttons read
        // and write one storage instance.
        button.complimentLocalStorage = complimentLocalStorage
        // A new ConnectionTypes for each button, unlike the shared storage above.
        button.connectionTypes = ConnectionTypes()
    }
}

/** The profile area's view models that screens take from the app's view model factory. */
internal fun profileViewModels(scope: AppScope): Map<Class<out androidx.lifecycle.ViewModel>, () -> androidx.lifecycle.ViewModel> = mapOf(
    // The profile page's default pager (ProfileDetailPagerFragment2).
    app.profile.pager.ProfilePagerViewModel::class.java to {
        // profileViewModels builds a new map on each call, from class to builder lambda. A lambda
        // constructs nothing until it is invoked, and each invocation makes a new view model; a
        // key listed twice would keep only its last entry. For example, invoking the lambda found
        // under LoadingViewModel::class.java returns a new LoadingViewModel. For the pager,
        // profileDetailModule receives new pager-logic, banner-filter and share-tracking objects
        // and returns what the view model keeps; the gating filter is pinned to bucket A, and the
        // broadcast port emits nothing.
        app.profile.pager.ProfilePagerViewModel(scope.profileDetailModule.providePagerLogic(com.zalvara.android.data.models.ProfilePagerLogic(scope.profileDetailRepository)),
            pager.PagerShouldLoadChecker(), scope.profileOptionsUseCase, profileactions.ProfileActionMessages(), scope.profileDetailRepository,
            scope.pageRepository, scope.eventTracker, addons.DrAddonUsecase(), scope.appCoroutineDispatchers,
            object : broadcast.GlobalBroadcastBackport { override fun events() = kotlinx.coroutines.flow.emptyFlow<Unit>() },
            scope.preferenceHelper, scope.profileDetailModule.provideBannerHelper(app.profile.listing.GatingBannerFilter(scope.preferenceHelper, scope.appCoroutineDispatchers, Provider { ExperimentBucket.A })),
            scope.profileOptionRepository, scope.profileDetailModule.provideShareProfileTracking(profile.share.ShareProfileTracking(scope.eventTracker)),
            app.alnelix.domain.AlneLixEligibilityChecker(scope.alneLixUseCase), scope.complimentsFacade)
    },
    // The profile page's loading state (ProfileDetailActivity3).
    viewmodel.loading.LoadingViewModel::class.java to { viewmodel.loading.LoadingViewModel() },
    // The v2 album's campaign (AlbumFragment).
    albumviewer.CampaignSelector::class.java to { albumviewer.CampaignSelector() },
)

/** A misuse report's attachments, uploaded to the file upload service. */
internal fun reportFileUploads(scope: AppScope) =
    scope.memberPhotoModule.provideFileUploadRepository(app.file.api.FileUploadApiImpl({ scope.soaHeaders }, appsupport.DefaultApiDomains, scope.apiGateway,
        { scope.preferenceHelper.memberId }))
