/*
 * Calls three meet endpoints through Retrofit. Each request uses the member id from preferences as
 * the path and takes a fresh header map from the provider. Calls run with blocking `execute`, so
 * callers must be off the main thread. Sign-up and saving a call go through `post`, which sends a
 * flat JSON object of strings and wraps the answer in a `Resource`. The calls list is parsed into
 * one `MeetsLog` per profile.
 */
package com.zalvara.android.feature.chat.meet

import app.tracking2.EventJourney
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet_tab.IMeets
import com.zalvara.android.feature.chat.meet_tab.MeetOnlineStatus
import com.zalvara.android.feature.chat.meet_tab.MeetsLog
import com.zalvara.android.feature.chat.meet_tab.VideoCallLog
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import javax.inject.Provider

/**
 * The member's calling account over the meet endpoints (api/meet/{memberlogin}): sign-up gives
 * the calling token, which is kept for this session and stored as the member's call password (read back in later
 * sessions); an ended call goes to the
 * meets history, which the meets tab reads.
 */
class ZalvaraMeetRepo(
    retrofit: Retrofit,
    private val preferenceHelper: IPreferenceHelper,
    private val headers: Provider<Map<String, String>>,
) : IZalvaraMeetRepo, IMeets.Repo {

    /**
     * Every endpoint returns a raw `ResponseBody`, and the repo parses the JSON itself with
     * kotlinx.serialization.
     */
    private interface Service {
        @POST("api/meet/{memberlogin}/signup")
        fun signUp(@Path("memberlogin") memberLogin: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ResponseBody>

        @GET("api/meet/{memberlogin}/calls")
        fun calls(@Path("memberlogin") memberLogin: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>

        @POST("api/meet/{memberlogin}/calls")
        fun saveCall(@Path("memberlogin") memberLogin: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ResponseBody>
    }

    private val service = retrofit.create(Service::class.java)

    @Volatile
    private var token: String? = null

    /**
     * A null referrer is sent as an empty string. `also` stores the token only when the "token"
     * key is present. Without it `read` returns null and the result is `Resource.error("no
     * answer")`.
     */
    override suspend fun signUpWithZalvaraCalling(referrer: String?): Resource<String> =
        post(service::signUp, mapOf("referrer" to referrer.orEmpty())) { body ->
            Json.parseToJsonElement(body).jsonObject["token"]?.jsonPrimitive?.content?.also { token = it; preferenceHelper.setZalvaraCallPassword(it) }
        }

    /**
     * A stored password that is empty counts as no token.
     */
    override fun isCometChatTokenAvailable(): Boolean = !getCometChatToken().isNullOrEmpty()

    /** This session's token, else the one an earlier sign-up stored as the member's call password. */
    override fun getCometChatToken(): String? = token ?: preferenceHelper.zalvaraCallPassword

    /**
     * Tracking params are added after the call fields, so if a key clashes the tracking value
     * wins. `read` here returns `Unit`, never null, so any successful response gives success.
     */
    override suspend fun saveCallDetails(callDetails: CallDetails, callDuration: String, eventJourney: EventJourney): Resource<Unit> =
        post(service::saveCall, mapOf("session_id" to callDetails.sessionId, "profile_id" to callDetails.oppositeMemberId,
            "call_type" to callDetails.callType.name, "incoming" to callDetails.isIncoming.toString(), "duration" to callDuration) + eventJourney.trackingParams) { }

    /**
     * Any exception, such as a network failure or malformed JSON, gives an empty list. So does a
     * response whose body is null, because it is parsed as "{}" and has no "calls".
     */
    override suspend fun getMeetsLog(): List<MeetsLog> = try {
        val response = service.calls(preferenceHelper.memberId.orEmpty(), headers.get()).execute()
        // An element of "calls" that isn't an object makes `jsonObject` throw, so one bad entry
        // empties the whole log.
        val calls = Json.parseToJsonElement(response.body()?.string() ?: "{}").jsonObject["calls"]?.jsonArray.orEmpty().map { it.jsonObject }
        // `groupBy` keeps the order in which profiles first appear. Calls A, B, A give two logs: A
        // with two entries and B with one. The first entry in each group supplies the name, photo,
        // status and type.
        calls.groupBy { it.text("profile_id") }.map { (profileId, ofProfile) ->
            val last = ofProfile.first()
            // An empty photo becomes null, and an unknown "contacts_status" becomes
            // `NOT_CONTACTED`. Any "call_type" other than "Voice" counts as Video. The online
            // status is always `OFFLINE`.
            MeetsLog(profileId, last.text("name"), last.text("photo").ifEmpty { null },
                RelationshipStatus.entries.firstOrNull { it.value == last.text("contacts_status") } ?: RelationshipStatus.NOT_CONTACTED,
                MeetOnlineStatus.OFFLINE, if (last.text("call_type") == CallType.Voice.name) CallType.Voice else CallType.Video, "",
                ofProfile.map { VideoCallLog(it.text("time").toLongOrNull(), it.text("meet_status"), it.text("duration")) })
        }
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * A missing key, or a value that is an object or array, reads as "". A JSON null is a
     * primitive whose content is the text "null".
     */
    private fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.content.orEmpty()

    /**
     * Wraps any string map as a JSON object. A non-2xx reply gives an error that carries the HTTP
     * code and message. A 2xx reply gives what `read` makes of the body, or "no answer" if that is
     * null. Any thrown exception becomes an error with its message.
     */
    private fun <T> post(call: (String, Map<String, String>, RequestBody) -> Call<ResponseBody>, body: Map<String, String>, read: (String) -> T?): Resource<T> = try {
        val request = JsonObject(body.mapValues { JsonPrimitive(it.value) }).toString().toRequestBody("application/json".toMediaType())
        val response = call(preferenceHelper.memberId.orEmpty(), headers.get(), request).execute()
        // The body is read before success is checked. For an error response `body()` is null, so
        // `answer` is "".
        val answer = response.body()?.string().orEmpty()
        if (!response.isSuccessful) Resource.error(response.message(), errorModel = Resource.Error(response.code(), response.message()))
        else read(answer)?.let { Resource.success(it) } ?: Resource.error("no answer")
    } catch (e: Exception) {
        Resource.error(e.message)
    }
}
