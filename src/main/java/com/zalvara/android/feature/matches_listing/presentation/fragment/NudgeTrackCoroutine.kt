/*
 * Sends a nudge event to the fragment's eventTracker as a four-key map, using the tracker enum
 * constant's name as event_name.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

import com.zalvara.android.feature.matches.revamp.nudge.NudgeTrackerName
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

/**
 * Tracks a nudge UI event for [trackerName] with bucket O.
 */
internal suspend fun MatchesListingFragment.trackNudge(trackerName: NudgeTrackerName) {
    // Every nudge event carries the same project, bucket and event type; only event_name changes
    // with trackerName.
    eventTracker(
        mapOf(
            "project_name" to ProjectNames.nudge_matches,
            "event_name" to trackerName.name,
            "bucket" to ExperimentBucket.O,
            "event_type" to TrackableEvent.ui_tracker
        )
    )
}
