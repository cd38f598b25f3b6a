/*
 * Looks up the net-banking bank list with a GET to the lookup endpoint, optionally filtered to one
 * vendor, and returns it as a Resource. A 2xx body is decoded as a TypedEnvelope of
 * NetBankingStatusData and a non-2xx body as a StatusEnvelope. Failures map to ApiDataResult or
 * ApiErrorResult: a decode failure reports 500, other failures after a response keep its status,
 * and failures before any response become ApiErrorResult with 500. The envelope is unwrapped at
 * the end, so callers see only the payload type.
 */
package app.payment.remote

import api.HeaderProvider
import api.StatusEnvelope
import api.TypedEnvelope
import com.zaltedor.data.payment.model.NetBankingPayment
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
import model.NetBankingStatusData
import app.resource.ApiDataResult
import auth.session.ApiDomains
import app.resource.ApiErrorResult
import app.resource.ApiSuccessResult
import network.BaseApiService
import network.ErrorMessageFormatter
import gateway.ApiGateway as NetworkGateway
import app.resource.Resource

class NetBankingBanksClient(
    networkGateway: NetworkGateway,
    headers: () -> HeaderProvider,
    private val apiDomains: () -> ApiDomains
) : BaseApiService(networkGateway, headers, apiDomains), NetBankingPaymentGateway {

    /**
     * Only the JUSPAY gateway changes the query; every other value sends fieldset alone.
     */
    override suspend fun fetchNetBankingStatus(gatewayForNetBanking: NetBankingPayment.GatewayForNetBanking): Resource<NetBankingStatusData> {
        val url = apiDomains().baseUrl() + "api/lookup"
        val params = mutableMapOf<String, String>()
        // The fieldset key is sent on every call, whichever gateway is passed.
        params["fieldset"] = "netbanking_banks"

        if (gatewayForNetBanking == NetBankingPayment.GatewayForNetBanking.JUSPAY) {
            // fq carries a JSON filter on netbanking_banks with vendor juspay; the escaped quotes
            // keep it valid JSON inside the Kotlin string.
            params["fq"] = "{\"netbanking_banks\":{\"vendor\":\"juspay\"}}"
        }

        // All three outcomes are built at the envelope type so they share this one variable, which
        // is unwrapped once at the end.
        val result: Resource<TypedEnvelope<NetBankingStatusData>> = try {
            val engine = httpClient().engine()

            val builder = HttpRequestBuilder().apply {
                url(url)
                // The this@ label picks the client's header provider instead of the builder's own
                // headers property.
                this@NetBankingBanksClient.headers().asMap().forEach { (k, v) -> header(k, v) }
                contentType(ContentType.Application.Json)
                applyParams(params)
                method = HttpMethod.Get
            }

            // Bound outside the inner try so the general catch can still report this response's
            // status.
            val response =
                HttpStatement(builder, engine).execute()

            // Manually deserialize the response using kotlinx.serialization
            try {
                val status = response.status.value
                // For example, 200 decodes the typed envelope, while 403 decodes a StatusEnvelope
                // and keeps 403 as the status.
                if (status in 200..299) {
                    val bodyString = response.bodyAsText()
                    val envelope = json().decodeFromString(
                        TypedEnvelope.serializer(NetBankingStatusData.serializer()),
                        bodyString
                    )
                    // The body is read again only to print it to standard output.
                    val bodyStringTwo = response.bodyAsText()
                    println("API Response Body $bodyStringTwo")

                    ApiSuccessResult<TypedEnvelope<NetBankingStatusData>>(
                        data = envelope,
                        httpStatus = response.status
                    )
                } else {
                    // Error responses are decoded as StatusEnvelope
                    val bodyString = response.bodyAsText()
                    val errorEnvelope = json().decodeFromString(StatusEnvelope.serializer(), bodyString)
                    val message = errorEnvelope.status().mostAccurateMessage()

                    ApiDataResult<TypedEnvelope<NetBankingStatusData>>(
                        status = response.status,
                        discriminatedErrors = errorEnvelope,
                        message = message
                    )
                }
            } catch (e: SerializationException) {
                // A body that fails to decode reports HttpStatusCode.InternalServerError rather than the server's
                // status. SerializationException is itself an Exception, so this catch must stay
                // before the general one or it never runs.
                e.printStackTrace()
                ApiDataResult<TypedEnvelope<NetBankingStatusData>>(
                    status = HttpStatusCode.InternalServerError, message = ErrorMessageFormatter.format(
                        e
                    ), errorCause = e
                )
            } catch (e: Exception) {
                // Failures other than decoding, after a response exists, keep the real HTTP
                // status.
                ApiDataResult<TypedEnvelope<NetBankingStatusData>>(
                    status = response.status, message = ErrorMessageFormatter.format(
                        e
                    ), errorCause = e
                )
            }

        } catch (e: Exception) {
            // Reached when no response was obtained, so there is no server status and 500 is
            // reported instead.
            e.printStackTrace()
            ApiErrorResult<TypedEnvelope<NetBankingStatusData>>(
                status = HttpStatusCode.InternalServerError, message = ErrorMessageFormatter.format(
                    e
                ), errorCause = e
            )
        }
        // mapData replaces each TypedEnvelope with its payload(), turning the result into
        // Resource<NetBankingStatusData> to match the declared return type.
        return result.mapData { it.payload() }
    }
}
