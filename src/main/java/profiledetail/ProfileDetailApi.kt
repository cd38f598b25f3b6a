package profiledetail

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The profile service: one profile's details, and a listing's pages of profiles. */
interface ProfileDetailApi {

    /** The profile (the detail model's JSON) as the member sees it. */
    @GET("api/profiles/{memberlogin}/{profileid}")
    fun getProfile(@Path("memberlogin") memberLogin: String, @Path("profileid") profileId: String): Call<ResponseBody>

    /** One page of a listing type: {"profiles": [...], "total_count": n, "pagination": {...}}. */
    @GET("api/listings/{memberlogin}/{type}")
    fun getProfiles(
        @Path("memberlogin") memberLogin: String,
        @Path("type") type: String,
        @Query("page") page: Int,
        @QueryMap params: Map<String, String>,
    ): Call<ResponseBody>
}
