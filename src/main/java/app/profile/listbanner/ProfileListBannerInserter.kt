/*
 * Contract, implemented by RecommendationBannerInserter, for adding recommendation banners to a
 * profile list by type.
 */
package app.profile.listbanner

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.matches.ui.ProfileListItem

interface ProfileListBannerInserter {
    suspend fun insertRecommendationBanners(mainList: MutableList<ProfileListItem>, profileTypeConstants: ProfileTypeConstants)
}
