package app.di3

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di6.DaggerViewModelFactory
import appconfig.AppConfig
import coreconfig.CoreConfig
import javax.inject.Provider
import auth.AuthRepository
import banner.CompositeTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import home.HomeActivityIntentSelector
import member.MemberRepository
import member.PreferenceMemberRepository
import app.storage.PrefsKeyValueStore
import tracker.MeetTracker
import notifications.NotificationRepository
import payment.launch.HomeActivityIntentProviderImpl
import paymentconfig.ApiConfig
import screenshot.FileAccessFeature
import screenshot.ScreenshotBackport
import app.tracking.EventTracker
import app.tracking2.ServiceConfig
import app.logging.ErrorLogger
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import app.auth.session.AuthSession
import app.auth.session.AuthSessionStorage
import app.experiments.sync.ExperimentSyncer
import appsupport.DefaultApiDomains
import com.zalvara.android.data.ZalvaraResponseBodyConverter
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import core.dispatchers.CoroutineDispatchers
import device.DeviceConstants
import di.factory.LoginApi
import experiment.AnalyticsHelper
import experiment.AnalyticsHelperImpl
import experimentapi.ExperimentApiImpl
import experimentstore.ExperimentSave
import gateway.ApiGateway
import gateway.ApiGatewayImpl
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import voip.VoipMeetTracker
import com.zalvara.android.feature.complete_your_profile.search.SearchViewModelImpl
import app.mappers.toDetailProfileType
import kotlinx.coroutines.launch

/**
 * The app-scope instances of the graph, each made once, on first use.
 */
class AppScope(val application: Application) {
    val context: Context get() = application

    private val providers = ProvidersModule()

    val preferenceHelper: IPreferenceHelper by lazy { providers.providePreferenceHelper(application) }
    val homeActivityIntentSelector: HomeActivityIntentSelector by lazy { HomeActivityIntentProviderImpl() }
    val memberRepository: MemberRepository by lazy { PreferenceMemberRepository(preferenceHelper, PrefsKeyValueStore(application)) }
    val paymentConfig: ApiConfig by lazy { ApiConfigFactory.provideApiConfig(providers) }
    val appConfig: AppConfig by lazy { AppConfig() }
    val coreConfig: CoreConfig by lazy { CoreConfig() }

    val fileAccessFeature: FileAccessFeature by lazy { ScreenshotBackport { eventTracker } }

    /**
     * The ViewModels that screens get from the injected ViewModelProvider.Factory, by class; each
     * area adds its own entries here.
     */
    private val viewModelCreators: MutableMap<Class<out ViewModel>, Provider<ViewModel>> = mutableMapOf()

    val viewModelFactory: ViewModelProvider.Factory by lazy { DaggerViewModelFactory(viewModelCreators) }

    // payments
    val payments: PaymentScope by lazy { PaymentScope(this) }

    init {
        payments.viewModelCreators.forEach { (type, create) -> viewModelCreators[type] = Provider { create() } }
        // profile
        viewModelCreators[SearchViewModelImpl::class.java] = Provider { SearchViewModelImpl(application) }
    }

    val meetTracker: MeetTracker by lazy { MeetTracker(eventTracker) }
    val voipMeetTracker: VoipMeetTracker by lazy { VoipMeetTracker(eventTracker) }
    val notificationRepository: NotificationRepository by lazy { NotificationRepository(application) }

    // Waiting for their classes (shared gaps, core): the graph builds them once they stand.
    /** The analytics trackers' dispatcher (TrackingModule's engagement tracker): each event goes to the trackers that handle it. */
    val eventTracker: EventTracker by lazy { engagementTracker }

    // network: every backend on the server of the api.url setting (DefaultApiDomains)
    val network = BlueTickViewModel()
    val okHttpClient: OkHttpClient by lazy { OkHttpClient() }
    private val converter by lazy { ZalvaraResponseBodyConverter() }
    val authRetrofit: Retrofit by lazy { AuthRetrofitFactory.provideAuthRetrofit(network, okHttpClient, converter) }
    val mainRetrofit: Retrofit by lazy { ProfileRetrofitFactory.provideProfileRetrofit(network, okHttpClient, converter) }
    val searchRetrofit: Retrofit by lazy { SearchRetrofitFactory.provideSearchRetrofit(network, okHttpClient, converter) }
    val notificationRetrofit: Retrofit by lazy { NotificationRetrofitFactory.provideNotificationRetrofit(network, okHttpClient, converter) }
    val paymentRetrofit: Retrofit by lazy { PaymentRetrofitFactory.providePaymentRetrofit(network, okHttpClient, converter) }
    val settingsRetrofit: Retrofit by lazy { SettingsRetrofitFactory.provideSettingsRetrofit(network, okHttpClient, converter) }
    val sessionHeaders: Provider<Map<String, String>> = Provider { SessionPreferenceMapFactory.provideSessionMap(network, preferenceHelper, application) }
    val configParams: Provider<Map<String, String>> = Provider { ConfigPreferenceMapFactory.provideConfigMap(network, preferenceHelper, application) }
    val apiGateway: ApiGateway by lazy { ApiGatewayImpl(false, emptyList(), emptyList()) }
    val deviceConstants: DeviceConstants by lazy { app.factory3.ApiHelperFactory.proxyProvide(memberPhotoModule) }
    val soaHeaders: SoaHeaders get() = SoaHeaders(DefaultApiDomains.apiUrl().substringAfter("://").trimEnd('/'), null,
        preferenceHelper.abcToken, AppConstants.DEVICE_ID.orEmpty(), null, preferenceHelper.sessionId, deviceConstants)

    // dispatchers
    val appCoroutineDispatchers: AppCoroutineDispatchers by lazy { AppCoroutineDispatchersFactory.provideCoroutineDispatchers(providers, payments.appExecutors) }
    val coroutineDispatchers: CoroutineDispatchers by lazy {
        CoroutineDispatchers(Dispatchers.IO, Dispatchers.Main, Dispatchers.Default, Dispatchers.Main.immediate, Dispatchers.IO)
    }

    // session and experiments
    val authSession: AuthSession by lazy { AuthSessionStorage(PrefsKeyValueStore(application)) }
    val experimentSave: ExperimentSave by lazy { ExperimentSave(application) }
    val analyticsHelper: AnalyticsHelper by lazy {
        AnalyticsHelperImpl(ExperimentApiImpl(apiGateway, { soaHeaders }, DefaultApiDomains, authSession), experimentSave, coroutineDispatchers)
    }
    /** The experiments are fetched for the member signed in as the login stores it (the preferences). */
    val experimentSyncer: ExperimentSyncer by lazy { ExperimentSyncer(analyticsHelper, signedInLogin, appCoroutineDispatchers, experimentSave) }
    val loginApi: LoginApi by lazy { di.factory.ApiServiceFactory.newInstance(authRetrofit, sessionHeaders, configParams) }
    /** TrackingModule.createTrackerGroup's journeys (f); the experiments they read are in their control bucket. */
    val compositeTracker: CompositeTracker by lazy {
        val control = Provider { com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A }
        app.tracking.di.MeetsTabEventJourneyFactory.provideMeetsTabEventJourney(app.tracking.di.TrackingModule(), banner.ResurfaceNewBanner(), banner.ZalvaraLiveCallLogMetaDataCreator(),
            banner.StackInbox(), banner.MyMatches(), banner.MyGalneRio(), banner.NearMeBanner(), banner.ShortlistedMembersBanner(control),
            banner.ShortlistedProfileBanner(), banner.NewMatchesProfileBanner(), banner.PhotoAlbumBanner(), banner.RecentlyJoined(),
            banner.AldaTixJourney(), banner.Rv(), banner.Broader(), banner.Reverse(), banner.ProfileSection(), banner.PremiumMatchesBanner(control),
            banner.PromotedListBanner(), banner.RecentlyJoinedBanner(), banner.NotificationListBanner(), banner.SearchByCriteria(),
            inbox.phonebook.PhonebookJourneyProvider(), banner.RecentChatBanner(), com.zalvara.android.feature.chat.meet_tab.MeetsTabEventJourneyCreator(),
            banner.ActiveChat(), banner.ChatBanner(), banner.Inbox(), banner.RecentlyViewedMetaDataCreator(), banner.IgnoredMetaDataCreator(),
            banner.BlockedMetaDataCreator(), banner.InAppDisplayManager(), banner.NewGalneRioMetaDataCreator(), banner.DefaultJourneyRule())
    }
    val profileCounts: count.ProfileCounts by lazy { count.ProfileCounts(com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A) } // c
    init { inboxViewModels(this).forEach { (type, create) -> viewModelCreators[type] = Provider { create() } } } // c
    init { profileViewModels(this).forEach { (type, create) -> viewModelCreators[type] = Provider { create() } } } // profile
    val inboxRepository: invitation.InboxRepository by lazy { invitation.InboxRepository(mainRetrofit, preferenceHelper) } // c
    val countRepository: counts.CountRepository by lazy { counts.ProfileCountRepository(profileCounts, homeCountsUseCase) } // c
    /** The home count batch, stored in the home and listing counts; the matches tab keeps none of its counts. */
    val homeCountsUseCase: app.home.counts.HomeCountsUseCase by lazy {
        app.home.counts.FetchHomeCountsUseCaseImpl(homeCounts, profileCounts, com.zalvara.android.feature.app_rating.AppRatingLauncher(preferenceHelper)) { }
    }
    init { viewModelCreators[app.counts.CountsViewModel::class.java] = Provider { app.counts.CountsViewModel(homeCountsUseCase, homeCounts, coroutineDispatchers, drRepo) } } // c
    val pageRepository: profile.engagement.PageRepository by lazy { app.di4.UserComponentFactory.provideUserComponent(app.di4.RepositoryModule()) } // b
    val blueTickDisclaimerConfig: bluetick.BlueTickDisclaimerConfig by lazy { bluetick.BlueTickFlowTracking(eventTracker) } // d
    val blueTickLocalStorage: bluetick.BlueTickLocalStorage by lazy { app.onboarding.prefs.OnboardingPreferences(PrefsKeyValueStore(application), app.storage.InMemoryKeyValueStore()) } // d
    /** The view contact sheet's source; the server's error labels by short code stay with it. */
    val viewContactRepository by lazy { com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI_Factory.newInstance(mainRetrofit, preferenceHelper, sessionHeaders) }
    init { viewModelCreators[app.viewcontact.ViewContactViewModel::class.java] = Provider { app.viewcontact.ViewContactViewModel(com.zalvara.android.data.models.view_contact.ViewContactUseCase(viewContactRepository)) } } // b

    // a (matches): today's daily recommendations, from the profile search API of the server
    /** The engagement feature's factory methods (app.engagement.module). */
    val engagementModule = app.engagement.module.EngagementModule()
    /** The profile page's bindings (profile.detail.di.ProfileDetailModule). */
    val profileDetailModule = profile.detail.di.ProfileDetailModule()
    /** The member photo feature's factory methods (app.factory3): the member's photos from the photo service. */
    val memberPhotoModule by lazy { app.factory3.MemberPhotoModule(application) }
    val memberPhotoApi: memberphoto.MemberPhotoRepository get() = memberPhotoModule.provideMemberPhotoApi(Provider { soaHeaders }, DefaultApiDomains, apiGateway)
    /** The metadata an action sends: its journey's tracking fields, the action it came from and the entry point (TokenStore's when the key has none). */
    val metaDataMapper: metadata.MetaDataMapper by lazy {
        engagementModule.provideMetaKeyToMetaDataMapper(pageRepository, engagementDatabase.profileDetailsDao, engagementModule.provideEntryPointHolder())
    }
    val profileApi: app.profile.network.ProfileApi by lazy {
        app.di4.ProvideProfileSourceFactory.provideProfileSource(app.di4.RepositoryModule(), app.di4.ProvideSoaClientFactory.provideSoaClient(
            app.di4.RepositoryModule(), javax.inject.Provider { soaHeaders }, DefaultApiDomains, apiGateway, metaDataMapper))
    }
    val drRepo: com.zalvara.android.data.models.daily_recommendation.DRRepo by lazy {
        com.zalvara.android.data.models.daily_recommendation.DRRepo(app.di4.ConfigFactory.provideConfig(app.di4.RepositoryModule(), profileListRepository))
    }
    /** The home screen's counts (daily recommendations acted on, connect requests), from one count batch call. */
    val homeCounts: count.CountRepository by lazy {
        val bucket = javax.inject.Provider { com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A }
        count.CountRepositoryImpl(
            com.zalvara.android.feature.home_screen.data.count.repository.network.NetworkCountDataSourceFactory.newInstance(preferenceHelper, mainRetrofit, sessionHeaders),
            coroutineDispatchers,
            com.zalvara.android.feature.home_screen.data.count.repository.network.ExperimentCountRepositoryFactory.newInstance(preferenceHelper,
                com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage_Factory.newInstance(PrefsKeyValueStore(application)), bucket, bucket, bucket),
        )
    }
    /** Which matches onboarding layers the member has still to see, saved on the server once seen. */
    val propVisibilityStore: app.valueprop.PropVisibilityStore by lazy {
        val layerService = app.valueprop.OnBoardingLayerService(mainRetrofit, { sessionHeaders.get().toMutableMap() }, preferenceHelper)
        app.valueprop.ValuePropManagerImpl(preferenceHelper, app.valueprop.MatchesOnBoardingRepository(preferenceHelper, layerService, appCoroutineDispatchers, profileCounts))
    }
    // chat (d): the calling SDK's managers, over the member's calling account (ZalvaraMeetRepo) and the stored profiles
    /** The profiles of the app's profile store (the Room profile table waits for its database); null when none is stored, as the Room source answers. */
    val chatProfileSource: app.profile.db.ProfileSource = object : app.profile.db.ProfileSource() {
        override fun observeProfile(profileId: String) = androidx.lifecycle.MutableLiveData(getProfile(profileId))
        override fun getProfile(profileId: String) = java.util.Optional.ofNullable(profileDao.getProfile(profileId)).orElse(null)
    }
    val getProfilesForCall by lazy { com.zalvara.android.feature.chat.meet.GetProfilesForCall(chatProfileSource) }
    val zalvaraMeetRepo by lazy { com.zalvara.android.feature.chat.meet.ZalvaraMeetRepo(mainRetrofit, preferenceHelper, sessionHeaders) }
    private val meetScope by lazy { kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.Default) }
    /** LogoutRepo has no members that the managers call; the meets history is the calling account's. */
    private val logoutRepo = object : logout.LogoutRepo {}
    private val meetsRepo: com.zalvara.android.feature.chat.meet_tab.IMeets.Repo get() = zalvaraMeetRepo
    val zalvaraMeetManager: com.zalvara.android.feature.chat.meet.IZalvaraMeetManager by lazy {
        com.zalvara.android.feature.chat.meet.cometChat.ZalvaraCometQuasaRelManager(application, meetScope,
            com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment(zalvaraMeetRepo), appCoroutineDispatchers, getProfilesForCall,
            zalvaraMeetRepo, logoutRepo, meetTracker, meetsRepo, preferenceHelper)
    }
    val zalvaraLiveManager: com.zalvara.android.feature.chat.meet.IZalvaraLiveManager by lazy {
        com.zalvara.android.feature.chat.meet.cometChat.ZalvaraCometChatLiveManager(application, meetScope,
            com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment(zalvaraMeetRepo), appCoroutineDispatchers, getProfilesForCall,
            zalvaraMeetRepo, logoutRepo, meetTracker, meetsRepo, preferenceHelper)
    }
    /** The chat lists' profile listings: the app's profile repository. */
    private val chatProfileListings: profiledetail.ProfileDetailRepository get() = profileDetailRepository
    /** The chat messages: synced from the chat service into the chat message store; the chat data lives on the stored profiles. */
    val chatDataDao: com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao by lazy {
        com.zalvara.android.feature.profile.detail.data.chat.dao.ProfileChatDataDao(profileDao)
    }
    val chatMessageDao by lazy { dao.InMemoryChatMessageDao() }
    val chatMessageRepository: app.chat.message.ChatMessageRepository by lazy {
        app.chat.message.ChatMessageRepositoryImpl(api.ChatMessageApi(mainRetrofit, sessionHeaders), chatMessageDao, chatDataDao,
            dao.InMemoryChatsPaginationIndexDao(), memberRepository, xmpp.XmppConnection())
    }
    /** The profiles the member chats with: kept in the app's profile store; a read chat's unread count goes. */
    val chatProfileRepository: app.chat.profile.ChatProfileRepository = object : app.chat.profile.ChatProfileRepository {
        override fun addProfile(profileId: String?) { profileDetailRepository.fetchProfile(profileId ?: return) }
        override fun markAsRead(profileId: String) {
            chatDataDao.updateUnreadMessageCount(profileId, 0)
            chatMessageDao.getAll(memberRepository.data?.account?.memberlogin ?: return)
                .filter { it.senderId == profileId && it.status != com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus.READ }
                .forEach { chatMessageRepository.updateStatus(it.messageId, com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus.READ, null) }
        }
    }
    /** The chat's read receipts, sent through the calling SDK's chat session. */
    val chatReadReceiptHandler: chat2.ChatReadReceiptHandler by lazy {
        chat2.ChatReadReceiptHandler(memberRepository, chatMessageRepository, chatProfileRepository,
            com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment(zalvaraMeetRepo), zalvaraMeetManager)
    }
    /** A chat push: its message kept with the chat (and the chat among the recent chats), its receipt, its notification. */
    fun chatPushHandler(pool: handlers.NotificationHandlerPool) = chat.notification.ChatPushHandler(
        app.chat.request.ChatRequestProcessor(chatMessageRepository, chatProfileRepository, app.profile.listing.ProfileListingRepository(profileTypeDao), profileDetailRepository),
        chat.receipts.DeliveryReceiptSender(application, memberRepository, chatMessageDao, zalvaraMeetManager),
        chat.notification.ChatPushNotificationFactory(unreadchat.UnreadChatPushNotificationData(application), payment.BothPartyPayCase(preferenceHelper), chatMessageRepository),
        pool)
    /** The chat window's send path: the chat check, then the message to the chat service. */
    val chatRequestHandler: chat.request.ChatRequestHandler by lazy {
        chat.request.ChatRequestHandlerImpl(chat.allowchat.AllowChatUseCaseImpl(
            com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApi(mainRetrofit, sessionHeaders, preferenceHelper)),
            chatpacket.ChatPacketSenderImpl(api.ChatMessageApi(mainRetrofit, sessionHeaders), chatMessageRepository, preferenceHelper),
            chatMessageRepository, relationshipRepository, com.zalvara.android.feature.app_rating.AppRatingLauncher(preferenceHelper),
            chatcodes.ProfileUpdatesViaChatCodes(app.chat.sendcode.ChatCodeSenderImpl(preferenceHelper)),
            app.feature.nudge.NudgeOnBoardingCoordinator(app.feature.nudge.NudgeOnboardingPresenter(preferenceHelper, nudgeRepository)))
    }
    init {
        viewModelCreators[recentchat.RecentChatViewModel::class.java] = Provider {
            recentchat.RecentChatViewModel(chatProfileListings, chatMessageRepository, preferenceHelper as com.zalvara.android.data.preference.AppPreferenceHelper,
                appCoroutineDispatchers, chatProfileSource)
        }
        viewModelCreators[chat.active.ActiveChatViewModel::class.java] = Provider {
            chat.active.ActiveChatViewModel(appCoroutineDispatchers, profile.listings.ProfileListingsController(chatProfileListings))
        }
    }
    // menu, settings, premium and account (e)
    val adBannerTracking: adtracking.AdBannerTracking by lazy { adtracking.AdBannerEventTracking(eventTracker) }
    val adBannerUseCase: adbanner.AdBannerUseCase by lazy { object : adbanner.AdBannerUseCase {} }
    val astroLauncher: astro.AstroLauncher by lazy { profileDetailModule.provideAstroLayer(astro.layer.AstroLayer()) }
    val authRepository: AuthRepository by lazy { auth.AuthRepositoryImpl(authRetrofit, preferenceHelper, sessionHeaders, experimentSyncer) }
    val profileDetailsIntentHandler: profiledetail.ProfileDetailsIntentHandler by lazy {
        object : profiledetail.ProfileDetailsIntentHandler {
            override fun createIntent() = android.content.Intent(application, com.zalvara.android.feature.profile.detail.ProfileDetailActivity3::class.java)
        }
    }
    /** The signed-in member as the login stores it (the preferences), for the account calls. */
    private val signedInMember = object : auth.session.AccessTokenSource, auth.session.MemberLoginSource {
        override fun getAccessToken(): String = preferenceHelper.abcToken.orEmpty()
        override fun getMemberLogin(): String? = preferenceHelper.memberId
    }
    val signedInLogin: auth.session.MemberLoginSource get() = signedInMember
    val signedInToken: auth.session.AccessTokenSource get() = signedInMember
    val accountSettingsApi: allsettings.AccountSettingsApi by lazy { allsettings.AccountSettingsApiImpl(apiGateway, { soaHeaders }, DefaultApiDomains, signedInMember) }
    val logoutManager: logout.LogoutManager by lazy {
        val logger = object : app.logging.Logger2 {
            override fun logMessage(tag: String, log: Any) { android.util.Log.d(tag, log.toString()) }
            override fun reportError(exception: Throwable) { android.util.Log.e("Logout", exception.message, exception) }
        }
        val appSession = object : session.LogoutListener { override fun logout() = security.ActivitySecurity.clearSession(application) }
        logout.DefaultLogoutManager(logger, listOf(authSession, profileCounts, homeCounts, PrefsKeyValueStore(application), appSession), emptyList())
    }
    init {
        viewModelCreators[accountsettings.ui.AccountSettingsViewModel::class.java] = Provider {
            val store = PrefsKeyValueStore(application)
            accountsettings.ui.AccountSettingsViewModel(allsettings.GetAllSettingsDetailsUseCase(accountSettingsApi, signedInMember),
                app.contactinfo.ContactInfoRepository(preferenceHelper, store), logout.SettingsLogoutUseCase(accountSettingsApi, signedInMember, logoutManager),
                verification.UpdateVerificationConsentUseCase(accountSettingsApi, preferenceHelper), dobformat.UpdateDobFormatUseCase(accountSettingsApi, preferenceHelper),
                appCoroutineDispatchers, com.zalvara.android.feature.setting.connects.repo.ConnectSettingsRepo(accountSettingsApi, store))
        }
        viewModelCreators[autosubscription.AutoSubscriptionViewModel::class.java] = Provider { autosubscription.AutoSubscriptionViewModel(accountSettingsApi, signedInMember) }
        viewModelCreators[hidedelete.HideDeleteViewModel::class.java] = Provider { hidedelete.HideDeleteViewModel(accountSettingsApi, signedInMember, application) }
    }
    // tracking (f): the engagement trackers of TrackingModule that TrackingDispatcher offers every event to
    private val engagementTracker: EventTracker by lazy {
        val module = app.tracking.di.TrackingModule()
        val logger = ErrorLogger(ServiceConfig())
        val baseTrackingData = { tracking.BaseTrackingData(preferenceHelper.memberLogin, deviceConstants.platform, deviceConstants.appVersion,
            deviceConstants.osVersion, deviceConstants.model) }
        val firebaseTracker = app.di.factory.TrackerFactory.provide()
        module.provideEngagementTracker(ServiceProviderFactory.provideService(providers, ServiceConfig()), logger, coroutineDispatchers,
            firebaseTracker, pageRepository,
            com.zalvara.kmm.engagement.tracking.data.trackers.CtaActionTrackerImpl(baseTrackingData, firebaseTracker, logger, coroutineDispatchers),
            memberRepository, Provider { soaHeaders }, payments.payloadCallback, module.provideSnowPlowScreenTracker(application, preferenceHelper),
            CrossPlatformProjectTracking(SnowPlowKafkaTracker(preferenceHelper)), GenericProjectTracking(payments.payloadCallback),
            engagementDatabase.profileDetailsDao, TokenStore, module.provideTrackApi(Provider { soaHeaders }, DefaultApiDomains, apiGateway))
    }
    // local database: the app's Room database (in memory) and the Places client
    val roomDatabase: com.zalvara.android.data.db.RoomAppDatabase by lazy {
        androidx.room.Room.inMemoryDatabaseBuilder(application, com.zalvara.android.data.db.RoomAppDatabase::class.java).build()
    }
    val placesClient: com.google.android.libraries.places.api.net.PlacesClient by lazy {
        com.google.android.libraries.places.api.Places.createClient(application)
    }
    // profile repository (g): the profiles of the profile pages and listings, from the profile service
    /** The app's profile store; the Room profile table waits for its database, so it keeps the profiles of this run. */
    val profileDao: profiles.ProfileDao by lazy {
        object : profiles.ProfileDao {
            private val profiles = java.util.concurrent.ConcurrentHashMap<String, com.zalvara.android.feature.profile.detail.data.Profile>()
            override fun saveAll(profiles: List<com.zalvara.android.feature.profile.detail.data.Profile>) = profiles.forEach { this.profiles[it.id] = it }
            override fun getProfile(profileId: String) = profiles[profileId]
            override fun getAll() = profiles.values.toList()
        }
    }
    /** The onboarding's bulk interest flow: the profiles a trigger offers and the interests sent to them. */
    val onboardingRepo by lazy {
        com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo(mainRetrofit.create(onboarding.OnboardingApi::class.java), preferenceHelper, sessionHeaders)
    }
    /** The most-preferred filter of the matches listings (on or off), as More Matches' toggle sets it. */
    val mostPreferredToggle = androidx.lifecycle.MutableLiveData(false)
    val profileTypeDao: app.profilelist.ProfileTypeDaoBase by lazy { app.profilelist.ProfileTypeDaoBase() }
    /** The phonebook, meets and most-preferred tracking types declare no member: the repository is handed them and calls none. */
    val profileDetailRepository: profiledetail.ProfileDetailRepository by lazy { profileDetailModule.provideProfileRepo(profileListRepositoryImpl) }
    private val profileListRepositoryImpl: app.profilelist.ProfileListRepositoryImpl by lazy {
        app.profilelist.ProfileListRepositoryImpl(payments.appExecutors, preferenceHelper, profileDao, object : phonebook.PhonebookDao {}, pageRepository,
            profileTypeDao, mainRetrofit.create(profiledetail.ProfileDetailApi::class.java), mostPreferredToggle, profileCounts,
            com.zalvara.android.data.preference.PreferenceUtil.getInstance(application), viewContactRepository,
            engagementDatabase.inboxDataDao, chatDataDao, Provider { chatMessageRepository },
            object : com.zalvara.android.tracking.MostPreferredTracking {}, image.ImageFetcher(null), object : com.zalvara.android.feature.chat.meet_tab.MeetsDao {},
            mainRetrofit.create(onboarding.OnboardingApi::class.java), onboardingRepo,
            mainRetrofit.create(batch.BatchApi::class.java), profileDetailModule.provideBooleanEvent(), profileDetailModule.providePairEvent(), Dispatchers.IO,
            com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A, Provider { com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A },
            engagementDatabase.profileTypeDao, engagementDatabase.profileDetailsDao, coroutineDispatchers, pageRepository,
            engagementDatabase.profileStatusDao, profileListBannerRepository, complimentsUseCase)
    }
    // i (engagement listings): the listings' repository over the engagement database, handing each change on to the app's own lists
    val engagementDatabase: app.renvania.data.EngagementDatabase by lazy { app.renvania.data.EngagementDatabase(application) }
    val profileListBannerRepository by lazy { app.di4.ProvideProfileListBannerRepositoryFactory.provideProfileListBannerRepository(app.di4.RepositoryModule()) }
    val profileListCountRepo by lazy { app.di4.ProvideProfileListCountRepoFactory.provideProfileListCountRepo(app.di4.RepositoryModule()) }
    /** s (profile sections): the section builders of a profile's page and listing card; the new family section is an experiment, off (bucket A). */
    private val listingSections: app.profile.sections.ProfileSectionsProvider by lazy {
        app.di4.UseCaseFactory.provideUseCase(app.di4.RepositoryModule(), memberRepository,
            engagement.ScreenAdBanner(com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName.PROFILE),
            app.di4.BucketFactory.provideBucket(app.di4.RepositoryModule(), com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A),
            affluence.FamilyAffluenceUseCase(), app.family.preferences.FamilyDetailsPreferences(), ServiceConfig())
    }
    val profileListRepository: com.zalvara.kmm.engagement.profile.data.repository.RenvaNiaRepository by lazy {
        val searchRepository = app.di4.ProvideSoaClientFactory.provideSoaClient(app.di4.RepositoryModule(), javax.inject.Provider { soaHeaders },
            DefaultApiDomains, apiGateway, metaDataMapper)
        com.zalvara.kmm.engagement.profile.data.repository.RenvaNiaRepository(coroutineDispatchers, { preferenceHelper.memberLogin.ifEmpty { null } },
            profileApi, listingSections, engagementDatabase.profileDetailsDao, preferenceHelper, pageRepository, ports.GlideImageFetcher(application),
            date.DateProviderImpl(), engagementDatabase.profileTypeDao, profileListCountRepo, profileListBannerRepository,
            engagementDatabase.profileStatusDao, engagementDatabase.matchDao, engagementDatabase.messageDao, engagementDatabase.meetSettingsDao,
            ports.FeaturedProfileStore(), memberRepository, app.di4.PreferenceUtilComponentFactory.providePreferenceUtilComponent(
                app.di4.RepositoryModule(), preferenceHelper, com.zalvara.android.data.preference.PreferenceUtil.getInstance(application)),
            { type, listed -> profileCounts.setCount(type.toDetailProfileType(), count.Count(listed.total, listed.newCount)) },
            app.di4.ProvideProfileLookupFactory.provideProfileLookup(app.di4.AppModule(), app.storage.InMemoryKeyValueStore()),
            profileDetailModule.provideEngagementRepo(profileListRepositoryImpl),
            engagementDatabase.renvaNiaDao, searchRepository, homeCounts)
    }
    // compliments, profile options and the relationship repository (b)
    private val complimentsExperiment: compliments.visibility.ComplimentExperimentUsecase by lazy {
        app.compliments.experiment.ComplimentExperimentUsecaseImpl(com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A)
    }
    private val complimentsModule = app.compliments.di.ComplimentsModule()
    private val complimentLocalStorage: storage.ComplimentLocalStorage by lazy { complimentsModule.provideComplimentLocalStorage(PrefsKeyValueStore(application)) }
    private val jalsaLinBackPort: profile.share.ProfileTypeFilter by lazy { profile.adapters.DefaultProfileTypePolicy() }
    val complimentsUseCase: app.compliments.sync.ComplimentsUseCase by lazy {
        complimentsModule.provideComplimentsRepository(complimentsModule.provideComplimentsApi(apiGateway, { soaHeaders }, DefaultApiDomains), memberRepository, coroutineDispatchers)
    }
    val complimentsFacade: compliments.visibility.ComplimentsFacade by lazy {
        complimentsModule.provideComplimentsUsecase(complimentsExperiment,
            complimentsModule.provideTagVisibilityUsecase(complimentsExperiment, complimentLocalStorage), complimentLocalStorage, complimentsUseCase,
            complimentsModule.provideComplimentSectionsUsecase(memberRepository, complimentsExperiment, complimentLocalStorage, jalsaLinBackPort), jalsaLinBackPort)
    }
    /** Each profile's relationship and the member's actions on it, sent to the request service. */
    val relationshipRepository: app.relationship.RelationshipRepository2 by lazy {
        app.relationship.RelationshipRepository2(apiGateway, { soaHeaders }, DefaultApiDomains, preferenceHelper, memberRepository, profileDetailRepository, metaDataMapper, coroutineDispatchers)
    }
    /**
     * The member's super connect (h): counts and settings from the super-connect service, kept in the preferences and
     * fetched again on each start; the experiments that switch its sides on wait for the app's experiment keys (bucket A).
     */
    val alneLixUseCase: app.alnelix.domain.AlneLixUseCase by lazy {
        val store = PrefsKeyValueStore(application)
        val api = repository.SuperConnectApi(apiGateway, { soaHeaders }, DefaultApiDomains, signedInMember, signedInMember)
        val counts = repository.SuperConnectCountRepository(store, api)
        val configs = repository.SuperConnectConfigsRepository(store, api)
        val off = Provider { com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A }
        app.alnelix.domain.DefaultAlneLixUseCase(counts, configs, app.alnelix.domain.DefaultAlneLixOnBoardingUseCase(counts,
            repository.SuperConnectOnBoardingRepository(store), repository.SuperConnectDayProvider(), configs), off, off, off, off, off).also { useCase ->
            meetScope.launch {
                runCatching { configs.load(); counts.load(); useCase.refreshState() }
                    .onFailure { android.util.Log.w("AlneLix", "super-connect counts not loaded", it) }
            }
        }
    }
    init { viewModelCreators[app.relationship.ui2.ImageCounterViewModel::class.java] = Provider { app.relationship.ui2.ImageCounterViewModel() } } // h
    /** The connected profiles' store (BravoZa) over the app database's table. */
    val bravoZaRepository: app.bravoza.BravoZaRepository by lazy {
        app.bravoza.BravoZaRepositoryImpl(engagementDatabase.bravoZaDao, profileDetailRepository, payments.appExecutors)
    }
    /** The member's draft settings (edit before connect, the connects sent, the saved drafts). */
    val draftSettings: com.zalvara.android.feature.setting.draft.IDraftSettings.Repo by lazy {
        com.zalvara.android.feature.setting.draft.DraftSettingsRepository(preferenceHelper, accountSettingsApi, signedInMember)
    }
    /**
     * The relationship between the member and one profile, a new one each time (its user sets the profile). What it takes
     * and never calls: the male PA and connected profiles stores.
     */
    val relationshipModel: com.zalvara.android.data.models.relationship.RelationshipModel get() =
        com.zalvara.android.data.models.relationship.RelationshipModel(relationshipRepository, itsAMatchUseCase,
            app.profile.permission.MalePaPermissionDecider(malepa.PrefsMalePaStatusUsecase(preferenceHelper)), malepa.PrefsMalePaStatusUsecase(preferenceHelper), bravoZaRepository,
            com.zalvara.android.data.models.relationship.RelationshipStateMachine(), profileDetailModule.providePremiumMessageProvider(com.zalvara.android.data.preference.PremiumMessageProvider(preferenceHelper)),
            profileDetailModule.provideDateProvider(com.zalvara.android.data.models.relationship.DateProvider()), com.zalvara.android.data.models.relationship.RelationshipAutoConnectMachine(),
            profileDetailRepository, PreferenceUtilFactory.providePreferenceUtil(providers, application),
            StringLoaderFactory.provideStringLoader(providers, application), appmetrics.MetricValuesImpl, eventTracker, draftSettings,
            payments.appExecutors, alneLixUseCase, preferenceHelper).apply {
            jalsaLinBackPort = this@AppScope.jalsaLinBackPort
            declineAlertFamilyInc = com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A
        }
    /**
     * The onboarding nudges of the matches and profile screens: their order and state from the preferences, each nudge
     * shown or skipped sent to the server. The engagement profile details source is asked only for a profile not in the
     * profile store.
     */
    val nudgeRepository: app.nudge.intrigued.NudgeRepository by lazy {
        app.nudge.intrigued.NudgeOnboardingIntriguedPresenter(app.feature.nudge.NudgeGapTracker(preferenceHelper),
            app.feature.nudge.NudgeEventFilter(preferenceHelper),
            com.zalvara.android.feature.matches.revamp.onboarding.nudge.NudgeManager(preferenceHelper),
            app.nudge.intrigued.PreferenceConnectCounter(preferenceHelper), relationshipRepository, profileDetailRepository,
            appCoroutineDispatchers, preferenceHelper, relationshipModel,
            app.nudge.intrigued.NudgeRemoteDataSource(mainRetrofit, sessionHeaders, preferenceHelper, payments.appExecutors),
            profileDetailsApi, profileDao)
    }
    // j (profile details): the engagement profile details source, the stored listing profile first, then the profile
    // service's answer (through the listings' repository), completed with the member's details.
    val profileDetailsApi: profile.share.ProfileDetailsApi by lazy {
        profile.share.ProfileRepositoryImpl(engagementDatabase.profileDetailsDao, profileListRepository,
            member.PreferenceMemberEntryPort(preferenceHelper), memberRepository)
    }
    // r (core): the accept celebration's repository, over the member's preferences and the profile details source.
    val calroNoRepository: calrono.CalroNoRepository by lazy {
        app.di.factory.AdvertisementFactory.provide(date.DateProviderImpl(), app.di.factory.PreferenceFactory.provide(preferenceHelper),
            profileDetailsApi, memberRepository)
    }
    /** The accept celebration: once a day, the accepted profile and the member's accept message. */
    val itsAMatchUseCase: match.ItsAMatchUseCase by lazy {
        object : match.ItsAMatchUseCase {
            override fun canShowCelebration(): Boolean = calroNoRepository.isEligible()
            override suspend fun getCelebrationDetails(profileId: String): Pair<calrono.CalroNoInput, calrono.CalroNoMetaData>? {
                var details: Pair<calrono.CalroNoInput, calrono.CalroNoMetaData>? = null
                calroNoRepository.fetchCalroNo({ input, metaData -> details = input to metaData }, {}, profileId)
                return details
            }
        }
    }
    /**
     * A profile for the inbox's or the search's screens, completed with the member's details and the compliment sections.
     * The app's profile store keeps one copy of a profile, so the inbox's copy and the search's copy are that one.
     */
    val profileDecorator: profile.source.ProfileRepository by lazy {
        val store = object : profile.dao.ProfileDao {
            override fun getInboxProfile(profileId: String) = profileDetailRepository.getProfileById(profileId)
            override fun getSearchProfile(profileId: String) = profileDetailRepository.getProfileById(profileId)
        }
        profile.source.DecoratedProfileRepository(preferenceHelper, com.zalvara.android.data.preference.PreferenceUtil.getInstance(application),
            setOf(profile.source.InboxProfileSource(store, profileDetailRepository), profile.source.SearchProfileSource(store, profileDetailRepository)),
            complimentsFacade)
    }
    val profileOptionRepository: com.zalvara.android.data.models.profile.menu.IProfileOption.Repo by lazy {
        profileDetailModule.provideProfileOptionRepository(com.zalvara.android.repo.profile.option.ProfileOptionRepository(apiGateway, { soaHeaders }, DefaultApiDomains, preferenceHelper))
    }
    /** A profile's options menu, with its own relationship model; a report's photos are compressed and uploaded first. */
    val profileOptionsUseCase: com.zalvara.android.data.models.profile.menu.IProfileOption.UseCase get() =
        profileDetailModule.provideProfileOptionUseCase(com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase_Factory.newInstance(relationshipModel, profileDetailRepository,
            profileOptionRepository, com.zalvara.android.data.preference.PreferenceUtil.getInstance(application), eventTracker, profileCounts,
            engagement.profileoption.OptionBasedProfileRemovalCondition(), reportFileUploads(this), preferenceHelper,
            appCoroutineDispatchers, memberPhotoApi, filepath.ImageFilePathMaker(application)))
    /** The connect queue of the listings' cards: connects sent five seconds after the last one, unless undone. */
    val connectQueue: app.relationship.state.ConnectQueueManager by lazy {
        app.relationship.state.ConnectQueueManager(relationshipRepository, profileDetailModule.provideTimerCallbackProvider(app.relationship.state.CountdownTimerController()),
            com.zalvara.android.data.models.relationship.RelationshipStateMachine(), HandlerFactory.provideHandler(providers))
    }
    /** The call-to-action state of one card or page, a new one each time, with its own relationship model and options menu. */
    val obviTroViewModel: app.relationship.state.ObviTroViewModel get() =
        app.relationship.state.ObviTroViewModel(relationshipModel, profileOptionsUseCase, profileDetailRepository, eventTracker, connectQueue,
            com.zalvara.android.data.models.relationship.MembershipTagEnum.FREE, com.zalvara.android.feature.profile.PendingAction(ServiceConfig()),
            payments.appExecutors)
    /** The profiles the member has just connected to, from the cards (a) and the stack's connected list. */
    val recentProfileStore by lazy { app.recent.RecentProfileStoreImpl() }
    init {
        viewModelCreators[profileui.ProfileViewModel::class.java] = Provider { profileui.ProfileViewModel(profileDetailRepository, eventTracker) }
        viewModelCreators[profileactions.ProfileDetailViewModel::class.java] = Provider { profileactions.ProfileDetailViewModel(profileDetailRepository) }
    }
    /** Photo requests (z): the profile's photo status in the engagement store, sent to the request service, rolled back when refused. */
    val photoStatusRepository: profile.share.PhotoStatusRepository by lazy {
        engagementModule.providePhotoRequestRepository(engagementDatabase.profileDetailsDao, memberRepository,
            engagementModule.provideShareProfileApi(apiGateway, Provider { soaHeaders }, DefaultApiDomains, preferenceHelper),
            shortcode.ShortCodeRepository(application, profileDetailRepository), metaDataMapper)
    }
}
