package app.profile.listbanner

import app.matches.ui.PremiumMatchesItem
import app.matches.ui.PremiumProfileData
import app.matches.ui.ProfileListItem
import app.matches.ui.ViewMoreItem
import app.engagement.profile.ProfileListStore
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Inserts the premium profile carousel at the top of the Matches list, built from the stored profile ids.
 * When more than 20 ids come back, the last one is dropped and a view-more item is appended.
 */
class TopProfilesBannerInserter(
    private val profilePagerUseCase: ProfileListStore
): HeaderBannerInserter {

    override suspend fun insertHeaderBanners(
        mainList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants
    ) {
        if (profileType != ProfileTypeConstants.matches) {
            return
        }
        val myMostPreferredProfileIds = profilePagerUseCase.getStoredProfileIds()
        val profileCarouselData = myMostPreferredProfileIds.map {
            PremiumProfileData(it)
        }.toMutableList()
        val list = mutableListOf<PremiumMatchesItem>()
        // Only one id is dropped. 21 ids give 20 carousel entries plus the view-more item, and 25
        // ids give 24 plus view-more.
        if (profileCarouselData.size > 20) {
            profileCarouselData.removeAt(profileCarouselData.size - 1)
            list.addAll(profileCarouselData)
            list.add(ViewMoreItem)
        } else {
            list.addAll(profileCarouselData)
        }
        // With no stored ids, no carousel row is added.
        if (list.isNotEmpty()) {
            // This goes in at index 0, so anything inserted at index 0 afterwards sits above it.
            mainList.add(0, ProfileListBannerType.PremiumProfileCarousel(list))
        }
    }
}
