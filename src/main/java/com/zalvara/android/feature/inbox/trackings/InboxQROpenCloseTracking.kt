/*
 * Reports the quick response stack opening and closing as qr_rat project events on the Kafka
 * tracker, under the generic project tracking schema.
 */
package com.zalvara.android.feature.inbox.trackings

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Tracks the received requests' quick response stack being opened from, or closed to, the list.
 */
class InboxQROpenCloseTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    fun trackEvent(event: Events) {
        // The name sent is "qr_" plus the constant's name, so Events.opened becomes "qr_opened";
        // renaming a constant changes what is reported.
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.qr_rat, "qr_${event.name}")
        )
    }

    /**
     * Does the same as trackEvent, so either name sends the same event.
     */
    fun track(event: Events) = trackEvent(event)

    enum class Events {
        opened,
        closed
    }
}
