/*
 * Defines the one-shot events the received L2 view model emits for the screen. FilterClicked needs
 * a non-null tab, so a filter action with a null tab emits nothing, while ReloadTab passes the
 * null through.
 */
package com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2

import pc0.ReceivedL2HeaderState as L2HeaderState

sealed class InboxReceivedL2Effect {
    data class ReloadTab(val tab: InboxReceivedL2Tabs?) : InboxReceivedL2Effect()

    object ShowNoConnection : InboxReceivedL2Effect()

    object ShowCount : InboxReceivedL2Effect()

    data class FilterClicked(val tab: InboxReceivedL2Tabs) : InboxReceivedL2Effect()

    data class HeaderStateChanged(val countState: L2HeaderState) : InboxReceivedL2Effect()

    object Close : InboxReceivedL2Effect()

    object Retry : InboxReceivedL2Effect()
}
