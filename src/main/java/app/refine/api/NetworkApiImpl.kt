/*
 * Sends the refine calls to one URL built by url(): a GET reads a search's options, and a POST
 * writes its selections as JSON. soaHeaders is called again for each request, so every call sends
 * the current headers. The result comes back wrapped by apiCall.
 */
package app.refine.api

import apinetwork.apiCall
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import result.ApiResult

/** The refine routes of the api.url server, sent through the app's Ktor client with the member's SOA headers. */
class NetworkApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : NetworkApi {

    override suspend fun getRefineOptions(memberLogin: String, searchKey: String): ApiResult<JsonObject> = apiCall {
        gateway.client.get(url(memberLogin, searchKey)) {
            // Each SOA header is added to the request one by one.
            soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
        }
    }

    /**
     * Example: a selections map with "age" to ["25","30"] is sent as
     * {"selections":{"age":["25","30"]}}.
     */
    override suspend fun saveRefineSelections(memberLogin: String, searchKey: String, selections: Map<String, List<String>>): ApiResult<JsonObject> {
        val body = buildJsonObject {
            putJsonObject("selections") {
                // Values keep their list order; a key with an empty list is sent as an empty
                // array.
                selections.forEach { (key, values) -> putJsonArray(key) { values.forEach { add(it) } } }
            }
        }
        return apiCall {
            gateway.client.post(url(memberLogin, searchKey)) {
                soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
                // Marks the body as JSON, because it is set as a plain string.
                contentType(ContentType.Application.Json)
                setBody(body.toString())
            }
        }
    }

    /**
     * The path is joined straight onto apiUrl() with no separator added, and the member login and
     * search key are put in as they are.
     */
    private fun url(memberLogin: String, searchKey: String) = apiDomains.apiUrl() + "api/refine/$memberLogin/$searchKey"
}
