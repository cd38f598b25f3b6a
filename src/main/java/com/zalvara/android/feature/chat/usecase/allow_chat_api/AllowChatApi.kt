/*
 * Asks the chat service whether the member may chat with a profile. It sends a blocking POST with
 * the member login from preferences, the requested profile id and the session headers. The raw
 * body is parsed by hand, and only its data object becomes the response. Every outcome is wrapped
 * in a Resource, so exceptions from the call or the parsing do not leave allowChat.
 */
package com.zalvara.android.feature.chat.usecase.allow_chat_api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import javax.inject.Provider

/**
 * The chat service's check whether the member may chat with a profile
 * (api/chats/{memberlogin}/{profileid}/allow): the answer's code and allowed flag. Blocking; the
 * headers are the session map.
 */
class AllowChatApi(
    retrofit: Retrofit,
    private val headers: Provider<Map<String, String>>,
    private val preferenceHelper: IPreferenceHelper,
) {
    data class AllowChatApiResponse(val code: String, @SerializedName("allowed") val allowed: Boolean)

    private interface Service {
        @POST("api/chats/{memberlogin}/{profileid}/allow")
        fun allow(
            @Path("memberlogin") memberLogin: String,
            @Path("profileid") profileId: String,
            @HeaderMap headers: Map<String, String>,
        ): Call<ResponseBody>
    }

    private val service = retrofit.create(Service::class.java)
    private val gson = Gson()

    /**
     * execute blocks the calling thread, so this must not run on the main thread. A non-2xx status
     * or a missing body gives an error carrying the HTTP message. Malformed JSON throws inside the
     * try and becomes an error with the exception's message.
     */
    fun allowChat(request: AllowChatApiRequest): Resource<AllowChatApiResponse> = try {
        val response = service.allow(preferenceHelper.getMemberLogin(), request.profileId, headers.get()).execute()
        // string() reads the whole body and closes it, so the body can be read only once.
        val body = response.body()?.string()
        if (!response.isSuccessful || body == null) Resource.error(response.message(), null)
        else Resource.success(gson.fromJson(gson.fromJson(body, JsonObject::class.java).get("data"), AllowChatApiResponse::class.java))
    } catch (e: Exception) {
        Resource.error(e.message, null)
    }
}
