/*
 * Reports a switcher event to the Kafka tracker. It wraps the event's enum name in a generic
 * project payload for the inbox_pending_switcher project and sends it under the generic project
 * schema.
 */
package com.zalvara.android.feature.inbox.received.switcher

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class SwitcherKibanaTracking @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {

    fun trackEvent(
        event: Events
    ) {
        kafkaTracker.track(
            kafkaSchema = Schema.generic_project_tracking_schema, data = projectTracking.getTrackingPayload(
                projectName = ProjectTracking.ProjectNames.inbox_pending_switcher,
                event = event.name
            )
        )
    }

    /**
     * Each constant's name is sent unchanged as the event string, so renaming one changes the
     * tracked value.
     */
    enum class Events {
        switch_to_stack,
        switch_to_listing
    }
}
