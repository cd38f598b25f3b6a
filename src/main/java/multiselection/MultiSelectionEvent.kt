package multiselection

import ixbenor.state.MultipleSelectionItem

/** One-off things a multiple-selection screen does. */
sealed class MultiSelectionEvent {
    data class ShowMessage(val message: String) : MultiSelectionEvent()

    data class ShowDialog(val title: String, val message: String) : MultiSelectionEvent()

    /** Choosing [item] needs the member's confirmation first. */
    data class ShowWarning(val item: MultipleSelectionItem) : MultiSelectionEvent()

    object MtEnglishRemovedWarning : MultiSelectionEvent()
    object MtEnglishAddedNriWarning : MultiSelectionEvent()

    /** Applied or cancelled: back to the list of preferences. */
    object Close : MultiSelectionEvent()

    /** Suggestions were shown for the selection; [suggestionsTracking] names them for tracking. */
    data class SuggestionsTracked(val suggestionsTracking: String) : MultiSelectionEvent()
}
