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
    override fun inject(activity: NewLoginActivity): Unit = notWired("inject(NewLoginActivity)")
    override fun homeIntentProvider(): HomeActivityIntentSelector = scope.homeActivityIntentSelector
    override fun soaRetrofit(): Retrofit = notWired("soaRetrofit")
    override fun zendRetrofit(): Retrofit = notWired("zendRetrofit")
    override fun zendNativeRetrofit(): Retrofit = notWired("zendNativeRetrofit")
}
