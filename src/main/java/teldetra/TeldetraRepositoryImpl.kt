/*
 * Fetches one page of astrologers for the signed-in member with a Ktor GET. The request runs
 * inside apiCall, and its ApiResult is returned as is.
 */
package teldetra

import apinetwork.apiCall
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.pagination.ListingTypeConstant
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import result.ApiResult

/** The astrologer listing of the api.url server (api/astro/{memberlogin}/astrologers), for the signed-in member. */
class TeldetraRepositoryImpl(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
) : TeldetraRepository {

    override suspend fun fetchTeldetras(listingType: ListingTypeConstant, page: Int, limit: Int): ApiResult<List<Teldetra>> =
        apiCall {
            // The path is appended to apiUrl() with no separator, so apiUrl() must end in '/'.
            // Page 2 of 20 sends ?listing_type=<value>&page=2&limit=20.
            gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/astrologers") {
                parameter("listing_type", listingType.value)
                parameter("page", page)
                parameter("limit", limit)
            }
        }
}
