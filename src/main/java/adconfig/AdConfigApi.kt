/*
 * Implements AdBannerApi with one GET, whose response apiCall turns into an ApiResult.
 */
package adconfig

import apinetwork.apiCall
import app.ad.api.AdBanner
import app.ad.api.AdBannerApi
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import gateway.ApiGateway
import io.ktor.client.request.get
import result.ApiResult

/** The sub-app's ad banners from the api.url server (api/astro/{memberlogin}/ad-banners). */
class AdConfigApi(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
) : AdBannerApi {
    /**
     * The path is appended directly to apiUrl, so apiUrl needs its trailing slash; the member
     * login is read anew on each call.
     */
    override suspend fun fetchAdBanners(): ApiResult<List<AdBanner>> =
        apiCall { gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/ad-banners") }
}
