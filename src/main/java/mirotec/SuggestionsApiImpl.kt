/*
 * Asks for partner-preference suggestions for one member with a single POST to the api domain,
 * sending the request body as JSON with the session headers; apiCall returns the ApiResult.
 */
package mirotec

import apinetwork.apiCall
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DataSuggestions
import gateway.ApiGateway
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonElement
import result.ApiResult

/** The partner-preference suggestions call, api/partner-preferences/{member}/suggestions, with the session headers. */
class SuggestionsApiImpl(
    private val apiGateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : SuggestionApi {
    override suspend fun getSuggestions(memberLogin: String, suggestionRequestBody: JsonElement): ApiResult<DataSuggestions> =
        apiCall {
            // Example: login "AB12" posts to apiUrl() +
            // "api/partner-preferences/AB12/suggestions".
            apiGateway.client.post(apiDomains.apiUrl() + "api/partner-preferences/$memberLogin/suggestions") {
                // The header supplier runs on each call, so the latest session headers are sent.
                soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
                contentType(ContentType.Application.Json)
                // Sends the JsonElement's JSON text, matching the content type set just above.
                setBody(suggestionRequestBody.toString())
            }
        }
}
