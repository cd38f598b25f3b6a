/*
 * Contract, implemented by GatingBannerInserter, for adding gating items to a profile list by type
 * and load state.
 */
package app.profile.listbanner

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.matches.ui.ProfileListItem

interface GatingBannerSectionInserter {
    suspend fun insertGatingBanners(mainList: MutableList<ProfileListItem>, profileType: ProfileTypeConstants, isCompletelyLoaded: Boolean)
}
