/*
 * Keeps two pairs of values: the sort and filter being chosen, and the pair applied at Init.
 * dispatch updates them, and each action ends in emitSelection. That call emits the two enable
 * states, then the selection, then the button state, which is exactly the four states the replay
 * buffer keeps. Init must come first, since there are no enable states to emit before it.
 */
package com.zalvara.android.feature.inbox.received.revamp.sorting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * State of the received inbox's sort and refine sheet. Init takes the counts and the applied
 * choice (null or a reset picks the defaults); each selection re-emits the selection and buttons.
 */
class InboxReceivedRefineSortingViewModel : ViewModel() {

    /**
     * The enum names appear in the tracking label.
     */
    enum class Filter {
        all,
        by_premium,
        by_online,
        by_phone_verified,
        by_photo,
        by_filtered_out,
        by_super_connect,
    }

    /**
     * Init starts a session; the other two actions change the pending choice.
     */
    sealed class Action {
        data class Init(
            val total: Int,
            val filteredTotal: Int,
            val reset: Boolean,
            val sort: Sort?,
            val filter: Filter?,
        ) : Action()

        data class FilterSelected(val filter: Filter) : Action()

        data class SortSelected(val sort: Sort) : Action()
    }

    /**
     * The sheet receives enable states, selection and buttons as separate emissions.
     */
    sealed class ViewState {
        data class EnableState(
            val sorts: List<Sort>,
            val sortsEnabled: Boolean,
            val filters: List<Filter>,
            val filtersEnabled: Boolean,
        ) : ViewState()

        data class SelectionState(val sort: Sort, val filter: Filter) : ViewState()

        data class ButtonsState(val resetEnabled: Boolean, val doneEnabled: Boolean) : ViewState()
    }

    /** Keeps the last enable, selection and buttons states for a collector that starts late. */
    private val _state = MutableSharedFlow<ViewState>(replay = 4, extraBufferCapacity = 8)
    /**
     * Read-only view for the sheet.
     */
    val state: SharedFlow<ViewState> = _state

    /**
     * The pending choice, changed by the user's taps.
     */
    private var sort = DEFAULT_SORT
    private var filter = Filter.all
    /**
     * What was in effect when the sheet opened; Done compares against these.
     */
    private var appliedSort = DEFAULT_SORT
    private var appliedFilter = Filter.all
    /**
     * Empty until Init, so emissions before it carry no enable states.
     */
    private var enableStates: List<ViewState.EnableState> = emptyList()

    fun dispatch(action: Action) {
        when (action) {
            is Action.Init -> {
                // A reset returns the pending choice to the defaults but keeps the applied pair;
                // for example, applied (newest, by_premium) with a reset gives (relevant, all) and
                // an enabled Done.
                if (action.reset) {
                    sort = DEFAULT_SORT
                    filter = Filter.all
                } else {
                    // A null sort or Sort.none falls back to relevant.
                    sort = action.sort?.takeIf { it != Sort.none } ?: DEFAULT_SORT
                    filter = action.filter ?: Filter.all
                    appliedSort = sort
                    appliedFilter = filter
                }
                // Filtered-out profiles can be chosen only when there are some; the other refines
                // and the sorts need profiles in the main list.
                val mainFilters = Filter.values().filter { it != Filter.by_filtered_out }
                // The main group and the filtered-out group; total 0 with filteredTotal 5 disables
                // the sorts and the main refines and leaves only filtered-out enabled.
                enableStates = listOf(
                    ViewState.EnableState(SORTS, action.total > 0, mainFilters, action.total > 0),
                    ViewState.EnableState(emptyList(), false, listOf(Filter.by_filtered_out), action.filteredTotal > 0),
                )
                emitSelection()
            }
            is Action.FilterSelected -> {
                filter = action.filter
                emitSelection()
            }
            is Action.SortSelected -> {
                sort = action.sort
                emitSelection()
            }
        }
    }

    private fun emitSelection() {
        // Re-sent on every selection, so a late collector's replay still holds a full set.
        enableStates.forEach { _state.tryEmit(it) }
        _state.tryEmit(ViewState.SelectionState(sort, filter))
        // Reset is enabled when the choice differs from the defaults, and Done when it differs
        // from what was applied; (relevant, all) over an applied (relevant, all) disables both.
        _state.tryEmit(
            ViewState.ButtonsState(
                resetEnabled = sort != DEFAULT_SORT || filter != Filter.all,
                doneEnabled = sort != appliedSort || filter != appliedFilter,
            )
        )
    }

    /**
     * SORTS leaves out Sort.none, so the sheet never offers it.
     */
    private companion object {
        val DEFAULT_SORT = Sort.relevant
        val SORTS = listOf(Sort.relevant, Sort.newest, Sort.oldest)
    }
}
