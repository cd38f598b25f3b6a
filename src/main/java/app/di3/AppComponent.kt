/*
 * Describes the app-wide dependency graph as one interface. It extends the feature component
 * interfaces, so a single implementation serves every feature, and it adds getters for shared
 * objects such as the Room database, the preference saver, the configs and the Retrofit clients.
 * It also declares inject methods, each of which takes the object to be filled. InjectorHolder
 * keeps the one instance that callers reach it through.
 */
package app.di3

import appconfig.AppConfig
import banner.BannerApi
import bluetick.verification.di.BlueTickInjector
import category.CategoryComponent
import chat.di.ChatComponent
import com.google.android.libraries.places.api.net.PlacesClient
import com.zalvara.android.MyApplicationWorker
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.PrefSaverOld
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.dashboard.MalePaStatusUsecase
import com.zalvara.android.feature.photo.gallery.GalleryPhotoListFragment
import com.zalvara.android.feature.rog.ROGStopPageActivity
import com.zalvara.android.feature.splash.AppLaunchWorker
import com.zalvara.android.feature.splash.SplashScreenActivity
import com.zalvara.android.feature.stoppage.LayerBannerActivity
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import coreconfig.CoreConfig
import device.DeviceConstants
import app.engagement.module.EngagementCardListener
import factory.FactoryComponent
import fileaccess.FileAccessComponent
import history.HistoryComponent
import app.inbox.di.InboxFragmentComponent
import app.di5.MatchesComponent
import notification.NotificationComponent
import otp.OtpComponent
import app.payment.di2.PaymentComponent
import paymentconfig.ApiConfig
import com.zalvara.payments.di.PaymentsComponent
import payments.PaymentsFlowComponent
import photo.PhotoComponent
import profile.detail.di.ProfileDetailInjector
import rensato.di.RensaToInjector
import retrofit2.Retrofit
import tab.TabComponent

/**
 * Every method of each parent interface becomes a member here as well, so a name declared in two
 * parents must agree in signature or the interface will not compile.
 */
interface AppComponent : PaymentComponent, ChatComponent, CategoryComponent, PhotoComponent, OtpComponent, AccountComponent,
     FileAccessComponent, PaymentsFlowComponent,TabComponent,HistoryComponent,BlueTickInjector,
    EngagementCardListener,
    FactoryComponent,
    MatchesComponent,
    ProfileDetailInjector,
    InboxFragmentComponent,
    NotificationComponent,
    RensaToInjector

     {
    fun getRoomDatabase(): RoomAppDatabase
    fun getPrefSaver(): PrefSaverOld
    fun getPlacesClient(): PlacesClient
    fun injectEpoxyUserDataExtractor(epoxyUserDataExtractor: MalePaStatusUsecase)

    fun getPaymentConfig(): ApiConfig
    fun getPaymentsApi() : BannerApi
    fun getAppConfig(): AppConfig
    fun getCoreConfig(): CoreConfig

    fun getHeaderInterceptorFactory(): PaymentsComponent.Builder

    fun getSoaHeaders(): SoaHeaders
    /** The member's super connect, for its onboarding layer (alnelix.AlneLixOnBoardingActivity). */
    fun getAlneLixUseCase(): app.alnelix.domain.AlneLixUseCase

    // The five Retrofit getters share one return type, so a caller picks the client, and with it
    // its configuration, only by which method it calls; swapping two call sites still compiles.
    fun getAuthRetrofit(): Retrofit
    fun getNotificationRetrofit(): Retrofit
    fun getMainRetrofit(): Retrofit
    fun getSearchRetrofit(): Retrofit
    fun getPaymentRetrofit(): Retrofit

    // This takes the mvp BaseActivity, a different type from the BaseActivity taken by
    // injectBaseActivity below, so each of the two activity base classes has its own entry point.
    fun injectMvpActivity(activity: com.zalvara.android.feature.base.mvp.BaseActivity)
    fun injectSplashScreen(splashScreenActivity: SplashScreenActivity)
    fun injectLayerBanner(activity: LayerBannerActivity)
    fun injectRogStopPage(activity: ROGStopPageActivity)
    fun injectAppLaunchWorker(appLaunchWorker: AppLaunchWorker)
    fun injectMyApplicationWorker(myApplicationWorker: MyApplicationWorker)
    fun injectBaseActivity(activity: BaseActivity)
    fun injectGalleryFragment(galleryPhotoListFragment: GalleryPhotoListFragment)
    fun getGalleryApi() : DeviceConstants
    fun injectUserDataExtractor(userDataExtractor: UserDataExtractor)

}
