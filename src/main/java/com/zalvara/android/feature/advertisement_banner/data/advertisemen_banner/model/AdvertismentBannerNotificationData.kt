/*
 * Builds a banner from a flat string map. A missing key becomes an empty string, an unknown or
 * missing type becomes a null adBrandType, and the screen comes from the caller, not from the map.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/** A banner as a link or a push carries it, in its parameters. */
object AdvertismentBannerNotificationData {

    @JvmStatic
    fun parse(params: Map<String, String>, screenName: ScreenName): AdvertisementBannerContent =
        AdvertisementBannerContent(
            imagePostfix = params["image"].orEmpty(),
            adBannerLoginSourceEvent = params["source"].orEmpty(),
            adBannerImageBrandAnalytics = params["brand"].orEmpty(),
            adBannerScreenName = screenName,
            adBrandType = Type.getType(params["type"]),
            campaignDetails = params["campaign"].orEmpty(),
            nativeLink = params["native_link"].orEmpty(),
            consentTitle = params["consent_title"].orEmpty(),
            consentMessage = params["consent_message"].orEmpty(),
        )
}
