/*
 * Sends each super connect event as a ProjectTracking payload, under the super_connect project, to
 * the Kafka tracker with the generic project schema.
 */
package com.zalvara.android.feature.super_connect.tracking

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** Tracks the super connect project's events; the constant's name is the tracked value. */
class AlneLixTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    fun track(event: Events) {
        // The constant's name is the tracked value. For example,
        // SUPER_CONNECT_REPLENISH_TOOLTIP_SHOWN is sent as that exact string, so renaming a
        // constant changes what is tracked.
        val data = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.super_connect, event.name)
        kafkaTracker.track(Schema.generic_project_tracking_schema, data)
    }

    enum class Events {
        SUPER_CONNECT_CLICK_BLOCKED_EXHAUSTED,
        SUPER_CONNECT_REPLENISH_TOOLTIP_SHOWN,
    }
}
