/*
 * Fetches a share link with a GET request whose headers are the SOA headers plus an access token.
 * The body is parsed before the status is checked. On success the link is read from data.link; on
 * failure the ApiError takes its message from error.message. Exceptions other than cancellation
 * become an ErrorResult, including a non-JSON body.
 */
package profile.share.api

import auth.session.AccessTokenSource
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success
import share.model.ShareLink

/**
 * The link that shares a profile, from the profile option service (api/profile-options/{member}/{profile}/share) with the
 * given token, else the session's; the member is the session's login (the app's session is both sources).
 */
class ShareProfileLegacyApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenSource: AccessTokenSource,
) : ShareProfileApi {

    override suspend fun getShareLink(token: String?, profileId: String): ApiResult<ShareLink> = try {
        // A source that is not a MemberLoginSource gives an empty member, leaving an empty path
        // segment ("profile-options//{profile}/share").
        val member = (accessTokenSource as? MemberLoginSource)?.getMemberLogin().orEmpty()
        // The token pair is added to the headers last, so it replaces any SOA header of the same
        // name.
        val response = gateway.client.get(apiDomains.apiUrl() + "api/profile-options/$member/$profileId/share") {
            (soaHeaders().toHeaders() + ("X-Access-Token" to (token ?: accessTokenSource.getAccessToken()))).forEach { (name, value) -> header(name, value) }
        }
        // The body is parsed for every status, so a non-JSON error page throws and ends as an
        // ErrorResult, not an ApiError.
        val body = Json.parseToJsonElement(response.bodyAsText().ifEmpty { "{}" }).jsonObject
        if (response.status.isSuccess()) {
            // A missing data object or link still gives Success, with an empty link string.
            Success(ShareLink((body["data"] as? JsonObject)?.get("link")?.jsonPrimitive?.content.orEmpty()), response.status.value)
        } else {
            // The message is null when the body has no error object or no message in it. The
            // status code is always kept.
            ApiError(code = response.status.value, message = (body["error"] as? JsonObject)?.get("message")?.jsonPrimitive?.content)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the calling coroutine still stops it.
        throw e
    } catch (e: Exception) {
        ErrorResult(throwable = e, message = e.message)
    }
}
