package onboarding

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The onboarding endpoints (a Retrofit service): the profiles a trigger offers the member, and the interests she sends them. */
interface OnboardingApi {
    @GET("api/onboarding/{memberlogin}/profiles")
    fun getProfiles(
        @Path("memberlogin") memberLogin: String,
        @Query("trigger") trigger: String,
        @HeaderMap headers: Map<String, String>,
    ): Call<ResponseBody>

    @POST("api/onboarding/{memberlogin}/interests")
    fun sendInterests(
        @Path("memberlogin") memberLogin: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody,
    ): Call<ResponseBody>
}
