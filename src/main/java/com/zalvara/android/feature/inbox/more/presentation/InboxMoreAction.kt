/*
 * Actions sent to the inbox More screen's state: whether the filter is enabled, whether it is
 * applied, and a filter tap.
 */
package com.zalvara.android.feature.inbox.more.presentation

sealed class InboxMoreAction {
    data class SetFilterEnabled(val enabled: Boolean) : InboxMoreAction()

    data class SetFilterApplied(val applied: Boolean) : InboxMoreAction()

    object FilterClicked : InboxMoreAction()
}
