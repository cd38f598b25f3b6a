package app.di3

import android.app.Application
import android.content.Context
import auth.AuthRepository
import banner.CompositeTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import home.HomeActivityIntentSelector
import meet.MeetTracker
import notifications.NotificationRepository
import paymentconfig.ApiConfig
import screenshot.FileAccessFeature
import tracking.events.EventTracker
import voip.VoipMeetTracker

/**
 * The app-scope instances of the graph, each made once, on first use.
 */
class AppScope(val application: Application) {
    val context: Context get() = application

    private val providers = ProvidersModule()

    val preferenceHelper: IPreferenceHelper by lazy { providers.providePreferenceHelper(application) }
    val paymentConfig: ApiConfig by lazy { providers.providePaymentConfig() }

    // Waiting for their classes (shared gaps, core): the graph builds them once they stand.
    val fileAccessFeature: FileAccessFeature by lazy { notWired("FileAccessFeature") }
    val eventTracker: EventTracker by lazy { notWired("EventTracker") }
    val homeActivityIntentSelector: HomeActivityIntentSelector by lazy { notWired("HomeActivityIntentSelector") }
    val authRepository: AuthRepository by lazy { notWired("AuthRepository") }
    val compositeTracker: CompositeTracker by lazy { notWired("CompositeTracker") }
    val meetTracker: MeetTracker by lazy { notWired("MeetTracker") }
    val voipMeetTracker: VoipMeetTracker by lazy { notWired("VoipMeetTracker") }
    val notificationRepository: NotificationRepository by lazy { notWired("NotificationRepository") }
}
