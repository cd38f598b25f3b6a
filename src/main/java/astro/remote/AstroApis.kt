package astro.remote

import apinetwork.apiCall
import appsupport.DefaultApiDomains
import astro.model.AstroDetailsResponse
import astro.model.AstroPrivacyResponse
import auth.session.ApiDomains
import gateway.ApiGateway
import gateway.ApiGatewayImpl
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import result.ApiResult

/** The member's astro details on the api.url server (api/astro/{memberlogin}/details). */
class AstroDetailsApi(
    private val gateway: ApiGateway = ApiGatewayImpl(false, emptyList(), emptyList()),
    private val apiDomains: ApiDomains = DefaultApiDomains,
) {
    suspend fun fetchAstroDetails(memberLogin: String): ApiResult<AstroDetailsResponse> =
        apiCall { gateway.client.get(apiDomains.apiUrl() + "api/astro/$memberLogin/details") }

    /** Saves the member's horoscope details (the add-horoscope form's language, country, format and city of birth). */
    suspend fun saveAstroDetails(memberLogin: String, details: Map<String, String>): ApiResult<AstroDetailsResponse> =
        apiCall {
            gateway.client.post(apiDomains.apiUrl() + "api/astro/$memberLogin/details") { details.forEach { (key, value) -> parameter(key, value) } }
        }
}

/** Changes who sees the member's astro details (api/astro/{memberlogin}/privacy). */
class AstroPrivacyUpdateApi(
    private val gateway: ApiGateway = ApiGatewayImpl(false, emptyList(), emptyList()),
    private val apiDomains: ApiDomains = DefaultApiDomains,
) {
    suspend fun updatePrivacySettings(memberLogin: String, privacyType: String): ApiResult<AstroPrivacyResponse> =
        apiCall {
            gateway.client.post(apiDomains.apiUrl() + "api/astro/$memberLogin/privacy") { parameter("privacy_type", privacyType) }
        }
}
