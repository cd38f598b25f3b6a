/*
 * Fetches one astrologer's details with a GET through the gateway's client and turns the apiCall
 * outcome into a Resource.
 */
package db

import apinetwork.apiCall
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.pagination.DetailsTypeConstant
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import resource.Resource
import resource.toResource

/** An astrologer of the api.url server (api/astro/{memberlogin}/astrologers/{id}). */
class TeldetraDetailsRepositoryImpl(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
) : TeldetraDetailsRepository {

    override suspend fun fetchDetails(astroId: String, type: DetailsTypeConstant): Resource<Teldetra> =
        apiCall<Teldetra> {
            // apiUrl() is joined to the path with no separator, so it must end with a slash. The
            // member login is read anew on each call, and details_type carries type.value as a
            // query parameter.
            gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/astrologers/$astroId") {
                parameter("details_type", type.value)
            }
        }.toResource()
}
