package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Clears a profile type's paging and native-synced state, rebuilds its pages, signals loading and
 * then fetches page 1 from the source.
 */
internal suspend fun RenvaNiaRepository.refreshProfileType(profileType: ProfileTypeConstants): Unit {
    getProfileTypeDaoPage().resetType(type = profileType)
    getKmmProfileRepoSyncToNativePort().clearType(profileTypeConstants = profileType)
    getProfileTypeDaoPage().refreshPages(profileTypeConstants = profileType)
    getKmmProfileRepoSyncToNativePort().syncLoadingState(type = profileType, loadMore = true)
    // Page 1 arguments are read only after refreshPages, so they reflect the rebuilt paging.
    val firstPageArgs = getProfileTypeDaoPage().pageFor (profileTypeConstants = profileType, pageNumber = 1)
    fetchListingProfiles(
        profileTypeConstants = profileType,
        fireTrender = false,
        pageArguments = firstPageArgs,
        fetchDataFromSource = true,
    )
}
