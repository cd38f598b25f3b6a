/*
 * Implements ConfigApi with one GET request to the API domain plus a path that holds the member
 * login, and turns apiCall's outcome into a Resource.
 */
package confignetwork

import apinetwork.apiCall
import app.config.api.ConfigApi
import app.resource.Resource
import app.resource.toResource
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import com.zaltedor.data.config.model.ConfigData
import gateway.ApiGateway
import io.ktor.client.request.get

/** The sub-app's config from the api.url server (api/astro/{memberlogin}/config). */
class ConfigNetworkSource(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
) : ConfigApi {
    /**
     * The member login is read on every fetch, so a changed login is used by the next call.
     */
    override suspend fun fetchConfig(): Resource<ConfigData> =
        apiCall<ConfigData> { gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/config") }.toResource()
}
