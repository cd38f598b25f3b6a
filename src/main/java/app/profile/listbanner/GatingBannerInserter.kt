/*
 * Appends at most one gating item to the end of a profile list, chosen by profile type.
 * Recent-visitors and accepted-by-them lists read their banners from the repository and take the
 * first gated-profile banner. If that banner has blurred profiles, they add a row item built from
 * each blurred profile's first photo URL and the profile count. The accepted list also needs
 * gating enabled by the end-of-list provider. Near-me and criteria searches append an
 * end-of-search redirection once loading is complete, and other types leave the list unchanged.
 */
package app.profile.listbanner

import profile.engagement.ProfileListBannerRepository
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.AcceptGatingBannerItem
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.RvGatingBannerItem
import matchlist.EndOfListDataProvider
import app.matches.ui.ProfileListItem
import app.matches.ui.ShowEndOfSearchListRedirection

class GatingBannerInserter (
    private val profileListBannerRepo: ProfileListBannerRepository,
    private val endOfListDataProvider : EndOfListDataProvider
): GatingBannerSectionInserter {
    /**
     * Every branch appends with add, never at an index, so callers wanting these rows below the
     * profiles must call this after the profiles are in the list.
     */
    override suspend fun insertGatingBanners(mainList: MutableList<ProfileListItem>, profileType: ProfileTypeConstants, isCompletelyLoaded: Boolean) {
        when(profileType) {
            ProfileTypeConstants.recent_visitors -> addRecentVisitorsGatingBanner(mainList = mainList)
            ProfileTypeConstants.accepted_by_them -> if(endOfListDataProvider.isGatingEnabled()) addAcceptGatingBanner(mainList)
            ProfileTypeConstants.near_me, ProfileTypeConstants.search_by_criteria -> addCompletionMarker(profileType, mainList, isCompletelyLoaded)
            else -> {}
        }
    }


    private fun addAcceptGatingBanner(  mainList: MutableList<ProfileListItem>) {
        val profileType = ProfileTypeConstants.accepted_by_them

        // The filter keeps only gated-profile entries, so the cast cannot fail; with no banners or
        // no such entry the result is null and nothing is added.
        val profileListBanner = profileListBannerRepo.getProfileListBanners(profileType)?.
                                    firstOrNull { profileListBanner -> profileListBanner.bannerType is ProfileListBannerType.GatedProfile }?.
                                    bannerType as ProfileListBannerType.GatedProfile?

        val blurredProfilesSize = if ((profileListBanner?.blurredProfiles?.size ?: 0) > 0 ) profileListBanner?.blurredProfiles?.size else 0

        if (blurredProfilesSize != null) {
            if (blurredProfilesSize > 0) {
                val profilesCount = profileListBanner?.profilesCount ?: 0
                val blurredProfilesUrl : MutableList<String?> = ArrayList()

                profileListBanner?.blurredProfiles?.forEach {
                    // A blurred profile without photos contributes null, so the URL list stays as
                    // long as the blurred list, e.g. three blurred profiles with the middle one
                    // lacking photos give [url, null, url].
                    val photo :String? = it.photos.firstOrNull()?.url
                    blurredProfilesUrl.add(photo)
                }

                mainList.add(AcceptGatingBannerItem(blurredProfilesUrl,profilesCount))
            }
        }
    }

    /**
     * Same steps as the accepted-list path, but it yields the recent-visitors item and needs no
     * gating flag.
     */
    private fun addRecentVisitorsGatingBanner(  mainList: MutableList<ProfileListItem>) {

        val profileType = ProfileTypeConstants.recent_visitors

        val profileListBanner = profileListBannerRepo.getProfileListBanners(profileType)?.
        firstOrNull { profileListBanner -> profileListBanner.bannerType is ProfileListBannerType.GatedProfile }?.
        bannerType as ProfileListBannerType.GatedProfile?

        val blurredProfilesSize = if ((profileListBanner?.blurredProfiles?.size ?: 0) > 0 ) profileListBanner?.blurredProfiles?.size else 0

        if (blurredProfilesSize != null) {
            if (blurredProfilesSize > 0) {
                val profilesCount = profileListBanner?.profilesCount ?: 0

                val blurredProfilesUrl : MutableList<String?> = ArrayList()

                profileListBanner?.blurredProfiles?.forEach {
                    val photo :String? = it.photos.firstOrNull()?.url

                    blurredProfilesUrl.add(photo)
                }

                mainList.add(RvGatingBannerItem(blurredProfilesUrl,profilesCount))
            }
        }
    }
    /**
     * While the caller reports the list as still loading nothing is added, so the redirection only
     * follows a fully loaded list.
     */
    private fun addCompletionMarker(profileType: ProfileTypeConstants, mainList: MutableList<ProfileListItem>, isCompletelyLoaded: Boolean) {
        if (isCompletelyLoaded) {
            mainList.add(ShowEndOfSearchListRedirection(profileType))
        }
    }
}
