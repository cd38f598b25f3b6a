/*
 * Translates profile-type values between the profile-detail ProfileTypeConstants and the
 * engagement-profile type imported under the alias KMMProfileTypeConstants. Each direction is a
 * when expression that pairs each listed value with the value of the same name on the other side.
 * A listed value that goes through both functions comes back unchanged. Anything the branches do
 * not name becomes def, in either direction. The two functions are mirror images and share no
 * state, so a value added to either type needs a branch in both functions, or it is reported as
 * def instead of failing.
 */
package app.mappers

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants as KMMProfileTypeConstants

/**
 * Maps a profile-detail type to the engagement-profile type with the same name; for example
 * received_inbox becomes received_inbox and blocked becomes blocked. Matching is done branch by
 * branch rather than by looking up names, so renaming an entry on either side means editing the
 * matching branch by hand.
 */
fun ProfileTypeConstants.toEngagementProfileType(): KMMProfileTypeConstants {
    // The when is used as an expression, so it must yield a value for every input; the trailing
    // else supplies one, which also means the compiler does not flag a value that lacks its own
    // branch.
    return when (this) {
        // Every branch tests one distinct value, so the order of the branches does not change the
        // result; moving or regrouping them is harmless.
        ProfileTypeConstants.recent_chat -> KMMProfileTypeConstants.recent_chat
        ProfileTypeConstants.received_online -> KMMProfileTypeConstants.received_online
        ProfileTypeConstants.received_phone_verified -> KMMProfileTypeConstants.received_phone_verified
        ProfileTypeConstants.accepted_request -> KMMProfileTypeConstants.accepted_request
        ProfileTypeConstants.discovery_newly_joined -> KMMProfileTypeConstants.discovery_newly_joined
        ProfileTypeConstants.notification_list -> KMMProfileTypeConstants.notification_list
        ProfileTypeConstants.meets_online -> KMMProfileTypeConstants.meets_online
        ProfileTypeConstants.sent_viewed_by_profile -> KMMProfileTypeConstants.sent_viewed_by_profile
        ProfileTypeConstants.search_by_criteria -> KMMProfileTypeConstants.search_by_criteria
        ProfileTypeConstants.deleted_by_member -> KMMProfileTypeConstants.deleted_by_member
        ProfileTypeConstants.zalvara_live_matches -> KMMProfileTypeConstants.zalvara_live_matches
        ProfileTypeConstants.preferred -> KMMProfileTypeConstants.preferred
        ProfileTypeConstants.active_chat -> KMMProfileTypeConstants.active_chat
        ProfileTypeConstants.reverse_viewed -> KMMProfileTypeConstants.reverse_viewed
        ProfileTypeConstants.discovery_premium -> KMMProfileTypeConstants.discovery_premium
        ProfileTypeConstants.discovery_recently_joined_viewed -> KMMProfileTypeConstants.discovery_recently_joined_viewed
        ProfileTypeConstants.reverse_unviewed -> KMMProfileTypeConstants.reverse_unviewed
        ProfileTypeConstants.buddylist_my_matches -> KMMProfileTypeConstants.buddylist_my_matches
        ProfileTypeConstants.most_preferred -> KMMProfileTypeConstants.most_preferred
        ProfileTypeConstants.deleted_inbox -> KMMProfileTypeConstants.deleted_inbox
        ProfileTypeConstants.bulk_interest -> KMMProfileTypeConstants.bulk_interest
        ProfileTypeConstants.accepted_by_me -> KMMProfileTypeConstants.accepted_by_me
        ProfileTypeConstants.accepted_inbox -> KMMProfileTypeConstants.accepted_inbox
        ProfileTypeConstants.accepted_phone -> KMMProfileTypeConstants.accepted_phone
        ProfileTypeConstants.accepted_photo -> KMMProfileTypeConstants.accepted_photo
        ProfileTypeConstants.received_premium -> KMMProfileTypeConstants.received_premium
        ProfileTypeConstants.received_blue_tick -> KMMProfileTypeConstants.received_blue_tick
        ProfileTypeConstants.discovery_premium_viewed -> KMMProfileTypeConstants.discovery_premium_viewed
        ProfileTypeConstants.featured -> KMMProfileTypeConstants.featured
        ProfileTypeConstants.received_filtered_out -> KMMProfileTypeConstants.received_filtered_out
        ProfileTypeConstants.buddylist_accepted -> KMMProfileTypeConstants.buddylist_accepted
        ProfileTypeConstants.sent_unviewed_by_profile -> KMMProfileTypeConstants.sent_unviewed_by_profile
        ProfileTypeConstants.blocked -> KMMProfileTypeConstants.blocked
        // def maps to def, which keeps the fallback stable: passing the result of the else branch
        // through either function again still gives def.
        ProfileTypeConstants.def -> KMMProfileTypeConstants.def
        ProfileTypeConstants.discovery_recently_joined_unviewed -> KMMProfileTypeConstants.discovery_recently_joined_unviewed
        ProfileTypeConstants.deleted_by_profile -> KMMProfileTypeConstants.deleted_by_profile
        // chat, active_chat and recent_chat each have their own branch and stay distinct after
        // conversion; none of them is folded into another.
        ProfileTypeConstants.chat -> KMMProfileTypeConstants.chat
        ProfileTypeConstants.broader -> KMMProfileTypeConstants.broader
        ProfileTypeConstants.broader_viewed -> KMMProfileTypeConstants.broader_viewed
        ProfileTypeConstants.recently_joined -> KMMProfileTypeConstants.recently_joined
        ProfileTypeConstants.more_inbox -> KMMProfileTypeConstants.more_inbox
        ProfileTypeConstants.search_by_id -> KMMProfileTypeConstants.search_by_id
        ProfileTypeConstants.recently_viewed -> KMMProfileTypeConstants.recently_viewed
        ProfileTypeConstants.discovery_recently_joined -> KMMProfileTypeConstants.discovery_recently_joined
        ProfileTypeConstants.matches -> KMMProfileTypeConstants.matches
        ProfileTypeConstants.zalvara_live_call_log -> KMMProfileTypeConstants.zalvara_live_call_log
        ProfileTypeConstants.received_with_photo -> KMMProfileTypeConstants.received_with_photo
        ProfileTypeConstants.received_inbox -> KMMProfileTypeConstants.received_inbox
        ProfileTypeConstants.broader_unviewed -> KMMProfileTypeConstants.broader_unviewed
        ProfileTypeConstants.reverse -> KMMProfileTypeConstants.reverse
        ProfileTypeConstants.received_super_connect -> KMMProfileTypeConstants.received_super_connect
        ProfileTypeConstants.deleted -> KMMProfileTypeConstants.deleted
        ProfileTypeConstants.daily_recommendations -> KMMProfileTypeConstants.daily_recommendations
        ProfileTypeConstants.shortlisted -> KMMProfileTypeConstants.shortlisted
        ProfileTypeConstants.meets_history -> KMMProfileTypeConstants.meets_history
        ProfileTypeConstants.request_inbox -> KMMProfileTypeConstants.request_inbox
        ProfileTypeConstants.received_matching -> KMMProfileTypeConstants.received_matching
        ProfileTypeConstants.ignored -> KMMProfileTypeConstants.ignored
        ProfileTypeConstants.discovery_premium_unviewed -> KMMProfileTypeConstants.discovery_premium_unviewed
        ProfileTypeConstants.accepted_by_them -> KMMProfileTypeConstants.accepted_by_them
        ProfileTypeConstants.near_me -> KMMProfileTypeConstants.near_me
        ProfileTypeConstants.self_profile_preview -> KMMProfileTypeConstants.self_profile_preview
        ProfileTypeConstants.inbox_phone_book -> KMMProfileTypeConstants.inbox_phone_book
        ProfileTypeConstants.recent_visitors -> KMMProfileTypeConstants.recent_visitors
        ProfileTypeConstants.sent_inbox -> KMMProfileTypeConstants.sent_inbox
        // Values matched by no branch above, including any value added to ProfileTypeConstants
        // later, fall through to the else below and come out as def rather than as their own
        // counterpart.
        ProfileTypeConstants.contacts_viewed_you -> KMMProfileTypeConstants.contacts_viewed_you
        else -> KMMProfileTypeConstants.def
    }
}

/**
 * Inverse of toEngagementProfileType: takes an engagement-profile value and returns the
 * profile-detail value of the same name, so shortlisted becomes shortlisted. The branch list
 * mirrors the forward function entry for entry, so for any listed value x,
 * x.toEngagementProfileType().toDetailProfileType() equals x, and the reverse round trip holds as
 * well.
 */
fun KMMProfileTypeConstants.toDetailProfileType(): ProfileTypeConstants {
    // Same fallback rule as the forward direction: an engagement value with no branch here is
    // returned as def, so callers cannot tell an unmapped type apart from a real def.
    return when (this) {
        KMMProfileTypeConstants.recent_chat -> ProfileTypeConstants.recent_chat
        KMMProfileTypeConstants.received_online -> ProfileTypeConstants.received_online
        KMMProfileTypeConstants.received_phone_verified -> ProfileTypeConstants.received_phone_verified
        KMMProfileTypeConstants.accepted_request -> ProfileTypeConstants.accepted_request
        KMMProfileTypeConstants.discovery_newly_joined -> ProfileTypeConstants.discovery_newly_joined
        KMMProfileTypeConstants.notification_list -> ProfileTypeConstants.notification_list
        KMMProfileTypeConstants.meets_online -> ProfileTypeConstants.meets_online
        KMMProfileTypeConstants.sent_viewed_by_profile -> ProfileTypeConstants.sent_viewed_by_profile
        KMMProfileTypeConstants.search_by_criteria -> ProfileTypeConstants.search_by_criteria
        KMMProfileTypeConstants.deleted_by_member -> ProfileTypeConstants.deleted_by_member
        KMMProfileTypeConstants.zalvara_live_matches -> ProfileTypeConstants.zalvara_live_matches
        KMMProfileTypeConstants.preferred -> ProfileTypeConstants.preferred
        KMMProfileTypeConstants.active_chat -> ProfileTypeConstants.active_chat
        KMMProfileTypeConstants.reverse_viewed -> ProfileTypeConstants.reverse_viewed
        KMMProfileTypeConstants.discovery_premium -> ProfileTypeConstants.discovery_premium
        KMMProfileTypeConstants.discovery_recently_joined_viewed -> ProfileTypeConstants.discovery_recently_joined_viewed
        KMMProfileTypeConstants.reverse_unviewed -> ProfileTypeConstants.reverse_unviewed
        KMMProfileTypeConstants.buddylist_my_matches -> ProfileTypeConstants.buddylist_my_matches
        KMMProfileTypeConstants.most_preferred -> ProfileTypeConstants.most_preferred
        KMMProfileTypeConstants.deleted_inbox -> ProfileTypeConstants.deleted_inbox
        KMMProfileTypeConstants.bulk_interest -> ProfileTypeConstants.bulk_interest
        KMMProfileTypeConstants.accepted_by_me -> ProfileTypeConstants.accepted_by_me
        KMMProfileTypeConstants.accepted_inbox -> ProfileTypeConstants.accepted_inbox
        KMMProfileTypeConstants.accepted_phone -> ProfileTypeConstants.accepted_phone
        KMMProfileTypeConstants.accepted_photo -> ProfileTypeConstants.accepted_photo
        KMMProfileTypeConstants.received_premium -> ProfileTypeConstants.received_premium
        KMMProfileTypeConstants.received_blue_tick -> ProfileTypeConstants.received_blue_tick
        KMMProfileTypeConstants.discovery_premium_viewed -> ProfileTypeConstants.discovery_premium_viewed
        KMMProfileTypeConstants.featured -> ProfileTypeConstants.featured
        KMMProfileTypeConstants.received_filtered_out -> ProfileTypeConstants.received_filtered_out
        KMMProfileTypeConstants.buddylist_accepted -> ProfileTypeConstants.buddylist_accepted
        KMMProfileTypeConstants.sent_unviewed_by_profile -> ProfileTypeConstants.sent_unviewed_by_profile
        KMMProfileTypeConstants.blocked -> ProfileTypeConstants.blocked
        // def maps to def here too, so repeated conversions in either order never move away from
        // the fallback once it is reached.
        KMMProfileTypeConstants.def -> ProfileTypeConstants.def
        KMMProfileTypeConstants.discovery_recently_joined_unviewed -> ProfileTypeConstants.discovery_recently_joined_unviewed
        KMMProfileTypeConstants.deleted_by_profile -> ProfileTypeConstants.deleted_by_profile
        KMMProfileTypeConstants.chat -> ProfileTypeConstants.chat
        KMMProfileTypeConstants.broader -> ProfileTypeConstants.broader
        KMMProfileTypeConstants.broader_viewed -> ProfileTypeConstants.broader_viewed
        KMMProfileTypeConstants.recently_joined -> ProfileTypeConstants.recently_joined
        KMMProfileTypeConstants.more_inbox -> ProfileTypeConstants.more_inbox
        KMMProfileTypeConstants.search_by_id -> ProfileTypeConstants.search_by_id
        KMMProfileTypeConstants.recently_viewed -> ProfileTypeConstants.recently_viewed
        KMMProfileTypeConstants.discovery_recently_joined -> ProfileTypeConstants.discovery_recently_joined
        KMMProfileTypeConstants.matches -> ProfileTypeConstants.matches
        KMMProfileTypeConstants.zalvara_live_call_log -> ProfileTypeConstants.zalvara_live_call_log
        KMMProfileTypeConstants.received_with_photo -> ProfileTypeConstants.received_with_photo
        KMMProfileTypeConstants.received_inbox -> ProfileTypeConstants.received_inbox
        KMMProfileTypeConstants.broader_unviewed -> ProfileTypeConstants.broader_unviewed
        KMMProfileTypeConstants.reverse -> ProfileTypeConstants.reverse
        KMMProfileTypeConstants.received_super_connect -> ProfileTypeConstants.received_super_connect
        KMMProfileTypeConstants.deleted -> ProfileTypeConstants.deleted
        KMMProfileTypeConstants.daily_recommendations -> ProfileTypeConstants.daily_recommendations
        KMMProfileTypeConstants.shortlisted -> ProfileTypeConstants.shortlisted
        KMMProfileTypeConstants.meets_history -> ProfileTypeConstants.meets_history
        KMMProfileTypeConstants.request_inbox -> ProfileTypeConstants.request_inbox
        KMMProfileTypeConstants.received_matching -> ProfileTypeConstants.received_matching
        KMMProfileTypeConstants.ignored -> ProfileTypeConstants.ignored
        KMMProfileTypeConstants.discovery_premium_unviewed -> ProfileTypeConstants.discovery_premium_unviewed
        KMMProfileTypeConstants.accepted_by_them -> ProfileTypeConstants.accepted_by_them
        KMMProfileTypeConstants.near_me -> ProfileTypeConstants.near_me
        KMMProfileTypeConstants.self_profile_preview -> ProfileTypeConstants.self_profile_preview
        KMMProfileTypeConstants.inbox_phone_book -> ProfileTypeConstants.inbox_phone_book
        KMMProfileTypeConstants.recent_visitors -> ProfileTypeConstants.recent_visitors
        KMMProfileTypeConstants.sent_inbox -> ProfileTypeConstants.sent_inbox
        // A branch added here needs a matching branch in toEngagementProfileType as well;
        // otherwise the value converts correctly in one direction and collapses to def in the
        // other, breaking the round trip described above.
        KMMProfileTypeConstants.contacts_viewed_you -> ProfileTypeConstants.contacts_viewed_you
        else -> ProfileTypeConstants.def
    }
}
