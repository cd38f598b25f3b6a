/*
 * Forwards profile interaction events to the realtime tracker passed in, after checking the
 * required fields and translating the action name. canHandle accepts a fixed set of profile
 * triggers and also UNKNOWN, so data that resolves to no known trigger still reaches trackEvent.
 * There, a missing profile_id, action, evt_ref or evt_loc makes it return false. An action outside
 * the mapAction table returns true but sends nothing.
 */
package tracking.events

import app.tracking2.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent

class ProfileEventsTracker(private val snowPlowRealtimeTracker: com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking,
                           executors: app.di6.AppExecutors) : BaseTracker(executors) {

  private val trackerName = "ProfileEventsTracker"

  override fun getTag(): String {
    return trackerName
  }

  override fun trackEvent(data: Map<String, Any>): Boolean {

    // profile_id, evt_ref and evt_loc must all be present, and any missing one returns false
    // before anything is sent. If action is present but not a String, event_type is never
    // consulted.
    val profileId = data["profile_id"] as String? ?: return false

    // Falls back to event_type. If both are absent or neither is a String, the event is left
    // unhandled (false).
    val action = (data["action"] ?: data["event_type"]) as? String ?: return false

    val evt_ref = data["evt_ref"] as String? ?: return false

    val evt_loc = data["evt_loc"] as String? ?: return false

    val mappedAction = mapAction(action)
    // A null mapping still reaches return true, so an unmapped action counts as handled although
    // nothing is tracked.
    if(mappedAction != null)
      // Argument order is location, reference, mapped action, then profile id.
      snowPlowRealtimeTracker.track(
        evt_loc,
        evt_ref,
        mappedAction,
        profileId)
    return true
  }

  // Returns null for actions that are not tracked.
  private fun mapAction(action: String): String? {
    // Listed names pass through unchanged, and four short aliases are renamed: shortlist becomes
    // shortlisted, and dont_show_again becomes profile_ignored. Matching is case-sensitive, as the
    // Accept_Success entry shows.
    return when (action) {
      "profile_view_shid_search",
      "profile_view_on_next",
      "profile_view_on_swipe",
      "profile_blocked",
      "profile_verification_badge",
      "profile_view_notification",
      "profile_view_dr",
      "update_profile",
      "view_contact",
      "profile_view_from_list",
      "new_match_connect_attempt",
      "you_her_view",
      "search",
      "submit",
      "album_view",
      "photo_request",
      "profile_report",
      "profile_scroll",
      "profile_view_surprise_me",
      "Accept_Success",
      "profile_list_down",
      "profile_ignored",
      "chat",
      "horoscope_view",
      "matches_card_image_swipe",
      "profile_view_to_bottom",
      "write_message",
      "shortlisted",
      "profile_about_me",
      "whatsapp",
      "profile_view_mailer",
      "scroll_past",
      "scroll_view",
      "not_now",
      "undo_swipe" -> action
      "dont_show_again" -> "profile_ignored"
      "shortlist" -> "shortlisted"
      "report" -> "profile_report"
      "block" -> "profile_blocked"
      else -> null
    }
  }

  override fun canHandle(data: Map<String, Any>): Boolean {
    // Decides routing only; trackEvent still checks the required fields and the action table, so
    // accepting an event here does not guarantee it is sent.
    return when (data.toTrackableEvent()) {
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
      TrackableEvent.UNKNOWN -> true

      else -> false
    }
  }

}
