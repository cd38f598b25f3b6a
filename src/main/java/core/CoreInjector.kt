package core

import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.feature.base.BaseFullScreenActivity
import com.zalvara.android.feature.login.NewLoginActivity
import home.HomeActivityIntentSelector
import retrofit2.Retrofit

/**
 * The app's own base screens, the login/deep-link host and the shared network clients.
 */
interface CoreInjector {
    fun injectBaseFragment(fragment: BaseFragment)
    fun injectBaseFullScreenActivity(activity: BaseFullScreenActivity)
    fun inject(activity: NewLoginActivity)
    fun homeIntentProvider(): HomeActivityIntentSelector
    fun soaRetrofit(): Retrofit
    fun zendRetrofit(): Retrofit
    fun zendNativeRetrofit(): Retrofit
}
