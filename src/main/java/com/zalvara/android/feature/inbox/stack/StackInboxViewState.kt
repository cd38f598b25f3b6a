/*
 * Names every state the stacked inbox screen can be put in. The data classes carry what the screen
 * needs to draw: the profile ids with their count and title, a refine count change, an empty or
 * exhausted refine case, the filter and sort choices, or an error message. The objects are bare
 * signals, such as loading, a network error, a finished accept or decline, or showing and hiding
 * the header, shimmer, stack demo or switcher tooltip. Because the class is sealed, a when over
 * these states can be checked for exhaustiveness.
 */
package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * What the stacked inbox shows, sent by StackInboxViewModel and drawn by StackInboxFragment.
 */
sealed class StackInboxViewState {
    data class LoadProfileState(
        val list: List<ProfileId>,
        val count: Int,
        val title: String,
        val profileTypeConstants: ProfileTypeConstants,
    ) : StackInboxViewState()

    /**
     * Tells which refine type the new count belongs to, and whether the refine indicator shows and
     * the filter button is enabled.
     */
    data class CountChangeState(
        val count: Int,
        val type: StackInboxViewModel.RefineType,
        val showRefineIndicator: Boolean,
        val enableFilterButton: Boolean,
    ) : StackInboxViewState()

    data class EmptyProfileList(val navigateToStatus: InboxEmptyNavigationUseCase.Status) : StackInboxViewState()

    data class EmptyProfileListNow(val navigateToStatus: InboxEmptyNavigationUseCase.Status) : StackInboxViewState()

    data class EmptyRefineCase(val refineType: StackInboxViewModel.RefineType) : StackInboxViewState()

    data class ExhaustedRefineCase(val refineType: StackInboxViewModel.RefineType) : StackInboxViewState()

    data class ShowFilters(
        val availableFilterTypes: List<StackInboxViewModel.RefineType>,
        val defaultSelection: StackInboxViewModel.RefineType,
    ) : StackInboxViewState()

    /**
     * Unlike ShowFilters, this carries no list of filter types. It holds the total and
     * filtered-out counts, plus the refine type and sort to preselect.
     */
    data class ShowFiltersAndSort(
        val total: Int,
        val filteredOut: Int,
        val defaultSelection: StackInboxViewModel.RefineType,
        val defaultSort: Sort,
    ) : StackInboxViewState()

    data class ErrorState(val message: String?) : StackInboxViewState()

    object NetworkErrorState : StackInboxViewState()

    object ActionAcceptState : StackInboxViewState()

    object ActionDeclineState : StackInboxViewState()

    object LoadingState : StackInboxViewState()

    object CheckingFilteredOut : StackInboxViewState()

    object ShowHeader : StackInboxViewState()

    object HideHeader : StackInboxViewState()

    object ShowShimmer : StackInboxViewState()

    object HideShimmer : StackInboxViewState()

    object ShowStackDemo : StackInboxViewState()

    object ShowTooltipForSwitcher : StackInboxViewState()
}
