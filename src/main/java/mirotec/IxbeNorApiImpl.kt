/*
 * Calls the partner-preference endpoints for one member: two GETs fetch the rules and the current
 * preferences, and a POST saves an update. All three requests use the same URL helper and the same
 * header helper, and apiCall wraps each one into an ApiResult.
 */
package mirotec

import apinetwork.apiCall
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.Partner
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.PartnerRules
import gateway.ApiGateway
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonElement
import result.ApiResult

/** The partner-preference calls on the api domain, api/partner-preferences/{member}, with the session headers. */
class IxbeNorApiImpl(
    private val apiGateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : IxbeNorApi {

    /**
     * Example: login "AB12" requests apiUrl() + "api/partner-preferences/AB12/rules".
     */
    override suspend fun getPartnerRules(memberLogin: String): ApiResult<PartnerRules> =
        apiCall { apiGateway.client.get(url(memberLogin) + "/rules") { headers() } }

    override suspend fun getPartner(memberLogin: String): ApiResult<Partner> =
        apiCall { apiGateway.client.get(url(memberLogin)) { headers() } }

    override suspend fun updateIxbeNor(memberLogin: String, updateRequestBodyJsonElement: JsonElement): ApiResult<DataWrapper<Int>> =
        apiCall {
            apiGateway.client.post(url(memberLogin)) {
                headers()
                contentType(ContentType.Application.Json)
                // The body is the JsonElement's JSON text, declared as application/json on the
                // line above.
                setBody(updateRequestBodyJsonElement.toString())
            }
        }

    /**
     * Shared by all three calls; the login is appended to the path as given.
     */
    private fun url(memberLogin: String) = apiDomains.apiUrl() + "api/partner-preferences/" + memberLogin

    /**
     * Calls the supplier on each request, so every call carries the headers current at that
     * moment.
     */
    private fun HttpRequestBuilder.headers() = soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
}
