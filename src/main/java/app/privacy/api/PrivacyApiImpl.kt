/*
 * Reads and updates a member's photo and album privacy on the server through Retrofit. Each public
 * method builds one request with a token taken from AccessTokenSource at call time and hands it to
 * call. call turns the HTTP response into an ApiResult by reading the "data" member of the JSON
 * body into the asked type. A non-success status becomes ApiError, a thrown exception becomes
 * ErrorResult, and cancellation is rethrown.
 */
package app.privacy.api

import app.account.AccountSettings
import app.preference.api.PreferenceApi
import app.privacy.model.PrivacyUpdateResult
import auth.session.AccessTokenSource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel
import kotlin.coroutines.cancellation.CancellationException
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The privacy calls on the api server (api/privacy/{member}...), with the member's access token; answers in {"data": ...}. */
class PrivacyApiImpl(retrofit: Retrofit, private val accessToken: AccessTokenSource) : PreferenceApi, AccountSettings {

    /**
     * Every method returns the raw body as a JsonObject so that call can pick out its "data"
     * member.
     */
    private interface Service {
        @GET("api/privacy/{member}")
        suspend fun settings(@Path("member") member: String, @Header("X-Access-Token") token: String): Response<JsonObject>

        @POST("api/privacy/{member}")
        suspend fun update(@Path("member") member: String, @Header("X-Access-Token") token: String, @Body body: Map<String, String>): Response<JsonObject>

        /**
         * The callers below pass "photo" or "album" as kind, with a body of {"value": ...}.
         */
        @POST("api/privacy/{member}/{kind}")
        suspend fun updateOne(@Path("member") member: String, @Path("kind") kind: String, @Header("X-Access-Token") token: String, @Body body: Map<String, String>): Response<JsonObject>
    }

    private val service = retrofit.create(Service::class.java)
    private val gson = Gson()

    /**
     * The token is read inside the lambda, so each call sends the current token.
     */
    override suspend fun getPrivacySettings(memberId: String): ApiResult<AccountSettings.PrivacySettings> =
        call(AccountSettings.PrivacySettings::class.java) { service.settings(memberId, accessToken.getAccessToken()) }

    /**
     * Both values go in one body, keyed "photo" and "album".
     */
    override suspend fun updatePrivacy(memberId: String, photoPrivacy: String, albumPrivacy: String): ApiResult<PrivacyUpdateResult> =
        call(PrivacyUpdateResult::class.java) { service.update(memberId, accessToken.getAccessToken(), mapOf("photo" to photoPrivacy, "album" to albumPrivacy)) }

    override suspend fun updatePhotoPrivacy(memberId: String, value: String): ApiResult<UpdatePreferenceResponseModel> =
        call(UpdatePreferenceResponseModel::class.java) { service.updateOne(memberId, "photo", accessToken.getAccessToken(), mapOf("value" to value)) }

    override suspend fun updateAlbumPrivacy(memberId: String, value: String): ApiResult<UpdatePreferenceResponseModel> =
        call(UpdatePreferenceResponseModel::class.java) { service.updateOne(memberId, "album", accessToken.getAccessToken(), mapOf("value" to value)) }

    private suspend fun <T> call(type: Class<T>, request: suspend () -> Response<JsonObject>): ApiResult<T> = try {
        val response = request()
        // Gson returns null for a null JsonElement, so a missing body or missing "data" yields
        // Success with a null value.
        if (response.isSuccessful) Success(gson.fromJson(response.body()?.get("data"), type), response.code())
        else ApiError(null, response.code(), null, response.message())
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so without this rethrow the next catch would turn
        // coroutine cancellation into an ErrorResult.
        throw e
    } catch (e: Exception) {
        // The exception is kept and its message, possibly null, goes alongside.
        ErrorResult(null, e, e.message)
    }
}
