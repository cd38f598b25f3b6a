/*
 * Contract for suspending insertion of footer banners into a mutable profile list, chosen by its
 * profile type.
 */
package app.profile.listbanner

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.matches.ui.ProfileListItem

interface FooterBannerInserter {
    suspend fun insertFooterBanners(
        mainList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants
    )
}
