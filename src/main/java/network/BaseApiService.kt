package network

import api.HeaderProvider
import auth.session.ApiDomains
import gateway.ApiGateway
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The base of the astrology services' clients: the app's Ktor client, the member's headers, JSON. */
abstract class BaseApiService(
    private val networkGateway: ApiGateway,
    protected val headers: () -> HeaderProvider,
    apiDomains: () -> ApiDomains,
) {
    protected fun httpClient(): ApiGateway = networkGateway

    protected fun ApiGateway.engine(): HttpClient = client

    protected fun json(): Json = JSON

    /** The params as the request's JSON body. */
    protected fun HttpRequestBuilder.addParams(params: Map<String, String>) =
        setBody(JsonObject(params.mapValues { JsonPrimitive(it.value) }).toString())

    /** The params as the request's query. */
    protected fun HttpRequestBuilder.applyParams(params: Map<String, String>) = params.forEach { (name, value) -> parameter(name, value) }

    private companion object {
        val JSON = Json { ignoreUnknownKeys = true }
    }
}

/** The message a failed call reports. */
object ErrorMessageFormatter {
    fun format(e: Throwable): String = e.message ?: e.javaClass.simpleName
}
