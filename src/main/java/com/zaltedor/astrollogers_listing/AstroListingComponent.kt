package com.zaltedor.astrollogers_listing

import app.navigation2.WebViewLauncher
import branolio.TeldetraFlowLauncher
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import payments.PaymentFlowLauncher
import presenter.Presenter
import tracking.TrackerManager
import kotlin.reflect.KClass

/** What the astrologer sub-app's screens take from its graph. */
interface AstroListingComponent : app.di2.SessionHistoryComponent {
    /** The factories of the screens' presenters, keyed by presenter class. */
    override fun presenterFactories(): Map<KClass<*>, Presenter.ViewModelFactory>

    fun teldetraFlowLauncher(): TeldetraFlowLauncher

    fun trackerManager(): TrackerManager

    fun paymentFlowLauncher(): PaymentFlowLauncher

    /** The member's astrologer wallet: balance and transactions. */
    fun walletRepository(): wallet.WalletRepository

    fun sessionHistoryLauncher(): SessionHistoryLauncher

    /** Starts a session's screen once its channel's permissions are granted. */
    fun launchCommunicationSession(): com.zaltedor.routes.realtime_communication.CommunicationSessionLauncher

    fun navigationLauncher(): WebViewLauncher

    fun webViewLauncher(): WebViewLauncher = navigationLauncher()

    /** Whether a session with an astrologer is on. */
    fun sessionStateHolder(): CommunicationSessionStateHolder

    /** Where the session's screen sends its requests (a message, the member's end) to the running session. */
    fun sessionRequests(): kotlinx.coroutines.channels.SendChannel<com.zaltedor.data.chat.SessionRequestEvent>

    /** The running session's chat. */
    fun chatRepository(): com.zaltedor.data.chat.ChatRepository

    fun sessionScreenForegroundWatcher(): com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher
}
