package com.zalvara.android.feature.advanced_search.presentationLayer.ui

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** Tracks what a member does on the results of a search by criteria. */
class AdvanceSearchByCriteriaTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    /** The constant's name is sent as the event value. */
    fun track(event: Events) {
        val data = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.search_by_criteria, event.name)
        kafkaTracker.track(Schema.generic_project_tracking_schema, data)
    }

    enum class Events {
        MATCHES_BASED_ON_PREFERENCE_HEADER_SHOWN,
        NO_MATCHES_FOUND_SHOWN,
        GO_TO_MY_MATCHES_FROM_EMPTY_STATE,
        GO_TO_MY_MATCHES_FROM_END_STATE,
        CHANGE_SEARCH_CRITERIA_FROM_EMPTY_STATE,
    }
}
