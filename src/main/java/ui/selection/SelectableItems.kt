package ui.selection

/** A list to pick from and the item picked, if any. */
data class SelectableItems<T>(val items: List<T>, val selected: T? = null)
