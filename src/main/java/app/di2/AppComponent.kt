/*
 * Wires the application's object graph. Every service, repository, view-model factory and session
 * component is built here from the base component's context, network gateway, network
 * configuration and places client. Objects meant to be shared are created lazily through
 * singletons.getOrCreate under a fixed string key: the first request builds them and later
 * requests reuse them, while every other factory method builds a fresh object on each call.
 * Repositories, DAOs and remote sources wrap a layer of cached singletons: database, network
 * gateway, dispatchers, application scope and logger. getModuleMap and getSessionService are the
 * main entry points that pull the graph together.
 */
package app.di2

import adbanner.AdBannerDao
import adbanner.AdBannerDaoImpl
import adconfig.AdConfigApi
import app.analytics2.EventSender
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import appdata.BhavishyaDb
import appdata.ImagePrefetcherImpl
import teldetra.TeldetraRepository
import teldetra.TeldetraRepositoryImpl
import astrologerflow.TeldetraFlowLauncher
import astrologerlauncher.TeldetraFlowLauncherImpl
import astrologerlisting.TeldetraListingRepositoryImpl
import astrologerremote.TeldetraDetailRemote
import astrologerremote.NotificationRemote
import teldetra.listing.TeldetraListingViewModel
import branolio.TeldetraSearchViewModel
import teldetra.listing.CommunicationRequestViewModel
import branolio.ListingDetailViewModel
import teldetra.listing.SplashPresenter
import app.audiocall.AudioCallSessionPresenter
import auth.AuthInterceptor
import auth.AuthInterceptorImpl
import app.balance.WalletBalanceStore
import app.balance.WalletBalanceStoreImpl
import chat.ChatViewModel
import chatnotifier.ChatNotifier
import chatsession.ChatSessionHolder
import com.zaltedor.data.chat.ChatDao
import com.zaltedor.data.chat.ChatRepository
import com.zaltedor.data.chat.ChatStore
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.RefreshTriggerContainer
import com.zaltedor.data.communication_session.SessionStateHolder
import com.zaltedor.data.media.AudioPlayerController
import com.zaltedor.data.media.MediaManager
import com.zaltedor.data.media.MediaManagerImpl
import com.zaltedor.launchers.realtime_communications.CommunicationSessionLauncherImpl
import com.zaltedor.realtime_services.session.AppForegroundWatcherImpl
import com.zaltedor.realtime_services.session.SessionFlowLauncher
import com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher
import com.zaltedor.routes.realtime_communication.CommunicationSessionLauncher
import com.zaltedor.routes.realtime_communication.SessionParams
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import com.google.android.libraries.places.api.net.PlacesClient
import app.session.CallSessionHandler
import app.session.CommSessionManager
import app.configsync.ConfigRepository
import app.configsync.ConfigRepositoryImpl
import confignetwork.ConfigNetworkSource
import coredata.CoreDataDao
import coredata.CoreDataDaoImpl
import coredata.CoreDataSync
import database.AndroidDatabaseFactory
import detail.DetailRepository
import detail.DetailRepositoryImpl
import detailcache.DetailCache
import com.zalvara.android.utils.AppCoroutineDispatchers
import eventsender.EventSenderImpl
import conversation.history.SessionHistoryRepository
import history.SessionHistoryRepositoryImpl
import imagesource.ImageSource
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import localstore.LocalStore
import localstore.LocalStoreFactory
import logging.ILogger
import member.MemberData
import auth.session.ApiDomains
import network.NetworkGateway
import network.RawNetworkGateway
import networkconfig.NetworkConfigComponent
import pagination.PageChecker
import profile.engagement.PageRepository
import pagination.PagingDetailRepository
import payment.CardAction
import payment.PaymentRemoteSource
import payment.ThreadFactoryWrapper
import payment.WalletRemoteSource
import paymentflow.PaymentFlowLauncher
import paymentlauncher.PaymentFlowLauncherImpl
import places.PlacesSource
import placessearch.PlacesSearchApi
import preferences.PreferencesRepository
import preferences.PreferencesRepositoryImpl
import preferencesremote.PreferencesEditor
import preferencesremote.PreferencesStore
import prefs.BhavishyaPreferencesImpl
import presenter.Presenter
import profile.ProfileRepository
import profile.ProfileRepositoryImpl
import profiles.ProfileDetailModule
import profiles.ProfileListModule
import registry.SingletonOwner
import registry.SingletonRegistry
import remote.RemoteDataSource
import sessionaudio.ProximitySensorHandler
import sessionaudio.SessionAudioManager
import sessionevents.SessionEventsSink
import sessionhistory.SessionHistoryLauncherImpl
import sync.SyncTask
import tracking.TrackerManager
import trackers.EventTracker
import trackers.PageTracker
import trackers.RealtimeTracker
import trackers.SessionTracker
import trackers.Tracker
import app.videoplayback.VideoPlaybackLauncherImpl
import wallet.WalletRepository
import wallet.WalletRepositoryImpl
import walletapi.WalletBalanceApi
import walletapi.WalletBalanceApiImpl
import app.navigation2.WebViewLauncher
import app.webview.launch.WebViewLauncherImpl

/**
 * Application-wide dependency graph. Instances shared across the app are cached in
 * [singletons] under fixed string keys.
 */
class AppComponent(
    networkConfigAndCredentialsComponent: NetworkConfigComponent,
    applicationContext: Context,
    networkGateway: RawNetworkGateway,
    placesClient: PlacesClient
) : BaseAppComponent(
    networkConfigAndCredentialsComponent,
    applicationContext,
    networkGateway,
    placesClient,
), SingletonOwner {

    /**
     * Holds every cached instance of this component, keyed by string. The key alone decides
     * identity: two calls with the same key share one object, and a new or misspelt key quietly
     * creates a second instance. Keep each key unique and unchanged when editing.
     */
    override val singletons = SingletonRegistry()


    //region PRIVATE FACTORIES FOR DEPENDENCIES
    private fun createBlockedUsersStore(): WalletBalanceApi = bindWalletBalanceApi(
        WalletBalanceApiImpl(
            this.createNetworkGateway(),
            this.networkComponent().networkConfig(),
            this.createNetworkConfigProvider(),
            this.networkComponent().memberData(),
        )
    )

    /**
     * Not cached. Each call builds a new ChatRepository, and with it a new chat DAO and local
     * store, then passes it to bindChatNotifier. The ProfileListModule factory and the
     * ChatViewModel factory therefore each get their own notifier.
     */
    private fun createChatNotifier(): ChatNotifier = bindChatNotifier(
        this.createChatRepository(),
    )

    /**
     * Builds a new TeldetraRepositoryImpl on each call, with a fresh ImageSource and
     * RemoteDataSource. The page repository, image prefetcher, logger and dispatchers come from
     * the registry and are shared. getModuleMap calls this twice, so the listing factory and the
     * communication request factory hold separate repository instances.
     */
    private fun createTeldetraRepository(): TeldetraRepository = bindTeldetraRepository(
        TeldetraRepositoryImpl(
            this.createLogger(),
            bindImageSource(
                ImageSource(
                    this.createNetworkGateway(),
                    this.networkComponent().networkConfig(),
                    this.createNetworkConfigProvider(),
                    this.networkComponent().memberData(),
                )
            ),
            this.getAppCoroutineDispatchers(),
            this.createRemoteSource(),
            this.createPageRepository(),
            this.singletons.getOrCreate("com.zaltedor.`data`.IImagePrefetcher") {
                // Caches at two levels: the ImagePrefetcherImpl under its own key and the bound
                // wrapper under another. The prefetcher is created and bound once, and every later
                // TeldetraRepositoryImpl reuses the same wrapper.
                bindImagePreloader(
                    this.singletons.getOrCreate("com.zaltedor.`data`.ImagePrefetcherImpl") {
                        // Needs only the application context, so it can be created before any
                        // network or database object exists.
                        ImagePrefetcherImpl(
                            this.getApplicationContext(),
                        )
                    }
                )
            },
            this.createCacheRepository(),
        )
    )

    /**
     * Returns a ConfigRepository built fresh on each call. Its inputs are a config network source,
     * an ad config source, the core-data DAO, the wallet balance API and store, and the ad banner
     * DAO. getModuleMap, getSessionService and every CommSessionManager built by the session
     * initializer call this, so each of them holds its own instance; only the parts fetched from
     * the registry are shared.
     */
    private fun createSearchRepository(): ConfigRepository =
        bindConfigRepository(
            ConfigRepositoryImpl(
                this.createLogger(),
                bindConfigApi(
                    ConfigNetworkSource(
                        this.createNetworkGateway(),
                        this.networkComponent().networkConfig(),
                        this.createNetworkConfigProvider(),
                        this.networkComponent().memberData(),
                    )
                ),
                this.getAppCoroutineDispatchers(),
                this.createCacheRepository(),
                this.createBlockedUsersStore(),
                this.createCallHistoryRepository(),
                this.createRequestQueue(),
                bindAdConfigApi(
                    AdConfigApi(
                        this.createNetworkGateway(),
                        this.networkComponent().networkConfig(),
                        this.createNetworkConfigProvider(),
                        this.networkComponent().memberData(),
                    )
                ),
            )
        )

    /**
     * Wraps the wallet queries of the shared database in a new WalletBalanceStoreImpl.
     * getSyncTasks also registers a separate instance as a sync item through bindWalletItem.
     */
    private fun createCallHistoryRepository(): WalletBalanceStore =
        bindWalletBalanceStore(
            WalletBalanceStoreImpl(
                this.walletQueriesOf(this.createDatabase()),
                this.getAppCoroutineDispatchers(),
            )
        )

    /**
     * Assembles a WalletRepositoryImpl from two remote sources (payment and wallet), the wallet
     * balance API and store, and the CardAction from createDownloadService. All of these are new
     * per call, but the page repository and logger are the registry's shared instances.
     */
    private fun createWalletRepository(): WalletRepository = bindWalletRepository(
        WalletRepositoryImpl(
            this.getAppCoroutineDispatchers(),
            this.createBlockedUsersStore(),
            bindPaymentRemoteSource(
                PaymentRemoteSource(
                    this.createNetworkGateway(),
                    this.networkComponent().networkConfig(),
                    this.createNetworkConfigProvider(),
                    this.networkComponent().memberData(),
                )
            ),
            this.createDownloadService(),
            this.createPageRepository(),
            this.createLogger(),
            this.createCallHistoryRepository(),
            bindWalletRemoteSource(
                WalletRemoteSource(
                    this.createNetworkGateway(),
                    this.networkComponent().networkConfig(),
                    this.createNetworkConfigProvider(),
                    this.networkComponent().memberData(),
                )
            ),
        )
    )

    /**
     * The repository object is new per call, but createDatabase opens the database only once. This
     * repository therefore reads the same database as the sync tasks and the other DAOs.
     */
    private fun createProfileRepository(): ProfileRepository =
        bindProfileRepository(
            ProfileRepositoryImpl(
                this.getAppCoroutineDispatchers(),
                this.profileQueriesOf(this.createDatabase()),
                this.createPageRepository(),
            )
        )

    /**
     * Builds an AuthInterceptorImpl over the auth queries of the shared database. getSyncTasks
     * registers one as a sync item, and createSessionHistoryRepository passes another into its
     * repository.
     */
    private fun createAuthInterceptor(): AuthInterceptor = bindAuthInterceptor(
        AuthInterceptorImpl(
            this.getAppCoroutineDispatchers(),
            this.authQueriesOf(this.createDatabase()),
        )
    )

    /**
     * Needs the CometChatManager, which is cached. The first call here may therefore trigger
     * construction of CallSessionHandler, the session state holder and the tracker manager before
     * this repository is built.
     */
    private fun createSessionHistoryRepository(): SessionHistoryRepository =
        bindSessionHistoryRepository(
            SessionHistoryRepositoryImpl(
                this.getApplicationScope(),
                this.getAppCoroutineDispatchers(),
                this.getCometChatManager(),
                this.createAuthInterceptor(),
                this.createPageRepository(),
                this.createLogger(),
                this.networkComponent().memberData(),
            )
        )

    /**
     * Combines a preferences reader and writer with the locally stored preferences and the
     * core-data DAO. The reader and writer are both remote sources on the shared network gateway.
     */
    private fun createPreferencesRepository(): PreferencesRepository =
        bindPreferencesRepository(
            PreferencesRepositoryImpl(
                this.createLogger(),
                bindPreferencesStore(
                    PreferencesStore(
                        this.createNetworkGateway(),
                        this.networkComponent().networkConfig(),
                        this.createNetworkConfigProvider(),
                        this.networkComponent().memberData(),
                    )
                ),
                bindPreferencesEditor(
                    PreferencesEditor(
                        this.createNetworkGateway(),
                        this.networkComponent().networkConfig(),
                        this.createNetworkConfigProvider(),
                        this.networkComponent().memberData(),
                    )
                ),
                this.getAppCoroutineDispatchers(),
                this.singletons.getOrCreate("com.zaltedor.`data`.ZaltedorPreferences") {
                    // Follows the same two-level pattern as the image prefetcher. The
                    // context-backed preferences implementation and its bound interface are cached
                    // under separate keys, so the preferences are opened only once.
                    bindPreferences(
                        this.singletons.getOrCreate("com.zaltedor.`data`.BhavishyaPreferencesImpl") {
                            BhavishyaPreferencesImpl(
                                this.getApplicationContext()
                            )
                        }
                    )
                },
                this.createCacheRepository(),
            )
        )

    /**
     * Cached, so every repository, DAO, sync task and view-model factory that takes a
     * PageRepository receives the same instance. getSyncTasks registers that same instance through
     * bindPageItem.
     */
    private fun createPageRepository(): PageRepository = this.singletons.getOrCreate("com.zaltedor.`data`.pagination.PageRepo") {
        PageRepository()
    }

    /**
     * Returns a CardAction by binding a new ThreadFactoryWrapper built on the usual four network
     * inputs. WalletRepositoryImpl and the SessionFlowLauncher factory each receive a separate
     * one.
     */
    private fun createDownloadService(): CardAction = bindCardAction(
        ThreadFactoryWrapper(
            this.createNetworkGateway(),
            this.networkComponent().networkConfig(),
            this.createNetworkConfigProvider(),
            this.networkComponent().memberData(),
        )
    )

    /**
     * Not cached. Each of the four trackers handed to the TrackerManager receives its own
     * EventSenderImpl, created from the application context.
     */
    private fun createDeviceInfoProvider(): EventSender = bindEventSender(
        EventSenderImpl(
            this.getApplicationContext(),
        )
    )

    /**
     * Builds an AdBannerDaoImpl over the ad banner queries of the shared database.
     * ConfigRepositoryImpl and getSyncTasks each call this, and each receives a separate DAO over
     * the same database.
     */
    private fun createRequestQueue(): AdBannerDao = bindAdBannerDao(
        AdBannerDaoImpl(
            this.getAppCoroutineDispatchers(),
            this.adBannerQueriesOf(this.createDatabase()),
        )
    )

    /**
     * Builds a new core-data DAO over the shared database on each call. It is passed to the
     * teldetra, config, preferences and detail repositories.
     */
    private fun createCacheRepository(): CoreDataDao = bindCoreDataDao(
        CoreDataDaoImpl(
            this.getAppCoroutineDispatchers(),
            this.coreDataQueriesOf(this.createDatabase()),
        )
    )

    /**
     * Cached under its own key and built from createAppForegroundWatcherImpl, which is also
     * cached. This watcher and the one from createAppForegroundWatcher therefore both wrap a
     * single AppForegroundWatcherImpl. For example, whichever watcher is requested first creates
     * the impl, and the other binds that same impl later.
     */
    private fun createScreenForegroundWatcher(): SessionScreenForegroundWatcher = this.singletons.getOrCreate(
        "com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher"
    ) {
        bindScreenWatcher(
            this.createAppForegroundWatcherImpl()
        )
    }

    /**
     * Builds a DetailRepositoryImpl with a new DetailCache and RemoteDataSource, plus a shared
     * PagingDetailRepository from the registry. getModuleMap calls this twice, so each of those
     * factories gets its own repository.
     */
    private fun createDetailRepository(): DetailRepository = bindDetailRepository(
        DetailRepositoryImpl(
            this.createLogger(),
            bindDetailCache(
                DetailCache(
                    this.createNetworkGateway(),
                    this.networkComponent().networkConfig(),
                    this.createNetworkConfigProvider(),
                    this.networkComponent().memberData(),
                )
            ),
            this.getAppCoroutineDispatchers(),
            this.createRemoteSource(),
            this.createPageRepository(),
            this.singletons.getOrCreate("com.zaltedor.`data`.pagination.DetailRepo") {
                // Cached under its own key, apart from PageRepository, so all detail repositories
                // page through one PagingDetailRepository.
                PagingDetailRepository()
            },
            this.createCacheRepository(),
        )
    )

    /**
     * Cached and bound over the shared SessionStateHolder. The ChatViewModel factory and
     * SessionServiceImpl therefore see the same chat session holder.
     */
    private fun createChatSessionHolder(): ChatSessionHolder = this.singletons.getOrCreate(
        "com.zaltedor.`data`.communication_session.ChatSessionHolder"
    ) {
        bindChatSessionHolder(
            this.getSessionStateHolder()
        )
    }

    /**
     * Neither bound nor cached. getSessionService passes one directly as chatQueries, and
     * getSyncTasks registers another through bindChatItem; both read the same database's chat
     * queries.
     */
    private fun createChatStore(): ChatStore = ChatStore(
        this.chatQueriesOf(this.createDatabase()),
        this.getAppCoroutineDispatchers(),
    )

    /**
     * Builds a new ChatRepository per call. The CometChatManager, application scope and page
     * repository it receives are shared, while its chat DAO and local store are new.
     */
    private fun createChatRepository(): ChatRepository = ChatRepository(
        this.createChatLocalSource(),
        this.createPageRepository(),
        this.getCometChatManager(),
        this.getApplicationScope(),
        this.getAppCoroutineDispatchers(),
        this.createLocalStore(),
        this.networkComponent().memberData(),
    )

    /**
     * Each call creates a new LocalStoreFactory and passes it through bindSessionEvents.
     * ChatRepository, MediaManagerImpl, CommSessionManager and the ProfileListModule and
     * ChatViewModel factories therefore each hold a different LocalStore.
     */
    private fun createLocalStore(): LocalStore = bindSessionEvents(
        LocalStoreFactory()
    )

    /**
     * Returns a factory function rather than a manager. Nothing is built until SessionServiceImpl
     * invokes it with a SessionParams.Initialize. Each invocation builds a new CommSessionManager
     * with its own chat repository, search repository, events sink and local store. The
     * CometChatManager, session state holder and both foreground watchers are the shared cached
     * ones. Inside the lambda, this and this@AppComponent both mean this component, because the
     * lambda has no receiver.
     */
    fun createSessionInitializer(): (sessionParams: SessionParams.Initialize) -> CommSessionManager = {
        sessionParams ->
        CommSessionManager(
            this.getAppCoroutineDispatchers(),
            this.getCometChatManager(),
            this.createChatRepository(),
            this.createChatLocalSource(),
            this.createLogger(),
            this.getSessionStateHolder(),
            bindSessionDispatcher(
                SessionEventsSink(
                    this@AppComponent.networkComponent().memberData(),
                    this.createNetworkGateway(),
                    this.networkComponent().networkConfig(),
                    this.createNetworkConfigProvider(),
                )
            ),
            this@AppComponent.networkComponent().memberData(),
            this.createSearchRepository(),
            this.createAppForegroundWatcher(),
            this.createScreenForegroundWatcher(),
            this.createLocalStore(),
            sessionParams,
        )
    }

    /**
     * Binds a new ChatStore as a ChatDao, which is how ChatRepository and CommSessionManager reach
     * the chat queries.
     */
    private fun createChatLocalSource(): ChatDao = bindChatDao(
        this.createChatStore()
    )

    /**
     * Returns a function rather than a value. networkComponent().apiDomains() runs each time a
     * remote source invokes the function, not once when the source is built.
     */
    private fun createNetworkConfigProvider(): () -> ApiDomains = {
        this.networkComponent().apiDomains()
    }

    /**
     * Cached, so openDatabase runs at most once for this registry. Every queries accessor in this
     * component (walletQueriesOf, chatQueriesOf, coreQueriesOf and the rest) reads from this one
     * database.
     */
    private fun createDatabase(): BhavishyaDb = this.singletons.getOrCreate("com.zaltedor.`data`.BhavishyaDb") {
        // The outer key is checked first, so once the database exists, later calls return it
        // without reaching the factory lookup or openDatabase.
        openDatabase(
            this.singletons.getOrCreate("com.zaltedor.`data`.database.AndroidDatabaseFactory") {
                // The factory is cached under its own key, beside the opened database, so it is
                // created only once.
                AndroidDatabaseFactory(this.getApplicationContext())
            }
        )
    }

    /**
     * Cached wrapper around baseLogger, so every object in the graph logs through one ILogger
     * instance.
     */
    private fun createLogger(): ILogger = this.singletons.getOrCreate("com.zaltedor.core.misc.logging.ILogger") {
        this.baseLogger()
    }

    /**
     * Cached, so wrapNetworkGateway is applied to baseNetworkGateway only once. Every remote
     * source, SessionEventsSink and AudioPlayerController shares the wrapped gateway.
     */
    private fun createNetworkGateway(): NetworkGateway = this.singletons.getOrCreate("com.zaltedor.core.network.INetworkGateway") {
        this.wrapNetworkGateway(
            this.baseNetworkGateway()
        )
    }


    /**
     * Cached separately from the impl, so bindAppForegroundWatcher is applied once.
     * getSessionService and each CommSessionManager receive this same watcher.
     */
    private fun createAppForegroundWatcher() = this.singletons.getOrCreate("com.zaltedor.realtime_services.session.AppForegroundWatcher") {
        bindAppForegroundWatcher(this.createAppForegroundWatcherImpl())
    }

    /**
     * The single AppForegroundWatcherImpl behind both foreground watchers. It takes the
     * application scope, dispatchers and logger, so those are created first if they are not yet
     * cached.
     */
    private fun createAppForegroundWatcherImpl() = this.singletons.getOrCreate("com.zaltedor.realtime_services.session.AppForegroundWatcherImpl") {
        AppForegroundWatcherImpl(
            this.getApplicationScope(),
            this.getAppCoroutineDispatchers(),
            this.getApplicationContext(),
            this.createLogger(),
        )
    }

    /**
     * Not cached. The teldetra repository, the detail repository and getSyncTasks each receive
     * their own RemoteDataSource, built over the shared remote queries and the shared page
     * repository.
     */
    private fun createRemoteSource(): RemoteDataSource = RemoteDataSource(
            this.getAppCoroutineDispatchers(),
            this.remoteQueriesOf(this.createDatabase()),
            this.createPageRepository(),
        )

    //endregion

    //region PUBLIC FACTORIES FOR DEPENDENCIES
    fun createTrackers(): Set<Tracker<*>> = setOf(
        bindEventTracker(
            EventTracker(
                this.createDeviceInfoProvider(),
                this.networkComponent().memberData(),
            )
        ),
        bindSessionTracker(
            SessionTracker(
                this.createDeviceInfoProvider(),
                this.networkComponent().networkConfig(),
                this.networkComponent().memberData(),
            )
        ),
        bindPageTracker(
            PageTracker(
                this.createDeviceInfoProvider(),
                this.networkComponent().memberData(),
            )
        ),
        bindRealtimeTracker(
            RealtimeTracker(
                this.createDeviceInfoProvider(),
                this.networkComponent().memberData(),
            )
        ),
    )

    /**
     * MediaManagerImpl is cached, but bindMediaManager runs on every call around that same impl.
     * The ChatViewModel factory and AudioPlayerController both end up with the one cached
     * MediaManagerImpl.
     */
    fun createMediaManager(): MediaManager = bindMediaManager(
        this.singletons.getOrCreate("com.zaltedor.`data`.media.MediaManagerImpl") {
            MediaManagerImpl(
                this.getApplicationContext(),
                this.getAppCoroutineDispatchers(),
                this.getApplicationScope(),
                this.getCometChatManager(),
                this.createLocalStore(),
                this.createLogger(),
            )
        }
    )

    /**
     * Cached and bound over the shared SessionStateHolder. getCommunicationSessionStateHolder and
     * the CommunicationRequestViewModel factory both go through this method, so they share one
     * holder.
     */
    fun createCommunicationSessionStateHolder(): CommunicationSessionStateHolder {
        return this.singletons.getOrCreate(
            "com.zaltedor.`data`.communication_session.CommunicationSessionStateHolder"
        ) {
            bindCommunicationSessionStateHolder(
                sessionStateHolder = this.getSessionStateHolder(),
            )
        }
    }

    /**
     * Cached wrapper around baseApplicationScope. Every object here that takes an application
     * scope receives this one CoroutineScope.
     */
    fun getApplicationScope(): CoroutineScope = this.singletons.getOrCreate(
        "com.zaltedor.core.coroutines.ApplicationCoroutineScope"
    ) {
        this.baseApplicationScope()
    }
    //endregion

    //region IMPLEMENTATION OF INTERFACES

    override fun getCometChatManager(): CometChatManager {
        // Cached at two levels: the CallSessionHandler under one key and the bound
        // CometChatManager under another. The handler is built once, and every chat repository,
        // media manager, session history repository and session manager talks to the same manager.
        return this.singletons.getOrCreate("com.zaltedor.`data`.communication_session.CometChatManager") {
            bindCometChatManager(
                this.singletons.getOrCreate("com.zaltedor.realtime_services.cometchat.CometChatManagerImpl") {
                    // Building the handler first creates any missing shared dispatchers,
                    // application scope, logger, session state holder and tracker manager. It also
                    // reads the CometChat and network configuration from the network component.
                    CallSessionHandler(
                        applicationContext = this.getApplicationContext(),
                        dispatchers = this.getAppCoroutineDispatchers(),
                        applicationScope = this.getApplicationScope(),
                        logger = this.createLogger(),
                        sessionStateHolder = this.getSessionStateHolder(),
                        cometChatConfig = this.networkComponent().cometChatConfig(),
                        networkConfig = this.networkComponent().networkConfig(),
                        trackerManager = this.getTrackerManager()
                    )
                }
            )
        }
    }

    /**
     * Builds a new SessionServiceImpl on each call. Objects it shares with the rest of the app
     * come from the registry. The chat store, wallet repository, search repository and launchers
     * given to it are new instances. proximitySensorHandlerFactory builds a new
     * ProximitySensorHandler for each SessionParams it is given, each over the shared session
     * state holder.
     */
    override fun getSessionService(): com.zaltedor.realtime_services.session.SessionServiceImpl {
        return com.zaltedor.realtime_services.session.SessionServiceImpl(
            applicationScope = this.getApplicationScope(),
            dispatcher = this.getAppCoroutineDispatchers(),
            notificationManagerCompat = this.getNotificationManagerCompat(),
            logger = this.createLogger(),
            chatQueries = this.createChatStore(),
            chatHolder = this.createChatSessionHolder(),
            appForegroundWatcher = this.createAppForegroundWatcher(),
            screenWatcher = this.createScreenForegroundWatcher(),
            audioManager = this.singletons.getOrCreate(
                "com.zaltedor.realtime_services.session.SessionAudioManager"
            ) {
                // Cached under its own key inside the call. Repeated getSessionService calls
                // therefore share one SessionAudioManager, even though the service itself is
                // rebuilt each time.
                SessionAudioManager(
                    this.getApplicationContext(),
                    this.getApplicationScope(),
                )
            },
            syncQueue = this.createWalletRepository(),
            searchRepository = this.createSearchRepository(),
            trackerManager = this.getTrackerManager(),
            backgroundTaskScheduler = this.getBackgroundTaskScheduler(),
            crashReporter = this.getCrashReporter(),
            proximitySensorHandlerFactory = { sessionParams ->
                ProximitySensorHandler(
                    context = this.getApplicationContext(),
                    sessionStateHolder = this.getSessionStateHolder(),
                    sessionInitParams = sessionParams,
                )
            },
            sessionManagerFactory = this.createSessionInitializer(),
        )
    }

    /**
     * Delegates to createCommunicationSessionStateHolder, so the interface method and the public
     * factory return the same cached holder.
     */
    override fun getCommunicationSessionStateHolder(): CommunicationSessionStateHolder {
        return this.createCommunicationSessionStateHolder()
    }

    /**
     * Builds a new TeldetraFlowLauncherImpl through bindTeldetraFlowLauncher on each call.
     * getSessionService passes it to SessionServiceImpl as crashReporter.
     */
    override fun getCrashReporter(): TeldetraFlowLauncher = bindTeldetraFlowLauncher(
        TeldetraFlowLauncherImpl()
    )

    /**
     * Not cached; each call binds a new WebViewLauncherImpl.
     */
    override fun getLogSink(): WebViewLauncher = bindWebViewLauncher(
        WebViewLauncherImpl()
    )

    /**
     * Cached wrapper around baseDispatchers. Most objects built in this component receive this one
     * AppCoroutineDispatchers instance.
     */
    override fun getAppCoroutineDispatchers(): AppCoroutineDispatchers = this.singletons.getOrCreate(
        "com.zaltedor.core.AppCoroutineDispatchers"
    ) {
        this.baseDispatchers()
    }

    /**
     * Returns the network component's provider function itself, not a MemberData value. Callers
     * therefore read member data at the moment they invoke it.
     */
    override fun memberData(): () -> MemberData = this.networkComponent().memberData()

    /**
     * Each call binds a new SessionHistoryLauncherImpl; nothing is cached.
     */
    override fun getSessionHistoryLauncher(): SessionHistoryLauncher = bindSessionHistoryLauncher(
        SessionHistoryLauncherImpl()
    )

    /**
     * Follows the same pattern: a new VideoPlaybackLauncherImpl is bound on each call.
     */
    override fun getVideoPlaybackLauncher(): com.zaltedor.routes.video_playback.VideoPlaybackLauncher = bindVideoPlaybackLauncher(
        VideoPlaybackLauncherImpl()
    )

    /**
     * Collects eight sync tasks covering ad banners, remote data, chat, core data, wallet,
     * profile, auth and paging. Each call builds fresh DAO objects, except the page repository,
     * which is the cached instance. All tasks work on the shared database. setOf keeps insertion
     * order when iterated.
     */
    override fun getSyncTasks(): Set<SyncTask> = setOf(
        bindRequestQueueItem(this.createRequestQueue()),
        bindSearchItem(this.createRemoteSource()),
        bindChatItem(this.createChatStore()),
        bindCacheItem(
            bindCoreDataSync(
                CoreDataSync(
                    this.getAppCoroutineDispatchers(),
                    this.coreQueriesOf(this.createDatabase()),
                )
            )
        ),
        bindWalletItem(this.createCallHistoryRepository()),
        bindProfileItem(this.createProfileRepository()),
        bindAuthItem(this.createAuthInterceptor()),
        bindPageItem(this.createPageRepository()),
    )

    /**
     * Maps view-model classes to their factories. Each call constructs all ten factories, and the
     * repositories they take, before any screen asks for one.
     */
    override fun getModuleMap(): Map<KClass<*>, Presenter.ViewModelFactory> {
        // Each factory gets its own PageChecker and its own instances from the non-cached create
        // methods. The logger, dispatchers, page repository and tracker manager are shared among
        // them.
        return mapOf(
            listingEntry(
                TeldetraListingViewModel.ListingViewModelFactory(
                    this.getAppCoroutineDispatchers(),
                    this.createLogger(),
                    this.createTeldetraRepository(),
                    this.createPageRepository(),
                    PageChecker(),
                    this.createWalletRepository(),
                    this.createSearchRepository(),
                    this.createSessionHistoryRepository(),
                    this.getTrackerManager(),
                )
            ),
            listingDetailEntry(
                ListingDetailViewModel.Factory(
                    this.getAppCoroutineDispatchers(),
                    this.createLogger(),
                    this.createDetailRepository(),
                    bindTeldetraListingRepository(
                        TeldetraListingRepositoryImpl(
                            this.createLogger(),
                            bindSessionDispatcherForRequest(
                                TeldetraDetailRemote(
                                    this.createNetworkGateway(),
                                    this.networkComponent().networkConfig(),
                                    this.createNetworkConfigProvider(),
                                    this.networkComponent().memberData(),
                                )
                            ),
                            this.getAppCoroutineDispatchers(),
                            this.createProfileRepository(),
                            this.createPageRepository(),
                        )
                    ),
                    this.createPageRepository(),
                    PageChecker(),
                    this.getTrackerManager(),
                )
            ),
            requestEntry(
                CommunicationRequestViewModel.CommunicationRequestViewModelFactory(
                    this.getAppCoroutineDispatchers(),
                    this.createLogger(),
                    this.createSearchRepository(),
                    this.createTeldetraRepository(),
                    this.createDetailRepository(),
                    this.createPreferencesRepository(),
                    this.createCommunicationSessionStateHolder(),
                    this.getTrackerManager(),
                    this.createWalletRepository()
                )
            ),
            splashEntry(
                SplashPresenter.Factory(
                    this.getAppCoroutineDispatchers(),
                    this.createLogger(),
                    this.createSearchRepository(),
                )
            ),
            placesEntry(
                TeldetraSearchViewModel.Factory(
                    this.getAppCoroutineDispatchers(),
                    this.createLogger(),
                    this.createPreferencesRepository(),
                    this.networkComponent().memberData(),
                    PlacesSearchApi(
                        this.getAppCoroutineDispatchers(),
                        this.singletons.getOrCreate("com.zaltedor.`data`.places.api.IPlacesAPI") {
                            // The places API follows the two-level pattern. The PlacesSource over
                            // the base component's places client is cached, and its bound
                            // interface is cached under another key, so repeated getModuleMap
                            // calls reuse one places source.
                            bindPlacesApi(
                                this.singletons.getOrCreate("com.zaltedor.`data`.places_api.PlacesAPIImpl") {
                                    PlacesSource(this.placesClient())
                                }
                            )
                        }
                    ),
                )
            ),
            profileListEntry(
                ProfileListModule.ProfileListFactory(
                    this.getAppCoroutineDispatchers(),
                    this.createLogger(),
                    this.createChatNotifier(),
                    this.createDetailRepository(),
                    this.networkComponent().memberData(),
                    this.createSearchRepository(),
                    this.createLocalStore(),
                    this.createSessionHistoryRepository(),
                )
            ),
            profileDetailEntry(
                ProfileDetailModule.ProfileDetailFactory(
                    this.getAppCoroutineDispatchers(),
                    this.createLogger(),
                    this.createSessionHistoryRepository(),
                    this.createPageRepository(),
                    PageChecker(),
                )
            ),
            callEntry(
                AudioCallSessionPresenter.AudioCallSessionPresenterFactory(
                    this.getAppCoroutineDispatchers(),
                    this.createLogger(),
                    this.singletons.getOrCreate(
                        "com.zaltedor.`data`.communication_session.CallSessionStateHolder"
                    ) {
                        // Cached under its own key, so repeated getModuleMap calls give the
                        // AudioCallSessionPresenter factory the same holder over the shared
                        // SessionStateHolder.
                        bindCallSessionStateHolder(
                            sessionStateHolder = this.getSessionStateHolder(),
                        )
                    },
                )
            ),
            chatEntry(
                ChatViewModel.Factory(
                    this.getAppCoroutineDispatchers(),
                    this.createLogger(),
                    this.createChatNotifier(),
                    this.createChatSessionHolder(),
                    this.createLocalStore(),
                    this.networkComponent().memberData(),
                    this.createMediaManager(),
                    this.getTrackerManager(),
                )
            ),
            sessionEntry(
                SessionFlowLauncher.Factory(
                    this.getAppCoroutineDispatchers(),
                    this.createLogger(),
                    this.getSessionStateHolder(),
                    bindSessionDispatcherForFlow(
                            NotificationRemote(
                                this.createNetworkGateway(),
                                this.networkComponent().networkConfig(),
                                this.createNetworkConfigProvider(),
                                this.networkComponent().memberData(),
                            )
                        ),
                    this.createDownloadService(),
                    this.createSearchRepository(),
                    this.getTrackerManager(),
                )
            ),
        )
    }

    /**
     * The one SessionStateHolder of the app. The chat, call, communication and refresh holders,
     * CallSessionHandler, each proximity sensor handler, CommSessionManager and the
     * SessionFlowLauncher factory all receive this same instance.
     */
    override fun getSessionStateHolder(): SessionStateHolder = this.singletons.getOrCreate(
        "com.zaltedor.`data`.communication_session.SessionStateHolder"
    ) {
        // Takes no dependencies, so it can be created first without pulling in any other part of
        // the graph.
        SessionStateHolder()
    }

    /**
     * Not cached; each call passes the application context to bindNotificationManager again.
     */
    override fun getNotificationManagerCompat(): NotificationManagerCompat = bindNotificationManager(
        this.getApplicationContext()
    )

    /**
     * Each call binds a new PaymentFlowLauncherImpl. getSessionService passes it as
     * backgroundTaskScheduler.
     */
    override fun getBackgroundTaskScheduler(): PaymentFlowLauncher = bindPaymentFlowLauncher(
        PaymentFlowLauncherImpl()
    )

    /**
     * A new CommunicationSessionLauncherImpl is bound on each call.
     */
    override fun getRealtimeLauncher(): CommunicationSessionLauncher = bindCommunicationSessionLauncher(
        CommunicationSessionLauncherImpl()
    )

    /**
     * Cached, so the player is built only once. Building it pulls in the media manager, the
     * network gateway and the logger if they are not yet cached.
     */
    override fun getAudioPlayerController(): AudioPlayerController = this.singletons.getOrCreate(
        "com.zaltedor.`data`.media.AudioPlayerController"
    ) {
        AudioPlayerController(
            this@AppComponent.getApplicationContext(),
            this@AppComponent.getAppCoroutineDispatchers(),
            this@AppComponent.getApplicationScope(),
            this@AppComponent.createMediaManager(),
            this@AppComponent.createNetworkGateway(),
            this@AppComponent.createLogger(),
        )
    }

    /**
     * Cached, so the four trackers from createTrackers are built once. Each tracker gets its own
     * EventSenderImpl from createDeviceInfoProvider and reads member data, and SessionTracker also
     * reads the network configuration.
     */
    override fun getTrackerManager(): TrackerManager = this.singletons.getOrCreate(
        "com.zaltedor.tracking.TrackerManager"
    ) {
        // The trackers as built here depend only on event senders, member data and network
        // configuration, not on CometChatManager. That matters because CallSessionHandler itself
        // takes this manager while it is being constructed.
        TrackerManager(
            this.createTrackers(),
            this.getApplicationScope(),
        )
    }

    /**
     * Cached and bound over the shared SessionStateHolder, so refresh triggers see the same
     * session state as the chat, call and communication holders.
     */
    override fun getRefreshTriggerContainer(): RefreshTriggerContainer = this.singletons.getOrCreate(
        "com.zaltedor.`data`.communication_session.RefreshTriggerContainer"
    ) {
        bindRefreshTriggerContainer(
            this.getSessionStateHolder()
        )
    }

    //endregion
}
