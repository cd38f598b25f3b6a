/*
 * Forwards profile interaction events to a realtime payload callback. canHandle accepts a fixed
 * set of parsed trackable events, including UNKNOWN. handleEvent requires profile_id, an action or
 * event_type, evt_ref and evt_loc, then normalises the raw type through mapEventType, where
 * aliases such as "block" become canonical names and unlisted types become null. Mapped events go
 * to EventHandler.trackProfileEvent together with the headers supplier, member repository and
 * callback.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.analytics.callback.PayloadCallback
import app.logging.Logger2
import tracking.BaseTracker
import tracking.EventHandler
import tracking.EventParser
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import core.dispatchers.CoroutineDispatchers
import member.MemberRepository

class ProfileEventsTracker(
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val snowPlowRealtimeTracker: PayloadCallback,
    iLogger: Logger2,
    appCoroutineDispatchers: CoroutineDispatchers
) : BaseTracker(iLogger, appCoroutineDispatchers) {

    /**
     * This is the value returned by getTrackerName.
     */
    private val trackerName = "ProfileEventsTracker"

    // Maps a raw action to the event name sent to the realtime tracker; null means not tracked.
    private fun mapEventType(rawType: String): String? = when (rawType) {
        "profile_view_shid_search", "profile_view_on_next", "profile_view_on_swipe", "undo_swipe",
        "profile_blocked", "profile_verification_badge", "profile_view_notification", "profile_view_dr",
        "update_profile", "view_contact", "profile_view_from_list", "new_match_connect_attempt",
        "you_her_view", "search", "submit", "album_view", "photo_request", "profile_report",
        "profile_scroll", "profile_view_surprise_me", "Accept_Success", "profile_list_down",
        "profile_ignored", "chat", "horoscope_view", "matches_card_image_swipe", "profile_view_to_bottom",
        "write_message", "shortlisted", "profile_about_me", "whatsapp", "profile_view_mailer",
        "scroll_past", "scroll_view", "not_now" ->
            rawType

        "shortlist" -> "shortlisted"
        "dont_show_again" -> "profile_ignored"
        "report" -> "profile_report"
        "block" -> "profile_blocked"
        else -> null
    }

    override fun canHandle(data: Map<String, Any?>): Boolean {
        val type = EventParser.getTrackableEvent(data)
        // The match is on the parsed event, while handleEvent maps the raw action string, so an
        // accepted type such as profile_options is only sent if its raw action appears in
        // mapEventType.
        return type in listOf(
            TrackableEvent.profile_view_shid_search,
            TrackableEvent.profile_view_to_bottom,
            TrackableEvent.profile_view_mailer,
            TrackableEvent.profile_view_notification,
            TrackableEvent.profile_view_on_swipe,
            TrackableEvent.profile_view_dr,
            TrackableEvent.profile_view_surprise_me,
            TrackableEvent.profile_view_from_list,
            TrackableEvent.write_message,
            TrackableEvent.view_contact,
            TrackableEvent.profile_options,
            TrackableEvent.undo_swipe,
            TrackableEvent.UNKNOWN
        )
    }

    override fun getTrackerName(): String = trackerName

    override suspend fun handleEvent(data: Map<String, Any?>): Boolean {
        // An absent or null profile_id rejects the event before any other field is read.
        val profileId = data["profile_id"] as String? ?: return false
        // action takes precedence over event_type; if both are absent, the event is rejected.
        val rawEventType = (data["action"] ?: data["event_type"]) as String? ?: return false
        // Both referrer and location are mandatory; missing either one rejects the event even when
        // its type would map.
        val referrer = data["evt_ref"] as String? ?: return false
        val location = data["evt_loc"] as String? ?: return false

        // For example, "shortlist" maps to "shortlisted", "profile_scroll" passes through
        // unchanged, and an unlisted string such as "like" maps to null.
        val mappedEventType = mapEventType(rawEventType)
        if (mappedEventType != null) {
            // soaHeaders is passed as the supplier itself, not as an evaluated SoaHeaders value.
            EventHandler.trackProfileEvent(
                referrer,
                location,
                profileId,
                mappedEventType,
                soaHeaders,
                memberRepo,
                snowPlowRealtimeTracker
            )
        }
        // True means only that the four required fields were present: unmapped types return true
        // without anything being sent, and no result from trackProfileEvent is checked here.
        return true
    }
}
