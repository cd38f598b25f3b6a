/*
 * Fetches the member's super-connect configs and counts as JSON objects through one shared GET
 * helper, which builds the URL from the API domain and the member login and sends the SOA headers
 * plus the access token.
 */
package repository

import auth.session.AccessTokenSource
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

/** The member's super-connect service: api/super-connect/{member}/configs and .../counts, with the session headers. */
class SuperConnectApi(
    private val apiGateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
    private val accessToken: AccessTokenSource,
) {
    suspend fun configs(): JsonObject = get("configs")

    suspend fun counts(): JsonObject = get("counts")

    private suspend fun get(part: String): JsonObject {
        // A missing member login becomes an empty path segment instead of stopping the call here,
        // so the request still goes out.
        val response = apiGateway.client.get(apiDomains.apiUrl() + "api/super-connect/${memberLogin.getMemberLogin().orEmpty()}/$part") {
            (soaHeaders().toHeaders() + ("X-Access-Token" to accessToken.getAccessToken())).forEach { (name, value) -> header(name, value) }
        }
        // Any non-2xx status throws IllegalStateException, so a caller's stores after configs() or
        // counts() are never reached for a refused answer.
        check(response.status.isSuccess()) { "super-connect $part failed: ${response.status}" }
        return JsonParser.parseString(response.bodyAsText()).asJsonObject
    }
}
