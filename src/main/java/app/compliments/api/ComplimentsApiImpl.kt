/*
 * Posts a compliment sync for a member with the current session headers and throws when the server
 * does not answer with success.
 */
package app.compliments.api

import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.isSuccess

/** The compliment service (v1/compliment on the base domain) with the session headers. */
class ComplimentsApiImpl(
    private val apiGateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : ComplimentsApi {

    override suspend fun syncCompliments(memberId: String?) {
        // A null memberId becomes an empty path segment, giving "v1/compliment//sync".
        val response = apiGateway.client.post(apiDomains.baseUrl() + "v1/compliment/${memberId.orEmpty()}/sync") {
            // The headers are built again for each call, so they reflect the session at the time
            // of the call.
            soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
        }
        // A status outside 2xx throws IllegalStateException carrying the status.
        check(response.status.isSuccess()) { "compliments sync failed: ${response.status}" }
    }
}
