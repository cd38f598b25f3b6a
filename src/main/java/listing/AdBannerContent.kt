package listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner

/** An advertisement banner placed in a listing: its image and the screen it is shown on. */
data class AdBannerContent(
    val imageUrl: String,
    val screenName: ScreenNameForAdBanner,
)
