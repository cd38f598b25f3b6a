/*
 * Contract for adding banners in place to an initial profile list, chosen by the list's profile
 * type.
 */
package app.profile.listbanner

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.matches.ui.ProfileListItem

interface InitialListBannerInserter {
    suspend fun insertInitialBanners(
        initialList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants
    )
}
