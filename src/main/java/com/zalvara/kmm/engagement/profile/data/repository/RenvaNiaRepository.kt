/*
 * Turns recommendation API results into saved, published profile lists and exposes a flow that
 * pairs the latest recommendation details with the listing status. fetchRenvaNiaDetails takes a
 * recommendation response, requests full details for its profile ids, builds sections for each
 * profile, then saves and publishes them. loadListing does the same for a listing page, may add a
 * gated-profile banner, and records the listing result last. observeRenvaNiaDetails joins a
 * details flow with those listing results.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.profile.network.ProfileApi
import result.ApiResult
import result.Success
import profile.engagement.BannerPlacement
import profile.engagement.ProfileListBannerRepository
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onEach
import sections.SectionGenerationFactory

/**
 * Every ProfileRepository member is forwarded to profileRepository, so this class only adds the
 * recommendation flows below.
 */
internal class RenvaNiaRepository(
    private val profileApi: ProfileApi,
    private val countRepoBackPort: DRCountBackPort,
    private val sectionGenerationFactory: SectionGenerationFactory,
    private val profileRepository: ProfileRepository,
    private val profileListBannerRepo: ProfileListBannerRepository,
    private val kmmProfileRepoSyncToNativePort: ProfileRepoSyncToNativePort,
) : ProfileRepository by profileRepository {

    /**
     * Every emission re-runs combine. The output pairs the newest details with the newest listing
     * result through suspendMap.
     */
    fun observeRenvaNiaDetails(
        details: Flow<RenvaNiaDetails?>,
        listingResult: Flow<ApiResult<Unit>>,
    ): Flow<ApiResult<RenvaNiaDetails?>> =
        details
            .onEach { next ->
                if (next != null) {
                    // This runs before the distinct filter, so the count is pushed even when
                    // recommendedProfiles has not changed.
                    countRepoBackPort.updateCount(next.count)
                }
            }
            .distinctUntilChangedBy { it?.recommendedProfiles }
            .combine(listingResult) { next, result ->
                result.suspendMap { next }
            }

    /**
     * Details are fetched only for a Success result. The return value keeps that result's success
     * or failure and drops its payload, so a failed detail request does not change it.
     */
    suspend fun fetchRenvaNiaDetails(
        userId: String,
        result: ApiResult<DataWrapper<RenvaNiaDetails>>,
    ): ApiResult<Unit> {
        if (result is Success) {
            coroutineScope {
                val count = result.value.data.count

                // The details of all recommended profiles are requested at once by their ids.
                val details = profileApi.fetchRecommendedDetails(
                    userId,
                    result.value.data.recommendedProfiles.joinToString(",") { it.profileId }
                )
                // Leaving the scope here skips publishing, but the function still returns the
                // mapped input result.
                if (details !is Success) {
                    return@coroutineScope
                }

                val profiles = details.value.data.entries.map { entry ->
                    val sections = sectionGenerationFactory.loadSections(entry.value, ScreenType.Detail)
                    saveProfileResponse(entry.value, sections)
                }

                // The count comes from the first response, not from the detail response.
                publishProfiles(ProfileTypeConstants.daily_recommendations, profiles, true, false, null, count)
            }
        }
        return result.map { }
    }

    /**
     * If the result holds no response, only the listing result is recorded. Otherwise profiles are
     * published and any banner is added before the listing result is set.
     */
    suspend fun loadListing(
        result: ApiResult<ProfileDto>,
        recommendationTab: ProfileTypeConstants,
        isBlockedDrrResult: Boolean,
    ) = coroutineScope {
        val response = result.getOrNull()
        if (response == null) {
            setListingResult(recommendationTab, result.map { })
            return@coroutineScope
        }

        // A null profile list stays null here, and orEmpty below publishes it as an empty list.
        val profiles =
            response.profiles
                ?.map { profile ->
                    val sections = sectionGenerationFactory.loadSections(profile, ScreenType.Listing)
                    saveProfileResponse(profile, sections)
                }

        val totalDrrProfile = response.totalCount

        publishProfiles(
            recommendationTab,
            profiles.orEmpty(),
            isBlockedDrrResult,
            false,
            response.pagination,
            totalDrrProfile
        )

        // eligibleMatches is totalCount minus the search-by-criteria count: 50 and 12 give 38, and
        // a null totalCount gives 0. The banner position is the page size minus one, so 10
        // profiles give 9, and a null list gives 0.
        response.gatedBannerData?.let { profileData ->
            profileListBannerRepo.addBanner(
                constant = recommendationTab,
                bannerPlacement = BannerPlacement(
                    type = ProfileListBannerType.GatedProfile(
                        profilePhotoData = profileData.photos,
                        eligibleMatches = totalDrrProfile?.minus(response.searchByCriteria?.count ?: 0) ?: 0
                    ),
                    // The banner goes after the last profile of the page.
                    position = profiles?.size?.minus(1) ?: 0
                )
            )

            // The same gated data is also sent to the native side.
            kmmProfileRepoSyncToNativePort.showGatedProfile(
                constants = recommendationTab,
                gatedData = ProfileListBannerType.GatedProfile(
                    profilePhotoData = profileData.photos,
                    eligibleMatches = totalDrrProfile?.minus(response.searchByCriteria?.count ?: 0) ?: 0
                )
            )
        }

        // This is set last, so watchers of the listing result see it only after the profiles are
        // published.
        setListingResult(recommendationTab, result.map { })
    }
}
