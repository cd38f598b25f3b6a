/*
 * Posts the page's body map to the products endpoint and returns apiCall's ApiResult. By default
 * it builds its own ApiGatewayImpl and uses DefaultApiDomains, so it can be created with no
 * arguments.
 */
package addons

import apinetwork.apiCall
import appsupport.DefaultApiDomains
import auth.session.ApiDomains
import com.zalvara.kmm.rest_api.payments.models.AddonsProducts
import gateway.ApiGateway
import gateway.ApiGatewayImpl
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import result.ApiResult

/** The add-on catalogue on the api.url server (api/addons/products). */
class AddonsApiImpl(
    private val gateway: ApiGateway = ApiGatewayImpl(false, emptyList(), emptyList()),
    private val apiDomains: ApiDomains = DefaultApiDomains,
) : AddonsApi {
    override suspend fun getAddonsProducts(auth_code: String, body: Map<String, String>): ApiResult<AddonsProducts> =
        apiCall {
            gateway.client.post(apiDomains.apiUrl() + "api/addons/products") {
                // The auth code goes as a query parameter, not in the body.
                parameter("auth_code", auth_code)
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        }
}
