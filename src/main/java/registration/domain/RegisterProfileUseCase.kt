/*
 * Wraps four registration endpoints in suspend functions that run the blocking Retrofit calls on
 * the IO dispatcher and return errors as values instead of throwing them. invoke posts the input's
 * non-null fields and reads either the data or the error object; options, updateProfile and
 * checkEmail each read one part of a JSON body. Headers are taken from the provider on every call.
 */
package registration.domain

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.model.RegMetaData
import fields.FieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Path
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
    /**
     * Every call returns the raw body, so each function below parses the JSON itself with
     * org.json.
     */
    private interface Service {
        @FormUrlEncoded
        @POST("api/registration")
        fun register(@HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String>): Call<ResponseBody>

        @GET("api/registration/email")
        fun checkEmail(@HeaderMap headers: Map<String, String>, @Query("email") email: String): Call<ResponseBody>

        @GET("api/registration/options")
        fun options(@HeaderMap headers: Map<String, String>): Call<ResponseBody>

        @FormUrlEncoded
        @POST("api/registration/{memberlogin}/profile")
        fun updateProfile(@HeaderMap headers: Map<String, String>, @Path("memberlogin") memberLogin: String,
            @Header("X-Access-Token") accessToken: String, @FieldMap fields: Map<String, String>): Call<ResponseBody>
    }

    data class Request(val regInputData: RegInputData, val metaData: RegMetaData?, val campaignId: String?)

    /**
     * For Success, the data object must contain route, access_token and memberlogin; profileImage
     * is null when the key holds JSON null or an empty string.
     */
    sealed class Result
    data class Success(val route: String, val accessToken: String, val memberId: String, val profileImage: String?) : Result()
    data class Failure(val message: String) : Result()

    private val service = retrofit.create(Service::class.java)

    suspend operator fun invoke(request: Request): Result = withContext(Dispatchers.IO) {
        val input = request.regInputData
        /**
         * Pairs whose value is null are dropped, so the form only carries known fields. The signup
         * type is sent as the enum's name in lower case.
         */
        val fields = listOf(
            "email" to input.emailId, "mobile_country_code" to input.mobileCountryCode, "country_name" to input.countryName,
            "mobile" to input.mobileNumber, "signup_type" to request.metaData?.signupType?.name?.lowercase(),
            "captcha_token" to request.metaData?.userCaptchaToken, "campaign_id" to request.campaignId
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        runCatching {
            // The provider's parameters come first; on a shared key the input's value wins,
            // because map + keeps the right-hand entry.
            val response = service.register(headersProvider.get(), paramsProvider.get() + fields).execute()
            // On a non-2xx response the error body is read, so the server's message can be shown;
            // a missing body is read as {}.
            val body = JSONObject((if (response.isSuccessful) response.body() else response.errorBody())?.string() ?: "{}")
            val data = body.optJSONObject("data")
            // A 2xx answer with no data object also counts as a failure; with no error object, the
            // message carries the code, e.g. Registration failed (200).
            if (!response.isSuccessful || data == null) {
                Failure(body.optJSONObject("error")?.optString("message") ?: "Registration failed (${response.code()})")
            } else {
                // getString throws when a key is missing, and runCatching turns that into a
                // Failure carrying the exception's message.
                Success(data.getString("route"), data.getString("access_token"), data.getString("memberlogin"),
                    if (data.isNull("profile_image")) null else data.optString("profile_image").ifEmpty { null })
            }
        }.getOrElse { Failure(it.message ?: "Registration failed") }
    }

    /** The later pages' choices by field (label and value sent), e.g. "qualification"; none when the server can't be asked. */
    suspend fun options(): Map<String, List<FieldValue>> = withContext(Dispatchers.IO) {
        runCatching {
            // A missing body or data object, or an entry without a label or value, throws; the
            // result is then an empty map for every field.
            val data = JSONObject(service.options(headersProvider.get()).execute().body()?.string() ?: "{}").getJSONObject("data")
            data.keys().asSequence().associateWith { key ->
                val items = data.getJSONArray(key)
                (0 until items.length()).map { items.getJSONObject(it) }.map { FieldValue(it.getString("label"), it.getString("value")) }
            }
        }.getOrElse { emptyMap() }
    }

    /** Sends a later page's fields to the new member's profile; null once the server took them, else its message. */
    suspend fun updateProfile(memberLogin: String, accessToken: String, fields: Map<String, String>): String? = withContext(Dispatchers.IO) {
        // A thrown error returns its message, so null only means the server answered with success.
        runCatching {
            val response = service.updateProfile(headersProvider.get(), memberLogin, accessToken, fields).execute()
            if (response.isSuccessful) null
            else JSONObject(response.errorBody()?.string() ?: "{}").optJSONObject("error")?.optString("message") ?: "Could not save (${response.code()})"
        }.getOrElse { it.message ?: "Could not save" }
    }

    /** The server's word on the address ("email_address_already_registered" when taken), or null when it can't be asked. */
    suspend fun checkEmail(email: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            // On a non-2xx response body() is null, so the status comes out null, the same as for
            // a thrown error.
            val response = service.checkEmail(headersProvider.get(), email).execute()
            JSONObject(response.body()?.string() ?: "{}").optJSONObject("data")?.optString("status")
        }.getOrNull()
    }
}
