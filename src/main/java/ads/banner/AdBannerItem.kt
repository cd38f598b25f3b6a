package ads.banner

import app.ui.model.ListItem
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName

/** An advertisement row of a listing. */
sealed interface AdBannerItem : ListItem {
    /** One advertisement banner: its image, where a tap leads, and its texts. */
    data class Banner(
        val bgImageUrl: String,
        val deepLink: String?,
        val webLink: String?,
        val screenName: ScreenName,
        val bannerIndex: Int,
        val adId: String,
        val headerText: String?,
        val bodyText: String?,
        val actionText: String?,
    ) : AdBannerItem
}
