package engagement

import app.injection.repository.AdvertisementBannerRepository
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type

/** The advertisement banner the member's banners place on [screenName] (the profile page's ad section); none until they are loaded. */
class AdBanner(private val screenName: ScreenName) {

    /** The banner's image ([text]), tracking values and link; null when the screen has no banner or its link type is unknown. */
    val content: Content?
        get() {
            val banner = AdvertisementBannerRepository.banner?.map?.get(screenName) ?: return null
            val type = banner.adBrandType ?: return null
            return Content(banner.imagePostfix, banner.adBannerImageBrandAnalytics, banner.adBannerLoginSourceEvent, type,
                banner.campaignDetails, banner.consentTitle, banner.consentMessage, banner.nativeLink)
        }

    data class Content(
        val text: String,
        val brand: String,
        val link: String,
        val type: Type,
        val campaign: String,
        val consentTitle: String?,
        val consentMessage: String?,
        val nativeLink: String?,
    )
}
