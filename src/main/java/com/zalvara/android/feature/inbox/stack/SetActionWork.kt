/*
 * Applies one StackInboxViewModel action by matching it against known actions and then changing
 * model state or calling model methods. An action that matches no branch does nothing. Equality
 * checks match the argument-free actions, while is-checks match Refine and RefineAndSort, which
 * carry a type and, for RefineAndSort, a sort.
 */
package com.zalvara.android.feature.inbox.stack

class SetActionWork(private val action: StackInboxViewModel.Actions, private val model: StackInboxViewModel) {

    suspend fun run() {
        when {
            action == StackInboxViewModel.Actions.BlockedAction -> {
                // The position is advanced before the limit check, so the check sees the new
                // index. For example, position 9 with a limit of 10 becomes 10, which calls
                // switchSource instead of loadMore.
                model.currentStackPosition += 1
                when {
                    model.currentStackPosition >= model.pagerShouldLoadChecker.limit() -> {
                        model.switchSource()
                    }
                    // loadMore is only considered when the limit was not reached.
                    model.pagerShouldLoadChecker.shouldLoadMore() -> {
                        model.loadMore()
                    }
                }
            }
            action is StackInboxViewModel.Actions.Refine -> {
                // Refining to all is handled as a cancel, routed back through setAction.
                if (action.type == StackInboxViewModel.RefineType.all) {
                    model.setAction(StackInboxViewModel.Actions.CancelRefineAction)
                } else {
                    // When hasFilteredOutRequestOnly is true, this returns early and no refine
                    // happens.
                    if (model.hasFilteredOutRequestOnly()) {
                        return
                    }
                    model.onRefineAction(action.type)
                }
            }
            // Resets refine mode: the pending listings are cleared before applyDefaultListings
            // fills them, then the stack restarts on l2Tab and a count change is posted.
            action == StackInboxViewModel.Actions.CancelRefineAction -> {
                model.isRefineEnabled = false
                model.listingsPendingToBeLoaded.clear()
                model.applyDefaultListings(model.listingsPendingToBeLoaded)
                model.start(model.l2Tab)
                model.postCountChanged()
            }
            action == StackInboxViewModel.Actions.StackDemoFinishedAction -> {
                model.preference.setShouldShowInboxAnimation(false)
                model.mStackDemoChecked = true
                model.attemptToShowTooltips()
            }
            action == StackInboxViewModel.Actions.OpenFilterAction -> {
                if (model.inboxSortingCase.isEnabled()) {
                    model.openFiltersAndSort()
                } else {
                    model.openFilters()
                }
            }
            action is StackInboxViewModel.Actions.RefineAndSort -> {
                model.mSort = action.sort
                // The sort is stored even when this branch ends up cancelling. Unlike Refine, the
                // filtered-out-only case cancels the refine here instead of returning.
                if (StackInboxViewModel.RefineType.all == action.type ||
                    model.hasFilteredOutRequestOnly()
                ) {
                    model.setAction(StackInboxViewModel.Actions.CancelRefineAction)
                } else {
                    model.onRefineAction(action.type)
                }
            }
            action == StackInboxViewModel.Actions.ShownTooltipForSwitcher -> {
                model.mStackFilterTooltipCheck = true
                model.preference.setShouldShowTooltipForSwitcher(false)
            }
            // Refines to super_connect, then reports the default sort only when externalEvent is
            // non-null.
            action == StackInboxViewModel.Actions.RefineAlneLixAction -> {
                model.onRefineAction(StackInboxViewModel.RefineType.super_connect)
                model.externalEvent?.trackRefineAlneLix(model.getDefaultSort())
            }
        }
    }
}
