/*
 * Reports a matches tab click. It works the same way as the inbox tracker, but builds the
 * ProjectTracking payload with matches_tab_click before sending it to the Kafka tracker.
 */
package app.tracking.tab

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class MatchesTabTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    /**
     * TabTracking calls this only when the selected tab name matches TAB.MATCHES and the tab has a
     * screen.
     */
    fun trackMatchesClick(screenName: String) {

        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.matches_tab_click, screenName)

        )
    }
}
