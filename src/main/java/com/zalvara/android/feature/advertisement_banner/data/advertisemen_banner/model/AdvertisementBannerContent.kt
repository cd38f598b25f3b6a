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
) {
    /** A listing's banner row: its image, its links (the deep link first), its screen and id; the row's place and texts are not tracked. */
    constructor(
        bg_image_url: String,
        deepLink: String?,
        webLink: String?,
        screenName: ScreenName,
        bannerIndex: Int,
        adId: String,
        headerText: String?,
        bodyText: String?,
        actionText: String?,
    ) : this(
        imagePostfix = bg_image_url,
        adBannerLoginSourceEvent = "",
        adBannerImageBrandAnalytics = adId,
        adBannerScreenName = screenName,
        adBrandType = null,
        campaignDetails = "",
        nativeLink = deepLink ?: webLink.orEmpty(),
        consentTitle = "",
        consentMessage = "",
    )
}
