/*
 * Loads and saves the signed-in member's family details through a Retrofit service whose path and
 * header come from the stored member id and access token. load reads the reply's "data" object and
 * turns each of the four fields into a string or null. save posts the details as the JSON body and
 * does nothing with the reply.
 */
package app.familydetails

import com.google.gson.JsonObject
import com.zalvara.android.data.preference.IPreferenceHelper
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The signed-in member's family details on the profile server: father's and mother's details, brothers and sisters. */
class FamilyDetailsRepository(retrofit: Retrofit, private val preferenceHelper: IPreferenceHelper) {

    data class FamilyDetails(val father: String?, val mother: String?, val brothers: String?, val sisters: String?)

    private interface Api {
        @GET("api/family/{memberlogin}")
        suspend fun load(@Path("memberlogin") memberLogin: String, @Header("X-Access-Token") accessToken: String): JsonObject

        @POST("api/family/{memberlogin}")
        suspend fun save(@Path("memberlogin") memberLogin: String, @Header("X-Access-Token") accessToken: String, @Body details: FamilyDetails): JsonObject
    }

    private val api = retrofit.create(Api::class.java)

    suspend fun load(): FamilyDetails {
        val data = api.load(preferenceHelper.memberId.orEmpty(), preferenceHelper.abcToken.orEmpty()).getAsJsonObject("data")
        // A field that is missing or JSON null reads as null; any other element is read with
        // asString, so a number such as 2 comes back as "2".
        fun field(name: String) = data.get(name)?.takeIf { !it.isJsonNull }?.asString
        return FamilyDetails(field("father"), field("mother"), field("brothers"), field("sisters"))
    }

    suspend fun save(details: FamilyDetails) {
        api.save(preferenceHelper.memberId.orEmpty(), preferenceHelper.abcToken.orEmpty(), details)
    }
}
