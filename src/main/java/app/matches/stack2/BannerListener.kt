/*
 * Callbacks for a Banner being closed or clicked, each receiving that banner.
 */
package app.matches.stack2

import stackbanner.Banner

interface BannerListener {
    fun onBannerClosed(banner: Banner)
    fun onBannerClicked(banner: Banner)
}
