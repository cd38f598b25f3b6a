package inboxlisting

import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import filter.Inbox

/**
 * What an inbox listing tells its screen about its heading: the filters to offer, a photo prompt,
 * a super connect refine applied, an error, or the heading's count and filter state.
 */
sealed class InboxHeader {
    data class FilterOptions(val options: List<Inbox>) : InboxHeader()

    data class ContextualPhoto(val value: String) : InboxHeader()

    data class AlneLix(val value: Sort) : InboxHeader()

    data class Error(val title: String?, val message: String?) : InboxHeader()

    data class HeaderState(
        val count: Int,
        val showFilter: Boolean,
        val showRefineIndicator: Boolean,
        val enableFilterButton: Boolean,
    ) : InboxHeader()
}
