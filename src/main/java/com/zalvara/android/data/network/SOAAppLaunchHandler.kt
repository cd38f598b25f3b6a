/*
 * Posts the device's push token and Android ID to the push token endpoint under the SOA base URL.
 * sendTokenToServer adds the stored abc value as a field, while sendTokenForNonLoggedInUser sends
 * only the token and device id. The call is enqueued, so the listener hears back asynchronously; a
 * missing token, abc value or Android ID is sent as an empty string.
 */
package com.zalvara.android.data.network

import android.content.Context
import android.provider.Settings
import appsupport.DefaultApiDomains
import com.zalvara.android.data.preference.PreferenceUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Registers this device's push token (the stored "gcm_registration_id") with the app's server:
 * for the signed-in member (by the "abc" token) or, before sign-in, for the device. The listener
 * hears the server's response or the failure.
 */
class SOAAppLaunchHandler(private val context: Context, private val listener: RetrofitResponseListener<Any>) {

    /**
     * onResponse gets every HTTP answer, error codes included; onFailure only a call that couldn't
     * complete.
     */
    interface RetrofitResponseListener<T> {
        fun onResponse(response: Response<T>?)
        fun onFailure(t: Throwable)
    }

    private interface Service {
        @FormUrlEncoded
        @POST("api/push/token")
        fun sendToken(@FieldMap fields: Map<String, String>): Call<ResponseBody>
    }

    /**
     * Looked up on each use rather than held.
     */
    private val preferences get() = PreferenceUtil.getInstance(context)

    fun sendTokenToServer() = send(mapOf("abc" to preferences.getPreference("abc").orEmpty()))

    fun sendTokenForNonLoggedInUser() = send(emptyMap())

    private fun send(fields: Map<String, String>) {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val token = preferences.getPreference("gcm_registration_id").orEmpty()
        // Built for each call with no converter, so the body stays a raw ResponseBody.
        val service = Retrofit.Builder().baseUrl(DefaultApiDomains.soaBaseUrl).build().create(Service::class.java)
        // The shared fields come last in the map sum, so a "token" or "device_id" in fields is
        // overwritten.
        service.sendToken(fields + mapOf("token" to token, "device_id" to deviceId)).enqueue(object : Callback<ResponseBody> {
            @Suppress("UNCHECKED_CAST")
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) = listener.onResponse(response as Response<Any>)
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = listener.onFailure(t)
        })
    }
}
