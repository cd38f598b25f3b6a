/*
 * Posts request actions to the member's requests endpoint with OkHttp and reports the outcome to
 * the listener. Both public methods go through post, which builds the URL from the stored member
 * login with the options as query parameters, adds the stored access token as a header and sends
 * the body as Gson JSON. The call is asynchronous; the listener gets the parsed model on a 2xx
 * answer, an Error with the HTTP code and any parsed message otherwise, or the IOException of a
 * failed call.
 */
package com.zalvara.android.data.network

import appsupport.DefaultApiDomains
import com.google.gson.Gson
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel
import com.zalvara.android.data.preference.PreferenceUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends the member's requests to other members and answers to theirs, and tells [listener] how the
 * server took it: the parsed answer, the server's refusal, or a failed call.
 */
class ZalvaraNetworkManager(
    private val preferenceUtil: PreferenceUtil,
    private val listener: RetrofitResponseListener,
) {

    /**
     * Called on OkHttp's callback thread, not the main thread.
     */
    interface RetrofitResponseListener {
        fun onSuccessResponse(successResponse: Any?)

        fun onFailureResponse(error: SOARecommendationModel.Error?)

        fun onApiFailed(error: Throwable)
    }

    /** Answers a request: [options] name its type and the two members, [body] the action. */
    fun updateRequest(options: Map<String, String>, body: UpdateRequestRawReqestModel) = post(options, body)

    /** Sends a new request (for a photo, say) to the member the body names. */
    fun saveRequest(body: SaveRequestRawReqestModel) =
        post(mapOf("type" to body.data?.type.orEmpty(), "to" to body.data?.to.orEmpty(), "from" to body.data?.from.orEmpty()), body)

    private fun post(options: Map<String, String>, body: Any) {
        // An unset login leaves the path ending at requests/.
        val memberLogin = preferenceUtil.getPreference("logger_memberlogin").orEmpty()
        val url = (DefaultApiDomains.apiUrl() + "api/requests/$memberLogin").toHttpUrl().newBuilder().apply {
            // addQueryParameter encodes each key and value.
            options.forEach { (key, value) -> addQueryParameter(key, value) }
        }.build()
        val request = Request.Builder()
            .url(url)
            .header("X-Access-Token", preferenceUtil.getPreference("abc").orEmpty())
            .post(GSON.toJson(body).toRequestBody(JSON))
            .build()
        CLIENT.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = listener.onApiFailed(e)

            override fun onResponse(call: Call, response: Response) {
                // The body is read once here for both branches; a missing body counts as empty
                // text.
                val text = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    // Gson parses empty text to null, so the listener may get null here.
                    listener.onSuccessResponse(GSON.fromJson(text, SOARecommendationModel::class.java))
                } else {
                    listener.onFailureResponse(
                        SOARecommendationModel.Error(status = response.code.toString(), message = errorMessage(text))
                    )
                }
            }
        })
    }

    /**
     * An error body that isn't valid JSON gives a null message instead of throwing; the status
     * code still reaches the listener.
     */
    private fun errorMessage(text: String): String? = runCatching {
        GSON.fromJson(text, SOARecommendationModel::class.java)?.message
    }.getOrNull()

    /**
     * One Gson, media type and client serve all instances, so calls share OkHttp's connection
     * pool.
     */
    private companion object {
        val GSON = Gson()
        val JSON = "application/json".toMediaType()
        val CLIENT = OkHttpClient()
    }
}
