package app.matches.stack2

import app.matches.stack2.banner.BannerItem

/**
 * Works with BannerItem, unlike BannerListener, which takes Banner.
 */
interface BannerActionListener {
    fun onBannerDismissed(banner: BannerItem)
    fun onBannerTapped(banner: BannerItem)
}
