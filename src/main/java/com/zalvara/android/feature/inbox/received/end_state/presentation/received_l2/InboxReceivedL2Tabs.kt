/*
 * Two received-inbox L2 tabs, each holding its display label.
 */
package com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2

enum class InboxReceivedL2Tabs(val tabName: String) {
    PRIMARY("Primary"),
    GENERAL("General")
}
