package app.injection.repository

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBanner

/** The member's advertisement banners, kept for the app's process once loaded. */
class AdvertisementBannerRepository {
    /** Replaces the kept banners; null clears them, so no screen shows them again. */
    fun update(banner: AdvertisementBanner?) {
        Companion.banner = banner
    }

    companion object {
        @Volatile
        var banner: AdvertisementBanner? = null
    }
}
