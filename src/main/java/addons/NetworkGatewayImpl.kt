/*
 * Submits the cart with one POST through apiCall, carrying the session headers, the auth code as a
 * query parameter and the actions wrapped in a JSON object.
 */
package addons

import apinetwork.apiCall
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import result.ApiResult

/** The member's cart on the server (api/cart/submit), with the session headers. */
class NetworkGatewayImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : NetworkGateway {
    override suspend fun submitCart(auth_code: String, actions: List<String>): ApiResult<SubmitCartResult> =
        apiCall {
            gateway.client.post(apiDomains.apiUrl() + "api/cart/submit") {
                // soaHeaders is a function, so the headers are built afresh for each submission.
                soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
                parameter("auth_code", auth_code)
                contentType(ContentType.Application.Json)
                // The body takes the form {"actions": [...]}; an empty list still posts, with an
                // empty array.
                setBody(mapOf("actions" to actions))
            }
        }
}
