/*
 * Supplies app-wide helpers built from the Context, along with the coroutine dispatchers, the
 * payment endpoints and a main-thread Handler. Most methods construct a fresh object on each call,
 * so how many instances exist depends on how often the caller invokes them.
 */
package app.di3

import app.analytics.callback.ErrorCallback
import android.content.Context
import android.os.Handler
import android.os.Looper
import appmetrics.MetricValuesImpl
import appsupport.DefaultApiDomains
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.android.utils.stringloader.StringLoader
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import app.di6.AppExecutors
import fileinfo.FileInformationProvider
import fileinfo.FileInformationProviderImpl
import app.profile.state2.MetricValues
import paymentconfig.ApiConfig
import storage.Storage
import storage.StorageImpl
import app.tracking2.ServiceConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

class ProvidersModule {

    fun provideStorage(context: Context): Storage {
        return StorageImpl(context)
    }

    fun provideCacheStorage(context: Context): FileInformationProvider {
        return FileInformationProviderImpl(context)
    }

    fun providePreferenceHelper(context: Context): IPreferenceHelper {
        return AppPreferenceHelper(context)
    }

    /**
     * The arguments are positional: network IO, disk IO, Dispatchers.Default, then main thread.
     * Reordering them silently swaps which pool each dispatcher uses.
     */
    fun provideDispatchers(appExecutors: AppExecutors) : AppCoroutineDispatchers {
        // Only the CPU slot skips AppExecutors: it uses the shared Dispatchers.Default pool, while
        // the other three slots wrap executors as dispatchers.
        return AppCoroutineDispatchers(
            appExecutors.networkIO().asCoroutineDispatcher(),
            appExecutors.diskIO().asCoroutineDispatcher(),
            Dispatchers.Default,
            appExecutors.mainThread().asCoroutineDispatcher()
        )
    }

    /**
     * Returns the given ServiceConfig unchanged, exposed as an ErrorCallback, so errors reported
     * through it reach that same object.
     */
    fun provideLogger(logger: ServiceConfig): ErrorCallback {
        return logger
    }

    /**
     * The environment is fixed to PRODUCTION, with no switch by build type. Orders and checkout go
     * to the server of the api.url setting.
     */
    fun providePaymentConfig(): ApiConfig {
        // Paths are appended with no added slash, so baseUrl() must end with one; for a base of
        // base/ the order URL is base/placeorder and the checkout URL is base/checkout/.
        return ApiConfig(
            DefaultApiDomains.baseUrl() + "placeorder",
            DefaultApiDomains.baseUrl() + "checkout/",
            "native-android",
            PaymentEnvironment.PRODUCTION
        )
    }

    fun providePreferenceUtil(context:Context): PreferenceUtil {
        return PreferenceUtil.getInstance(context)
    }

    fun provideMainHandler(): Handler {
        // Runnables posted to this Handler run on the main thread.
        return Handler(Looper.getMainLooper())
    }

    /**
     * MetricValuesImpl is an object, so every call returns that one shared instance.
     */
    fun provideTracker() : MetricValues = MetricValuesImpl
    fun provideStringLoader(context: Context): IStringLoader = StringLoader(context)

}
