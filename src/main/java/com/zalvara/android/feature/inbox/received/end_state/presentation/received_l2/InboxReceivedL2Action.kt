/*
 * Defines the inputs the received L2 view model accepts. Some are parameterless singletons, and
 * the rest are data classes carrying a tab, which may be null, or a header state. The view model
 * maps each one to a check, a storage call or an effect.
 */
package com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2

import pc0.ReceivedL2HeaderState as L2HeaderState

sealed class InboxReceivedL2Action {
    object Resume : InboxReceivedL2Action()

    object Start : InboxReceivedL2Action()

    object DismissTip : InboxReceivedL2Action()

    object CheckCount : InboxReceivedL2Action()

    object Close : InboxReceivedL2Action()

    object Retry : InboxReceivedL2Action()

    data class ActionReloadTab(val tab: InboxReceivedL2Tabs?) : InboxReceivedL2Action()

    data class ActionFilterClicked(val tab: InboxReceivedL2Tabs?) : InboxReceivedL2Action()

    data class ActionUpdateHeaderStateChange(val changedState: L2HeaderState) : InboxReceivedL2Action()
}
