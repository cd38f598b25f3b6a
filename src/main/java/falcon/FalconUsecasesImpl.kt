/*
 * Posts a form with the request's key, the stored "abc" preference and the push token to the token
 * endpoint, building a Retrofit service for each call. The answer body is parsed with Gson into
 * ResponseData and handed to the callback, and a failed call or an unsuccessful answer gives null.
 */
package falcon

import android.content.Context
import appsupport.DefaultApiDomains
import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import javax.inject.Inject

/**
 * Sends the member's push token (the FCM token its callers have just stored, for the "abc" session) to the
 * notification service. The callback gets the decoded answer, or null when the call fails.
 */
class FalconUsecasesImpl @Inject constructor(private val context: Context) {

    fun interface ApiCallback {
        fun onApiResponse(responseData: ResponseData?)
    }

    private interface Service {
        @FormUrlEncoded
        @POST("api/falcon/token")
        fun sendToken(@FieldMap fields: Map<String, String>): Call<ResponseBody>
    }

    fun sendToken(request: TokenRequest, callback: ApiCallback) {
        val preferences = PreferenceUtil.getInstance(context)
        // An empty request token falls back to the FCM token saved in AppPreferenceHelper; a
        // missing saved token, like a missing "abc" value, is sent as an empty string.
        val fields = mapOf(
            "key" to request.key,
            "abc" to preferences.getPreference("abc").orEmpty(),
            "token" to request.token.ifEmpty { AppPreferenceHelper.getInstance(context).fcmToken.orEmpty() },
        )
        val service = Retrofit.Builder().baseUrl(DefaultApiDomains.soaBaseUrl).build().create(Service::class.java)
        service.sendToken(fields).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The body can be read only once, so it is read here; an unsuccessful answer has
                // no body, which also leads to null.
                val body = response.body()?.string()
                callback.onApiResponse(if (response.isSuccessful && body != null) Gson().fromJson(body, ResponseData::class.java) else null)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = callback.onApiResponse(null)
        })
    }

    /**
     * Sends the same request as sendToken, so a first token and an update look the same to the
     * endpoint.
     */
    fun updateToken(request: TokenRequest, callback: ApiCallback) = sendToken(request, callback)
}
