/*
 * Wraps a Retrofit service that fetches one chat's messages and posts a new one. Both calls run
 * the blocking execute() on Dispatchers.IO, read the raw body as a string and unwrap its data
 * member with Gson. A non-success response or a missing body becomes an ApiError carrying the HTTP
 * code. Any thrown exception becomes an ErrorResult. Otherwise a Success carries the parsed data
 * and the code. The header map is taken from the provider on each call, so a changed session
 * applies to the next request.
 */
package api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvara.android.data.preference.IPreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.annotations.SerializedName
import model.ChatMessage
import model.ChatMessagesResponse
import okhttp3.ResponseBody
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import javax.inject.Provider

/**
 * A chat's messages from the chat service (api/chats/{memberlogin}/{profileid}/messages), those
 * after the cut-off when one is given; the headers are the session map.
 */
class ChatMessageApi(
    retrofit: Retrofit,
    private val headers: Provider<Map<String, String>>,
) {

    /**
     * Returns a raw ResponseBody so the data envelope can be unwrapped by hand with Gson.
     */
    private interface Service {
        /**
         * When cutOff is null, Retrofit leaves the cut_off query parameter out, and all messages
         * are fetched.
         */
        @GET("api/chats/{memberlogin}/{profileid}/messages")
        fun messages(
            @Path("memberlogin") memberLogin: String,
            @Path("profileid") profileId: String,
            @Query("cut_off") cutOff: Long?,
            @HeaderMap headers: Map<String, String>,
        ): Call<ResponseBody>

        /**
         * Same path as the read, with the message posted as a JSON body.
         */
        @POST("api/chats/{memberlogin}/{profileid}/messages")
        fun send(
            @Path("memberlogin") memberLogin: String,
            @Path("profileid") profileId: String,
            @Body message: JsonObject,
            @HeaderMap headers: Map<String, String>,
        ): Call<ResponseBody>
    }

    /** The chat service's answer to a sent message: the time it took it, and whether it refused its image. */
    data class SentMessage(@SerializedName("sent_time") val sentTime: Long, val nsfw: Boolean = false)

    /**
     * Retrofit creates the service proxy once for each ChatMessageApi.
     */
    private val service = retrofit.create(Service::class.java)
    private val gson = Gson()

    suspend fun fetchChatMessages(memberlogin: String, profileId: String, cutOff: Long?): ApiResult<ChatMessagesResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = service.messages(memberlogin, profileId, cutOff, headers.get()).execute()
                // string() consumes the body, so it is read once and kept in this value.
                val body = response.body()?.string()
                if (!response.isSuccessful || body == null) ApiError(null, response.code(), null, response.message())
                else Success(gson.fromJson(gson.fromJson(body, JsonObject::class.java).get("data"), ChatMessagesResponse::class.java), response.code())
            } catch (e: Exception) {
                // Network failures and malformed JSON both end up here as an ErrorResult.
                ErrorResult(null, e, e.message)
            }
        }

    /** Sends one of the member's messages (its id, text and chat code) to its receiver's chat. */
    suspend fun sendMessage(memberlogin: String, message: ChatMessage): ApiResult<SentMessage> =
        withContext(Dispatchers.IO) {
            try {
                // Only the id, the text and the code go in the body. The receiver travels in the
                // path.
                val body = JsonObject().apply {
                    addProperty("message_id", message.messageId)
                    addProperty("message_text", message.messageText)
                    addProperty("code", message.code)
                }
                // receiverId fills the profileid path segment, so the message lands in the
                // receiver's chat.
                val response = service.send(memberlogin, message.receiverId, body, headers.get()).execute()
                val text = response.body()?.string()
                if (!response.isSuccessful || text == null) ApiError(null, response.code(), null, response.message())
                else Success(gson.fromJson(gson.fromJson(text, JsonObject::class.java).get("data"), SentMessage::class.java), response.code())
            } catch (e: Exception) {
                ErrorResult(null, e, e.message)
            }
        }
}
