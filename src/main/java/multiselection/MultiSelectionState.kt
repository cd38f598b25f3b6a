package multiselection

import ixbenor.state.MultipleSelectionItem

/** What a multiple-selection screen shows: nothing yet, or its rows and where to scroll to (-1: stay). */
sealed class MultiSelectionState {
    object Loading : MultiSelectionState()

    data class Loaded(val items: List<MultipleSelectionItem>, val scrollPosition: Int = -1) : MultiSelectionState()
}
