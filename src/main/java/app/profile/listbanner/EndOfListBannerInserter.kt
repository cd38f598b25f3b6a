/*
 * Contract for adding end-of-list banners into a mutable profile list.
 */
package app.profile.listbanner

import app.matches.ui.ProfileListItem

interface EndOfListBannerInserter {
    suspend fun insertEndOfListBanners(mainList: MutableList<ProfileListItem>)
}
