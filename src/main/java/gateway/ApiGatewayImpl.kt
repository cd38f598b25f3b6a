package gateway

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import okhttp3.Interceptor

/**
 * The app's Ktor client, on OkHttp with the app's application and network interceptors, sending
 * bodies as JSON. With expectSuccess false an answer outside 2xx comes back as a response for the
 * API class to read, not as an exception.
 */
class ApiGatewayImpl(
    expectSuccess: Boolean,
    interceptors: List<Interceptor>,
    networkInterceptors: List<Interceptor>,
) : ApiGateway {

    override val client: HttpClient = HttpClient(OkHttp) {
        this.expectSuccess = expectSuccess
        engine {
            interceptors.forEach { addInterceptor(it) }
            networkInterceptors.forEach { addNetworkInterceptor(it) }
        }
        install(ContentNegotiation) { json() }
    }
}
