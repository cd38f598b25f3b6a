package com.zalvara.android.feature.profile.card.v2.tracking

import app.tracking.EventTracker

/** Tracks the member's taps on the personality tags of a profile card. */
class ProfileCardPersonalityTagsTracking(private val tracker: EventTracker) {

    fun track(profileId: String, event: ProfileCardPersonalityTagsEvent) {
        tracker.track(mapOf("profile_id" to profileId, "event_type" to event.eventType))
    }

    enum class ProfileCardPersonalityTagsEvent(val eventType: String) {
        CLICKED_PERSONALITY_TAG("clicked_personality_tag")
    }
}
