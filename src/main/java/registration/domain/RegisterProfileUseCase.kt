package registration.domain

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.model.RegMetaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import javax.inject.Provider

/**
 * Creates the new member's account from the registration input (the server's registration route),
 * and asks whether an e-mail address is already registered.
 */
class RegisterProfileUseCase(
    retrofit: Retrofit,
    private val headersProvider: Provider<Map<String, String>>,
    private val paramsProvider: Provider<Map<String, String>>
) {
    private interface Service {
        @FormUrlEncoded
        @POST("api/registration")
        fun register(@HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String>): Call<ResponseBody>

        @GET("api/registration/email")
        fun checkEmail(@HeaderMap headers: Map<String, String>, @Query("email") email: String): Call<ResponseBody>
    }

    data class Request(val regInputData: RegInputData, val metaData: RegMetaData?, val campaignId: String?)

    sealed class Result
    data class Success(val route: String, val accessToken: String, val memberId: String, val profileImage: String?) : Result()
    data class Failure(val message: String) : Result()

    private val service = retrofit.create(Service::class.java)

    suspend operator fun invoke(request: Request): Result = withContext(Dispatchers.IO) {
        val input = request.regInputData
        val fields = listOf(
            "email" to input.emailId, "mobile_country_code" to input.mobileCountryCode, "country_name" to input.countryName,
            "mobile" to input.mobileNumber, "signup_type" to request.metaData?.signupType?.name?.lowercase(),
            "captcha_token" to request.metaData?.userCaptchaToken, "campaign_id" to request.campaignId
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        runCatching {
            val response = service.register(headersProvider.get(), paramsProvider.get() + fields).execute()
            val body = JSONObject((if (response.isSuccessful) response.body() else response.errorBody())?.string() ?: "{}")
            val data = body.optJSONObject("data")
            if (!response.isSuccessful || data == null) {
                Failure(body.optJSONObject("error")?.optString("message") ?: "Registration failed (${response.code()})")
            } else {
                Success(data.getString("route"), data.getString("access_token"), data.getString("memberlogin"),
                    data.optString("profile_image").ifEmpty { null })
            }
        }.getOrElse { Failure(it.message ?: "Registration failed") }
    }

    /** The server's word on the address ("email_address_already_registered" when taken), or null when it can't be asked. */
    suspend fun checkEmail(email: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            val response = service.checkEmail(headersProvider.get(), email).execute()
            JSONObject(response.body()?.string() ?: "{}").optJSONObject("data")?.optString("status")
        }.getOrNull()
    }
}
