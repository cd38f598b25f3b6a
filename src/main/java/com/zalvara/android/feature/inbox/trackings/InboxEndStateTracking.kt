/*
 * Reports inbox end-state interactions to tracking. Each event's enum name becomes the event in a
 * payload for the inbox_end_state project. The payload is sent with the generic project tracking
 * schema.
 */
package com.zalvara.android.feature.inbox.trackings

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class InboxEndStateTracking(
  private val projectTracking: ProjectTracking,
  private val kafkaTracker: SnowPlowKafkaTracker
) {

    /**
     * The payload comes from ProjectTracking using the project name and event.name, and it is
     * passed unchanged to the Kafka tracker.
     */
    fun trackEvent(event: Events) {
       val data = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.inbox_end_state, event.name)
        kafkaTracker.track(Schema.generic_project_tracking_schema, data)
    }

    /**
     * This is an alias that forwards to trackEvent with the same event.
     */
    fun track(event: Events) = trackEvent(event)
    enum class Events {
        // The constant names are sent as they stand, so renaming one changes the event name that
        // reaches tracking.
        INBOX_END_STATE_MORE_TAB_SELECTED,
        INBOX_END_STATE_REQUESTS_TAB_SELECTED,
        INBOX_END_STATE_DELETED_TAB_SELECTED,
        INBOX_END_STATE_RECEIVED_STACK_FILTER_CLICKED,
        INBOX_END_STATE_RECEIVED_LISTING_FILTER_CLICKED,
        INBOX_END_STATE_RECEIVED_SWITCHED_TO_STACK,
        INBOX_END_STATE_RECEIVED_SWITCHED_TO_LIST,
        INBOX_END_STATE_DELETED_FILTER_CLICKED,
        INBOX_END_STATE_PRIMARY_TAB_SELECTED,
        INBOX_END_STATE_GENERAL_TAB_SELECTED,
        INBOX_END_STATE_RECEIVED_PRIMARY_STACK_FILTER_CLICKED,
        INBOX_END_STATE_RECEIVED_PRIMARY_LISTING_FILTER_CLICKED,
        INBOX_END_STATE_RECEIVED_GENERAL_STACK_FILTER_CLICKED,
        INBOX_END_STATE_RECEIVED_GENERAL_LISTING_FILTER_CLICKED,
    }
}
