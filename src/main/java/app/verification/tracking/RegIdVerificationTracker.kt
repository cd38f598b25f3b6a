/*
 * Reports registration ID verification events to analytics. trackEvent builds a generic payload
 * tagged with the super_connect project and the event's name, then passes it to kafkaTracker under
 * the generic project tracking schema.
 */
package app.verification.tracking

import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class RegIdVerificationTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {

    /**
     * Sends a registration ID verification event as a generic project tracking payload
     */
    fun trackEvent(event: RegIdVerificationTrackingEvent) {
        val payload = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.super_connect,
            event.name
        )
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload)
    }

}
