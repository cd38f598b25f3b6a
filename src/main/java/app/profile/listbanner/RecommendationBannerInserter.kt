/*
 * Adds either gallery banners or one empty banner to a profile list. With gallery banners and a
 * non-empty list, banners are cycled and spaced twenty profiles apart from index 3 on. Otherwise
 * non-premium members get an empty banner near the top, unless a recent-visitors list has a large
 * gated section.
 */
package app.profile.listbanner

import search.BannerInsertionHelper
import profile.engagement.ProfileListBannerRepository
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import member.MemberRepository
import app.matches.ui.ProfileListItem
import kotlin.math.min

class RecommendationBannerInserter(
    private val iBannerInsertionHelper: BannerInsertionHelper,
    private val iMemberRepository: MemberRepository,
    private val profileListBannerRepo: ProfileListBannerRepository,
) : ProfileListBannerInserter {
    override suspend fun insertRecommendationBanners(mainList: MutableList<ProfileListItem>, profileTypeConstants: ProfileTypeConstants) {

        val galleryBannerList: List<ProfileListItem>? = iBannerInsertionHelper.getGalleryBanners()
        if (mainList.isNotEmpty() && !galleryBannerList.isNullOrEmpty()) {
            val galleryBannerSize: Int = galleryBannerList.size
            // A lone profile gets gallery banner 1, cycled as below, right after it.
            if (mainList.size == 1) {
                mainList.add(1, galleryBannerList[1 % galleryBannerSize])
                return
            }
            // Starting at 1 begins the cycle with the second banner: with three gallery banners
            // the order is 1, 2, 0, 1.
            var galleryIndex = 1
            // Starting at 20 makes the first profile at index 3 or later get a banner at once.
            var matchesCount: Int = 20
            for (i in 3 until mainList.size) {
                if (mainList[i] is ProfileId) {
                    if (matchesCount == 20) {
                        // Add gallery banner to UI list
                        var bannerPosition: Int = i
                        if (mainList[i - 1] is ProfileListBannerType.MatchesSeparator) { // If previous banner is separator and then add data
                            // Under a separator the banner goes after that first profile instead,
                            // so it never sits directly below the separator.
                            bannerPosition = min(mainList.size, i + 1)
                        }
                        mainList.add(bannerPosition, galleryBannerList[galleryIndex % galleryBannerSize])
                        galleryIndex++
                        matchesCount = -1
                    }
                    // After a banner the counter is reset to -1 and raised to 0 here; counting
                    // resumes from the profile after the banner, so each later banner lands twenty
                    // profiles on.
                    matchesCount++
                }
            }
            return
        } else if (!iMemberRepository.isPremiumMember() && shouldShowRecommendationBanner(profileTypeConstants)) { //check for empty band
            val mainListCount = mainList.size
            if (mainListCount >= 4) {
                val index = mainList.indexOfFirst { it is ProfileListBannerType.MatchesSeparator }
                // With a separator at index 2 the banner goes to index 4, past the separator and
                // its first profile; otherwise to index 3. Shorter lists, even an empty one, get
                // it at the end.
                if (index > -1 && index == 2) {
                    mainList.add(min(mainListCount, 4), ProfileListBannerType.EmptyBanner)
                } else {
                    mainList.add(3, ProfileListBannerType.EmptyBanner)
                }
            } else {
                mainList.add(mainListCount, ProfileListBannerType.EmptyBanner)
            }
        }

    }

    private fun shouldShowRecommendationBanner(profileTypeConstants: ProfileTypeConstants) : Boolean {
        val profileListBanner = profileListBannerRepo.getProfileListBanners(profileTypeConstants)?.
        firstOrNull { profileListBanner -> profileListBanner.bannerType is ProfileListBannerType.GatedProfile }?.
        bannerType as ProfileListBannerType.GatedProfile?
        val blurredProfilesSize = profileListBanner?.blurredProfiles?.size ?: 0
        val profilesCount = profileListBanner?.profilesCount ?: 0
        // Example: 15 profiles with 3 blurred gives 12, above 10, so a recent-visitors list skips
        // the empty banner; other types always show it.
        val isGatedProfilePresent :Boolean = blurredProfilesSize > 0 && profilesCount-blurredProfilesSize > 10 &&
            profileTypeConstants == ProfileTypeConstants.recent_visitors
        return !isGatedProfilePresent


    }
}
