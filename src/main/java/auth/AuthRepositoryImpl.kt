package auth

import app.experiments.sync.ExperimentSyncer
import com.google.gson.JsonObject
import com.zalvara.android.data.network.models.dashboard.model.BatchRequestModel
import com.zalvara.android.data.network.models.dashboard.model.RequestGenerator
import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.batch.BatchDataDump
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import javax.inject.Provider

/**
 * The session through the auth endpoints (api/auth/{memberlogin}, the batch call); the member
 * login is the stored member id, the headers the session map.
 */
class AuthRepositoryImpl(
    retrofit: Retrofit,
    private val preferenceHelper: IPreferenceHelper,
    private val headers: Provider<Map<String, String>>,
    private val experimentSyncer: ExperimentSyncer,
) : AuthRepository {

    private interface Service {
        @GET("api/auth/{memberlogin}")
        fun authenticate(@Path("memberlogin") memberLogin: String, @HeaderMap headers: Map<String, String>): Call<JsonObject>

        @POST("api/batch/{memberlogin}")
        fun batch(@Path("memberlogin") memberLogin: String, @HeaderMap headers: Map<String, String>, @Body parts: Map<String, BatchRequestModel.Part>): Call<JsonObject>

        @POST("api/profiles/{profileid}/verification-request")
        fun requestVerification(@Path("profileid") profileId: String, @HeaderMap headers: Map<String, String>): Call<JsonObject>
    }

    private val service = retrofit.create(Service::class.java)

    override fun authenticate(forceRefresh: Boolean): Resource<Unit> {
        val memberLogin = preferenceHelper.memberId
        if (memberLogin.isNullOrEmpty()) return Resource.error("Not signed in", errorModel = Resource.Error(401, "Not signed in"))
        return call { service.authenticate(memberLogin, headers.get()) }.let { answer ->
            val session = answer.data?.getAsJsonObject("data") ?: return answer.withoutData()
            session.string("abc_token")?.let { preferenceHelper.setAbcToken(it) }
            session.string("enc")?.let { preferenceHelper.setEnc(it) }
            session.string("chat_session_id")?.let { preferenceHelper.setSessionId(it) }
            val request = RequestGenerator.generateDorvaNiaRequestWithoutCount(memberLogin)
            val dashboard = call { service.batch(memberLogin, headers.get(), request.parts) }
            dashboard.data?.let { BatchDataDump.response = DorvaNiaResponse(it) }
            Resource.success(Unit)
        }
    }

    override fun syncAfterAuth() = runBlocking { experimentSyncer.syncDualExperiments() }

    override suspend fun requestVerification(profileId: String): Resource<Unit> = withContext(Dispatchers.IO) {
        call { service.requestVerification(profileId, headers.get()) }.withoutData()
    }

    private fun call(request: () -> Call<JsonObject>): Resource<JsonObject> = try {
        val response: Response<JsonObject> = request().execute()
        if (response.isSuccessful) Resource.success(response.body())
        else Resource.error(response.message(), errorModel = Resource.Error(response.code(), response.message()))
    } catch (e: Exception) {
        Resource.error(e.message)
    }

    private fun Resource<JsonObject>.withoutData(): Resource<Unit> = Resource(status, null, message, errorModel)

    private fun JsonObject.string(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
}
