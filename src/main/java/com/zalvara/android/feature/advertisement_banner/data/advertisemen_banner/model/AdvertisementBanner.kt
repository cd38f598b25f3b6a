package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/** The advertisement banners of the member's screens, by screen. */
data class AdvertisementBanner(val map: Map<ScreenName, AdvertisementBannerContent>)
