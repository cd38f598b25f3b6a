package app.di3

import com.zalvara.android.feature.base.BaseFullScreenActivityMembersInjector
import com.zalvara.android.feature.base.BaseFragmentMembersInjector
import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.feature.base.BaseFullScreenActivity
import com.zalvara.android.feature.login.NewLoginActivity
import core.CoreInjector
import home.HomeActivityIntentSelector
import retrofit2.Retrofit

/**
 * The app graph's part for CoreInjector.
 */
class CoreGraph(private val scope: AppScope) :
    CoreInjector {
    override fun injectBaseFragment(fragment: BaseFragment) =
        BaseFragmentMembersInjector.injectScreenshotBackport(fragment, scope.fileAccessFeature)
    override fun injectBaseFullScreenActivity(activity: BaseFullScreenActivity) =
        BaseFullScreenActivityMembersInjector.injectScreenshotBackport(activity, scope.fileAccessFeature)
    /** The sign-in path's members and the deep-link handler's. */
    override fun inject(activity: NewLoginActivity) {
        activity.preferenceHelper = scope.preferenceHelper
        activity.homeActivityIntentSelector = scope.homeActivityIntentSelector
        activity.appCoroutineDispatchers = scope.coroutineDispatchers
        activity.loginApi = scope.loginApi
        activity.reg2Case = scope.experimentSyncer
        activity.analyticsHelper = scope.analyticsHelper
        activity.trackerManager = scope.eventTracker
        activity.viewModelFactory = scope.viewModelFactory
        activity.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        // platform: the deep link's members; its interaction processors (RelationshipRulesModule's) are not in the build
        activity.base64 = encoding.Base64EncoderImpl()
        activity.accountSettingsIntentHandler = accountsettings.AccountSettingsIntentHandler()
        activity.adBannerTracking = scope.adBannerTracking
        activity.adBannerUseCase = scope.adBannerUseCase
        activity.processDeeplink = notWiredInstance("InteractionResolver's processors")
    }
    override fun homeIntentProvider(): HomeActivityIntentSelector = scope.homeActivityIntentSelector
    override fun soaRetrofit(): Retrofit = scope.mainRetrofit
    override fun zendRetrofit(): Retrofit = scope.mainRetrofit
    override fun zendNativeRetrofit(): Retrofit = scope.mainRetrofit
}
