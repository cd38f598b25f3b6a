package app.ad.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import result.ApiResult

/** The sub-app's ad banners; the config takes the astrologer listing's name and image from them. */
interface AdBannerApi {
    suspend fun fetchAdBanners(): ApiResult<List<AdBanner>>
}

/** One ad banner: the listing it leads to, its name and image. */
@Serializable
data class AdBanner(@SerialName("listing_type") val listingType: String = "", val name: String = "", val image: String = "")
