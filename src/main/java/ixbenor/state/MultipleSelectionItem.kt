package ixbenor.state

/**
 * One row of a multiple-selection screen: its label, what kind of row it is, whether it is
 * chosen, and the recommendation text shown beside it, if any. [title] names the row in tracking
 * and section headers.
 */
data class MultipleSelectionItem(
    val label: String,
    val type: MultipleSelectionItemType,
    val isChecked: Boolean = false,
    val recommendation: String? = null,
    val title: String = label,
)
