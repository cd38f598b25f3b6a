/*
 * Each request runs synchronously through call, which turns a Retrofit response into a Resource. A
 * success carries the body's data field parsed into the requested type. A failure carries the
 * server's error message, or the HTTP status text when there is none. Because execute blocks,
 * these methods must run off the main thread, as ForgotPasswordOtpViewModel does on its network
 * pool.
 */
package com.zalvara.android.feature.forgot_password

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The forgotten-password calls on the auth server (api/password/...): the code goes to the member
 * of the login or e-mail, and the code alone names that member to the check and the reset.
 */
class ForgotPasswordRepositoryImpl(retrofit: Retrofit) : ForgotPasswordRepository {

    /**
     * Every body is a plain string map, and every answer is read as a raw JsonObject, then parsed
     * in call.
     */
    private interface Service {
        @POST("api/password/otp")
        fun sendOtp(@Body body: Map<String, String>): Call<JsonObject>

        @POST("api/password/otp/verify")
        fun verifyOtp(@Body body: Map<String, String>): Call<JsonObject>

        @POST("api/password/reset")
        fun resetPassword(@Body body: Map<String, String>): Call<JsonObject>
    }

    private val service = retrofit.create(Service::class.java)
    private val gson = Gson()

    override fun sendOtp(username: String): Resource<SendOtpResponseWithData> =
        call(SendOtpResponseWithData::class.java) { service.sendOtp(mapOf("username" to username)) }

    override fun verifyOtp(otp: String): Resource<VerifyOtpResponse> =
        call(VerifyOtpResponse::class.java) { service.verifyOtp(mapOf("otp" to otp)) }

    override fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse> =
        call(ResetPasswordResponse::class.java) { service.resetPassword(mapOf("otp" to otp, "password" to password)) }

    /**
     * A 2xx body with no data field parses to null and gives a success with null data, which
     * callers must check. Example: a 400 with {"error":{"message":"Invalid code"}} gives error
     * "Invalid code" with Error(400, status text).
     */
    private fun <T> call(type: Class<T>, request: () -> Call<JsonObject>): Resource<T> = try {
        val response = request().execute()
        if (response.isSuccessful) Resource.success(gson.fromJson(response.body()?.get("data"), type))
        else Resource.error(errorMessage(response.errorBody()?.string()) ?: response.message(), errorModel = Resource.Error(response.code(), response.message()))
    } catch (e: Exception) {
        // Network and parsing exceptions become an error carrying the exception's message, with no
        // status code.
        Resource.error(e.message)
    }

    /**
     * If any level is missing or the body is not JSON, the result is null, so the caller falls
     * back to the HTTP status text.
     */
    private fun errorMessage(body: String?): String? =
        runCatching { gson.fromJson(body, JsonObject::class.java).getAsJsonObject("error").get("message").asString }.getOrNull()
}
