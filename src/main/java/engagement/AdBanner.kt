package engagement

import app.injection.repository.AdvertisementBannerRepository
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type

/** An advertisement banner's provider: the banner's image ([Content.text]), tracking values and link, or null when there is none. */
interface AdBanner {
    val content: Content?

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

/** The banner the member's advertisement banners place on [screenName] (none until they are loaded); one whose link type is unknown is not shown. */
class ScreenAdBanner(private val screenName: ScreenName) : AdBanner {
    override val content: AdBanner.Content?
        get() {
            val banner = AdvertisementBannerRepository.banner?.map?.get(screenName) ?: return null
            val type = banner.adBrandType ?: return null
            return AdBanner.Content(banner.imagePostfix, banner.adBannerImageBrandAnalytics, banner.adBannerLoginSourceEvent, type,
                banner.campaignDetails, banner.consentTitle, banner.consentMessage, banner.nativeLink)
        }
}
