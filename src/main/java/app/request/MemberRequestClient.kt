/*
 * Sends a member's relationship requests and compliments to remote endpoints through the gateway's
 * Ktor client and turns each HTTP reply into an ApiResult. All three methods take the same path:
 * build a URL from ApiDomains, read a fresh header map from a supplier, wrap payload parts in a
 * JSON object, send it, then sort the reply. A 2xx body decodes to a JsonElement Success, and any
 * other status decodes as AppServerError into an ApiError. A body that fails to decode becomes an
 * ApiError carrying only the status. Transport failures become ErrorResult, and cancellation is
 * rethrown.
 */
package app.request

import app.callToAction.model.ComplimentRelationshipPostData
import app.callToAction.model.ParamsBody
import app.callToAction.model.RequestData
import auth.session.ApiDomains
import callToAction.RequestPayloadBuilder
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.profile.data.repository.local.ApiParamKeysConstants
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement
import gateway.ApiGateway
import crash.CrashReporter
import apinetwork.ErrorMessageMapper
import json.JsonFactory
import apinetwork.NetworkResponse
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success
import util.toJsonObject
import java.util.concurrent.CancellationException

/**
 * The header sources are functions, so each call builds its headers from whatever they return at
 * that moment rather than from values captured at construction.
 */
internal class MemberRequestClient(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val orchestrationHeaders: () -> OrchestrationHeaders,
    private val apiDomains: ApiDomains,
) : MemberRequestApi {

    /**
     * Sends a PUT with each params entry as a query parameter. If metaKey is not a RequestData,
     * the cast yields null and "data" is sent as JSON null instead of failing.
     */
    override suspend fun fetchRequest(
        memberLogin: String,
        params: Map<String, String>,
        payload: RequestPayloadBuilder.RelationshipPayload
    ): ApiResult<JsonElement> {
        // The login is joined with no separator or escaping, so login "abc" gives apiUrl() +
        // "api/requests/abc".
        val url = apiDomains.apiUrl() + "api/requests/$memberLogin"

        // Convert SoaHeaders to Map
        val headersMap = soaHeaders().toHeaders()

        // Each part is encoded to a JsonElement first so that toJsonObject receives uniform
        // values.
        val requestBody = mapOf(
            "data" to JsonFactory.json.encodeToJsonElement(payload.metaKey as? RequestData),
            "message" to JsonFactory.json.encodeToJsonElement(payload.message),
            "metadata" to JsonFactory.json.encodeToJsonElement(payload.metadata)
        )

        return try {
            val response = gateway.httpClient().put(url) {
                // An empty map adds no query string.
                params.forEach { (key, value) -> parameter(key, value) }
                setBody(toJsonObject(requestBody))
                headers {
                    contentType(ContentType.parse("application/json"))
                    // Headers are appended after the content type, so a supplied Content-Type
                    // would be added alongside it rather than replace it.
                    headersMap.forEach { (key, value) ->
                        append(key, value)
                    }
                }
            }

            // The whole body is read here, outside the inner try, so a read failure becomes an
            // ErrorResult rather than an ApiError.
            val httpResponse = NetworkResponse(
                code = response.status.value,
                body = response.bodyAsText()
            )

            // A response that cannot be parsed still yields an API error with its status code
            try {
                // Only 200 through 299 count as success. A 204 with an empty body fails to decode
                // and ends as an ApiError with code 204.
                if (httpResponse.code in 200..299) {
                    Success(
                        data = JsonFactory.json.decodeFromString<JsonElement>(httpResponse.body!!),
                        code = httpResponse.code
                    )
                } else {
                    // A 404 whose body does not match AppServerError throws here and falls to the
                    // catch below, keeping the 404.
                    val serverError = JsonFactory.json.decodeFromString<AppServerError>(httpResponse.body!!)
                    ApiError(
                        code = httpResponse.code,
                        body = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                // This ApiError has no parsed body, only the status and a message mapped from the
                // exception.
                CrashReporter.report(e)
                ApiError(
                    code = httpResponse.code,
                    message = ErrorMessageMapper.map(e)
                )
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so this clause must come first, or cancelling
            // the coroutine would be reported and returned as an ErrorResult.
            throw e
        } catch (e: Exception) {
            CrashReporter.report(e)
            ErrorResult(
                throwable = e,
                message = ErrorMessageMapper.map(e),
            )
        }
    }

    /**
     * Same flow as fetchRequest but sends a POST with no query parameters, and "data" comes from
     * metaKey as ParamsBody, which is null for any other type.
     */
    override suspend fun fetchRequestWithoutParams(
        memberLogin: String,
        payload: RequestPayloadBuilder.RelationshipPayload
    ): ApiResult<JsonElement> {
        val url = apiDomains.apiUrl() + "api/requests/$memberLogin"

        // Convert SoaHeaders to Map
        val headersMap = soaHeaders().toHeaders()

        val requestBody = mapOf(
            "data" to JsonFactory.json.encodeToJsonElement(payload.metaKey as? ParamsBody),
            "message" to JsonFactory.json.encodeToJsonElement(payload.message),
            "metadata" to JsonFactory.json.encodeToJsonElement(payload.metadata)
        )

        return try {
            // POST rather than PUT is the only change to the request besides the missing
            // parameters.
            val response = gateway.httpClient().post(url) {
                setBody(toJsonObject(requestBody))
                headers {
                    contentType(ContentType.parse("application/json"))
                    headersMap.forEach { (key, value) ->
                        append(key, value)
                    }
                }
            }

            val httpResponse = NetworkResponse(
                code = response.status.value,
                body = response.bodyAsText()
            )

            // A response that cannot be parsed still yields an API error with its status code
            try {
                if (httpResponse.code in 200..299) {
                    Success(
                        data = JsonFactory.json.decodeFromString<JsonElement>(httpResponse.body!!),
                        code = httpResponse.code
                    )
                } else {
                    val serverError = JsonFactory.json.decodeFromString<AppServerError>(httpResponse.body!!)
                    ApiError(
                        code = httpResponse.code,
                        body = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                CrashReporter.report(e)
                ApiError(
                    code = httpResponse.code,
                    message = ErrorMessageMapper.map(e)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.report(e)
            ErrorResult(
                throwable = e,
                message = ErrorMessageMapper.map(e),
            )
        }
    }

    /**
     * Posts a compliment to the base URL with profileId as a query parameter and orchestration
     * headers instead of the SOA ones.
     */
    override suspend fun sendCompliment(
        memberLogin: String,
        profileId: String,
        payload: RequestPayloadBuilder.RelationshipPayload
    ): ApiResult<JsonElement> {
        // A metaKey of another type makes this null, so "compliment" is sent as JSON null.
        val extractedPayload = payload.metaKey as? ComplimentRelationshipPostData
        // Unlike the other two methods, this URL ends with a slash after the login.
        val url = apiDomains.baseUrl() + "v1/compliment/$memberLogin/"
        // Convert OrchestrationHeaders to Map
        val headersMap = orchestrationHeaders().toHeaders()

        // "message" holds the raw personalizedMessage value, not an encoded copy of the whole
        // message object.
        val requestBody = mapOf(
            "compliment" to JsonFactory.json.encodeToJsonElement(extractedPayload?.complimentRequestBody),
            "metadata" to JsonFactory.json.encodeToJsonElement(payload.metadata),
            "message" to payload.message.personalizedMessage
        )

        return try {
            val response = gateway.httpClient().post(url) {
                parameter(ApiParamKeysConstants.PROFILE_ID.value, profileId)
                setBody(toJsonObject(requestBody))
                headers {
                    // Same media type as the parsed string in the other methods.
                    contentType(ContentType.Application.Json)
                    // Header values here may be null and are sent as empty strings, so the header
                    // name is still sent.
                    headersMap.forEach { (key, value) ->
                        append(key, value ?: "")
                    }
                }
            }

            val httpResponse = NetworkResponse(
                code = response.status.value,
                body = response.bodyAsText()
            )

            // A response that cannot be parsed still yields an API error with its status code
            try {
                // Sorting the reply is identical to fetchRequest: 2xx gives Success, and other
                // codes give ApiError.
                if (httpResponse.code in 200..299) {
                    Success(
                        data = JsonFactory.json.decodeFromString<JsonElement>(httpResponse.body!!),
                        code = httpResponse.code
                    )
                } else {
                    val serverError = JsonFactory.json.decodeFromString<AppServerError>(httpResponse.body!!)
                    ApiError(
                        code = httpResponse.code,
                        body = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                // Decode failures keep the HTTP status so callers can still tell server codes
                // apart.
                CrashReporter.report(e)
                ApiError(
                    code = httpResponse.code,
                    message = ErrorMessageMapper.map(e)
                )
            }
        } catch (e: CancellationException) {
            // Cancellation propagates to the caller's scope.
            throw e
        } catch (e: Exception) {
            // Failures before a status is known, such as connection errors, carry no code.
            CrashReporter.report(e)
            ErrorResult(
                throwable = e,
                message = ErrorMessageMapper.map(e),
            )
        }
    }
}
