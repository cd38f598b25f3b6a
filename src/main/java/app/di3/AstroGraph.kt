/*
 * Builds and holds the astrologer sub-app's objects for AstroListingComponent: repositories,
 * presenter factories, launchers and the running call or chat session. Most properties are lazy,
 * so the database, the network repositories and the coroutine scope are created on first use and
 * then shared; the session state holder, the chat DAO and the foreground watcher exist from
 * construction. A session starts when launchSession gets Initialize params: runSession builds a
 * CommSessionManager, installs a fresh request channel and runs the session in applicationScope,
 * while the screen reads sessionStateHolder and sends into sessionRequests. requestPermissions is
 * a separate step that calls back once the microphone or camera is granted.
 */
package app.di3

import analytics.TrackingEvent
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.routes.realtime_communication.CommunicationSessionLauncher
import com.zaltedor.routes.realtime_communication.SessionParams
import sessionhistory.SessionHistoryLauncherImpl
import app.navigation2.WebViewLauncher
import app.webview.launch.WebViewLauncherImpl
import appsupport.DefaultApiDomains
import astrologerlauncher.TeldetraFlowLauncherImpl
import branolio.TeldetraFlowLauncher
import com.zaltedor.astrollogers_listing.AstroListingComponent
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import android.content.Intent
import app.audiocall.AudioCallSessionPresenter
import app.session.CallSessionHandler
import app.session.CommSessionManager
import com.zaltedor.data.chat.ChatDao
import com.zaltedor.data.chat.ChatRepository
import com.zaltedor.data.chat.SessionRequestEvent
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.SessionStateHolder
import com.zaltedor.realtime_services.session.AppForegroundWatcherImpl
import com.zaltedor.realtime_services.session.CommunicationSessionActivity
import com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import member.MemberData
import queue.SessionQueueCheckApi
import logging.AppLogger
import payments.PaymentFlowLauncher
import presenter.Presenter
import teldetra.TeldetraRepositoryImpl
import teldetra.listing.SplashPresenter
import teldetra.listing.TeldetraListingViewModel
import teldetra.listing.CommunicationRequestViewModel
import app.branolio.listing.TeldetraListingRepositoryImpl
import adconfig.AdConfigApi
import app.ad.dao.AdBannerDao
import app.balance.WalletBalanceStoreImpl
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.configsync.ConfigRepositoryImpl
import app.data.AstroSchema
import app.data.BalanceQueries
import app.data.CoreDataQueries
import confignetwork.ConfigNetworkSource
import coredata.CoreDataDaoImpl
import db.TeldetraDetailsRepositoryImpl
import userdetail.UserDetailRepositoryImpl
import userform.UserFormDetailPresenter
import userform.UserFormRepository
import wallet.WalletRepositoryImpl
import tracking.TrackerManager
import trackers.Tracker
import kotlin.reflect.KClass

/**
 * The astrologer sub-app's graph (the part of app/di2/AppComponent.kt whose classes are in the
 * build): its presenters' factories, launchers and tracker manager, over the app's scope.
 */
internal class AstroGraph(private val scope: AppScope) : AstroListingComponent {

    /**
     * A SupervisorJob keeps one failed child from cancelling the others, so a crashed session or
     * tracking call leaves the rest of this scope running; nothing here cancels the scope itself.
     */
    private val applicationScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    /** The sub-app's events go to the app's event tracker under their name. */
    private val trackerManager by lazy {
        // The set holds a single adapter tracker, and each event becomes a two-entry map with the
        // keys event_type and event_data for the app-level eventTracker.
        TrackerManager(setOf(object : Tracker<TrackingEvent> {
            override suspend fun track(event: TrackingEvent) =
                scope.eventTracker(mapOf("event_type" to event.name, "event_data" to event.data))
        }), applicationScope)
    }

    /** The running session's state (app.session.CommSessionManager sets it; the sub-app's screens read it). */
    private val sessionStateHolder = SessionStateHolder()
    /**
     * A single DAO object is shared by every ChatRepository this graph builds and by each
     * CommSessionManager.
     */
    private val chatDao = ChatDao()
    /**
     * The same instance goes to CommSessionManager twice and is returned by
     * sessionScreenForegroundWatcher, so the session and its screen share one watcher.
     */
    private val screenForegroundWatcher = AppForegroundWatcherImpl()

    /** The member on CometChat: the member's login, signed in with the member's access token. */
    private val cometChatManager: CometChatManager by lazy {
        // The credentials lambda reads the login and the token each time it is invoked, not once
        // when the handler is built; a missing login becomes an empty string.
        CallSessionHandler(AppLogger, applicationScope, sessionStateHolder) {
            CometChatManager.Credentials(scope.signedInLogin.getMemberLogin().orEmpty(), scope.signedInToken.getAccessToken())
        }
    }

    /** What the session's screen asks of the running session (messages, end). */
    private var sessionRequests = Channel<SessionRequestEvent>(Channel.UNLIMITED)

    /**
     * Runs the session of [params] in the app's scope (it outlives its screen) until it has ended, as
     * its runner cancels it then.
     */
    private fun runSession(params: SessionParams.Initialize) {
        // Each session gets its own manager with its params fixed at construction, but it shares
        // the graph's state holder, DAO, config repository and watcher.
        val manager = CommSessionManager(
            scope.appCoroutineDispatchers, cometChatManager, ChatRepository(chatDao), chatDao, AppLogger, sessionStateHolder,
            SessionQueueCheckApi(scope.apiGateway, DefaultApiDomains, scope.signedInLogin),
            { MemberData(MemberData.Account(scope.signedInLogin.getMemberLogin().orEmpty())) }, configRepository,
            screenForegroundWatcher, screenForegroundWatcher, { System.currentTimeMillis() }, params,
        )
        // The new channel replaces sessionRequests before the session runs, so sessionRequests()
        // returns this session's channel from now on; a channel fetched before this call is not
        // read by the new session.
        val requests = Channel<SessionRequestEvent>(Channel.UNLIMITED).also { sessionRequests = it }
        // with(manager) brings the manager's runSession extension on CoroutineScope into reach, so
        // the session runs in applicationScope and reads requests; the handle it returns is what
        // the watcher below cancels.
        val session = with(manager) { applicationScope.runSession(requests) }
        applicationScope.launch {
            // This coroutine suspends until the shared holder first shows SessionEnded, then
            // cancels the session so its work stops even though applicationScope lives on.
            sessionStateHolder.sessionStateFlow.first { it is SessionState.SessionEnded }
            session.cancel()
        }
    }

    /**
     * Shared by the listing view model's factory and by teldetraListingRepository.
     */
    private val teldetraRepository by lazy { TeldetraRepositoryImpl(scope.apiGateway, DefaultApiDomains, scope.signedInLogin) }
    /** The sub-app's tables (its config and the wallet's balance). */
    private val database by lazy { AndroidSqliteDriver(AstroSchema, scope.application, "astro.db") }
    /**
     * The balance store and the config DAO use the same lazily opened astro.db driver, so the file
     * is opened on the first use of either.
     */
    private val walletBalanceStore by lazy { WalletBalanceStoreImpl(BalanceQueries(database), scope.coroutineDispatchers) }
    /**
     * The wallet repository and configRepository get the same balance store instance.
     */
    private val walletRepository by lazy { WalletRepositoryImpl(scope.apiGateway, DefaultApiDomains, scope.signedInLogin, walletBalanceStore) }
    /** The sub-app's config, synced from the server into its CoreData table, with the wallet's balance. */
    private val configRepository by lazy {
        ConfigRepositoryImpl(AppLogger, ConfigNetworkSource(scope.apiGateway, DefaultApiDomains, scope.signedInLogin), scope.appCoroutineDispatchers,
            CoreDataDaoImpl(scope.appCoroutineDispatchers, CoreDataQueries(database, CoreDataDaoImpl.columns)), walletRepository, walletBalanceStore,
            object : AdBannerDao {}, AdConfigApi(scope.apiGateway, DefaultApiDomains, scope.signedInLogin))
    }
    private val teldetraListingRepository by lazy {
        TeldetraListingRepositoryImpl(teldetraRepository, scope.apiGateway, DefaultApiDomains, scope.signedInLogin)
    }

    /**
     * Each call builds a new map and new factories; configRepository, walletRepository,
     * trackerManager and sessionStateHolder are the graph's shared instances, while the details,
     * user-detail and user-form repositories are created anew on every call.
     */
    override fun presenterFactories(): Map<KClass<*>, Presenter.ViewModelFactory> = mapOf(
        SplashPresenter::class to SplashPresenter.Factory(scope.appCoroutineDispatchers, AppLogger),
        TeldetraListingViewModel::class to TeldetraListingViewModel.ListingViewModelFactory(scope.appCoroutineDispatchers, AppLogger,
            teldetraRepository, trackerManager, configRepository),
        CommunicationRequestViewModel::class to CommunicationRequestViewModel.CommunicationRequestViewModelFactory(
            scope.appCoroutineDispatchers, AppLogger,
            configRepository,
            teldetraListingRepository, TeldetraDetailsRepositoryImpl(scope.apiGateway, DefaultApiDomains, scope.signedInLogin),
            UserDetailRepositoryImpl(scope.apiGateway, DefaultApiDomains, scope.signedInLogin), sessionStateHolder, trackerManager, walletRepository),
        UserFormDetailPresenter::class to UserFormDetailPresenter.Factory(scope.appCoroutineDispatchers, AppLogger,
            UserFormRepository(scope.apiGateway, DefaultApiDomains, scope.signedInLogin)),
        AudioCallSessionPresenter::class to AudioCallSessionPresenter.AudioCallSessionPresenterFactory(
            scope.appCoroutineDispatchers, AppLogger, sessionStateHolder),
    )

    /**
     * Launchers are created on each call, unlike trackerManager and walletRepository, which return
     * the graph's single lazy instances.
     */
    override fun teldetraFlowLauncher(): TeldetraFlowLauncher = TeldetraFlowLauncherImpl()

    override fun trackerManager(): TrackerManager = trackerManager

    override fun paymentFlowLauncher(): PaymentFlowLauncher = app.wallet.WalletActivity.Launcher()

    override fun walletRepository(): wallet.WalletRepository = walletRepository

    override fun sessionHistoryLauncher(): SessionHistoryLauncher = SessionHistoryLauncherImpl()

    private val sessionHistoryRepository by lazy {
        // Gets applicationScope rather than a screen's scope.
        history.SessionHistoryRepositoryImpl(applicationScope, scope.apiGateway, DefaultApiDomains, scope.signedInLogin)
    }

    override fun sessionHistoryRepository(): conversation.history.SessionHistoryRepository = sessionHistoryRepository

    /** A call asks for the microphone (and a video call the camera) first; the session's screen is not in the build. */
    override fun launchCommunicationSession(): CommunicationSessionLauncher = object : CommunicationSessionLauncher {
        override fun requestPermissions(activity: Activity, mode: Mode, onGranted: () -> Unit) {
            // Modes other than audio and video ask for nothing, and permissions already granted
            // are filtered out; for example a video call with the microphone granted but not the
            // camera leaves needed = [CAMERA].
            val needed = when (mode) {
                Mode.AUDIO_CALL -> listOf(Manifest.permission.RECORD_AUDIO)
                Mode.VIDEO_CALL -> listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                else -> emptyList()
            }.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
            // With nothing to ask for, onGranted runs at once, before this method returns.
            if (needed.isEmpty()) return onGranted()
            // The grant comes back through the activity's result registry; onGranted runs once all are granted.
            lateinit var request: ActivityResultLauncher<Array<String>>
            // register with a key and no lifecycle owner can be called after the activity has
            // started; request is lateinit because its own callback unregisters it. The cast
            // throws ClassCastException unless the activity is a ComponentActivity.
            request = (activity as ComponentActivity).activityResultRegistry
                .register("astro_call_permissions", ActivityResultContracts.RequestMultiplePermissions()) { granted ->
                    request.unregister()
                    // A single denied permission drops the request without any callback.
                    if (needed.all { granted[it] == true }) onGranted()
                }
            request.launch(needed.toTypedArray())
        }

        override fun launchSession(from: Activity, initialize: SessionParams) {
            // Params other than Initialize are ignored: no session runs and no screen opens.
            if (initialize !is SessionParams.Initialize) return
            // The session is started before the screen, so the state holder and the new request
            // channel are in place when the screen first reads them.
            runSession(initialize)
            from.startActivity(Intent(from, CommunicationSessionActivity::class.java).putExtra(CommunicationSessionActivity.PARAMS, initialize))
        }
    }

    override fun navigationLauncher(): WebViewLauncher = WebViewLauncherImpl()

    override fun sessionStateHolder(): CommunicationSessionStateHolder = sessionStateHolder

    /**
     * Returns whichever channel runSession last installed; before any session it is the one
     * created at construction, which no session receives from.
     */
    override fun sessionRequests(): SendChannel<SessionRequestEvent> = sessionRequests

    /**
     * Each call makes a new repository over the shared chatDao.
     */
    override fun chatRepository(): ChatRepository = ChatRepository(chatDao)

    /**
     * The same watcher the running session was given.
     */
    override fun sessionScreenForegroundWatcher(): SessionScreenForegroundWatcher = screenForegroundWatcher
}
