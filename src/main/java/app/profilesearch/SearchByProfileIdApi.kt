package app.profilesearch

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The search service's search by profile id: {"code", "profile_hidden", "status", "reason"}, where code is 200
 * for a profile found, and reason (with status) tells why none is shown.
 */
interface SearchByProfileIdApi {
    @GET("api/search/{memberlogin}/profile-id")
    fun search(
        @Path("memberlogin") memberLogin: String,
        @Query("profile_id") profileId: String,
        @HeaderMap headers: Map<String, String>,
    ): Call<ResponseBody>
}

/** The search's answer as SearchByProfileIdPresenter.handleResponse takes it. */
data class SearchByProfileIdAnswer(val code: String?, val profileHidden: String?, val status: String?, val reason: String?) {
    companion object {
        fun parse(body: String): SearchByProfileIdAnswer = JSONObject(body).run {
            SearchByProfileIdAnswer(optString("code").ifEmpty { null }, optString("profile_hidden").ifEmpty { null },
                optString("status").ifEmpty { null }, optString("reason").ifEmpty { null })
        }
    }
}
