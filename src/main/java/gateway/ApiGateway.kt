package gateway

import io.ktor.client.HttpClient

/** The app's one Ktor client, set up with its interceptors, that every API class sends through. */
interface ApiGateway {
    val client: HttpClient

    fun httpClient(): HttpClient = client
}
