/*
 * Contract for inserting banners into a mutable profile list, based on the list's profile type.
 */
package app.profile.listbanner

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.matches.ui.ProfileListItem

interface BannerInserter {
    suspend fun insertBanners(mainList: MutableList<ProfileListItem>, profileType: ProfileTypeConstants)
}
