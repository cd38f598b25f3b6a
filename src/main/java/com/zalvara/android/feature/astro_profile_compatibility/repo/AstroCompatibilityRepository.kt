/*
 * Each route is a blocking Retrofit call with the session headers and the member id from
 * preferences. Every answer goes through data(), which yields the JSON "data" object or null, and
 * is then mapped to the astro models.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo

import com.zalvara.android.data.preference.IPreferenceHelper
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import java.io.IOException
import javax.inject.Provider

/** The astro service over Retrofit (api/astro/{memberlogin}/compatibility/{profileid} and .../birth), with the session headers. */
class AstroCompatibilityRepository(
    retrofit: Retrofit,
    private val headersProvider: Provider<Map<String, String>>,
    private val prefs: IPreferenceHelper,
) : AstroCompatibilityDataSource {

    private interface Service {
        @GET("api/astro/{memberlogin}/compatibility/{profileid}")
        fun compatibility(@HeaderMap headers: Map<String, String>, @Path("memberlogin") memberLogin: String,
            @Path("profileid") profileId: String): Call<ResponseBody>

        @GET("api/astro/{memberlogin}/birth")
        fun birthDetails(@HeaderMap headers: Map<String, String>, @Path("memberlogin") memberLogin: String): Call<ResponseBody>

        @FormUrlEncoded
        @POST("api/astro/{memberlogin}/birth")
        fun saveBirthDetails(@HeaderMap headers: Map<String, String>, @Path("memberlogin") memberLogin: String,
            @FieldMap fields: Map<String, String>): Call<ResponseBody>
    }

    /**
     * Created once, when the repository is constructed.
     */
    private val service = retrofit.create(Service::class.java)

    /**
     * Null when data() is null. Missing items give an empty list, missing score and max give 0,
     * and missing flags give false. An item without name, points or max throws JSONException out
     * of this method.
     */
    override fun fetchCompatibility(profileId: String): AstroCompatibility? =
        data(service.compatibility(headersProvider.get(), prefs.memberId.orEmpty(), profileId))?.let { data ->
            val items = data.optJSONArray("items")
            AstroCompatibility(
                details(data.optJSONObject("member")), details(data.optJSONObject("profile")),
                (0 until (items?.length() ?: 0)).map { items!!.getJSONObject(it) }
                    .map { AstroMatchItem(it.getString("name"), it.getInt("points"), it.getInt("max")) },
                data.optInt("score"), data.optInt("max"), data.optBoolean("missing"), data.optBoolean("profile_missing"))
        }

    override fun fetchBirthDetails(): AstroBirthDetails? =
        data(service.birthDetails(headersProvider.get(), prefs.memberId.orEmpty()))?.let(::details)

    override fun saveBirthDetails(details: AstroBirthDetails): AstroBirthDetails? {
        // Null fields are left out of the form; with only rashi set, a single rashi field is sent.
        val fields = listOf("rashi" to details.rashi, "nakshatra" to details.nakshatra, "manglik" to details.manglik,
            "place_of_birth" to details.placeOfBirth, "time_of_birth" to details.timeOfBirth)
            .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        // Returns the details the server sends back. Null here is what the interactor reports as a
        // failed save.
        return data(service.saveBirthDetails(headersProvider.get(), prefs.memberId.orEmpty(), fields))?.let(::details)
    }

    /**
     * Null on a failed status, an empty body, no "data" object, or an IOException. Other
     * exceptions, such as a JSONException from a body that isn't JSON, leave this method.
     */
    private fun data(call: Call<ResponseBody>): JSONObject? = try {
        val response = call.execute()
        response.body()?.takeIf { response.isSuccessful }?.string()?.let { JSONObject(it).optJSONObject("data") }
    } catch (e: IOException) {
        null
    }

    /**
     * optString gives an empty string for a missing key, and ifEmpty turns that into null, so
     * missing and empty fields both become null. A null json gives details with every field null.
     */
    private fun details(json: JSONObject?) = AstroBirthDetails(
        json?.optString("rashi")?.ifEmpty { null }, json?.optString("nakshatra")?.ifEmpty { null },
        json?.optString("manglik")?.ifEmpty { null }, json?.optString("place_of_birth")?.ifEmpty { null },
        json?.optString("time_of_birth")?.ifEmpty { null })
}
