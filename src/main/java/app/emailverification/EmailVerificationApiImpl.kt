/*
 * Sends the member's e-mail requests with Ktor through the gateway's client and decodes the
 * answers with kotlinx.serialization. Each public call goes through post, which builds the URL and
 * headers, and then data, which rejects a non-success status and strips the envelope. Only then is
 * the inner JSON decoded into its network model.
 */
package app.emailverification

import auth.session.AccessTokenSource
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.ResendEmailNetworkModel
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.UpdateEmailNetworkModel
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * The e-mail calls on the api domain for the signed-in member, with the session headers:
 * api/email/{member}/resend, and api/email/{member} with the new address. Answers come in the
 * {"data": ...} envelope; a failed call throws.
 */
class EmailVerificationApiImpl(
    private val apiGateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenSource: AccessTokenSource,
    private val memberLogin: MemberLoginSource,
) : EmailVerificationApi {

    /**
     * ignoreUnknownKeys lets extra fields inside data pass without failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Resending needs no input, so the body is an empty JSON object.
     */
    override suspend fun resendEmail(): ResendEmailNetworkModel =
        json.decodeFromString(data(post("/resend", "{}")))

    override suspend fun updateEmail(email: String): UpdateEmailNetworkModel =
        json.decodeFromString(data(post("", buildJsonObject { put("email", email) }.toString())))

    /**
     * For member 42 and suffix "/resend" the path ends "api/email/42/resend"; a null login leaves
     * that segment empty. Session headers are read anew on each request, and the access token is
     * added to them.
     */
    private suspend fun post(suffix: String, body: String): HttpResponse =
        apiGateway.client.post(apiDomains.apiUrl() + "api/email/" + memberLogin.getMemberLogin().orEmpty() + suffix) {
            (soaHeaders().toHeaders() + ("X-Access-Token" to accessTokenSource.getAccessToken()))
                .forEach { (name, value) -> header(name, value) }
            contentType(ContentType.Application.Json)
            setBody(body)
        }

    private suspend fun data(response: HttpResponse): String {
        // Any non-2xx status throws IllegalStateException carrying the status, before the body is
        // read.
        check(response.status.isSuccess()) { "e-mail call failed: ${response.status}" }
        // {"data":{"x":1}} yields the text {"x":1}; a body with no data key throws from getValue.
        return Json.parseToJsonElement(response.bodyAsText()).jsonObject.getValue("data").toString()
    }
}
