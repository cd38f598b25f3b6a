package app.di3

import analytics.TrackingEvent
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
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
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import payments.PaymentFlowLauncher
import presenter.Presenter
import teldetra.TeldetraRepositoryImpl
import teldetra.listing.SplashPresenter
import teldetra.listing.TeldetraListingViewModel
import teldetra.listing.CommunicationRequestViewModel
import app.branolio.listing.TeldetraListingRepositoryImpl
import app.configsync.RemoteConfigRepository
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

    private val applicationScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    /** The sub-app's events go to the app's event tracker under their name. */
    private val trackerManager by lazy {
        TrackerManager(setOf(object : Tracker<TrackingEvent> {
            override suspend fun track(event: TrackingEvent) =
                scope.eventTracker(mapOf("event_type" to event.name, "event_data" to event.data))
        }), applicationScope)
    }

    /** The sessions' service (CometChat, app/session) is not in the build, so no session is ever on. */
    private val sessionStateHolder = object : CommunicationSessionStateHolder {
        override val sessionStateFlow = MutableStateFlow<SessionState>(SessionState.NoSession)
        override val sessionState: SessionState get() = sessionStateFlow.value
    }

    private val teldetraRepository by lazy { TeldetraRepositoryImpl(scope.apiGateway, DefaultApiDomains, scope.signedInLogin) }
    private val walletRepository by lazy { WalletRepositoryImpl(scope.apiGateway, DefaultApiDomains, scope.signedInLogin) }
    private val configRepository by lazy { RemoteConfigRepository(scope.apiGateway, DefaultApiDomains, scope.signedInLogin, walletRepository) }
    private val teldetraListingRepository by lazy {
        TeldetraListingRepositoryImpl(teldetraRepository, scope.apiGateway, DefaultApiDomains, scope.signedInLogin)
    }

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
    )

    override fun teldetraFlowLauncher(): TeldetraFlowLauncher = TeldetraFlowLauncherImpl()

    override fun trackerManager(): TrackerManager = trackerManager

    override fun paymentFlowLauncher(): PaymentFlowLauncher = app.wallet.WalletActivity.Launcher()

    override fun walletRepository(): wallet.WalletRepository = walletRepository

    override fun sessionHistoryLauncher(): SessionHistoryLauncher = SessionHistoryLauncherImpl()

    /** A call asks for the microphone (and a video call the camera) first; the session's screen is not in the build. */
    override fun launchCommunicationSession(): CommunicationSessionLauncher = object : CommunicationSessionLauncher {
        override fun requestPermissions(activity: Activity, mode: Mode, onGranted: () -> Unit) {
            val needed = when (mode) {
                Mode.AUDIO_CALL -> listOf(Manifest.permission.RECORD_AUDIO)
                Mode.VIDEO_CALL -> listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                else -> emptyList()
            }.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
            if (needed.isEmpty()) onGranted() else ActivityCompat.requestPermissions(activity, needed.toTypedArray(), 0)
        }

        override fun launchSession(from: Activity, initialize: SessionParams) = notWired("launchSession (the CometChat session, app/session)")
    }

    override fun navigationLauncher(): WebViewLauncher = WebViewLauncherImpl()

    override fun sessionStateHolder(): CommunicationSessionStateHolder = sessionStateHolder
}
