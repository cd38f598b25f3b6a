/*
 * Posts an ID document's details as JSON to the api domain with the SOA headers, and hands the
 * response to apiCall, which turns it into the ApiResult.
 */
package apiclient

import apinetwork.apiCall
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import result.ApiResult

/** ID verification on the server (api/id-verification/{member}), with the session headers. */
class ApiClientImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : ApiClient {
    override suspend fun verify(memberId: String, proofKey: String, name: String, number: String): ApiResult<IdVerificationResult> =
        apiCall {
            // memberId fills the path, and the body carries only the document's details.
            gateway.client.post(apiDomains.apiUrl() + "api/id-verification/$memberId") {
                // The lambda's name shadows verify's name parameter only inside this loop, so the
                // body below still sends the name on the document.
                soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
                contentType(ContentType.Application.Json)
                setBody(mapOf("proof_key" to proofKey, "name" to name, "number" to number))
            }
        }
}
