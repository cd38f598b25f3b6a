package app.di3

import android.app.Application
import android.content.Context
import android.os.Build
import app.logging.Logger2
import app.service.ApplicationService
import appsupport.DefaultApiDomains
import com.zalvara.android.data.ZalvaraResponseBodyConverter
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.constants.AppConstants
import core.dispatchers.CoroutineDispatchers
import okhttp3.OkHttpClient
import recaptcha.RecaptchaTrackingSender
import retrofit2.Retrofit

/**
 * The network module of the app graph: one Retrofit per backend service, all on the server the
 * api.url setting names (DefaultApiDomains) and reading JSON with ZalvaraResponseBodyConverter,
 * and the request maps built from the stored session (the factories in this package call it).
 */
class BlueTickViewModel {

    private fun retrofit(okHttpClient: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        Retrofit.Builder()
            .baseUrl(DefaultApiDomains.apiUrl())
            .client(okHttpClient)
            .addConverterFactory(converter)
            .build()

    fun authRetrofit(okHttpClient: OkHttpClient, converter: ZalvaraResponseBodyConverter) = retrofit(okHttpClient, converter)
    fun chatRetrofit(okHttpClient: OkHttpClient, converter: ZalvaraResponseBodyConverter) = retrofit(okHttpClient, converter)
    fun configRetrofit(okHttpClient: OkHttpClient, converter: ZalvaraResponseBodyConverter) = retrofit(okHttpClient, converter)
    fun matchRetrofit(okHttpClient: OkHttpClient, converter: ZalvaraResponseBodyConverter) = retrofit(okHttpClient, converter)
    fun mediaRetrofit(okHttpClient: OkHttpClient, converter: ZalvaraResponseBodyConverter) = retrofit(okHttpClient, converter)
    fun notificationRetrofit(okHttpClient: OkHttpClient, converter: ZalvaraResponseBodyConverter) = retrofit(okHttpClient, converter)
    fun paymentRetrofit(okHttpClient: OkHttpClient, converter: ZalvaraResponseBodyConverter) = retrofit(okHttpClient, converter)
    fun profileRetrofit(okHttpClient: OkHttpClient, converter: ZalvaraResponseBodyConverter) = retrofit(okHttpClient, converter)
    fun searchRetrofit(okHttpClient: OkHttpClient, converter: ZalvaraResponseBodyConverter) = retrofit(okHttpClient, converter)
    fun settingsRetrofit(okHttpClient: OkHttpClient, converter: ZalvaraResponseBodyConverter) = retrofit(okHttpClient, converter)

    /** The session headers every request carries: access token, device and session. */
    fun sessionMap(iPreferenceHelper: IPreferenceHelper, context: Context): Map<String, String> = listOf(
        "X-Access-Token" to iPreferenceHelper.abcToken,
        "x-device" to AppConstants.DEVICE_ID,
        "x-session-id" to iPreferenceHelper.sessionId,
    ).mapNotNull { (key, value) -> value?.takeIf { it.isNotEmpty() }?.let { key to it } }.toMap()

    /** Who is asking: the member's login and id. */
    fun userMap(iPreferenceHelper: IPreferenceHelper, context: Context): Map<String, String> = listOf(
        "memberlogin" to iPreferenceHelper.memberId,
        "member_id" to iPreferenceHelper.memberId,
    ).mapNotNull { (key, value) -> value?.takeIf { it.isNotEmpty() }?.let { key to it } }.toMap()

    /** The app and device the request comes from. */
    fun settingsMap(iPreferenceHelper: IPreferenceHelper, context: Context): Map<String, String> = mapOf(
        "os" to AppConstants.OS,
        "os_version" to Build.VERSION.RELEASE.orEmpty(),
    )

    /** The config reads: who asks and from which app. */
    fun configMap(iPreferenceHelper: IPreferenceHelper, context: Context): Map<String, String> =
        userMap(iPreferenceHelper, context) + settingsMap(iPreferenceHelper, context)

    /** The cached reads: the session and who asks. */
    fun cacheMap(iPreferenceHelper: IPreferenceHelper, context: Context): Map<String, String> =
        sessionMap(iPreferenceHelper, context) + userMap(iPreferenceHelper, context)

    /** The member's login as a typed value for request bodies. */
    fun objectMap(iPreferenceHelper: IPreferenceHelper): Map<String, Any> =
        listOfNotNull(iPreferenceHelper.memberId?.takeIf { it.isNotEmpty() }?.let { "memberlogin" to it }).toMap()

    /** The entry-point token the last screens stored (BaseActivity.setDefaultEntPt). */
    fun preferenceString(preferenceUtil: PreferenceUtil): String =
        preferenceUtil.getPreference(AppConstants.EVTPTVAL).orEmpty()

    fun applicationService(
        application: Application,
        coroutineDispatchers: CoroutineDispatchers,
        logger2: Logger2,
        recaptchaTrackingSender: RecaptchaTrackingSender,
    ): ApplicationService = object : ApplicationService {}
}
