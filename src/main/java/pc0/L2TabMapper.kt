/*
 * Maps received L2 tabs to pager positions and back, with PRIMARY at 0 and GENERAL at 1.
 */
package pc0

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs

fun getTabPosition(tab: InboxReceivedL2Tabs): Int {
    return when (tab) {
        InboxReceivedL2Tabs.PRIMARY -> 0
        InboxReceivedL2Tabs.GENERAL -> 1
    }
}

/**
 * Returns null for any position outside 0 and 1, including negative ones.
 */
fun getTabFromPosition(position: Int) : InboxReceivedL2Tabs? {
    return when (position) {
        0 -> {
            InboxReceivedL2Tabs.PRIMARY
        }
        1 -> {
            InboxReceivedL2Tabs.GENERAL
        }
        else -> {
            null
        }
    }
}
