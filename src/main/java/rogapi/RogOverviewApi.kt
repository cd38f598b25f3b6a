package rogapi

import auth.session.ApiDomains
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse

/** The registration overview of the member being registered, read with the registration's headers. */
class RogOverviewApi(private val gateway: ApiGateway, private val apiDomains: ApiDomains) {
    suspend fun getRogOverview(defaultHeaders: Map<String, String>): HttpResponse =
        gateway.client.get(apiDomains.apiUrl() + "api/rog/overview") {
            defaultHeaders.forEach { (name, value) -> header(name, value) }
        }
}
