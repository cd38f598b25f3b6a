package com.zalvara.android.utils.tracking.crossplatform_snow_plow

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** Project events shared with the other platforms, sent under the generic project schema. */
class CrossPlatformProjectTracking(private val kafkaTracker: SnowPlowKafkaTracker) {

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
}
