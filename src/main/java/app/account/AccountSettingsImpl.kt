/*
 * Reads and sets the member's privacy through apiCall, which turns each HTTP answer into an
 * ApiResult. Both requests use the same api/privacy/{member} path: GET to read and POST to write.
 * sessionHeaders adds the session headers, with the current access token, to each request.
 */
package app.account

import apinetwork.apiCall
import app.privacy.model.PrivacyUpdateResult
import auth.session.AccessTokenSource
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import result.ApiResult

/** The member's photo and album privacy on the api server (api/privacy/{member}), with the session headers and access token. */
class AccountSettingsImpl(
    private val apiDomains: ApiDomains,
    private val api: ApiGateway,
    private val headers: () -> SoaHeaders,
    private val accessTokenSource: AccessTokenSource,
) : AccountSettings {
    override suspend fun getPrivacySettings(memberId: String): ApiResult<AccountSettings.PrivacySettings> =
        apiCall {
            // apiUrl() is joined to the path as it stands, so it must end in a slash; memberId 42
            // then gives api/privacy/42 after it.
            api.client.get(apiDomains.apiUrl() + "api/privacy/$memberId") { sessionHeaders() }
        }

    override suspend fun updatePrivacy(memberId: String, photoPrivacy: String, albumPrivacy: String): ApiResult<PrivacyUpdateResult> =
        apiCall {
            api.client.post(apiDomains.apiUrl() + "api/privacy/$memberId") {
                sessionHeaders()
                contentType(ContentType.Application.Json)
                // With photo A and album B the body is {"photo":"A","album":"B"}; the values go in
                // unchanged.
                setBody("""{"photo":"$photoPrivacy","album":"$albumPrivacy"}""")
            }
        }

    private fun io.ktor.client.request.HttpRequestBuilder.sessionHeaders() {
        // headers() is called on every request and its access token is replaced with the one the
        // token source gives at that moment, so each request carries the current token.
        headers().copy(accessToken = accessTokenSource.getAccessToken()).toHeaders().forEach { (name, value) -> header(name, value) }
    }
}
