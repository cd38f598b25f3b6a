/*
 * Fills the inbox listings, cards, dialogs, phonebook and bulk accept screens for
 * InboxFragmentComponent. The top-level functions at the end build the ViewModels that the
 * app-scope factory makes by class. The graph holds shared pieces: lazy project and Kafka
 * trackers, one InboxModule, a fixed bucket A, a redirection use case reporting disabled, and a
 * lazy tab list builder. Many other fields come from AppScope directly. Experiments read through
 * inboxExperiment come from the saved buckets with A as the fallback. stackInboxRepo builds a new
 * repository on each call, so the stack view model, the bulk accept repository and the received L2
 * model each hold their own.
 */
package app.di3

import app.inbox.adapter.InboxProfileAdapter
import app.inbox.di.InboxFragmentComponent
import app.inboxui.DeclineAlertDialog
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar
import com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingProfileDetailsFragment
import com.zalvara.android.feature.inbox.base.container.presentation.ContainerPresenter
import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerFragment
import com.zalvara.android.feature.inbox.bulk_accept.presentation.BelveVanActivity
import com.zalvara.android.feature.inbox.bulk_accept.presentation.BelveVanFragment
import com.zalvara.android.feature.inbox.bulk_accept.presentation.RedesignedBelveVanFragment
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.feature.inbox.phonebook.contact_details.ContactDetailsView
import com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabContainerFragment
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumContactsViewedYouFragment
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumContactsViewedYouPresenter
import blurred.BlurredProfileRepository
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.bottom_sheet.PremiumContactsViewedYouBottomSheet
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2TabsContainerFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.v2.InboxReceivedRefineDialogFragmentV2
import com.zalvara.android.feature.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.InboxListCardViewV2
import com.zalvara.android.feature.inbox.request.RequestInboxFragment
import com.zalvara.android.feature.inbox.request.accepted_request.request_accepted.AcceptedRequestFragment
import com.zalvara.android.feature.inbox.stack.adapter.StackProfileViewHolder
import com.zalvara.android.feature.profile_details.presentation.fragments.AcceptGatingProfileDetailFragmentNew
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.feature.inbox.more.presentation.MorePresenter
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import com.zalvara.android.feature.inbox.trackings.DeclineAlertTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import tracking.PremiumContactsTracker
import adclick.AdTracker
import adtracking.AdBannerTrackingHelper
import app.matches.adapters.TabListBuilder
import app.profile.listing.GatingBannerFilter
import app.tracking2.ServiceConfig
import broadcast.GlobalBroadcastBackport
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking
import com.zalvara.android.feature.inbox.received.InboxRefineTitleProvider
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.android.feature.inbox.trackings.InboxQROpenCloseTracking
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import connectivity.ConnectionChecker
import contextual.photo.ContextualPhotoLauncher
import contextualphoto.ContextualPhotoViewModel
import inbox.received.InboxListingPresenterFactory
import inboxlisting.ConnectAction
import inboxtabs.InboxTabPositionUseCase
import invitation.InboxFilter
import invitation.InboxTracking
import invitation.NewInvitationNotificationRedirectionUseCase
import invitation.SortingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import notifications.NotificationList
import pager.PagerShouldLoadChecker
import profiletype.ProfileTypeTitleMapper
import sorting.InboxSortingUseCase
import com.zalvara.android.feature.inbox.stack.QRActionApi
import com.zalvara.android.feature.inbox.stack.StackInboxRepo
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel
import kotlinx.coroutines.Dispatchers
import match.ItsAMatchUseCase
import app.jalsalin.JalsaLinLauncherImpl
import app.tracking2.EventJourney
import com.zalvara.android.feature.relationship.connect.PremiumConnectSheetPresenter
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking
import contextuallayer.ContextualLayerLauncher
import draftlayer.ShouldLaunchFree2FreeDraft
import malepatracking.MalePaTracker
import parentchild.ParentChildConnect

/**
 * The app graph's part for InboxFragmentComponent. Screens that declare nothing to inject get an
 * empty inject; the others stay "not wired" until what they take is in the graph.
 */
class InboxGraph(private val scope: AppScope) :
    InboxFragmentComponent {
    /**
     * Lazy and shared: every tracking object in this graph that takes a project tracker and a
     * Kafka tracker is given these same two instances.
     */
    private val projectTracking by lazy { ProjectTracking(scope.preferenceHelper) }
    private val kafkaTracker by lazy { SnowPlowKafkaTracker(scope.preferenceHelper) }

    /** The inbox experiments are not among the synced ones: their members are in bucket A, the redirection off. */
    private val bucket = ExperimentBucket.A
    /**
     * One module per graph. Its provide methods are called anew inside each Provider and helper
     * below.
     */
    private val inboxModule = app.inbox.di.InboxModule()
    /**
     * isEnabled returns false, so the tab builder, the listing presenter and the listing fragment
     * all see invitation redirection as off. The top-level noRedirection does the same for the
     * stack.
     */
    private val newInvitationRedirection = object : NewInvitationNotificationRedirectionUseCase {
        override fun isEnabled() = false
    }
    /** The accept gating experiment (the Accepted tab split by who accepted), synced at sign-in as "acceptGating". */
    private val acceptGating = Provider { inboxExperiment(scope, "acceptGating") }
    /**
     * Lazy, so it is built once on first use. buckets is one Provider of the fixed bucket, reused
     * for every provider slot except the one that takes acceptGating.
     */
    private val tabListBuilder by lazy {
        val buckets = Provider { bucket }
        // The cast throws ClassCastException unless the scope's helper is an AppPreferenceHelper;
        // the card views below cast the same way.
        TabListBuilder(ProfileTypeTitleMapper(), scope.preferenceHelper as AppPreferenceHelper,
            PreferenceUtilFactory.providePreferenceUtil(ProvidersModule(), scope.context), newInvitationRedirection,
            bucket, bucket, bucket, buckets, buckets, buckets, buckets, buckets, acceptGating, buckets, buckets)
    }
    /**
     * A getter, so each use reads scope.profileOptionsUseCase again.
     */
    private val profileOptions: IProfileOption.UseCase get() = scope.profileOptionsUseCase
    /** Nothing in this build broadcasts that the listings changed. */
    private val listingsChanged = object : GlobalBroadcastBackport {
        // emptyFlow completes at once without emitting, so a collector of events() gets no change
        // notifications.
        override fun events(): Flow<Unit> = emptyFlow()
    }
    /**
     * Builds a new listing presenter on each call. The gating banner filter uses the same
     * acceptGating provider as the tab builder. The experiment repository comes through app.di4
     * with a ListingBannerHelper whose lambda returns false.
     */
    private fun inboxReceivedViewModel() = InboxListingPresenterFactory.newInstance(
        scope.profileDetailRepository, PagerShouldLoadChecker(), scope.inboxRepository, SortingRepository(scope.preferenceHelper),
        InboxTracking(scope.eventTracker), InboxFilter(), profileOptions, scope.appCoroutineDispatchers, scope.appConfig,
        scope.profileCounts, listingsChanged, InboxEmptyNavigationUseCase(scope.profileCounts),
        InboxRefineTitleProvider(scope.context, scope.preferenceHelper.getGender(), bucket), InboxSortingUseCase(bucket),
        scope.preferenceHelper, newInvitationRedirection, AdTracker.instance, bucket, ServiceConfig(),
        GatingBannerFilter(scope.preferenceHelper, scope.appCoroutineDispatchers, acceptGating),
        app.di4.ExperimentRepositoryFactory.provideExperimentRepository(app.di4.AppModule(),
            search.ListingBannerHelper(bucket, { false }, scope.mostPreferredToggle), scope.memberRepository, scope.profileListBannerRepository),
        ConnectionChecker(scope.context))

    /**
     * Runs for each listing fragment instance. viewModel gets a new presenter from
     * inboxReceivedViewModel, while the trackers reuse the shared project and Kafka instances and
     * the ad and payment objects are the scope's.
     */
    override fun inject(frag: MultiInboxListingFragment) {
        frag.inboxQROpenCloseTracking = InboxQROpenCloseTracking(projectTracking, kafkaTracker)
        frag.inboxReceivedFiltersTracking = InboxReceivedFiltersTracking(projectTracking, kafkaTracker)
        // The tab position use case wraps the shared tabListBuilder, so tab positions follow the
        // buckets the builder was made with.
        frag.inboxTabPositionUseCase = InboxTabPositionUseCase(tabListBuilder)
        // Each get() asks the module for a more presenter over the scope's coroutine dispatchers;
        // the L2 more tabs fragment gets a provider built the same way.
        frag.inboxMoreL2TabsViewModelProvider = Provider { inboxModule.provideMorePresenter(scope.coroutineDispatchers) }
        frag.contextualPhotoLauncher = ContextualPhotoLauncher(ContextualPhotoViewModel(scope.memberRepository))
        frag.inboxListingDefaultFilterCase = ConnectAction()
        frag.viewModel = inboxReceivedViewModel()
        frag.sortScreenTracking = InboxFilterAndSortKibanaTracking(kafkaTracker, projectTracking)
        frag.newInvitationNotificationRedirectionCase = newInvitationRedirection
        frag.iPreferenceHelper = scope.preferenceHelper
        frag.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        frag.alneLixTracking = AlneLixTracking(projectTracking, kafkaTracker)
        frag.adBannerTracking = scope.adBannerTracking
        frag.adBannerUseCase = scope.adBannerUseCase
        frag.adBannerTrackingHelper = AdBannerTrackingHelper(scope.adBannerTracking)
        // Both end-state phases use the fixed bucket A.
        frag.inboxEndStatePhase1 = bucket
        frag.inboxEndStatePhase2 = bucket
        frag.inboxEndStateTracking = InboxEndStateTracking(projectTracking, kafkaTracker)
        frag.acceptGatingTracking = AcceptGatingTracking()
        frag.trackerManager = scope.eventTracker
        frag.adTracker = AdTracker.instance
        // A new NotificationList over the scope's context serves as the profile details intent
        // handler, whereas the phonebook fragment gets the scope's own handler.
        frag.profileDetailsIntentHandler = NotificationList(scope.context)
        // Only the V2 subclass has receivedL2TabsViewModelProvider. The is check smart-casts frag
        // so the field can be set, and a plain MultiInboxListingFragment skips it. Each get()
        // builds an L2 model with its own stack repository and local storage.
        if (frag is com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2) frag.receivedL2TabsViewModelProvider = Provider {
            com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2ViewModel(
                scope.coroutineDispatchers, inboxModule.provideLocalStorage(app.inbox.storage.LocalStorageImpl(scope.context)), stackInboxRepo(scope)) }
    }
    /**
     * The inbox list's cards (h) over the card model of the inbox (InboxListCardViewModelV2); photo requests
     * (ProfilePhotoStatusRepository) wait for their classes.
     */
    private fun inboxCardModel() = com.zalvara.android.feature.inbox.received.revamp.v2.InboxListCardViewModelV2(
        scope.profileDetailRepository, photorequest.PhotoRequestUseCase(scope.photoStatusRepository),
        com.zalvara.android.utils.stringloader.StringLoader(scope.application), appmetrics.MetricValuesImpl, scope.profileOptionsUseCase,
        scope.profileDecorator, scope.preferenceHelper, scope.alneLixUseCase, scope.complimentsFacade)
    /**
     * The v1 card stores the card model under quareVanHelper. Each card gets a new model from
     * inboxCardModel and an empty FocUseCase object.
     */
    override fun inject(inboxListCardView: InboxListCardView) {
        inboxListCardView.focUseCase = object : foc.FocUseCase {}
        inboxListCardView.paymentLauncher = scope.payments.paymentsFlowLauncher
        inboxListCardView.preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        // Every card and stack row shares the scope's obviTroViewModel.
        inboxListCardView.obviTroViewModel = scope.obviTroViewModel
        inboxListCardView.quareVanHelper = inboxCardModel()
    }
    /**
     * The V2 card takes a new card model as its viewModel, bucket A for blue tick, and a new
     * AppRatingLauncher per card.
     */
    override fun inject(inboxListCardViewV2: InboxListCardViewV2) {
        inboxListCardViewV2.viewModel = inboxCardModel()
        inboxListCardViewV2.relationshipViewModel = scope.obviTroViewModel
        inboxListCardViewV2.blueTickExperiment = ExperimentBucket.A
        inboxListCardViewV2.appRatingLauncher = com.zalvara.android.feature.app_rating.AppRatingLauncher(scope.preferenceHelper)
        inboxListCardViewV2.preferenceHelper = scope.preferenceHelper
        inboxListCardViewV2.blueTickVerificationFlowTracker = scope.blueTickDisclaimerConfig
        inboxListCardViewV2.focUsecase = object : foc.FocUseCase {}
    }
    /**
     * Only the v1 refine dialog gets the scope's factory; the V2 dialog gets nothing.
     */
    override fun inject(inboxReceivedRefineDialogFragment: InboxReceivedRefineDialogFragment) {
        inboxReceivedRefineDialogFragment.viewModelFactory = scope.viewModelFactory
    }
    override fun inject(inboxReceivedRefineDialogFragmentV2: InboxReceivedRefineDialogFragmentV2) = Unit
    override fun inject(redesignedBelveVanFragment: RedesignedBelveVanFragment) = Unit
    /**
     * The bulk accept activity reads the saved "redesignedBelveVan" bucket once, at inject, and
     * falls back to A if none is saved.
     */
    override fun inject(belveVanActivity: BelveVanActivity) {
        belveVanActivity.redesignedBelveVanExperiment = inboxExperiment(scope, "redesignedBelveVan")
    }
    override fun inject(belveVanFragment: BelveVanFragment) {
        // belveVanRepository builds a new repository, with its own stack repository, each time a
        // fragment is injected.
        belveVanFragment.repository = belveVanRepository(scope)
        belveVanFragment.tracking = belvevan.BelveVanTracking(projectTracking, kafkaTracker)
    }
    override fun inject(inboxMoreL2TabsFragment: InboxMoreL2TabsFragment) {
        inboxMoreL2TabsFragment.inboxMoreL2TabsViewModelProvider = Provider { inboxModule.provideMorePresenter(scope.coroutineDispatchers) }
    }
    override fun inject(acceptGatingProfileDetailsFragment: AcceptGatingProfileDetailsFragment) = Unit
    override fun inject(acceptGatingProfileDetailFragmentNew: AcceptGatingProfileDetailFragmentNew) {
        acceptGatingProfileDetailFragmentNew.preferenceHelper = scope.preferenceHelper
        acceptGatingProfileDetailFragmentNew.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
    }
    /**
     * The cast picks the RequestInboxFragment overload at compile time; without it, the call
     * resolves back to this more specific method and recurses.
     */
    override fun inject(acceptedRequestFragment: AcceptedRequestFragment) = inject(acceptedRequestFragment as RequestInboxFragment)
    /**
     * Request inbox fragments, accepted ones included, get the scope's inbox and profile detail
     * repositories.
     */
    override fun inject(requestInboxFragment: RequestInboxFragment) {
        requestInboxFragment.inboxRepository = scope.inboxRepository
        requestInboxFragment.profileDetailRepository = scope.profileDetailRepository
    }
    /**
     * The connect/CTA views of the cards, with the member's connect drafts; phone verification opens the contact number screen.
     */
    override fun inject(relationshipViewManager: BaseRelationshipView) {
        // with makes the view the receiver, so each bare name on the left below is one of its
        // fields.
        with(relationshipViewManager) {
            prefs = scope.preferenceHelper
            malePaTracker = MalePaTracker(scope.eventTracker)
            // The permission decider gets the male PA status from preferences through
            // PrefsMalePaStatusUsecase.
            allowMalePa = app.profile.permission.MalePaPermissionDecider(malepa.PrefsMalePaStatusUsecase(scope.preferenceHelper))
            profileDao = scope.chatProfileSource
            premiumConnectViewManager = PremiumConnectSheetPresenter(app.connect.ConnectDraftManager(scope.draftSettings), scope.appCoroutineDispatchers)
            premiumPitchType = PremiumPitchType.PREMIUM_PITCH_NEW_1
            numberVerificationIntentHandler = numberverification.MobileNumberVerificationIntentHandler(scope.context)
            // Whether the free-to-free draft layer opens depends on the payments' free2FreeDrafts
            // and the preference helper.
            shouldLauncherFree2FreeLayer = ShouldLaunchFree2FreeDraft(scope.payments.free2FreeDrafts, scope.preferenceHelper)
            alneLixUseCase = scope.alneLixUseCase
            paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
            eventJourney = EventJourney()
            contextualLayerLauncher = ContextualLayerLauncher()
            tracker = scope.eventTracker
            snowPlowBatchTracker = SnowPlowBatchTracker(scope.preferenceHelper)
            whatsappCtaExperimentTracking = WhatsappCtaExperimentTracking(scope.eventTracker)
            iCtAParentChildConnect = ParentChildConnect()
            alneLixTracking = AlneLixTracking(projectTracking, kafkaTracker)
            jalsaLinUpgradeLayerLauncher = JalsaLinLauncherImpl()
        }
    }
    override fun inject(widgetAvatar: WidgetAvatar) = Unit
    override fun inject(inboxReceivedL2TabsContainerFragment: InboxReceivedL2TabsContainerFragment) = Unit
    override fun inject(quareVanDelegate: InboxProfileAdapter) {
        quareVanDelegate.paymentLauncher = scope.payments.paymentsFlowLauncher
    }
    /**
     * The container presenter is made inside a Provider, so it is built only when the fragment
     * calls get(), each time with a new ProfileTypeTitleMapper.
     */
    override fun inject(inboxContainerFragment: InboxContainerFragment) {
        inboxContainerFragment.containerPresenterProvider = Provider {
            inboxModule.provideContainerPresenter(scope.coroutineDispatchers, scope.profileCounts, scope.preferenceHelper, ProfileTypeTitleMapper())
        }
    }
    override fun inject(declineAlertDialog: DeclineAlertDialog) {
        declineAlertDialog.tracking = DeclineAlertTracking(projectTracking, kafkaTracker)
    }
    override fun inject(whiteStrokeImageView: WhiteStrokeImageView) = Unit
    /**
     * Stack rows get the same shared relationship model, an empty FocUseCase, bucket A and a new
     * AppRatingLauncher, like the V2 cards.
     */
    override fun inject(viewHolder: StackProfileViewHolder) {
        viewHolder.repo = scope.profileDetailRepository
        viewHolder.prefHelper = scope.preferenceHelper
        viewHolder.relationshipViewModel = scope.obviTroViewModel
        viewHolder.focUsecase = object : foc.FocUseCase {}
        viewHolder.alneLixUseCase = scope.alneLixUseCase
        viewHolder.blueTickExperiment = ExperimentBucket.A
        viewHolder.appRatingLauncher = com.zalvara.android.feature.app_rating.AppRatingLauncher(scope.preferenceHelper)
    }
    override fun injectPhoneBookFragment(phonebookFragment: PhoneBookFragment) {
        phonebookFragment.inboxRepository = scope.inboxRepository
        phonebookFragment.appPreferenceHelper = scope.preferenceHelper
        phonebookFragment.profileDetailsIntentHandler = scope.profileDetailsIntentHandler
    }
    /**
     * The tab container reads counts from profileCounts, as the viewed-you bottom sheet does.
     */
    override fun injectPhonebookTabContainerFragment(phoneBookTabContainerFragment: PhonebookTabContainerFragment) {
        phoneBookTabContainerFragment.appPreferenceHelper = scope.preferenceHelper
        phoneBookTabContainerFragment.countRepo = scope.profileCounts
        phoneBookTabContainerFragment.premiumContactsTracking = PremiumContactsTracker(projectTracking, kafkaTracker)
    }
    override fun injectContactDetailsView(contactDetailsView: ContactDetailsView) {
        contactDetailsView.profileDetailRepository = scope.profileDetailRepository
    }
    override fun injectPremiumContactsViewedYouFragment(premiumContactsViewedYouFragment: PremiumContactsViewedYouFragment) {
        // Each get() builds a new presenter with its own PremiumContactsTracker and
        // BlurredProfileRepository. It reads counts from both countRepository and profileCounts.
        premiumContactsViewedYouFragment.viewModelProvider = Provider {
            PremiumContactsViewedYouPresenter(scope.coroutineDispatchers, scope.preferenceHelper, PremiumContactsTracker(projectTracking, kafkaTracker),
                scope.countRepository, scope.profileCounts, BlurredProfileRepository())
        }
    }
    /**
     * The bottom sheet gets yet another new PremiumContactsTracker over the same shared project
     * and Kafka trackers.
     */
    override fun injectPremiumContactsViewedYouBottomSheet(premiumContactsViewedYouBottomSheet: PremiumContactsViewedYouBottomSheet) {
        premiumContactsViewedYouBottomSheet.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        premiumContactsViewedYouBottomSheet.premiumContactsTracking = PremiumContactsTracker(projectTracking, kafkaTracker)
        premiumContactsViewedYouBottomSheet.countRepo = scope.profileCounts
    }
}

/** The inbox screens' ViewModels that the app-scope ViewModelProvider.Factory makes, by class. */
internal fun inboxViewModels(scope: AppScope): Map<Class<out ViewModel>, () -> ViewModel> = mapOf(
    InboxReceivedRefineSortingViewModel::class.java to { InboxReceivedRefineSortingViewModel() },
    StackInboxViewModel::class.java to { stackInboxViewModel(scope) },
)

/** The received stack's view model; its inbox experiments are in bucket A, the invitation redirection off. */
private fun stackInboxViewModel(scope: AppScope) = StackInboxViewModel(PagerShouldLoadChecker(), stackInboxRepo(scope),
    InboxEmptyNavigationUseCase(scope.profileCounts), scope.countRepository, scope.itsAMatchUseCase, scope.preferenceHelper,
    InboxSortingUseCase(ExperimentBucket.A), InjectorHolder.injector.getAnalyticsTracker(), noRedirection, app.inbox.di.InboxModule().provideBelveVanRepository(belveVanRepository(scope)), inboxExperiment(scope, "belveVan"))

/**
 * Top-level, so one object serves every stack view model and stack repository in this file.
 * isEnabled returns false, matching the graph's own newInvitationRedirection.
 */
private val noRedirection = object : NewInvitationNotificationRedirectionUseCase { override fun isEnabled() = false }

/**
 * Builds a new repository on each call, running on Dispatchers.IO, with a QRActionApi over a
 * PreferenceUtil from the factory. stackInboxViewModel, belveVanRepository and the received L2
 * view model all call it, so each holds its own instance; one stack view model ends up with two,
 * one direct and one inside its bulk accept repository.
 */
internal fun stackInboxRepo(scope: AppScope) = StackInboxRepo(scope.preferenceHelper, scope.profileDetailRepository,
    QRActionApi(PreferenceUtilFactory.providePreferenceUtil(ProvidersModule(), scope.context)), scope.profileCounts, noRedirection, Dispatchers.IO)

/** The bulk accept layer's received requests, answered as the stack answers them. */
private fun belveVanRepository(scope: AppScope) =
    premium.BelveVanRepository(scope.inboxRepository, scope.profileDetailsApi, stackInboxRepo(scope), scope.profileCounts)

/** An inbox experiment synced from the experiment service at sign-in (ExperimentSyncer.INBOX_EXPERIMENTS); A until then. */
private fun inboxExperiment(scope: AppScope, experiment: String) = scope.experimentSave.getBucket(experiment) ?: ExperimentBucket.A
