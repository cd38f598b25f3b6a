package userdetail

import apinetwork.apiCall
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import com.zaltedor.data.user_form_detail.model.UserDetails
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import resource.Resource
import resource.toResource

/**
 * The member's birth details for a session: [fetchUserDetails] those the member gave last (none
 * before the first form), [loadUserDetails] what the member's profile holds of them.
 */
interface UserDetailRepository {
    suspend fun fetchUserDetails(): Resource<UserDetails?>

    suspend fun loadUserDetails(): Resource<UserDetails?>
}

/** The details of the api.url server (api/astro/{memberlogin}/user-details). */
class UserDetailRepositoryImpl(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
) : UserDetailRepository {

    override suspend fun fetchUserDetails(): Resource<UserDetails?> = details("form")

    override suspend fun loadUserDetails(): Resource<UserDetails?> = details("profile")

    private suspend fun details(source: String): Resource<UserDetails?> = apiCall<UserDetails?> {
        gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/user-details") {
            parameter("source", source)
        }
    }.toResource()
}
