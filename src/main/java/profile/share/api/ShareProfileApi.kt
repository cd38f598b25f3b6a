package profile.share.api

import result.ApiResult
import share.model.ShareLink

/** The link that shares a profile, for the signed-in member whose token is given. */
interface ShareProfileApi {
    suspend fun getShareLink(token: String?, profileId: String): ApiResult<ShareLink>
}
