package adbanner

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import app.ui.model.ListItem

/** An ad card of the swipe stack; its click hands Data on as an advertisement banner's content. */
object AdBanner {
    data class Data(
        val id: String,
        val imageUrl: String,
        val title: String,
        val subtitle: ScreenName,
        val type: Type?,
        val ctaText: String,
        val redirectUrl: String,
        val source: String,
        val position: String,
    )

    /** An ad card as a stack item; [trackingData] names the ad in its tracking events. */
    data class BannerItem(val data: Data, val trackingData: String) : ListItem
}
