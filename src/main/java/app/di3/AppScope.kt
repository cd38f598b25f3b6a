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
import android.os.Build
import app.auth.session.AuthSession
import app.auth.session.AuthSessionStorage
import app.experiments.sync.ExperimentSyncer
import appsupport.DefaultApiDomains
import com.nairshaadi.android.BuildConfig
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
    /** The analytics trackers' dispatcher (TrackingDispatcher) waits for their base (tracking.BaseTracker); until then events go nowhere. */
    val eventTracker: EventTracker by lazy { object : EventTracker { override suspend fun invoke(data: Map<String, Any>) = Unit } }
    val authRepository: AuthRepository by lazy { notWired("AuthRepository") }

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
    val sessionHeaders: Provider<Map<String, String>> = Provider { network.sessionMap(preferenceHelper, application) }
    val configParams: Provider<Map<String, String>> = Provider { network.configMap(preferenceHelper, application) }
    val apiGateway: ApiGateway by lazy { ApiGatewayImpl(false, emptyList(), emptyList()) }
    val deviceConstants: DeviceConstants by lazy {
        val version = application.packageManager.getPackageInfo(application.packageName, 0)
        DeviceConstants(Build.VERSION.RELEASE.orEmpty(), version.longVersionCode.toString(), "", version.versionName.orEmpty(), BuildConfig.APPLICATION_ID,
            Build.MODEL.orEmpty(), Build.MODEL.orEmpty(), AppConstants.OS, "app", Build.MANUFACTURER.orEmpty(), Build.MODEL.orEmpty(), Build.VERSION.SDK_INT.toString(), AppConstants.DEVICE_ID)
    }
    val soaHeaders: SoaHeaders get() = SoaHeaders(DefaultApiDomains.apiUrl().substringAfter("://").trimEnd('/'), null,
        preferenceHelper.abcToken, AppConstants.DEVICE_ID, null, preferenceHelper.sessionId, deviceConstants)

    // dispatchers
    val appCoroutineDispatchers: AppCoroutineDispatchers by lazy { providers.provideDispatchers(payments.appExecutors) }
    val coroutineDispatchers: CoroutineDispatchers by lazy {
        CoroutineDispatchers(Dispatchers.IO, Dispatchers.Main, Dispatchers.Default, Dispatchers.Main.immediate, Dispatchers.IO)
    }

    // session and experiments
    val authSession: AuthSession by lazy { AuthSessionStorage(PrefsKeyValueStore(application)) }
    val experimentSave: ExperimentSave by lazy { ExperimentSave(application) }
    val analyticsHelper: AnalyticsHelper by lazy {
        AnalyticsHelperImpl(ExperimentApiImpl(apiGateway, { soaHeaders }, DefaultApiDomains, authSession), experimentSave, coroutineDispatchers)
    }
    val experimentSyncer: ExperimentSyncer by lazy { ExperimentSyncer(analyticsHelper, authSession, appCoroutineDispatchers, experimentSave) }
    val loginApi: LoginApi by lazy { LoginApi(authRetrofit, sessionHeaders, configParams) }
    /** TrackingModule.createTrackerGroup's journeys, in its order, of those that stand in the tree. */
    val compositeTracker: CompositeTracker by lazy {
        CompositeTracker(listOf(
            banner.ResurfaceNewBanner(), banner.NearMeBanner(), banner.ShortlistedProfileBanner(), banner.NewMatchesProfileBanner(),
            banner.PhotoAlbumBanner(), banner.AldaTixJourney(), banner.PromotedListBanner(), banner.RecentlyJoinedBanner(),
            banner.NotificationListBanner(), banner.RecentChatBanner(), banner.ChatBanner(), inbox.phonebook.PhonebookJourneyProvider(),
            banner.DefaultJourneyRule(),
        ))
    }
    val profileCounts: count.ProfileCounts by lazy { count.ProfileCounts(com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A) } // c
    init { inboxViewModels().forEach { (type, create) -> viewModelCreators[type] = Provider { create() } } } // c
    val pageRepository: profile.engagement.PageRepository by lazy { profile.engagement.PageRepository() } // b
    val blueTickDisclaimerConfig: bluetick.BlueTickDisclaimerConfig by lazy { bluetick.BlueTickFlowTracking(eventTracker) } // d
    val blueTickLocalStorage: bluetick.BlueTickLocalStorage by lazy { app.onboarding.prefs.OnboardingPreferences(PrefsKeyValueStore(application), app.storage.InMemoryKeyValueStore()) } // d
    init { viewModelCreators[app.viewcontact.ViewContactViewModel::class.java] = Provider { app.viewcontact.ViewContactViewModel(com.zalvara.android.data.models.view_contact.ViewContactUseCase(app.viewcontact.data.ViewContactRepositoryImpl(mainRetrofit, preferenceHelper, sessionHeaders))) } } // b

    // profile repository (g): the profiles of the profile pages and listings, from the profile service
    /** The app's profile store; the Room profile table waits for its database, so it keeps the profiles of this run. */
    val profileDao: profiles.ProfileDao by lazy {
        object : profiles.ProfileDao {
            private val profiles = java.util.concurrent.ConcurrentHashMap<String, com.zalvara.android.feature.profile.detail.data.Profile>()
            override fun saveAll(profiles: List<com.zalvara.android.feature.profile.detail.data.Profile>) = profiles.forEach { this.profiles[it.id] = it }
            override fun getProfile(profileId: String) = profiles[profileId]
        }
    }
    val profileTypeDao: app.profilelist.ProfileTypeDaoBase by lazy { app.profilelist.ProfileTypeDaoBase() }
    /** The engagement stores (app.engagement.cache.AppDatabase) and the chat, meets, phonebook and inbox stores wait for their classes. */
    val profileDetailRepository: profiledetail.ProfileDetailRepository by lazy {
        app.profilelist.ProfileListRepositoryImpl(payments.appExecutors, preferenceHelper, profileDao, notWiredInstance("PhonebookDao"), pageRepository,
            profileTypeDao, mainRetrofit.create(profiledetail.ProfileDetailApi::class.java), androidx.lifecycle.MutableLiveData(false), profileCounts,
            com.zalvara.android.data.preference.PreferenceUtil.getInstance(application), notWiredInstance("ErrorLabelRepo"),
            notWiredInstance("InboxDataDao"), notWiredInstance("ChatDataDao"), Provider { notWired("ChatMessageRepository") },
            notWiredInstance("MostPreferredTracking"), image.ImageFetcher(null), notWiredInstance("MeetsDao"),
            mainRetrofit.create(onboarding.OnboardingApi::class.java), notWiredInstance("BulkInterestTriggerProvider"),
            mainRetrofit.create(batch.BatchApi::class.java), liveevent.ConnectionTypes(), liveevent.ConnectionTypes(), Dispatchers.IO,
            com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A, Provider { com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.A },
            notWiredInstance("engagement ProfileTypeDao"), notWiredInstance("engagement ProfileDetailsDao"), coroutineDispatchers, pageRepository,
            notWiredInstance("engagement ProfileStatusDao"), profile.engagement.ProfileListBannerRepository(), notWiredInstance("ComplimentsUseCase"))
    }
    init {
        viewModelCreators[profileui.ProfileViewModel::class.java] = Provider { profileui.ProfileViewModel(profileDetailRepository, eventTracker) }
        viewModelCreators[profileactions.ProfileDetailViewModel::class.java] = Provider { profileactions.ProfileDetailViewModel(profileDetailRepository) }
    }
}
