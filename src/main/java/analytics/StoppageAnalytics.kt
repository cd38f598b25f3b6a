package analytics

import app.tracking.EventTracker
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem

/**
 * Reports each stoppage shown. Until the app sets [tracker], stoppages go unreported.
 */
object StoppageAnalytics {

    @JvmStatic
    var tracker: EventTracker? = null

    @JvmStatic
    fun trackStoppage(item: StoppageItem) {
        tracker?.track(mapOf("event_type" to "stoppage_shown", "event_name" to item.trackingName))
    }
}
