package ixbenor.state

/** The kinds of rows of a multiple-selection screen, each drawn by its own delegate. */
sealed class MultipleSelectionItemType {
    /** A value the member can tick. */
    object Selection : MultipleSelectionItemType()

    /** A label row between values. */
    object Placeholder : MultipleSelectionItemType()

    /** A heading over the values that belong to one parent. */
    object ParentPlaceholder : MultipleSelectionItemType()

    /** No value matched the search for [value]; [isOther] when the search was for another entry. */
    data class FilterEmpty(val value: String, val isOther: Boolean) : MultipleSelectionItemType()

    /** The values chosen so far, shown as chips above the list. */
    data class SelectedPreferences(val items: List<MultipleSelectionItem>) : MultipleSelectionItemType()
}
