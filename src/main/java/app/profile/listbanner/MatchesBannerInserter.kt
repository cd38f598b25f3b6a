/*
 * Places a single commerce ad banner into matches and recently joined lists. It asks the insertion
 * helper for the current ad screen name and the ad banner wrapper, then looks up that screen's
 * content in the wrapper's banner map. Only for the two my-matches screens does it insert that
 * content between two adjacent profile IDs at or after index 3.
 */
package app.profile.listbanner

import listing.AdBannerContent
import search.BannerInsertionHelper
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import app.matches.ui.ProfileListItem

class MatchesBannerInserter(
    private val iBannerInsertionHelper: BannerInsertionHelper
) : BannerInserter {

    /**
     * Lowest index the banner may take, so at least three items always stay above it.
     */
    private val insertionPosition = 3

    override suspend fun insertBanners(
        mainList: MutableList<ProfileListItem>, profileType: ProfileTypeConstants
    ) {
        if (profileType == ProfileTypeConstants.matches || profileType == ProfileTypeConstants.recently_joined) {
            val screenNameForAdBanner = iBannerInsertionHelper.getScreenNameForAdBanner()
            val commerceAdBannerWrapper = iBannerInsertionHelper.getCommerceAdBanners()
            if (screenNameForAdBanner != null && commerceAdBannerWrapper != null && mainList.isNotEmpty()) {
                commerceAdBannerWrapper.getBanners()[screenNameForAdBanner]?.let { adBannerContent ->
                    when (screenNameForAdBanner) {
                        ScreenNameForAdBanner.MY_MATCHES, ScreenNameForAdBanner.MY_MATCHES_SWIPE -> {
                            insertBannerBetweenProfiles(
                                mainList, insertionPosition, adBannerContent
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun insertBannerBetweenProfiles(
        mainList: MutableList<ProfileListItem>, positionToBeInserted: Int, data: AdBannerContent
    ) {
        // The size must exceed 3, so lists of three or fewer items get no banner.
        if (mainList.size > positionToBeInserted) {
            // Example: five profiles give [P,P,P,Ad,P,P]; with [P,P,P,Sep,P] no adjacent pair
            // exists from index 3, so the last step appends after the final profile. Each path
            // returns after one insertion, so at most one banner is added.
            for (i in positionToBeInserted until mainList.size) {
                // insert between the previous and the current profile
                if (mainList[i - 1] is ProfileId && mainList[i] is ProfileId) {
                    mainList.add(i, ProfileListBannerType.SingleCommerceAdBanner(data))
                    return
                } else if (i == mainList.size - 1) {
                    // if position out of matchSize add at last
                    if (mainList[mainList.size - 1] is ProfileId) {
                        mainList.add(ProfileListBannerType.SingleCommerceAdBanner(data))
                        return
                    }

                }
            }
        }
    }
}
