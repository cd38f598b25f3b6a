/*
 * Chooses which ProfileApi call fetches a profile list for a profile type, and where its paging
 * data comes from. fetchProfiles checks InboxProfileTypes.isInboxType before isPagedType, so a
 * type that matches the inbox check always takes the inbox route. A type that matches neither
 * check gets an ApiError with code 401. When no paging data is passed, inbox types use the unpaged
 * inbox call. Paged filter types instead look up page 1 of their parent inbox from PageRepository.
 */
package profile.engagement

import app.profile.network.ProfileApi
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.*
import inbox.InboxProfileTypes
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Sort
import result.ApiError
import result.ApiResult
import paging.PagingData2

class ProfileListFetcher  (
    private val iProfileApi: ProfileApi,
    private val pageRepo: PageRepository
) {

    /**
     * Maps each filtered sub-type to its parent inbox's paging state at page 1; for example,
     * received_online reads received_inbox page 1. Any other type, including accepted_phone and
     * accepted_photo, returns null.
     */
    private fun resolvePagingData(profileType: ProfileTypeConstants): PagingData2? =
        when (profileType) {
            received_premium, received_matching,
            received_with_photo, received_phone_verified,
            received_online, received_blue_tick ->
                pageRepo.getPagingData(ProfileTypeConstants.received_inbox, 1)

            sent_viewed_by_profile, sent_unviewed_by_profile ->
                pageRepo.getPagingData(ProfileTypeConstants.sent_inbox, 1)

            deleted, deleted_by_profile, deleted_by_member ->
                pageRepo.getPagingData(ProfileTypeConstants.deleted_inbox, 1)

            else -> null
        }
    /**
     * Includes accepted_phone and accepted_photo, which resolvePagingData does not map, so these
     * types reach the API only when the caller passes pagingData.
     */
    fun isPagedType(profileType: ProfileTypeConstants): Boolean =
        when (profileType) {
            received_premium, received_matching,
            received_with_photo, received_phone_verified,
            received_online, received_blue_tick,
            sent_viewed_by_profile, sent_unviewed_by_profile,
            deleted, deleted_by_profile, deleted_by_member,
            accepted_phone, accepted_photo -> true
            else -> false
        }

    fun isInboxType(profileType: ProfileTypeConstants): Boolean = InboxProfileTypes.isInboxType(profileType)
    suspend fun fetchProfiles(memberLogin: String, profileType: ProfileTypeConstants, sort: Sort?, pagingData: PagingData2?): ApiResult<ProfileResponse> {
        // 🚨 Case 1: Explicit pagingData is provided (use directly, no resolvePagingData)
        if (pagingData != null) {
            // Caller-supplied paging data is passed through as given and never replaced by
            // PageRepository's state.
            return when {
                isInboxType(profileType) -> {
                    iProfileApi.fetchInboxWithPaging(memberLogin, profileType, sort, pagingData)
                }

                isPagedType(profileType) -> {
                    iProfileApi.fetchPagedProfiles(memberLogin, profileType, sort, pagingData)
                }

                else -> ApiError(code = 401, message = "Something went wrong")
            }
        } else {
            when {
                isInboxType(profileType) -> {
                    return iProfileApi.fetchInboxProfiles(memberLogin, profileType, sort)
                }

                isPagedType(profileType) -> {
                    // A null lookup here, for accepted_phone or accepted_photo, returns the 401
                    // error instead of making a call.
                    val resPagingData = resolvePagingData(profileType)
                    return if (resPagingData != null) {
                        iProfileApi.fetchPagedProfiles(memberLogin, profileType, sort, resPagingData)
                            ?: ApiError(code = 401, message = "Something went wrong")
                    } else {
                        ApiError(code = 401, message = "Something went wrong")
                    }
                }
            }
        }
        // Reached only when pagingData is null and the type is neither inbox nor paged.
        return ApiError(code = 401, message = "Something went wrong")
    }
}
