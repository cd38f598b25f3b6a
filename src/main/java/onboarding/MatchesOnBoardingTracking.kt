package onboarding

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** Tracks the matches onboarding: its welcome layer and the value props over the tabs. */
class MatchesOnBoardingTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    fun trackEvent(eventName: String) {
        val data = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.matches_onboarding, eventName)
        kafkaTracker.track(Schema.generic_project_tracking_schema, data)
    }
}
