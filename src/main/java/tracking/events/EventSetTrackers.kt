/*
 * Defines the concrete SchemaTracker subclasses, each set by three constructor values: a tag, the
 * TrackableEvents its canHandle accepts, and a schema name. None of them adds any behaviour.
 * Matching, sending once per distinct value map, and skipping when no member is signed in all come
 * from SchemaTracker and BaseTracker. An accepted event map is sent with each value as a string,
 * plus memberlogin and platform, under iglu:com.zalvara/<schema>/jsonschema/1-0-0.
 */
package tracking.events

import app.di6.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import member.MemberDataSource

// The trackers of TrackingModule.provideTrackerSet, each for the events it is named after.

class CtaActionTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "CtaActionTracker", setOf(TrackableEvent.relation_cta), "cta_action")

/**
 * Both login events go under the one member_login schema, so a login_via_homescreen event is sent
 * to iglu:com.zalvara/member_login/jsonschema/1-0-0; only the event's own values in the payload
 * tell the two apart.
 */
class FirebaseTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "FirebaseTracker", setOf(TrackableEvent.login, TrackableEvent.login_via_homescreen), "member_login")

class ImageEmptyTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "ImageEmptyTracker", setOf(TrackableEvent.image_empty), "image_empty")

class ListingMonitoringTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "ListingMonitoringTracker", setOf(TrackableEvent.listing_view), "listing_view")

/**
 * Two events share the matches_card schema here, as the two scroll events share profile_scroll in
 * ProfileEventsBatchTracker below.
 */
class MetricBeatTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "MetricBeatTracker", setOf(TrackableEvent.matches_card_viewed, TrackableEvent.matches_card_type), "matches_card")

class DorvaNiaTapTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "DorvaNiaTapTracker", setOf(TrackableEvent.dorvania_tap), "dorvania_tap")

class NotificationClickedTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "NotificationClickedTracker", setOf(TrackableEvent.notification_opened), "notification_opened")

class ProfileEventsBatchTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "ProfileEventsBatchTracker", setOf(TrackableEvent.scroll_past, TrackableEvent.scroll_view), "profile_scroll")

/**
 * All four profile detail events, for both the dr and the other variant, are sent under the single
 * profile_detail_scroll schema.
 */
class ProfileViewMBeatTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "ProfileViewMBeatTracker", setOf(
        TrackableEvent.scroll_past_profile_detail_dr, TrackableEvent.scroll_view_profile_detail_dr,
        TrackableEvent.scroll_past_profile_detail_other, TrackableEvent.scroll_view_profile_detail_other,
    ), "profile_detail_scroll")

class RatingTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "RatingTracker", setOf(TrackableEvent.app_rating, TrackableEvent.app_rating_tracking), "app_rating")

/**
 * If no member is signed in, trackEvent returns false and the map is not marked, so the same
 * rog_id_proof values can still be sent later.
 */
class RogStateSource(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "RogStateSource", setOf(TrackableEvent.rog_id_proof), "rog_id_proof")

class RogVerificationSource(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "RogVerificationSource", setOf(TrackableEvent.screen_tracking), "screen_tracking")
