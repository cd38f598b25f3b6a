/*
 * Posts the given parameters to the gateway-response page endpoint with a JSON content type and
 * turns the reply into a Resource. A 2xx body is decoded as GatewayResponseData and wrapped as a
 * success. Any other status is decoded as a StatusEnvelope and returned with its message. Decode
 * failures become InternalServerError, other failures after a response keep its status, and
 * failures before any response become ApiErrorResult.
 */
package app.payment.remote

import api.HeaderProvider
import api.StatusEnvelope
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import model.GatewayResponseData
import app.resource.ApiDataResult
import auth.session.ApiDomains
import app.resource.ApiErrorResult
import app.resource.ApiSuccessResult
import network.BaseApiService
import network.ErrorMessageFormatter
import gateway.ApiGateway as NetworkGateway
import app.resource.Resource

/**
 * Headers and domains are supplied as functions, so each request calls them again rather than
 * reusing values captured at construction.
 */
class GatewayResponseClient(
    networkGateway: NetworkGateway,
    headers: () -> HeaderProvider,
    private val apiDomains: () -> ApiDomains
) : BaseApiService(networkGateway, headers, apiDomains), GatewayResponseApi {

    override suspend fun fetchGatewayResponse(params: Map<String, String>): Resource<GatewayResponseData> {
        // Plain concatenation adds no separator, so baseUrl() must end with a slash for the path
        // to join correctly.
        val url = apiDomains().baseUrl() + "api/pages/gateway-response"

        return try {
            val engine = httpClient().engine()

            val builder = HttpRequestBuilder().apply {
                url(url)
                // The this@ label selects the client's header provider; unqualified, headers would
                // resolve to the builder's own headers property.
                this@GatewayResponseClient.headers().asMap().forEach { (k, v) -> header(k, v) }
                contentType(ContentType.Application.Json)
                addParams(params)
                method = HttpMethod.Post
            }
            // The response is bound outside the inner try so the general catch below can still
            // report its status.
            val response = HttpStatement(builder, engine).execute()
            try {
                val status = response.status.value
                // For example, 201 takes the success branch, while 404 or 500 go to the
                // error-envelope decode.
                if (status in 200..299) {
                    val bodyString = response.bodyAsText()
                    val envelope = json().decodeFromString(
                        GatewayResponseData.serializer(),
                        bodyString
                    )
                    // The body is read a second time only to print it to standard output.
                    val bodyStringTwo = response.bodyAsText()
                    println("API Response Body $bodyStringTwo")

                    ApiSuccessResult<GatewayResponseData>(
                        data = envelope,
                        httpStatus = response.status
                    )
                } else {
                    // Error responses are decoded as StatusEnvelope
                    val bodyString = response.bodyAsText()
                    // Non-2xx bodies must parse as StatusEnvelope. Otherwise the
                    // SerializationException branch replaces the server status with InternalServerError.
                    val errorEnvelope = json().decodeFromString(StatusEnvelope.serializer(), bodyString)
                    val message = errorEnvelope.status().mostAccurateMessage()

                    ApiDataResult<GatewayResponseData>(
                        status = response.status,
                        discriminatedErrors = errorEnvelope,
                        message = message
                    )
                }
            } catch (e: SerializationException) {
                // This must stay ahead of the Exception catch because SerializationException is a
                // subclass. Swapped, decode errors would keep the server status instead of InternalServerError.
                e.printStackTrace()
                // Example: a 204 with an empty body passes the range check, fails to decode, and
                // is reported here as 500 rather than 204.
                ApiDataResult<GatewayResponseData>(
                    status = HttpStatusCode.InternalServerError,
                    message = ErrorMessageFormatter.format(e),
                    errorCause = e
                )
            } catch (e: Exception) {
                // Failures other than decoding, such as reading the body, keep the real HTTP
                // status and return ApiDataResult rather than ApiErrorResult.
                ApiDataResult<GatewayResponseData>(
                    status = response.status,
                    message = ErrorMessageFormatter.format(e),
                    errorCause = e
                )
            }
        } catch (e: Exception) {
            // Reached when there is no response, for example when the engine lookup, request
            // building or the call itself throws, so 500 is reported.
            e.printStackTrace()
            ApiErrorResult<GatewayResponseData>(
                status = HttpStatusCode.InternalServerError,
                message = ErrorMessageFormatter.format(e),
                errorCause = e
            )
        }
    }
}
