/*
 * Sends one count batch call over Retrofit and turns the reply into an ApiResult of CountSummary.
 * The caller fills the parts with BatchCountRequestBuilder. Each call reads the member login and a
 * fresh header map, posts the parts as the JSON body, and parses the raw body itself with Gson.
 * Every outcome comes back as a value rather than a thrown exception.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network

import com.google.gson.Gson
import com.zalvara.android.data.network.models.dashboard.model.BatchRequestModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.CountResponseModelV2
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.BatchCountRequestBuilder
import count2.toCountSummary
import countmodel.CountSummary
import okhttp3.ResponseBody
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import javax.inject.Provider

/** The count batch over the batch endpoint (api/batch/{memberlogin}), with the session headers. */
class NetworkCountSource(
    private val preferenceHelper: IPreferenceHelper,
    retrofit: Retrofit,
    private val headers: Provider<Map<String, String>>,
) : BatchApi {

    /**
     * Private, so this source is the only caller of the endpoint; it returns the raw ResponseBody
     * so that the parsing below picks the model.
     */
    private interface Service {
        @POST("api/batch/{memberlogin}")
        fun batch(@Path("memberlogin") memberLogin: String, @HeaderMap headers: Map<String, String>, @Body parts: Map<String, BatchRequestModel.Part>): Call<ResponseBody>
    }

    /**
     * Created once per source instance, from the Retrofit passed to the constructor.
     */
    private val service = retrofit.create(Service::class.java)

    override suspend fun fetchBatchCounts(request: BatchCountRequestBuilder): ApiResult<CountSummary> = try {
        // execute() runs the call on the calling thread and waits for the reply. The login and the
        // headers are read again on each call, so a change between calls is picked up.
        val response = service.batch(preferenceHelper.memberLogin, headers.get(), request.parts).execute()
        val body = response.body()
        // Both checks are needed: a 2xx reply with a null body becomes an ApiError instead of
        // being parsed.
        if (response.isSuccessful && body != null) {
            // body.string() reads the whole reply once. Malformed JSON, or an exception from the
            // mapping, ends in the catch below.
            Success(Gson().fromJson(body.string(), CountResponseModelV2::class.java).toCountSummary(), response.code())
        } else {
            // Carries the HTTP status and message of a failed or empty reply, for example 401 with
            // its status text.
            ApiError(code = response.code(), message = response.message())
        }
    } catch (e: Exception) {
        // Any Exception from the network, the parse or the mapping becomes an ErrorResult that
        // holds the throwable and its message.
        ErrorResult(throwable = e, message = e.message)
    }
}
