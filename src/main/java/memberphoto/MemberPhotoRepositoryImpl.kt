/*
 * Fetches a member's photos with a single GET to the api domain, carrying the headers the supplier
 * gives at call time; apiCall turns the request into the ApiResult.
 */
package memberphoto

import apinetwork.apiCall
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhotos
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.header
import result.ApiResult

/** The member's photos on the server (api/photos/{member}), with the session headers. */
class MemberPhotoRepositoryImpl(
    private val api: ApiGateway,
    private val headers: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : MemberPhotoRepository {
    override suspend fun getMemberPhotos(memberLogin: String): ApiResult<MemberPhotos> =
        apiCall {
            // Example: login "X1" requests apiDomains.apiUrl() + "api/photos/X1".
            api.client.get(apiDomains.apiUrl() + "api/photos/$memberLogin") {
                // The supplier is called on every request, so headers changed in the session reach
                // the next call.
                headers().toHeaders().forEach { (name, value) -> header(name, value) }
            }
        }
}
