package di.factory

import org.json.JSONException
import org.json.JSONObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import java.io.IOException
import javax.inject.Provider

/**
 * Sign-in with login (member login or e-mail) and password. The headers and the common form
 * parameters are read on each call; an answer is {"data": session} or {"error": {"message"}}.
 */
class LoginApi(
    retrofit: Retrofit,
    private val headersProvider: Provider<Map<String, String>>,
    private val paramsProvider: Provider<Map<String, String>>
) {
    private interface Service {
        @FormUrlEncoded
        @POST("api/auth/login")
        fun login(@HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String>): Call<ResponseBody>
    }

    private val service = retrofit.create(Service::class.java)

    /** Blocking: call it off the main thread. Throws IOException with the server's message on refusal. */
    fun login(login: String, password: String): Session {
        val response = service.login(headersProvider.get(), paramsProvider.get() + mapOf("login" to login, "password" to password)).execute()
        val body = try {
            JSONObject((if (response.isSuccessful) response.body() else response.errorBody())?.string() ?: "{}")
        } catch (e: JSONException) {
            if (response.isSuccessful) throw e else JSONObject()
        }
        if (!response.isSuccessful) {
            throw IOException(body.optJSONObject("error")?.optString("message") ?: "Login failed (${response.code()})")
        }
        val data = body.getJSONObject("data")
        return Session(
            memberLogin = data.getString("memberlogin"),
            memberId = data.optString("member_id"),
            accessToken = data.optString("access_token"),
            abcToken = data.optString("abc_token"),
            enc = data.optString("enc"),
            chatSessionId = data.optString("chat_session_id"),
        )
    }

    data class Session(
        val memberLogin: String,
        val memberId: String,
        val accessToken: String,
        val abcToken: String,
        val enc: String,
        val chatSessionId: String,
    )
}
