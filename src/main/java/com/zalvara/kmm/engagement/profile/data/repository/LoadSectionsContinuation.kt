/*
 * Applies one profile search response to repository state: status values go to the my-matches API,
 * the total count places a separator banner, and the listed and any featured profiles are each
 * built into listing sections, saved and applied. Each of the three exits ends by calling
 * notifySectionsLoaded with the same apiResult.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSearchResponse
import result.ApiResult
import profile.engagement.BannerPlacement

internal suspend fun RenvaNiaRepository.loadSections(
    apiResult: ApiResult<ProfileSearchResponse>,
    profileType: ProfileTypeConstants,
    isLoadMore: Boolean,
): Unit {
    // With no data, listeners are still notified but no state is changed.
    val data = apiResult.data ?: run {
        notifySectionsLoaded(profileType = profileType, apiResult = apiResult.onSuccess { })
        return
    }
    val status = data.status
    // Only the exact string "Y" sets the flag; any other value sets it false.
    status?.flag?.let { getMyMatchesDataApi().setFlag (it == "Y") }
    status?.isEnabled?.let { getMyMatchesDataApi().setStatus (it, status.reason) }
    // A false or null isActive leaves visibility unchanged rather than hiding it.
    if (status?.isActive == true) getMyMatchesDataApi().setVisible (true)
    // The separator sits at the total count, so a totalCount of 12 puts it at position 12.
    data.totalCount?.let { total ->
        getProfileListBannerRepo().addBanner(
            type = profileType,
            placement = BannerPlacement(type = ProfileListBannerType.MatchesSeparator(profileType = profileType), position = total.toInt()),
        )
        // The native sync always passes isLoadMore false, whatever the caller's isLoadMore is.
        getKmmProfileRepoSyncToNativePort().syncBanner(
            profileTypeConstants = profileType,
            placement = BannerPlacement(type = ProfileListBannerType.MatchesSeparator(profileType = profileType), position = total.toInt()),
            isLoadMore = false,
        )
    }
    // A null profile list is applied as an empty list, not skipped.
    val profiles = data.profiles?.map { saveProfileResponse(profile = it, profileSections = getSectionGenerationFactory().loadSections(profile = it, type = ScreenType.Listing)) } ?: emptyList()
    applyProfileList(profileType = profileType, list = profiles, loadMore = isLoadMore, selection = false, pagination = data.pagination, pageNumber = data.pageNumber)
    val featured = data.featuredProfiles?.map { saveProfileResponse(profile = it, profileSections = getSectionGenerationFactory().loadSections(profile = it, type = ScreenType.Listing)) }
    if (featured == null) {
        notifySectionsLoaded(profileType = profileType, apiResult = apiResult.onSuccess { })
        return
    }
    // Featured profiles always go under the featured type with loadMore true and no pagination.
    applyProfileList(profileType = ProfileTypeConstants.featured, list = featured, loadMore = true, selection = false, pagination = null)
    // They are saved to the featured port only when the response has pagination.
    data.pagination?.let { pag -> getFeaturedProfilePort().saveFeaturedProfiles(profiles = featured, pagination = pag) }
    notifySectionsLoaded(profileType = profileType, apiResult = apiResult.onSuccess { })
}
