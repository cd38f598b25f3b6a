package app.profile.listbanner

import search.BannerInsertionHelper
import app.matches.ui.ProfileListItem
import app.storage.KeyValueStore
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

/**
 * Inserts the live banner at the top of the list when BannerInsertionHelper.canInsertBanner() allows it
 * and the banner has not been dismissed.
 */

 class LiveBannerInserter(
    private val iBannerInsertionHelper: BannerInsertionHelper,
    private val  inMemoryLocalStorage: KeyValueStore
) : EndOfListBannerInserter {

    override suspend fun insertEndOfListBanners(
        mainList: MutableList<ProfileListItem>
    ) {
        // Empty lists never get this banner.
        if (iBannerInsertionHelper.canInsertBanner() && mainList.isNotEmpty()) {

            val isBannerDismissed = inMemoryLocalStorage.getBoolean(
                "zalvaraLiveBannerDismissed"
            )
            if (!isBannerDismissed) {
                // The item added is ProfileListBannerType.NoBanner, placed above everything
                // already in the list.
                mainList.add(0, ProfileListBannerType.NoBanner)
            }
        }
    }

    companion object
}
