/*
 * Holds the view model's state, which has a single value, Initial.
 */
package com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2

sealed class InboxReceivedL2State {
    object Initial : InboxReceivedL2State()
}
