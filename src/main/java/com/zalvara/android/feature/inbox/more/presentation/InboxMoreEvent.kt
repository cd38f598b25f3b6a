/*
 * One-shot event MorePresenter emits when the MORE tab's filter button is tapped.
 */
package com.zalvara.android.feature.inbox.more.presentation

sealed class InboxMoreEvent {
    object OpenFilters : InboxMoreEvent()
}
