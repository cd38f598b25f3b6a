package ixbenor

/** One row of a single-selection screen: its stored value, its label, kind and whether it is chosen. */
data class SingleSelectionItem(
    val value: String,
    val label: String,
    val type: ItemType,
    val checked: Boolean = false,
)
