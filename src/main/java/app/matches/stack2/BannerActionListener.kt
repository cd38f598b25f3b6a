/*
 * Callbacks for a BannerItem being dismissed or tapped, each receiving that item.
 */
package app.matches.stack2

import stackbanner.BannerItem

interface BannerActionListener {
    fun onBannerDismissed(banner: BannerItem)
    fun onBannerTapped(banner: BannerItem)
}
