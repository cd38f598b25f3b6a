/*
 * Declares a Retrofit suspend POST that sends headers supplied by the caller and returns only the
 * response. Because encoded = true, memberlogin is placed into the path without further
 * URL-encoding.
 */
package connect.unlock

import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit binding for the super-connect-unlock tracking endpoint.
 */
interface ConnectUnlockApi {
    @POST("api/pages/track-super-connect-unlocked/{memberlogin}")
    suspend fun trackAlneLixUnlocked(
        @HeaderMap headerMap: MutableMap<String, String>,
        @Path(value = "memberlogin", encoded = true) memberlogin: String
    ): Response<Void>
}
