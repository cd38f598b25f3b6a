/*
 * Gets a share link for a profile by passing the member's auth token and the profile id to the
 * share API, and returns the API's result unchanged.
 */
package profile.share

import result.ApiResult
import profile.share.api.ShareProfileApi
import member.MemberRepository
import share.model.ShareLink

class ShareProfileRepositoryImpl(private val shareProfileApi: ShareProfileApi, private val memberRepository: MemberRepository) : ProfileSummaryApi {
    override suspend fun fetchProfileSummary(profileId: String): ApiResult<ShareLink> = shareProfileApi.getShareLink(memberRepository.getAuthToken(), profileId)
}
