/*
 * Sends one event per applied sort and refine through SnowPlowKafkaTracker, with the generic
 * project schema, under the inbox_received_filters project, using a label built from where it was
 * applied, the sort and the filter.
 */
package com.zalvara.android.feature.inbox.received.revamp.sorting

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/**
 * Tracks a sort and refine applied on the received inbox, as "<where>_<sort>_<filter>".
 */
class InboxFilterAndSortKibanaTracking @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {

    enum class ContextOf {
        Stack,
        Listing
    }

    /**
     * Uses enum names, not sortName: (Stack, newest, by_premium) gives "stack_newest_by_premium",
     * and Sort.none gives "none".
     */
    fun track(context: ContextOf, sort: Sort, filter: InboxReceivedRefineSortingViewModel.Filter) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.inbox_received_filters,
                "${context.name.lowercase()}_${sort.name}_${filter.name}"
            )
        )
    }
}
