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
import voip.VoipMeetTracker
import com.zalvara.android.feature.complete_your_profile.search.SearchViewModelImpl

/**
 * The app-scope instances of the graph, each made once, on first use.
 */
class AppScope(val application: Application) {
    val context: Context get() = application

    private val providers = ProvidersModule()

    val preferenceHelper: IPreferenceHelper by lazy { providers.providePreferenceHelper(application) }
    val homeActivityIntentSelector: HomeActivityIntentSelector by lazy { HomeActivityIntentProviderImpl() }
    val memberRepository: MemberRepository by lazy { PreferenceMemberRepository(preferenceHelper, PrefsKeyValueStore(application)) }
    val paymentConfig: ApiConfig by lazy { providers.providePaymentConfig() }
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

    val meetTracker: MeetTracker by lazy { MeetTracker() }
    val voipMeetTracker: VoipMeetTracker by lazy { VoipMeetTracker() }
    val notificationRepository: NotificationRepository by lazy { NotificationRepository(application) }

    // Waiting for their classes (shared gaps, core): the graph builds them once they stand.
    val eventTracker: EventTracker by lazy { notWired("EventTracker") }
    val authRepository: AuthRepository by lazy { notWired("AuthRepository") }
    val compositeTracker: CompositeTracker by lazy { notWired("CompositeTracker") }
    val blueTickDisclaimerConfig: bluetick.BlueTickDisclaimerConfig by lazy { bluetick.BlueTickFlowTracking() } // d
    val blueTickLocalStorage: bluetick.BlueTickLocalStorage by lazy { app.onboarding.prefs.OnboardingPreferences(PrefsKeyValueStore(application), app.storage.InMemoryKeyValueStore()) } // d
}
