/*
 * Turns a profile ApiResult into listing state. Each profile gets its Listing-screen sections and
 * is rebuilt into a response. The page is then saved with its pagination and total. When a gated
 * profile is present, a gated-profile banner is added and also sent to the native port. Both paths
 * end by setting the profile type resource from the mapped result, after any saving.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponse
import profile.engagement.BannerPlacement
import result.ApiResult
import kotlinx.coroutines.CoroutineScope

internal class ListingItemsLoader(
  private val repository: RenvaNiaRepository,
  private val constants: ProfileTypeConstants,
  private val result: ApiResult<ProfileResponse>,
  private val showBanner: Boolean,
) : suspend (
  CoroutineScope,
) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val res = result.data
    // With no data, nothing is saved and only the resource is set from the result.
    if (res == null) {
      repository.setProfileTypeResource(constants, result.map(NoOpProfileConsumer))
      return
    }
    val profileResponse = res.profiles?.map {
      repository.iProfileSectionGenerationFactory.loadSections(
        it,
        ScreenType.Listing,
      ).let { sections ->
        repository.buildProfileResponse(it, sections)
      }
    }
    val newList = profileResponse ?: emptyList()
    val pagination = res.pagination
    repository.saveProfilePage(constants, newList, showBanner, false, pagination, res.totalCount)
    val gatedProfile = res.gatedProfile
    if (gatedProfile != null) {
      val placeHolder = gatedProfile.placeholders
      val totalGated = res.totalCount
      // Profiles counted in the total but not yet on the current page.
      val totalGatedProfiles = if (totalGated != null) (totalGated - (pagination?.count ?: 0)) else 0
      // The banner index is the last profile's position, so 5 profiles gives 4, and an empty or
      // null list gives 0. With a total of 30 and a page count of 10, it reports 20 gated
      // profiles.
      repository.profileListBannerRepo.addBanner(
        constants,
        BannerPlacement(
          ProfileListBannerType.GatedProfile(placeHolder, totalGatedProfiles),
          profileResponse?.let { (it.size - 1).coerceAtLeast(0) } ?: 0,
        ),
      )
      repository.iKmmProfileRepoSyncToNativePort.showGatedProfile(
        constants,
        ProfileListBannerType.GatedProfile(placeHolder, totalGatedProfiles),
      )
    }
    repository.setProfileTypeResource(constants, result.map(NoOpProfileConsumer))
  }
}
