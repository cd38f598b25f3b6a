package separator

import app.ui.model.ListItem
import javax.inject.Inject

/** Puts a divider row into a matches list where one bucket of profiles gives way to the next. */
class MatchesListSeparatorUseCase @Inject constructor() {

    /** The list with [separator] at [index]; unchanged when the index is outside it (-1: no such bucket). */
    fun insert(separator: ListItem, items: List<ListItem>, index: Int): List<ListItem> {
        if (index < 0 || index > items.size) return items
        return items.toMutableList().apply { add(index, separator) }
    }
}
