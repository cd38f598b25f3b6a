/*
 * Gives a listing's filter options from its profile type. A type whose name starts with
 * `received_` gets four fixed options, each keyed by its own type's name. Any other type gets an
 * empty list.
 */
package invitation

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import filter.Inbox

/**
 * The filters a listing offers: received requests can be narrowed; other listings have none.
 */
class InboxFilter {
    /**
     * The test is on the prefix, so `received_premium` gets the same four options as
     * `received_inbox`, while `sent_inbox` gets none.
     */
    fun optionsFor(profileType: ProfileTypeConstants): List<Inbox> =
        if (profileType.name.startsWith("received_")) listOf(
            Inbox(ProfileTypeConstants.received_inbox.name, "All Invitations", ProfileTypeConstants.received_inbox),
            Inbox(ProfileTypeConstants.received_premium.name, "Premium", ProfileTypeConstants.received_premium),
            Inbox(ProfileTypeConstants.received_matching.name, "Matching Preferences", ProfileTypeConstants.received_matching),
            Inbox(ProfileTypeConstants.received_filtered_out.name, "Filtered Out", ProfileTypeConstants.received_filtered_out),
        ) else emptyList()
}
