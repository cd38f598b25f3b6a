/*
 * Contract for fetching a profile's share link wrapped in ApiResult.
 */
package profile.share

import result.ApiResult
import share.model.ShareLink

interface ProfileSummaryApi {
    suspend fun fetchProfileSummary(profileId: String): ApiResult<ShareLink>
}
