/*
 * These are signals the listing raises once for its screen to act on: heading state, the refine
 * and sort sheets, the empty state, finished actions, and opening or updating a profile.
 */
package inboxlisting

import app.tracking2.EventJourney
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort

/**
 * One-off signals from an inbox listing to its screen.
 */
sealed class InboxListingEvent {
    /** A listing heading's count and filter state. */
    data class HeaderState(
        val count: Int,
        val showFilter: Boolean,
        val showRefineIndicator: Boolean,
        val enableFilterButton: Boolean,
    )

    data class ShowSortScreen(val total: Int, val filterTotal: Int, val filter: InboxFilterOption, val sort: Sort) : InboxListingEvent()
    /**
     * This wraps HeaderState, which is not an event itself, so that it can be sent as one.
     */
    data class HeaderStateChanged(val headerState: HeaderState) : InboxListingEvent()
    data class HeaderUpdated(
        val heading: String,
        val isFilterVisible: Boolean,
        val isFilterApplied: Boolean,
        val isFilterEnabled: Boolean,
    ) : InboxListingEvent()
    object ShowEmptyState : InboxListingEvent()
    data class ActionCompleted(val action: ACTIONS) : InboxListingEvent()
    /**
     * The profile travels as JSON text, together with its row position and the journey it came
     * from.
     */
    data class UpdateProfile(val json: String, val profileId: String, val position: Int, val eventJourney: EventJourney?) : InboxListingEvent()
    data class OpenProfile(val profileId: String, val position: Int, val eventJourney: EventJourney?) : InboxListingEvent()
    data class ShowRefine(val filters: List<InboxFilterOption>, val selectedFilter: InboxFilterOption?) : InboxListingEvent()
}
