/*
 * Each class here is a ProfileTypeRule filled in with fixed arguments. In order, these are the
 * profile types it matches, the screen it is limited to (null means any screen), and then the
 * referrer screen, source, event and banner names written into the journey. CompositeTracker uses
 * the first rule whose canHandle passes. So a rule with a null screen claims its types on every
 * screen, unless an earlier rule in the provider list matched first.
 */
package banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.*
import com.zalvara.android.tracking.metadata.SCREEN

// The journeys of TrackingModule.createTrackerGroup: the list a profile was opened from names the
// event; an empty type set takes every profile type of its screen.

class ZalvaraLiveCallLogMetaDataCreator : ProfileTypeRule(setOf(zalvara_live_call_log, zalvara_live_matches), null, "zalvara_live", "mobile_profile", "zalvara_live_call_log", "zalvara_live")
/**
 * Matches by enum name, not by a fixed list, and only on SCREEN.STACKED. For example, received_x
 * and sent_inbox would both match, while x_received would not. A profile type added later with
 * such a name is picked up with no change here.
 */
class StackInbox : ProfileTypeRule(
    ProfileTypeConstants.entries.filter { it.name.startsWith("received_") || it.name.endsWith("_inbox") }.toSet(), SCREEN.STACKED,
    "inbox", "mobile_inbox", "stack_inbox", "stack_inbox"
)
/**
 * Only the matches type, and only on the listing screen; elsewhere this rule lets later rules try.
 */
class MyMatches : ProfileTypeRule(setOf(matches), SCREEN.LISTING, "searchresult", "mobile_profile", "my_matches", "my_matches")
/**
 * Both preferred types produce the same preferred_matches journey.
 */
class MyGalneRio : ProfileTypeRule(setOf(preferred, most_preferred), SCREEN.LISTING, "searchresult", "mobile_profile", "preferred_matches", "preferred_matches")
class RecentlyJoined : ProfileTypeRule(setOf(recently_joined), SCREEN.LISTING, "searchresult", "mobile_profile", "recently_joined", "recently_joined")
/**
 * With a null screen, recent_visitors is claimed on any screen where this rule is reached first.
 */
class Rv : ProfileTypeRule(setOf(recent_visitors), null, "searchresult", "mobile_profile", "recent_visitors", "recent_visitors")
class Broader : ProfileTypeRule(setOf(broader, broader_unviewed, broader_viewed), null, "searchresult", "mobile_profile", "broader_matches", "broader_matches")
class Reverse : ProfileTypeRule(setOf(reverse, reverse_unviewed, reverse_viewed), null, "searchresult", "mobile_profile", "reverse_matches", "reverse_matches")
class ProfileSection : ProfileTypeRule(setOf(search_by_id), null, "search", "mobile_profile", "search_by_id", "search_by_id")
class SearchByCriteria : ProfileTypeRule(setOf(search_by_criteria), null, "search", "mobile_profile", "search_by_criteria", "search_by_criteria")
class ActiveChat : ProfileTypeRule(setOf(active_chat), null, "chat", "mobile_profile", "active_chat", "active_chat")
/**
 * An empty type set with SCREEN.INBOX matches every profile type on the inbox screen, including a
 * null profile type.
 */
class Inbox : ProfileTypeRule(emptySet(), SCREEN.INBOX, "inbox", "mobile_inbox", "inbox", "inbox")
class RecentlyViewedMetaDataCreator : ProfileTypeRule(setOf(recently_viewed), null, "searchresult", "mobile_profile", "recently_viewed", "recently_viewed")
class IgnoredMetaDataCreator : ProfileTypeRule(setOf(ignored), null, "searchresult", "mobile_profile", "ignored_members", "ignored_members")
class BlockedMetaDataCreator : ProfileTypeRule(setOf(blocked), null, "searchresult", "mobile_profile", "blocked_members", "blocked_members")
/**
 * Matches any profile type, but only on SCREEN.CAROUSEL.
 */
class InAppDisplayManager : ProfileTypeRule(emptySet(), SCREEN.CAROUSEL, "searchresult", "mobile_profile", "premium_carousel", "premium_carousel")
class NewGalneRioMetaDataCreator : ProfileTypeRule(setOf(discovery_newly_joined), null, "searchresult", "mobile_profile", "newly_joined", "newly_joined")
