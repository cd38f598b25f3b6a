package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/**
 * One advertisement banner: its image, the tracking values of its brand, campaign and login source,
 * the screen it is on, how its link opens (nativeLink) and the consent it asks for.
 */
data class AdvertisementBannerContent(
    val imagePostfix: String,
    val adBannerLoginSourceEvent: String,
    val adBannerImageBrandAnalytics: String,
    val adBannerScreenName: ScreenName,
    val adBrandType: Type?,
    val campaignDetails: String,
    val nativeLink: String,
    val consentTitle: String,
    val consentMessage: String,
)
