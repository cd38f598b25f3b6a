package adtracking

import ads.banner.AdBannerItem
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import javax.inject.Inject

/** Tracks the advertisement banners that a listing shows between its visible rows. */
class AdBannerTrackingHelper @Inject constructor(private val adBannerTracking: AdBannerTracking) {

    /** Tracks [event] once for each banner of [screenName] among the rows [first]..[last] of [items]. */
    fun trackVisibleBanners(event: String, items: List<*>, first: Int, last: Int, screenName: ScreenName) {
        if (first < 0 || last < first) return
        items.subList(first.coerceAtMost(items.size), (last + 1).coerceAtMost(items.size))
            .filterIsInstance<AdBannerItem.Banner>()
            .filter { it.screenName == screenName }
            .forEach { adBannerTracking.track(AdBannerTracking.Event.AdTrackingEvent(event, it.adId)) }
    }

    fun track(event: String, items: List<*>, first: Int, last: Int, screenName: ScreenName) =
        trackVisibleBanners(event, items, first, last, screenName)

    /** Tracks [event] for the one banner that [trackingData] names. */
    fun trackEvent(event: String, trackingData: String) =
        adBannerTracking.track(AdBannerTracking.Event.AdTrackingEvent(event, trackingData))
}
