package inboxlisting

import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import filter.Inbox

/**
 * What an inbox listing tells its screen about its heading: the filters to offer, a photo prompt,
 * a super connect refine applied or an error.
 */
sealed class InboxHeader {
    data class FilterOptions(val options: List<Inbox>) : InboxHeader()

    data class ContextualPhoto(val value: String) : InboxHeader()

    data class AlneLix(val value: Sort) : InboxHeader()

    data class Error(val title: String?, val message: String?) : InboxHeader()
}
