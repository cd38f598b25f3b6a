/*
 * Supplies what CoreInjector asks for from AppScope: the base screens' members, the login
 * activity's members, and accessors for the intent selector and Retrofit. The base fragment and
 * the full-screen activity each get only the screenshot backport. The login activity is filled
 * field by field through its members injector. Its login use cases are built by LoginModule from a
 * repository, session manager and forgot-password parts that are made new on each inject. The
 * three Retrofit getters all return the one main Retrofit.
 */
package app.di3

import com.zalvara.android.feature.base.BaseFullScreenActivityMembersInjector
import com.zalvara.android.feature.base.BaseFragmentMembersInjector
import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.feature.base.BaseFullScreenActivity
import com.zalvara.android.feature.login.NewLoginActivity
import di.factory.NewLoginActivityMembersInjector
import core.CoreInjector
import home.HomeActivityIntentSelector
import retrofit2.Retrofit

/**
 * The app graph's part for CoreInjector.
 */
class CoreGraph(private val scope: AppScope) :
    CoreInjector {
    /**
     * Both base types get the scope's fileAccessFeature as their screenshot backport, so fragments
     * and activities share one object.
     */
    override fun injectBaseFragment(fragment: BaseFragment) =
        BaseFragmentMembersInjector.injectScreenshotBackport(fragment, scope.fileAccessFeature)
    override fun injectBaseFullScreenActivity(activity: BaseFullScreenActivity) =
        BaseFullScreenActivityMembersInjector.injectScreenshotBackport(activity, scope.fileAccessFeature)
    /**
     * One LoginModule for each CoreGraph, but the repository and use cases it provides are
     * requested anew on each inject call.
     */
    private val loginModule = app.login.di.LoginModule()

    /** The sign-in path's members (the login use cases through LoginModule) and the deep-link handler's. */
    override fun inject(activity: NewLoginActivity) {
        NewLoginActivityMembersInjector.injectPreferenceHelper(activity, scope.preferenceHelper)
        NewLoginActivityMembersInjector.injectHomeActivityIntentSelector(activity, scope.homeActivityIntentSelector)
        NewLoginActivityMembersInjector.injectAppCoroutineDispatchers(activity, scope.coroutineDispatchers)
        NewLoginActivityMembersInjector.injectLoginApi(activity, scope.loginApi)
        // Built inside out. RepositoryFactory makes the repository from the login API, a
        // ProfileDetailApi created from the main Retrofit, the member and auth repositories,
        // PreferenceUtil and an empty ErrorLabelRepo. LoginModule wraps it, LoginPresenterFactory
        // joins it with a SessionManager (over the experiment syncer and an AuthCredSyncTask) and
        // the forgot-password parts, and LoginModule turns that presenter into the use cases.
        activity.loginUseCases = loginModule.provideLoginUseCases(di.factory.LoginPresenterFactory.newInstance(
            loginModule.provideLoginRepository(di.factory.RepositoryFactory.newInstance(scope.loginApi, scope.preferenceHelper,
                scope.mainRetrofit.create(profiledetail.ProfileDetailApi::class.java), scope.memberRepository,
                com.zalvara.android.data.preference.PreferenceUtil.getInstance(scope.application), scope.authRepository,
                object : com.zalvara.android.repo.ErrorLabelRepo {})),
            session.SessionManager(scope.experimentSyncer, authstorage.AuthCredSyncTask(scope.preferenceHelper, scope.authSession)), app.forgotpassword.di.PreOtpFactory.newInstance(),
            com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordStrings(scope.context)))
        // The field set through injectReg2Case receives the scope's experiment syncer.
        NewLoginActivityMembersInjector.injectReg2Case(activity, scope.experimentSyncer)
        NewLoginActivityMembersInjector.injectAnalyticsHelper(activity, scope.analyticsHelper)
        NewLoginActivityMembersInjector.injectTrackerManager(activity, scope.eventTracker)
        NewLoginActivityMembersInjector.injectViewModelFactory(activity, scope.viewModelFactory)
        NewLoginActivityMembersInjector.injectPaymentsFlowLauncher(activity, scope.payments.paymentsFlowLauncher)
        // platform: the deep link's members; its interaction processors (RelationshipRulesModule's) are not in the build
        NewLoginActivityMembersInjector.injectBase64(activity, encoding.Base64EncoderImpl())
        // The Base64 encoder and the account settings intent handler are new objects for each
        // activity; the ad banner tracking and use case are the scope's.
        NewLoginActivityMembersInjector.injectAccountSettingsIntentHandler(activity, accountsettings.AccountSettingsIntentHandler())
        NewLoginActivityMembersInjector.injectAdBannerTracking(activity, scope.adBannerTracking)
        NewLoginActivityMembersInjector.injectAdBannerUseCase(activity, scope.adBannerUseCase)
        NewLoginActivityMembersInjector.injectProcessDeeplink(activity, notWiredInstance("InteractionResolver's processors"))
    }
    override fun homeIntentProvider(): HomeActivityIntentSelector = scope.homeActivityIntentSelector
    /**
     * The soa, zend and zend-native getters all hand out scope.mainRetrofit, so every API created
     * through any of them shares that instance's base URL, client and converters.
     */
    override fun soaRetrofit(): Retrofit = scope.mainRetrofit
    override fun zendRetrofit(): Retrofit = scope.mainRetrofit
    override fun zendNativeRetrofit(): Retrofit = scope.mainRetrofit
}
