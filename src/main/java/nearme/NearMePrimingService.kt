/*
 * Retrofit description of the priming-layer GET endpoint, returning a Call for the caller to run.
 * The member login goes into the path as given, with no URL encoding. Each request also adds the
 * headers and query parameters the caller supplies.
 */
package nearme

import com.zalvara.android.feature.matches.revamp.data.nearMePrimingLayer.NearMePrimingLayerResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface NearMePrimingService {
    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @GET("/api/pages/near-me-priming-layer/{memberlogin}/")
    fun getNearMePrimingLayer(
        @Path(value = "memberlogin", encoded = true) memberlogin: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryMap: Map<String, String>
    ): Call<NearMePrimingLayerResponse>
}
