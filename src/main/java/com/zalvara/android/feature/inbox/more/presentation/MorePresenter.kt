package com.zalvara.android.feature.inbox.more.presentation

import app.state.StateViewModel
import core.dispatchers.CoroutineDispatchers

/**
 * Shared by the MORE tab and its listings: the listing in view reports whether its filter can be
 * used and is applied, and the tab's filter button asks that listing to open its refine.
 */
class MorePresenter(
    appCoroutineDispatchers: CoroutineDispatchers,
) : StateViewModel<MorePresenter.FilterState, InboxMoreEvent, InboxMoreAction>(
    FilterState(), appCoroutineDispatchers
) {

    data class FilterState(val isFilterEnabled: Boolean = false, val isFilterApplied: Boolean = false)

    override fun handleAction(action: InboxMoreAction) {
        when (action) {
            is InboxMoreAction.SetFilterEnabled -> setState(state.value.copy(isFilterEnabled = action.enabled))
            is InboxMoreAction.SetFilterApplied -> setState(state.value.copy(isFilterApplied = action.applied))
            InboxMoreAction.FilterClicked -> {
                // Cleared first so that a second tap opens the refine again.
                clearEvent()
                emitEvent(InboxMoreEvent.OpenFilters)
            }
        }
    }
}
