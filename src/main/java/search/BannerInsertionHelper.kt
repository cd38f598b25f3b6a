package search

import app.matches.ui.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner
import listing.AdBannerContent

/**
 * What a listing's banner inserters ask before they put banners among its profiles: whether the
 * live banner may show, the screen and the commerce ad banners for it, and the gallery banners.
 */
interface BannerInsertionHelper {
    fun canInsertBanner(): Boolean
    fun getScreenNameForAdBanner(): ScreenNameForAdBanner?
    fun getCommerceAdBanners(): CommerceAdBanners?
    fun getGalleryBanners(): List<ProfileListItem>?
}

/** The member's commerce ad banners, one a screen. */
class CommerceAdBanners(private val banners: Map<ScreenNameForAdBanner, AdBannerContent>) {
    fun getBanners(): Map<ScreenNameForAdBanner, AdBannerContent> = banners
}
