/*
 * Fetches banner placements for the profile type, passing whether the page repository supports it.
 * Inserts the first MatchesSeparator banner at its placement index.
 */
package app.profile.listbanner

import app.matches.ui.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.engagement.PageRepository
import profile.engagement.ProfileListBannerRepository

/**
 * Inserts the matches separator banner at its configured position in the profile list.
 */
class ProfileListBannerInserter2(
    private val profileListBannerRepo: ProfileListBannerRepository,
    private val pageRepo: PageRepository
) : FooterBannerInserter {
    override suspend fun insertFooterBanners(
        mainList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants
    ) {
        val bannerList = profileListBannerRepo.getBannerPlacements(
            profileType,
            pageRepo.isSupported(profileType)
        )
        val seperatorBanner = bannerList?.find { it.banner is ProfileListBannerType.MatchesSeparator }
        val position = seperatorBanner?.position
        // A null or -1 position means there is no separator. The index must also be below the list
        // size, so the separator is never appended at the end. For example, position 5 in a 5-item
        // list is skipped.
        if (position != null && position != -1 && mainList.isNotEmpty()
            && mainList.size > position) {
                mainList.add(position, seperatorBanner.banner)
        }
    }
}
