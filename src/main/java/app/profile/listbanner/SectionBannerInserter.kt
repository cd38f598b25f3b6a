/*
 * Contract for suspending insertion of section banners into a mutable profile list, chosen by its
 * profile type.
 */
package app.profile.listbanner

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.matches.ui.ProfileListItem

interface SectionBannerInserter {
    suspend fun insertSectionBanners(
        mainList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants
    )
}
