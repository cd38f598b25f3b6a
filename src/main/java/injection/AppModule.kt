/*
 * Builds the app-wide services that the network and storage layers depend on: date helpers, an
 * error logger, the API gateway, key-value stores, device constants and three header sets for
 * outgoing requests. Device facts are gathered into a DeviceConstants, which is then passed into
 * provideOrchestrationHeaders and provideSoaHeaders. Those two methods also take a provider of a
 * string map that holds the access token, device, session and entry-point values.
 * provideZendHeaders instead reads the member login and tokens from the preference helper. Most
 * methods construct a new object per call, but provideApiDomains returns the DefaultApiDomains
 * object and provideTracker returns its argument unchanged.
 */
package injection

import android.content.Context
import android.os.Build
import android.webkit.URLUtil
import app.logging.ErrorLogger
import app.logging.ErrorTracker
import app.logging.Logger2
import app.storage.AssetSource
import app.storage.InMemoryKeyValueStore
import app.storage.KeyValueStore
import app.storage.PrefsKeyValueStore
import app.tracking2.ServiceConfig
import appsupport.AssetSourceImpl
import appsupport.DefaultApiDomains
import auth.session.ApiDomains
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.initializers.Interceptors
import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.data.network.model.ZendHeaders
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.DateValidatorImpl
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator
import core.dispatchers.CoroutineDispatchers
import coroutines.DispatchersProvider
import date.DateProvider2
import date.DateProviderImpl
import device.DeviceConstants
import gateway.ApiGateway
import gateway.ApiGatewayImpl
import java.util.Date
import javax.inject.Provider

class AppModule {

    fun provideDateProvider(): DateProvider2 = DateProviderImpl()

    /**
     * The validator needs a DateProvider2, so provideDateProvider has to be resolved first and its
     * result passed in here.
     */
    fun provideDateValidator(dateProvider: DateProvider2): IDateValidator = DateValidatorImpl(dateProvider)

    /**
     * Adapts an ErrorTracker, such as the one returned by provideTracker, to the Logger2 interface
     * by wrapping it in ErrorLogger.
     */
    fun provideAnalyticsTracker(tracker: ErrorTracker): Logger2 {
        return ErrorLogger(tracker)
    }

    /**
     * Builds the gateway from two interceptor lists, both fetched again on each call. Only the
     * first list depends on the Context. The lists are passed by position after the leading false
     * argument.
     */
    fun provideNetworkClientConfig(context: Context): ApiGateway {
        val interceptors =
            Interceptors.interceptors(context)
        val networkInterceptors = Interceptors.networkInterceptors()
        return ApiGatewayImpl(false, interceptors, networkInterceptors)
    }

    fun provideOrchestrationHeaders(
        deviceConstants: DeviceConstants,
        soaMap: Provider<Map<String, String>>,
    ): OrchestrationHeaders {
        // The map is read once here, so the headers carry the token, device and session values
        // present at build time. A key missing from the map becomes null rather than causing a
        // failure.
        val soaMap = soaMap.get()
        return OrchestrationHeaders(
            accessToken = soaMap["X-Access-Token"],
            deviceId = soaMap["x-device"],
            sessionId = soaMap["x-session-id"],
            constants = deviceConstants
        )
    }

    fun provideApiDomains(): ApiDomains = DefaultApiDomains

    fun provideCoroutineDispatchers(): CoroutineDispatchers = DispatchersProvider.create()

    /**
     * Hands back the ServiceConfig itself, typed as ErrorTracker, so one object fills both roles
     * and no wrapper is created.
     */
    fun provideTracker(
        tracker: ServiceConfig
    ): ErrorTracker = tracker

    fun provideInMemoryStore(): KeyValueStore = InMemoryKeyValueStore()

    fun provideSharedPrefsStore(context: Context): AssetSource {
        return AssetSourceImpl(context)
    }

    /**
     * Shares the KeyValueStore type with provideInMemoryStore. The method a caller uses therefore
     * decides which implementation holds the data.
     */
    fun provideEncryptedStore(
        applicationContext: Context
    ): KeyValueStore = PrefsKeyValueStore(applicationContext)


    fun provideDeviceConstants(context: Context): DeviceConstants {
        // Android picks the boolean resource value by device configuration, so the same code
        // yields "tablet" on some devices and "mobile" on others.
        val deviceType: String =
            if (context.resources.getBoolean(R.bool.is_tablet)) "tablet" else "mobile"

        val os_version = AppConstants.OS
        // The build number, signature hash, version and bundle name are fixed literals and change
        // only when this code is edited. The version literal appears again as api_version in
        // provideZendHeaders, and nothing ties the two together.
        val build_no = "1"
        val putvSHA256 = "d6c555cadaa3aa3eb6625c79542bf2291bb469384cdcb2095b0383bdee8b2cc0"
        val version = "9.80.1"
        val app_bundle_name = "com.example.app"
        val device_model = Build.VERSION.RELEASE
        // Joins manufacturer and model with a hyphen; for example, Acme and X1 give Acme-X1.
        val device_marketing_name = Build.MANUFACTURER + "-" + Build.MODEL
        val platform = "Android"
        val app_type = deviceType
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // SDK_INT is an Int, so it is turned into a string such as "34" to fit the string field.
        val os_api_level = Build.VERSION.SDK_INT.toString()

        return DeviceConstants(
            osVersion = os_version,
            buildNo = build_no,
            putvSHA256 = putvSHA256,
            version = version,
            appBundleName = app_bundle_name,
            deviceMarketingName = device_marketing_name,
            deviceModel = device_model,
            platform = platform,
            appType = app_type,
            manufacturer = manufacturer,
            model = model,
            osApiLevel = os_api_level,
        )

    }

    fun provideSoaHeaders(
        deviceConstants: DeviceConstants,
        soaMap: Provider<Map<String, String>>
    ): SoaHeaders {
        // As in provideOrchestrationHeaders, the map is read only once. The entry point also comes
        // from it here, and the second positional argument is passed as null.
        val soaMap = soaMap.get()

        // Host part of the base URL, without scheme and trailing slash
        var baseUrl = "https://www.app.example/"
        if (URLUtil.isHttpsUrl("https://www.app.example/")) {
            baseUrl = "https://www.app.example/".removePrefix("https://").removeSuffix("/")
        } else if (URLUtil.isHttpUrl("https://www.app.example/")) {
            baseUrl = "https://www.app.example/".removePrefix("http://").removeSuffix("/")
        }

        return SoaHeaders(
            baseUrl = baseUrl,
            null,
            accessToken = soaMap["X-Access-Token"],
            deviceId = soaMap["x-device"],
            entryPoint = soaMap["x-entpt"],
            sessionId = soaMap["x-session-id"],
            deviceConstants = deviceConstants
        )
    }


    /**
     * Reads every value from the preference helper at call time. api_time is stamped with the
     * current epoch milliseconds, so each call yields headers with a new timestamp.
     */
    fun provideZendHeaders(pref: IPreferenceHelper): ZendHeaders {
        // The check value is the md5 helper applied to the login with a fixed suffix appended; for
        // the login abc, the hashed input is abc7007.
        val apiCheckInput = pref.memberInfo.memberLogin + "7007"
        return ZendHeaders(
            enc = pref.enc,
            token = pref.abcToken,
            api_user = pref.memberInfo.memberLogin,
            api_version = "9.80.1",
            api_check = ZalvaraUtils.md5(apiCheckInput),
            api_source = AppConstants.OS,
            api_time = Date().time.toString(),
            api_format = AppConstants.RESPONSE_FORMAT,

            )
    }

    companion object

}
