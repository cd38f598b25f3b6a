/*
 * Routes both digital ID calls through one post helper that builds the member URL, adds the
 * session headers and a JSON body, and unwraps the answer. The two calls differ only in the path
 * suffix, the body keys and the class that the data field is parsed into. A 2xx status yields
 * Success, any other status yields ApiError with the error message, and a thrown failure yields
 * ErrorResult, while cancellation is rethrown.
 */
package app.digitalid.verify

import aadhaar.AadhaarUrl
import aadhaar.AadhaarUrlRequest
import aadhaar.AadhaarVerificationApi
import auth.session.AccessTokenSource
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import idverification.DigitalIdResult
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success

/**
 * The digital ID calls on the api domain with the session headers: the vendor check of an ID's
 * number and name (api/digital-id/{member}), and the start of an Aadhaar verification
 * (api/digital-id/{member}/aadhaar). Answers come in the {"data": ...} envelope.
 */
class DigitalIdVerifierImpl(
    private val apiGateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val member: MemberLoginSource,
    private val accessTokenSource: AccessTokenSource,
) : DigitalIdVerifier, AadhaarVerificationApi {

    /**
     * One Gson instance both serializes the request maps and parses the response bodies.
     */
    private val gson = Gson()

    override suspend fun verify(type: String, name: String, number: String): ApiResult<DigitalIdResult> =
        post("", mapOf("type" to type, "name" to name, "number" to number), DigitalIdResult::class.java)

    override suspend fun initVerification(request: AadhaarUrlRequest): ApiResult<AadhaarUrl> =
        post("/aadhaar", mapOf("id_type" to request.idType, "success_url" to request.successUrl, "fail_url" to request.failUrl), AadhaarUrl::class.java)

    private suspend fun <T> post(path: String, body: Map<String, String>, type: Class<T>): ApiResult<T> = try {
        // An absent member login becomes an empty path segment; with login m1 and path /aadhaar
        // the URL ends in api/digital-id/m1/aadhaar.
        val response = apiGateway.client.post(apiDomains.apiUrl() + "api/digital-id/" + member.getMemberLogin().orEmpty() + path) {
            (soaHeaders().toHeaders() + ("X-Access-Token" to accessTokenSource.getAccessToken())).forEach { (name, value) -> header(name, value) }
            contentType(ContentType.Application.Json)
            setBody(gson.toJson(body))
        }
        // A body that is not JSON throws here, and the generic catch turns that into ErrorResult.
        val answer = gson.fromJson(response.bodyAsText(), JsonObject::class.java)
        if (response.status.isSuccess()) Success(gson.fromJson(answer.get("data"), type), response.status.value)
        else ApiError(null, response.status.value, null, answer?.getAsJsonObject("error")?.get("message")?.asString)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorResult(null, e, e.message)
    }
}
