package belvevan

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Events of the bulk accept layer and of the accepted counter it leaves on the received stack.
 */
class BelveVanTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    fun track(event: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.qr_rat, event)
        )
    }
}
