/*
 * Sets out the callbacks a screen implements so presentation code can push profile lists, banners,
 * pagination, empty states and call results into it, keyed by ProfileTypeConstants. Two members
 * come with bodies: syncBanner forwards to showProfileListBanner, and isProfileTypeSupported
 * accepts a fixed set of types. An implementer that needs other behaviour overrides them.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileData
import profile.engagement.BannerPlacement
import listing.Pagination
import paging.PagingData2
import entity.ProfileTypeItem
import result.ApiResult

interface ProfileListView {

    fun showProfiles(profilesList: List<ProfileData>)
    fun showProfileListBanner(profileTypeConstants: ProfileTypeConstants, profileListBanner: BannerPlacement, isRefined: Boolean)
    fun showPagination(profileTypeConstants: ProfileTypeConstants, pagination: Pagination)
    /** A banner the repository placed in a listing's page (the matches' separator), shown as any other. */
    fun syncBanner(profileTypeConstants: ProfileTypeConstants, placement: BannerPlacement, isLoadMore: Boolean) =
        showProfileListBanner(profileTypeConstants, placement, false)
    fun clearProfiles(profileTypeConstants: ProfileTypeConstants)
    fun loadPagedProfiles(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        pagingData: PagingData2?,
        refresh: Boolean
    )

    fun hideLoader()

    // Only the inbox and chat related profile types are supported by default.
    fun isProfileTypeSupported(profileTypeConstants: ProfileTypeConstants): Boolean {
        // Only the listed constants return true, so a newly added ProfileTypeConstants value is
        // unsupported until it is listed here or the method is overridden. For example, chat gives
        // true and any unlisted type gives false.
        return when (profileTypeConstants) {
            ProfileTypeConstants.inbox_phone_book,
            ProfileTypeConstants.meets_online,
            ProfileTypeConstants.meets_history,
            ProfileTypeConstants.recent_chat,
            ProfileTypeConstants.buddylist_my_matches,
            ProfileTypeConstants.active_chat,
            ProfileTypeConstants.buddylist_accepted,
            ProfileTypeConstants.chat,
            ProfileTypeConstants.zalvara_live_call_log,
            ProfileTypeConstants.self_profile_preview,
            ProfileTypeConstants.bulk_interest,
            ProfileTypeConstants.request_inbox,
            ProfileTypeConstants.accepted_request,
            ProfileTypeConstants.accepted_phone,
            ProfileTypeConstants.accepted_photo -> {
                true
            }

            else -> {
                false
            }
        }
    }

    fun showProfileTypes(profileTypeList: List<ProfileTypeItem>)
    fun showProfileTypeList(profileTypeConstants: ProfileTypeConstants, profileTypeList: List<ProfileTypeItem>)
    fun showEmptyState(profileTypeConstants: ProfileTypeConstants)
    fun updateProfileTypes(profileId: String, profileTypes: List<ProfileTypeConstants>)
    fun handleResult(profileTypeConstants: ProfileTypeConstants, appNetworkResult: ApiResult<Unit>)
    fun onProfileTypeRefresh(profileTypeConstants: ProfileTypeConstants)
    fun setRefined(profileTypeConstants: ProfileTypeConstants, refined: Boolean)
    fun onProfileTypeReset(profileTypeConstants: ProfileTypeConstants)
    fun showProfileTypesOnly(profileTypeList: List<ProfileTypeItem>)
    /**
     * This receives the GatedProfile banner subtype directly, with its blurred profiles and count,
     * rather than a general BannerPlacement.
     */
    fun showGatedProfile(profileTypeConstants: ProfileTypeConstants, gatedProfile: ProfileListBannerType.GatedProfile)
    fun showInboxData(inboxDataList: List<InboxData2>)
}
