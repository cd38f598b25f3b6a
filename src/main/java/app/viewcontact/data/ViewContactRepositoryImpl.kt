/*
 * Fetches a profile's contact details and sends contact requests and messages, through a private
 * Retrofit service. observeViewContact runs the GET on the IO dispatcher and emits loading, then
 * the result. fetch decodes the body and, when the status carries a message short code, stores its
 * header and message in an in-memory map. getErrorLabelMapping later reads that map, so a label is
 * found only after this instance has received a view-contact answer with that code.
 */
package app.viewcontact.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.tracking2.EventJourney
import app.viewcontact.ViewContactRepository
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.models.ViewContactSOA
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import javax.inject.Inject
import javax.inject.Provider

/**
 * View contact over the contacts endpoints (api/contacts/{memberlogin}/{profileid}); the member
 * login is the stored member id, the headers the session map. A refusal's label is the header and
 * message the server sent with its short codes.
 */
class ViewContactRepositoryImpl @Inject constructor(
    retrofit: Retrofit,
    private val preferenceHelper: IPreferenceHelper,
    private val headers: Provider<Map<String, String>>,
) : ViewContactRepository, com.zalvara.android.repo.ErrorLabelRepo {

    /**
     * Both calls return the raw body: fetch decodes it itself, and send ignores it.
     */
    private interface Service {
        @GET("api/contacts/{memberlogin}/{profileid}")
        fun viewContact(
            @Path("memberlogin") memberLogin: String,
            @Path("profileid") profileId: String,
            @QueryMap journey: Map<String, String>,
            @HeaderMap headers: Map<String, String>,
        ): Call<ResponseBody>

        @POST("api/contacts/{memberlogin}/{profileid}/messages")
        fun send(
            @Path("memberlogin") memberLogin: String,
            @Path("profileid") profileId: String,
            @HeaderMap headers: Map<String, String>,
            @Body body: RequestBody,
        ): Call<ResponseBody>
    }

    private val service = retrofit.create(Service::class.java)
    /**
     * ignoreUnknownKeys lets decoding succeed when the answer has fields ViewContactSOA lacks.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Maps a short code to its label; a later answer with the same code replaces the earlier
     * label.
     */
    private val labels = mutableMapOf<Status.MessageShortCodes, ErrorLabelMapping>()

    override fun observeViewContact(profileId: String, eventJourney: EventJourney): LiveData<Resource<ViewContactResponseData>> =
        liveData(Dispatchers.IO) {
            // Loading goes out first, so observers see it before the blocking call.
            emit(Resource.loading(null))
            // fetch calls execute(), which blocks this IO coroutine until the answer arrives.
            emit(fetch(profileId, eventJourney))
        }

    private fun fetch(profileId: String, eventJourney: EventJourney): Resource<ViewContactResponseData> = try {
        // The journey's trackingParams become the query string, so evt_ref and evt_loc are always
        // sent. Headers are read from the provider on each call.
        val response = service.viewContact(preferenceHelper.memberId.orEmpty(), profileId, eventJourney.trackingParams, headers.get()).execute()
        val body = response.body()
        // A non-2xx code or a missing body becomes an error carrying the HTTP code and message,
        // e.g. 404 with its reason phrase.
        if (!response.isSuccessful || body == null) {
            Resource.error(response.message(), errorModel = Resource.Error(response.code(), response.message()))
        } else {
            // A malformed body throws here and ends in the catch below.
            val answer = json.decodeFromString(ViewContactSOA.serializer(), body.string())
            // Only a status with a short code is remembered, keyed by that code.
            answer.data?.status?.messageShortCodes?.let { labels[it] = ErrorLabelMapping(answer.data.status.header, answer.data.status.message) }
            // When data is null, the success carries null.
            Resource.success(answer.data)
        }
    } catch (e: Exception) {
        // Network and parse failures alike become an error with the exception's message and no
        // error model.
        Resource.error(e.message)
    }

    /**
     * Answers from the map alone. For a code not yet seen, the label has a null header and a null
     * message.
     */
    override fun getErrorLabelMapping(
        shortcode: Status.MessageShortCodes,
        displayName: String,
        gender: GenderEnum,
        membershipsTag: String
    ): LiveData<ErrorLabelMapping> = MutableLiveData(labels[shortcode] ?: ErrorLabelMapping(null, null))

    /**
     * Posted as type contact_request, with the journey's tracking params added to the same JSON
     * body.
     */
    override fun sendContactRequest(profileId: String, se: String, message: String, metaKey: MetaKey) {
        send(profileId, mapOf("type" to "contact_request", "se" to se, "message" to message) + metaKey.eventJourney.trackingParams)
    }

    /**
     * Uses the same endpoint as contact requests, told apart by type message and carrying no se.
     */
    override fun sendMessage(profileId: String, message: String, metaKey: MetaKey) {
        send(profileId, mapOf("type" to "message", "message" to message) + metaKey.eventJourney.trackingParams)
    }

    /** "premium_plus" reads as "Premium Plus". */
    override fun formatMembershipsTag(membershipsTag: String): String =
        membershipsTag.split('_').filter { it.isNotEmpty() }.joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

    /** Sent in the background; the sheet doesn't wait for the answer. */
    private fun send(profileId: String, body: Map<String, String>) {
        // Each value becomes a JSON string, e.g. {"type":"message","message":"Hi","evt_ref":"…"}.
        val request = JsonObject(body.mapValues { JsonPrimitive(it.value) }).toString().toRequestBody("application/json".toMediaType())
        // enqueue returns at once and runs the call off the caller's thread.
        service.send(preferenceHelper.memberId.orEmpty(), profileId, headers.get(), request).enqueue(object : Callback<ResponseBody> {
            // Neither the answer nor a failure reaches the caller.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) = Unit
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = Unit
        })
    }
}
