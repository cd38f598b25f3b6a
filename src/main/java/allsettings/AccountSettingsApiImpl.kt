/*
 * Carries the settings calls over a Ktor client. Each URL is the api domain followed by a path,
 * and session() adds the SOA headers and the access token to every request. Reads unwrap the data
 * member of the JSON answer and map it with Gson. Writes post a Gson-encoded map and report
 * whether data.success is true. A non-success status throws inside data(), so a failed write
 * surfaces as an exception rather than as false.
 */
package allsettings

import auth.session.AccessTokenSource
import auth.session.ApiDomains
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * The settings calls on the api domain with the session headers: api/settings/{member} (read; a
 * POST of {key, value} sets one), its auto-subscription page, and api/logout/{member}. Answers
 * come in the {"data": ...} envelope; a failed call throws.
 */
class AccountSettingsApiImpl(
    private val apiGateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenSource: AccessTokenSource,
) : AccountSettingsApi {

    /**
     * This one instance both encodes request bodies and decodes the data member into response
     * classes.
     */
    private val gson = Gson()

    override suspend fun getAllSettings(memberLogin: String): AllSettingsResponse =
        gson.fromJson(data(apiGateway.client.get(url("api/settings/$memberLogin")) { session() }), AllSettingsResponse::class.java)

    override suspend fun updateSetting(memberLogin: String, key: String, value: String): Boolean =
        success(post("api/settings/$memberLogin", mapOf("key" to key, "value" to value)))

    override suspend fun logout(memberLogin: String): Boolean =
        success(post("api/logout/$memberLogin", emptyMap<String, Any>()))

    override suspend fun getAutoSubscription(memberLogin: String): AutoSubscriptionResponse =
        gson.fromJson(data(apiGateway.client.get(url("api/settings/$memberLogin/auto-subscription")) { session() }), AutoSubscriptionResponse::class.java)

    override suspend fun updateAutoSubscription(memberLogin: String, enabled: Boolean): Boolean =
        success(post("api/settings/$memberLogin/auto-subscription", mapOf("enabled" to enabled)))

    private fun url(path: String) = apiDomains.apiUrl() + path

    /**
     * Both soaHeaders() and the token are read again for each request. Adding the pair to the map
     * replaces any X-Access-Token the SOA headers already carry, so the token source wins.
     */
    private fun HttpRequestBuilder.session() {
        (soaHeaders().toHeaders() + ("X-Access-Token" to accessTokenSource.getAccessToken()))
            .forEach { (name, value) -> header(name, value) }
    }

    /**
     * All three writes share this: it sets the JSON content type and serializes the body map with
     * Gson.
     */
    private suspend fun post(path: String, body: Map<String, Any>): HttpResponse =
        apiGateway.client.post(url(path)) {
            session()
            contentType(ContentType.Application.Json)
            setBody(gson.toJson(body))
        }

    private suspend fun data(response: HttpResponse): JsonElement {
        // The status is checked before the body is read, so an error page is never parsed as
        // settings.
        check(response.status.isSuccess()) { "settings call failed: ${response.status}" }
        // A body that is not a JSON object throws here. A missing data member comes back as null.
        return JsonParser.parseString(response.bodyAsText()).asJsonObject.get("data")
    }

    private suspend fun success(response: HttpResponse): Boolean =
        data(response).asJsonObject.get("success")?.asBoolean == true
}
