/*
 * Builds the application's graph around one AppScope. Every delegated part is created with that
 * same scope as soon as the graph is constructed, because Kotlin evaluates each by-expression in
 * the constructor. The parts therefore share one set of app-wide instances. The members written
 * here answer the core component by returning scope fields, building small objects per call, or
 * setting an injected class's fields. Several injection methods leave their target untouched.
 */
package app.di3

import android.app.Application
import app.di5.MatchesComponent
import app.engagement.module.EngagementCardListener
import app.inbox.di.InboxFragmentComponent
import app.payment.di2.PaymentComponent
import appconfig.AppConfig
import banner.BannerApi
import bluetick.verification.di.BlueTickInjector
import chat.di.ChatComponent
import com.google.android.libraries.places.api.net.PlacesClient
import com.zalvara.android.MyApplicationWorker
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.PrefSaverOld
import com.zalvara.android.data.preference.PrefSaverOld_Factory
import com.zalvara.android.data.preference.PreferenceUtil
import app.experiment.ExperimentContext
import com.zalvara.android.feature.app_update.data.InAppUpdateLocalStorage
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.base.BaseActivityMembersInjector
import com.zalvara.android.feature.dashboard.MalePaStatusUsecase
import com.zalvara.android.feature.photo.gallery.GalleryPhotoListFragment
import com.zalvara.android.feature.rog.ROGStopPageActivity
import com.zalvara.android.feature.splash.AppLaunchWorker
import com.zalvara.android.feature.splash.SplashScreenActivity
import com.zalvara.android.feature.stoppage.LayerBannerActivity
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import coreconfig.CoreConfig
import device.DeviceConstants
import fileaccess.FileAccessComponent
import history.HistoryComponent
import notification.NotificationComponent
import otp.OtpComponent
import paymentconfig.ApiConfig
import com.zalvara.payments.di.PaymentsComponent
import photo.PhotoComponent
import profile.detail.di.ProfileDetailInjector
import rensato.di.RensaToInjector
import retrofit2.Retrofit
import tab.TabComponent
import app.notification.tracking.NotificationTrackingHandler
import notificationevent.NotificationEventSender

/**
 * The app graph: one per application, holding the app-scope instances (AppScope) and filling
 * screens, views, workers and services through the existing factories and members injectors. Each
 * parent component is implemented by its own part (PaymentGraph, ChatGraph, MatchesGraph ...).
 */
class AppGraph private constructor(private val scope: AppScope) :
    AppComponent,
    PaymentComponent by PaymentGraph(scope),
    ChatComponent by ChatGraph(scope),
    PhotoComponent by PhotoGraph(scope),
    OtpComponent by OtpGraph(scope),
    AccountComponent by AccountGraph(scope),
    FileAccessComponent by FileAccessGraph(scope),
    TabComponent by TabGraph(scope),
    HistoryComponent by HistoryGraph(scope),
    BlueTickInjector by BlueTickGraph(scope),
    EngagementCardListener by EngagementGraph(scope),
    MatchesComponent by MatchesGraph(scope),
    ProfileDetailInjector by ProfileDetailGraph(scope),
    InboxFragmentComponent by InboxGraph(scope),
    NotificationComponent by NotificationGraph(scope),
    RensaToInjector by RensaToGraph(scope),
    com.zaltedor.astrollogers_listing.AstroListingComponent by AstroGraph(scope) {

    /**
     * The primary constructor is private, so each graph creates its own AppScope and its parts
     * cannot be handed a different one.
     */
    constructor(application: Application) : this(AppScope(application))

    override fun getRoomDatabase(): RoomAppDatabase = scope.roomDatabase
    override fun getAlneLixUseCase() = scope.alneLixUseCase
    /**
     * Each call builds a new PrefSaverOld through its generated factory. The
     * InAppUpdateLocalStorage is an empty anonymous object that relies on the interface's default
     * members.
     */
    override fun getPrefSaver(): PrefSaverOld = PrefSaverOld_Factory.newInstance(PreferenceUtil.getInstance(scope.context),
        ExperimentContext(scope.context), scope.experimentSave, scope.preferenceHelper, object : InAppUpdateLocalStorage {})
    override fun getPlacesClient(): PlacesClient = scope.placesClient
    /**
     * Returns Unit and leaves the argument as it was.
     */
    override fun injectEpoxyUserDataExtractor(epoxyUserDataExtractor: MalePaStatusUsecase) = Unit
    override fun getPaymentConfig(): ApiConfig = scope.paymentConfig
    /**
     * Retrofit.create builds a new BannerApi proxy from the payment Retrofit on each call.
     */
    override fun getPaymentsApi(): BannerApi = scope.paymentRetrofit.create(BannerApi::class.java)
    override fun getAppConfig(): AppConfig = scope.appConfig
    override fun getCoreConfig(): CoreConfig = scope.coreConfig
    /**
     * Every call yields a new PaymentsGraph on the same scope, typed as PaymentsComponent.Builder.
     */
    override fun getHeaderInterceptorFactory(): PaymentsComponent.Builder = PaymentsGraph(scope)
    override fun getSoaHeaders(): SoaHeaders = scope.soaHeaders
    override fun getAuthRetrofit(): Retrofit = scope.authRetrofit
    override fun getNotificationRetrofit(): Retrofit = scope.notificationRetrofit
    override fun getMainRetrofit(): Retrofit = scope.mainRetrofit
    override fun getSearchRetrofit(): Retrofit = scope.searchRetrofit
    override fun getPaymentRetrofit(): Retrofit = scope.paymentRetrofit
    // These have no injected fields of their own.
    override fun injectMvpActivity(activity: com.zalvara.android.feature.base.mvp.BaseActivity) = Unit
    /**
     * Three fields are set. The notification handler is created anew for each splash screen and
     * sends through the payments graph's payloadCallback.
     */
    override fun injectSplashScreen(splashScreenActivity: SplashScreenActivity) {
        splashScreenActivity.preferenceHelper = scope.preferenceHelper
        splashScreenActivity.homeActivityIntentSelector = scope.homeActivityIntentSelector
        splashScreenActivity.notificationDataHandler =
            NotificationTrackingHandler(scope.preferenceHelper, NotificationEventSender(scope.payments.payloadCallback))
    }
    override fun injectLayerBanner(activity: LayerBannerActivity) = Unit
    override fun injectRogStopPage(activity: ROGStopPageActivity) = Unit
    /**
     * The worker gets the scope's preference helper and auth repository, so it shares them with
     * the screens.
     */
    override fun injectAppLaunchWorker(appLaunchWorker: AppLaunchWorker) {
        appLaunchWorker.iPreferenceHelper = scope.preferenceHelper
        appLaunchWorker.authRepo = scope.authRepository
    }
    override fun injectMyApplicationWorker(myApplicationWorker: MyApplicationWorker) = Unit
    /**
     * Goes through the generated members injector, setting the screenshot backport from the file
     * access feature first and then the tracker manager.
     */
    override fun injectBaseActivity(activity: BaseActivity) {
        BaseActivityMembersInjector.injectScreenshotBackport(activity, scope.fileAccessFeature)
        BaseActivityMembersInjector.injectTrackerManager(activity, scope.eventTracker)
    }
    override fun injectGalleryFragment(galleryPhotoListFragment: GalleryPhotoListFragment) = Unit
    /**
     * Returns the scope's DeviceConstants, the same object the account screens receive.
     */
    override fun getGalleryApi(): DeviceConstants = scope.deviceConstants
    override fun injectUserDataExtractor(userDataExtractor: UserDataExtractor) = Unit
}
