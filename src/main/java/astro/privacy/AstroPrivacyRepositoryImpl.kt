/*
 * Both methods first read the member login. If it is null, they return a 401 ApiError with "Member
 * Not found" and make no API call. Otherwise they delegate to the matching API with that login and
 * return its result unchanged.
 */
package astro.privacy

import astro.model.AstroDetailsResponse
import astro.model.AstroPrivacyResponse
import astro.remote.AstroDetailsApi
import astro.remote.AstroPrivacyUpdateApi
import auth.session.MemberLoginSource
import result.ApiError
import result.ApiResult

class AstroPrivacyRepositoryImpl(
    private val iFetchMemberAstroDetailsAPI: AstroDetailsApi,
    private val iUpdateAstroPrivacySettingsAPI: AstroPrivacyUpdateApi,
    private val memberLoginProvider: MemberLoginSource,
) : AstroPrivacyRepository {

    override suspend fun fetchAstroDetails(): ApiResult<AstroDetailsResponse> {
        val login = memberLoginProvider.getMemberLogin()
        return login?.let {
            iFetchMemberAstroDetailsAPI.fetchAstroDetails(login)
        } ?: ApiError(
            code = 401,
            message = "Member Not found"
        )
    }

    override suspend fun updatePrivacySettings(privacyType: String): ApiResult<AstroPrivacyResponse> {
        val login = memberLoginProvider.getMemberLogin()
        return login?.let {
            // privacyType is passed through without any checks here.
            iUpdateAstroPrivacySettingsAPI.updatePrivacySettings(it, privacyType)
        } ?: ApiError(
            code = 401,
            message = "Member Not found"
        )
    }
}
