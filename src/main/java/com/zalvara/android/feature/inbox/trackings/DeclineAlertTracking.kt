/*
 * Sends the decline alert's events to the Kafka tracker under the generic project tracking schema,
 * one payload per call, in the qr_rat project.
 */
package com.zalvara.android.feature.inbox.trackings

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Events of the alert shown after a decline in the stacked inbox.
 */
class DeclineAlertTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    fun trackEvent(event: Events) {
        // The event name is the constant's name with a prefix, so Events.view_profile_clicked goes
        // out as "decline_alert_view_profile_clicked"; renaming a constant changes what is
        // reported.
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.qr_rat, "decline_alert_${event.name}")
        )
    }

    enum class Events {
        shown,
        view_profile_clicked,
        dismissed,
    }
}
