package com.zalvara.android.utils.tracking.crossplatform_snow_plow

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import tracking.EventParser
import trackers.EngagementTrackerItem

/**
 * Project events shared with the other platforms, sent under the generic project schema; as one of
 * the app's trackers it takes the ui_tracker events of its projects.
 */
class CrossPlatformProjectTracking(private val kafkaTracker: SnowPlowKafkaTracker) : EngagementTrackerItem {

    enum class ProjectNames { nudge_matches }

    /** One event of a project, the experiment bucket it ran in and up to four extra values. */
    data class TrackPayload(
        val projectName: ProjectNames,
        val eventName: String,
        val bucket: ExperimentBucket,
        val value1: String,
        val value2: String,
        val value3: String,
        val value4: String,
    )

    fun track(payload: TrackPayload) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            mapOf(
                "project_name" to payload.projectName.name,
                "event_name" to payload.eventName,
                "experiment_bucket" to payload.bucket.name,
                "value1" to payload.value1,
                "value2" to payload.value2,
                "value3" to payload.value3,
                "value4" to payload.value4,
            )
        )
    }

    override fun canHandle(data: Map<String, Any?>): Boolean =
        EventParser.getTrackableEvent(data) == TrackableEvent.ui_tracker &&
            ProjectNames.entries.any { it.name == data["project_name"]?.toString() }

    override suspend fun invoke(data: Map<String, Any?>) {
        val values = EventParser.toStringMap(data)
        track(TrackPayload(ProjectNames.valueOf(values.getValue("project_name")), values["event_name"].orEmpty(),
            data["bucket"] as? ExperimentBucket ?: ExperimentBucket.A, values["value1"].orEmpty(), values["value2"].orEmpty(),
            values["value3"].orEmpty(), values["value4"].orEmpty()))
    }
}
