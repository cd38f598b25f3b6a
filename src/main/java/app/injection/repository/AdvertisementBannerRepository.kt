package app.injection.repository

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBanner

/** The member's advertisement banners, kept for the app's process once loaded. */
class AdvertisementBannerRepository {
    companion object {
        @Volatile
        var banner: AdvertisementBanner? = null
    }
}
