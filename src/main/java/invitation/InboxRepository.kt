/*
 * Loads one page of an inbox listing from a Retrofit endpoint, keyed by the member login and
 * access token held in preferences. `fetchPage` reduces the response to its profile ids and total.
 * `fetchRequests` keeps the whole page, request details included. Both turn a thrown exception
 * into an error `Resource` rather than rethrowing, so callers learn of failures only through the
 * `Resource`.
 */
package invitation

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The member's inbox listings from the server: a page of profile ids of one listing, with the
 * listing's total.
 */
class InboxRepository(retrofit: Retrofit, private val preferenceHelper: IPreferenceHelper) {

    /**
     * One listing page as the server sends it. `fetchPage` keeps only `profiles` and `total`;
     * `requests` reaches callers only through `fetchRequests`.
     */
    data class InboxPage(
        @SerializedName("profiles") val profiles: List<String> = emptyList(),
        @SerializedName("total") val total: Int = 0,
        @SerializedName("requests") val requests: List<Request>? = null,
    )

    /** A photo or contact request on the page: who asked, for what, and when (epoch seconds). */
    data class Request(
        @SerializedName("memberlogin") val memberLogin: String,
        @SerializedName("request_type") val requestType: String?,
        @SerializedName("action_date") val actionDate: Long,
    )

    /**
     * Each call is a GET on the member's path with the token sent as the `X-Access-Token` header.
     * Type, sort, page and notification profiles go as query parameters.
     */
    interface InboxApi {
        @GET("api/inbox/{memberlogin}")
        suspend fun listing(
            @Path("memberlogin") memberLogin: String,
            @Header("X-Access-Token") accessToken: String,
            @Query("type") profileType: String,
            @Query("sort") sort: String,
            @Query("page") page: Int,
            @Query("profiles") profilesFromNotification: String,
        ): InboxPage
    }

    /**
     * Built once per repository from the Retrofit instance it is given, and shared by both fetch
     * methods.
     */
    private val api = retrofit.create(InboxApi::class.java)

    suspend fun fetchPage(
        profileType: ProfileTypeConstants,
        sort: String,
        page: Int,
        profilesFromNotification: String = "",
    ): Resource<PaginatedList<String>> = try {
        // Missing member info does not stop the call: `orEmpty` substitutes a blank login, and the
        // same holds for the token.
        val memberLogin = preferenceHelper.getMemberInfo()?.memberLogin.orEmpty()
        // The profile type goes as its enum name; sort, page and `profilesFromNotification` pass
        // through unchanged.
        val result = api.listing(memberLogin, preferenceHelper.abcToken.orEmpty(), profileType.name, sort, page, profilesFromNotification)
        // The page's `requests` are dropped here: only the ids and the listing total go into the
        // `PaginatedList`.
        Resource.success(PaginatedList(result.profiles, result.total))
    } catch (e: Exception) {
        // `e.message` can be null; the error `Resource` carries whatever message the exception
        // had.
        Resource.error(e.message)
    }

    /** A page of a request listing (request_inbox), with each request's kind and date. */
    suspend fun fetchRequests(profileType: ProfileTypeConstants, page: Int): Resource<InboxPage> = try {
        val memberLogin = preferenceHelper.getMemberInfo()?.memberLogin.orEmpty()
        // Sort and notification profiles are sent blank, and the whole page, requests included, is
        // returned.
        Resource.success(api.listing(memberLogin, preferenceHelper.abcToken.orEmpty(), profileType.name, "", page, ""))
    } catch (e: Exception) {
        Resource.error(e.message)
    }
}
