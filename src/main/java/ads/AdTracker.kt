package ads

import app.ui.model.ListItem
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName

/**
 * Places advertisement banners in a listing. The ad service is outside code that is not rebuilt
 * here: this stand-in places none, so the list comes back as it was.
 */
class AdTracker {
    fun insertAds(items: List<ListItem>, screenName: ScreenName): List<ListItem> = items
}
