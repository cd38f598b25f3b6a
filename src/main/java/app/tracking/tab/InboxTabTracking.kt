/*
 * Reports an inbox tab click. It asks ProjectTracking for a payload built from the inbox_tab_click
 * name and a screen name, then sends it through the SnowPlow Kafka tracker under the generic
 * project tracking schema.
 */
package app.tracking.tab

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class InboxTabTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    /**
     * TabTracking calls this only with a non-null screen, after matching the invitations tab.
     */
    fun trackInboxClick(screenName: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.inbox_tab_click, screenName)
        )
    }
}
