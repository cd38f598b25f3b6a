/*
 * Converts two header sources, the stack's count-change state and the listing's header state, into
 * one ReceivedL2HeaderState tagged with the current L2 tab. The extension functions copy the
 * matching fields, and HeaderStateMapper wraps them as plain functions.
 */
package pc0

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.stack.StackInboxViewState
import inboxlisting.InboxListingEvent as InboxHeader
import inboxlisting.InboxListingEvent

/**
 * Copies type from the count state, while showFilter keeps its default of true.
 */
fun StackInboxViewState.CountChangeState.fromCountState(receivedL2Tab: InboxReceivedL2Tabs): ReceivedL2HeaderState {
    return ReceivedL2HeaderState(
      count = count,
      type = type,
      showRefineIndicator = showRefineIndicator,
      enableFilterButton = enableFilterButton,
      receivedL2Tab = receivedL2Tab
    )
}

/**
 * Copies showFilter instead of type, so type falls back to RefineType.all.
 */
fun InboxHeader.HeaderState.fromHeaderState(receivedL2Tab: InboxReceivedL2Tabs): ReceivedL2HeaderState {
    return ReceivedL2HeaderState(
      count = count,
      showFilter = showFilter,
      showRefineIndicator = showRefineIndicator,
      enableFilterButton = enableFilterButton,
      receivedL2Tab = receivedL2Tab
    )
}

/** The same mappings under the names the listings and the stack call them by. */
object HeaderStateMapper {
    fun fromCountState(state: StackInboxViewState.CountChangeState, tab: InboxReceivedL2Tabs) = state.fromCountState(tab)

    /**
     * Unwraps the event's headerState before mapping it.
     */
    fun toL2HeaderState(state: InboxListingEvent.HeaderStateChanged, tab: InboxReceivedL2Tabs) = state.headerState.fromHeaderState(tab)
}
