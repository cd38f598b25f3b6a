/*
 * These are the actions a member takes on an inbox listing, sent to its view model as intents; for
 * example, the refine row sends OpenFilter when its button is tapped.
 */
package inboxlisting

import app.tracking2.EventJourney
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * What the member does on an inbox listing.
 */
sealed class InboxListingAction {
    data class Scrolled(val position: Int) : InboxListingAction()
    object OpenFilter : InboxListingAction()
    data class ReloadTab(val tab: InboxReceivedL2Tabs) : InboxListingAction()
    /**
     * The position is the row's place in the listing, and the journey may be null.
     */
    data class ProfileClicked(val profileId: String, val position: Int, val eventJourney: EventJourney?) : InboxListingAction()
    object ListRendered : InboxListingAction()
    data class ApplyFilter(val profileType: ProfileTypeConstants, val sort: Sort?) : InboxListingAction()
}
