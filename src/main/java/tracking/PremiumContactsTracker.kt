package tracking

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Tracks the premium contacts screens (contacts viewed and viewed you) with the viewed count.
 */
class PremiumContactsTracker(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    fun track(event: String, viewedCount: String) {
        val payload = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.inbox_tab_click, event) +
            ("viewed_count" to viewedCount)
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload)
    }
}
